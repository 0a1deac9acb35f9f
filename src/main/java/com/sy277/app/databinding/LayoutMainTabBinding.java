/*
 * Binds the layout_main_tab layout, a FrameLayout root holding a RadioGroup and five RadioButtons,
 * to typed fields. inflate builds the tree and calls bind, which resolves the six child IDs in a
 * fixed order and throws a NullPointerException naming the first one not found. The returned
 * object holds references only.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The RadioGroup and each tab button are found independently among the root's descendants, and
   * bind does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton tabMainPage1;

  @NonNull
  public final RadioButton tabMainPage2;

  @NonNull
  public final RadioButton tabMainPage3;

  @NonNull
  public final RadioButton tabMainPage4;

  @NonNull
  public final RadioButton tabMainPage5;

  private LayoutMainTabBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton tabMainPage1, @NonNull RadioButton tabMainPage2,
      @NonNull RadioButton tabMainPage3, @NonNull RadioButton tabMainPage4,
      @NonNull RadioButton tabMainPage5) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.tabMainPage1 = tabMainPage1;
    this.tabMainPage2 = tabMainPage2;
    this.tabMainPage3 = tabMainPage3;
    this.tabMainPage4 = tabMainPage4;
    this.tabMainPage5 = tabMainPage5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; when it is true the
    // root is added to parent afterward, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out reports exactly that view; for example,
    // with tab_main_page_1 through tab_main_page_3 present and tab_main_page_4 absent, the message
    // names tab_main_page_4 and tab_main_page_5 is never looked up.
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tab_main_page_1;
      RadioButton tabMainPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage1 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_2;
      RadioButton tabMainPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage2 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_3;
      RadioButton tabMainPage3 = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage3 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_4;
      RadioButton tabMainPage4 = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage4 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_5;
      RadioButton tabMainPage5 = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage5 == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new LayoutMainTabBinding((FrameLayout) rootView, radiogroup, tabMainPage1, tabMainPage2,
          tabMainPage3, tabMainPage4, tabMainPage5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
