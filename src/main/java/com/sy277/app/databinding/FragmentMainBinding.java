/*
 * Binds the twenty child views of the fragment_main layout to typed, non-null fields for callers
 * to use directly. inflate builds the tree from that layout and passes its root to bind. bind
 * looks each child up by id in field order and, once all are found, hands them with the root to
 * the private constructor. The tab fields form five numbered triples, rlTabN, tvTabN and vTabN,
 * each bound to the id of the same name. A missing child aborts binding with a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.core.DragView1;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final DragView1 dragView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ConstraintLayout rlTab1;

  @NonNull
  public final ConstraintLayout rlTab2;

  @NonNull
  public final ConstraintLayout rlTab3;

  @NonNull
  public final ConstraintLayout rlTab4;

  @NonNull
  public final ConstraintLayout rlTab5;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View vTab5;

  /**
   * Only stores references; bind has already checked each one for null and type.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout childContainer,
      @NonNull DragView1 dragView, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContentLayout, @NonNull ConstraintLayout rlTab1,
      @NonNull ConstraintLayout rlTab2, @NonNull ConstraintLayout rlTab3,
      @NonNull ConstraintLayout rlTab4, @NonNull ConstraintLayout rlTab5, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5, @NonNull View vBg, @NonNull View vTab1, @NonNull View vTab2,
      @NonNull View vTab3, @NonNull View vTab4, @NonNull View vTab5) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.dragView = dragView;
    this.ivTopBg = ivTopBg;
    this.llContentLayout = llContentLayout;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTab5 = rlTab5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.vBg = vBg;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.vTab5 = vTab5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, so inflate returns the layout's own
    // root for bind rather than the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, and each result passes through a cast to the
   * local's type, so a view of the wrong class throws ClassCastException rather than giving null.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id still set to the id just tried; success returns
    // from inside, so only failures reach the code after the block.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragView1 dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Only rootView's descendants are searched, so the ll_content_layout id also used by the
      // login layout does not interfere.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlTab1;
      ConstraintLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      ConstraintLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rlTab3;
      ConstraintLayout rlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rlTab4;
      ConstraintLayout rlTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rlTab5;
      ConstraintLayout rlTab5 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab5 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.vTab4;
      View vTab4 = ViewBindings.findChildViewById(rootView, id);
      if (vTab4 == null) {
        break missingId;
      }

      id = R.id.vTab5;
      View vTab5 = ViewBindings.findChildViewById(rootView, id);
      if (vTab5 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmentMainBinding((FrameLayout) rootView, childContainer, dragView, ivTopBg,
          llContentLayout, rlTab1, rlTab2, rlTab3, rlTab4, rlTab5, tvTab1, tvTab2, tvTab3, tvTab4,
          tvTab5, vBg, vTab1, vTab2, vTab3, vTab4, vTab5);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if vBg were absent,
    // the fourteen earlier lookups pass and the message names vBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
