/*
 * Wraps the inflated app-bar layout in typed references to its views, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or from bind on a view that is already inflated. The private constructor is
 * reached only from bind. bind resolves every required child in a fixed order and either returns a
 * fully filled binding or throws, so a returned instance holds no null view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCollapsingGameQaAppbarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so binding a view of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flUserQa;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  /**
   * This field is not found by id. bind stores the root view itself here, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llCollapsingTitle;

  @NonNull
  public final TextView titleBottomLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserQa;

  private LayoutCollapsingGameQaAppbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flUserQa, @NonNull ImageView ivBack, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llCollapsingTitle, @NonNull TextView titleBottomLine,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserQa) {
    this.rootView = rootView;
    this.flUserQa = flUserQa;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.llCollapsingTitle = llCollapsingTitle;
    this.titleBottomLine = titleBottomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserQa = tvUserQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match the parent's
    // type. Attaching always happens in the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collapsing_game_qa_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingGameQaAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches. A break therefore leaves id naming the first view
    // that was not found and skips every later lookup.
    missingId: {
      id = R.id.fl_user_qa;
      RelativeLayout flUserQa = ViewBindings.findChildViewById(rootView, id);
      if (flUserQa == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so there is no null check here.
      LinearLayout llCollapsingTitle = (LinearLayout) rootView;

      id = R.id.title_bottom_line;
      TextView titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_qa;
      TextView tvUserQa = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQa == null) {
        break missingId;
      }

      return new LayoutCollapsingGameQaAppbarBinding((LinearLayout) rootView, flUserQa, ivBack,
          ivMessage, llCollapsingTitle, titleBottomLine, tvSubTitle, tvTitle, tvUserQa);
    }
    // For example, if every view up to tv_sub_title is found but tv_title is missing, id still
    // holds R.id.tv_title here. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
