/*
 * Wraps the inflated ranking-header layout, a LinearLayout root holding a RadioGroup and two
 * RadioButtons, as typed references. Both inflate overloads funnel into bind, which looks up each
 * child by id and builds the holder only if all three are found. Otherwise it throws, naming the
 * first id that was absent. Callers then reach the views through the public final fields and the
 * root through getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutHeaderTryGameRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioGroup rgTabServer;

  private LayoutHeaderTryGameRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioGroup rgTabServer) {
    this.rootView = rootView;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgTabServer = rgTabServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, so
    // bind receives the right view. Parent still supplies layout params, and attaching is done by
    // hand just after.
    View root = inflater.inflate(R.layout.layout_header_try_game_ranking, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rb_tab_1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rg_tab_server;
      RadioGroup rgTabServer = ViewBindings.findChildViewById(rootView, id);
      if (rgTabServer == null) {
        break missingId;
      }

      return new LayoutHeaderTryGameRankingBinding((LinearLayout) rootView, rbTab1, rbTab2,
          rgTabServer);
    }
    // id still holds the lookup that failed: if rb_tab_2 is absent, the message carries its full
    // resource name and rg_tab_server is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
