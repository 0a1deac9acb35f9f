/*
 * Binds the f_rank layout, whose top view is a LinearLayout, to two QMUIRoundButtons from the QMUI
 * library and a ViewPager2. inflate delegates to bind, which resolves the three views in order and
 * constructs the binding only when all three are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.sy277.app.R;

/**
 * A view binding for f_rank; every listed view is required and non-null once bound.
 */
public final class FRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btn1;

  @NonNull
  public final QMUIRoundButton btn2;

  @NonNull
  public final ViewPager2 vp;

  private FRankBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btn1,
      @NonNull QMUIRoundButton btn2, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent manually only when requested; a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.f_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRankBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first absent view among btn1, btn2
    // and vp, in that order.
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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FRankBinding((LinearLayout) rootView, btn1, btn2, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
