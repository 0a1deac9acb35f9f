/*
 * Binds the fragment_game_center LinearLayout to sixteen views. They are a search Button, back and
 * download image buttons, three FrameLayouts, three TextViews, three plain Views, the trTab
 * TableRow, the rlvGenre RecyclerView, an XRecyclerView and the content layout. The inflate
 * overloads inflate the layout and hand off to bind, which resolves the sixteen IDs one after
 * another. It builds the binding only after all of them are found. A missing ID stops the lookup
 * at once and is reported in a NullPointerException by its full resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  /**
   * Both image buttons are assigned as AppCompatImageButton in bind. A view of another class under
   * iBtnBack or iBtnDownload therefore throws a ClassCastException there.
   */
  @NonNull
  public final AppCompatImageButton iBtnBack;

  @NonNull
  public final AppCompatImageButton iBtnDownload;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * recyclerView holds the XRecyclerView found under recycler_view, while rlvGenre is a plain
   * androidx RecyclerView. The two fields are not interchangeable.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvGenre;

  @NonNull
  public final TableRow trTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * v1 to v3 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  private FragmentGameCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull AppCompatImageButton iBtnBack, @NonNull AppCompatImageButton iBtnDownload,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView recyclerView,
      @NonNull RecyclerView rlvGenre, @NonNull TableRow trTab, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.iBtnBack = iBtnBack;
    this.iBtnDownload = iBtnDownload;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.rlvGenre = rlvGenre;
    this.trTab = trTab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind casts. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the first missing view in
      // this order. If both fl2 and v3 are absent, the message names fl2.
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      AppCompatImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iBtnDownload;
      AppCompatImageButton iBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (iBtnDownload == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The ID is recycler_view, but the field is camel-cased as recyclerView. The view found must
      // be an XRecyclerView for the assignment to hold.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlvGenre;
      RecyclerView rlvGenre = ViewBindings.findChildViewById(rootView, id);
      if (rlvGenre == null) {
        break missingId;
      }

      id = R.id.trTab;
      TableRow trTab = ViewBindings.findChildViewById(rootView, id);
      if (trTab == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      // View is the loosest type, so any view with the ID v1 passes; only its absence fails.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so none of the sixteen fields is null. rootView is cast
      // to LinearLayout unchecked.
      return new FragmentGameCenterBinding((LinearLayout) rootView, btnSearch, fl1, fl2, fl3,
          iBtnBack, iBtnDownload, llContentLayout, recyclerView, rlvGenre, trTab, tv1, tv2, tv3, v1,
          v2, v3);
    }
    // The name comes from the ID of the lookup that broke out of the block, such as
    // package:id/fl2, not from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
