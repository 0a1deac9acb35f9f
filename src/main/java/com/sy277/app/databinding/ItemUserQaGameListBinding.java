/*
 * Gives typed access to the views of the item_user_qa_game_list row. Inflation and binding follow
 * one path: inflate creates the tree, and bind resolves six children by ID in a fixed order before
 * building the instance through the private constructor. If any child is missing, the object is
 * never built and the error names the first absent ID. Callers use getRoot to place the row and
 * the public fields to fill it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemUserQaGameListBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; not itself searched for by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOtherIcon;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Looked up by ID beneath the root, so it is an inner LinearLayout distinct from rootView.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTxt;

  @NonNull
  public final TextView tvTxt;

  /**
   * Only bind calls this, with all six children already checked for null.
   */
  private ItemUserQaGameListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOtherIcon, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llRootview, @NonNull TextView tvBtn, @NonNull TextView tvSubTxt,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flOtherIcon = flOtherIcon;
    this.ivGameIcon = ivGameIcon;
    this.llRootview = llRootview;
    this.tvBtn = tvBtn;
    this.tvSubTxt = tvSubTxt;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQaGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQaGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row root; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_user_qa_game_list, parent, false);
    // Requires a non-null parent when true, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQaGameListBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning the finished binding or by a break that carries the
    // failing ID in id.
    missingId: {
      // Each lookup first records its ID in id; in this sequence, fl_other_icon is checked first
      // and tv_txt last.
      id = R.id.fl_other_icon;
      FrameLayout flOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (flOtherIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt;
      TextView tvSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemUserQaGameListBinding((LinearLayout) rootView, flOtherIcon, ivGameIcon,
          llRootview, tvBtn, tvSubTxt, tvTxt);
    }
    // getResourceName maps the int ID back to a name such as package:id/tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name so a mismatched layout is easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
