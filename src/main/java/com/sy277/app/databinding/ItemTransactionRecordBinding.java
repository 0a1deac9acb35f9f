/*
 * Binds item_transaction_record, a LinearLayout root holding a rounded image, two action text
 * views, the imported CountdownView, a plain View (viewLine) and seven more text views. bind walks
 * twelve ids in a fixed order and throws a NullPointerException naming the first one that returns
 * null, so a returned binding holds all twelve children. Callers reach it through either inflate
 * overload, which delegates to bind after inflation, or by calling bind directly on an existing
 * root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final TextView tvBtnAction1;

  @NonNull
  public final TextView tvBtnAction2;

  /**
   * Typed as CountdownView rather than TextView, so its own methods are available directly; the
   * lookup still fails the same way if the id is missing.
   */
  @NonNull
  public final CountdownView tvCountDownTransactionTime;

  @NonNull
  public final TextView tvTransactionFailReason;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionGoodStatus;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  /**
   * Held as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters follow the lookup order in bind, with the root first. Adding a view means
   * matching changes to the field list, this constructor, the lookup block and the final
   * constructor call.
   */
  private ItemTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull TextView tvBtnAction1,
      @NonNull TextView tvBtnAction2, @NonNull CountdownView tvCountDownTransactionTime,
      @NonNull TextView tvTransactionFailReason, @NonNull TextView tvTransactionGameName,
      @NonNull TextView tvTransactionGoodStatus, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTransactionImage = ivTransactionImage;
    this.tvBtnAction1 = tvBtnAction1;
    this.tvBtnAction2 = tvBtnAction2;
    this.tvCountDownTransactionTime = tvCountDownTransactionTime;
    this.tvTransactionFailReason = tvTransactionFailReason;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionGoodStatus = tvTransactionGoodStatus;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; use the other overload
    // with a parent when the item will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root joins parent only when attachToParent
    // requests it below.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve checks run in field order. For example, if tv_btn_action_2 and view_line are both
    // absent, the break after the third lookup fires first and the message names tv_btn_action_2.
    missingId: {
      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_action_1;
      TextView tvBtnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAction1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_action_2;
      TextView tvBtnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAction2 == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view with this id but of another type fails
      // here with ClassCastException, not with the missing-view exception.
      id = R.id.tv_count_down_transaction_time;
      CountdownView tvCountDownTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fail_reason;
      TextView tvTransactionFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFailReason == null) {
        break missingId;
      }

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_good_status;
      TextView tvTransactionGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionGoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_xh_recharge;
      TextView tvTransactionXhRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null, so none of the @NonNull fields is null.
      return new ItemTransactionRecordBinding((LinearLayout) rootView, ivTransactionImage,
          tvBtnAction1, tvBtnAction2, tvCountDownTransactionTime, tvTransactionFailReason,
          tvTransactionGameName, tvTransactionGoodStatus, tvTransactionPrice, tvTransactionTime,
          tvTransactionTitle, tvTransactionXhRecharge, viewLine);
    }
    // id holds whichever lookup broke out of the block, so the resource name matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
