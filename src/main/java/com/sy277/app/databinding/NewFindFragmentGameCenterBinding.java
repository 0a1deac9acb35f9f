/*
 * Binds the new_find_fragment_game_center layout: a LinearLayout root holding three
 * QMUIRoundButtons, a LinearLayout, an XRecyclerView and a plain RecyclerView. inflate builds the
 * tree and passes it to bind, which resolves each child by id and fails fast if any is absent, so
 * every field of a returned binding is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class NewFindFragmentGameCenterBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the children are public final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btn1;

  @NonNull
  public final QMUIRoundButton btn2;

  @NonNull
  public final QMUIRoundButton btn3;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvGenre;

  private NewFindFragmentGameCenterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btn1, @NonNull QMUIRoundButton btn2, @NonNull QMUIRoundButton btn3,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView recyclerView,
      @NonNull RecyclerView rlvGenre) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.rlvGenre = rlvGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFindFragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFindFragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_find_fragment_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFindFragmentGameCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that failed; with
    // btn2 missing, btn3 and the later children are never searched.
    missingId: {
      id = R.id.btn1;
      QMUIRoundButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      QMUIRoundButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      QMUIRoundButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The XRecyclerView field is found under recycler_view, while rlvGenre below is a plain
      // RecyclerView.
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

      // The cast assumes the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new NewFindFragmentGameCenterBinding((LinearLayout) rootView, btn1, btn2, btn3,
          llContentLayout, recyclerView, rlvGenre);
    }
    // Converts id to a package:id/entry name so the NullPointerException message names the missing
    // layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
