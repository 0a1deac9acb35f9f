/*
 * Binds the item_game_xh_recycle_record layout to eight typed child views under a LinearLayout
 * root. The inflate overloads produce the tree and pass its root to bind. bind resolves the
 * children one at a time in declaration order and calls the private constructor only when all are
 * present. If any is absent, bind throws instead of returning, and the exception names the first
 * absent child. Callers therefore get either a fully populated binding or no binding at all.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameXhRecycleRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so a layout missing this delete icon fails before any other lookup is
   * tried.
   */
  @NonNull
  public final ImageView ivDeleteRecord;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRecycleTime;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardReal;

  /**
   * Resolved last of the eight. A failure here means the other seven were all found.
   */
  @NonNull
  public final TextView tvXhAccount;

  private ItemGameXhRecycleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteRecord, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameName, @NonNull TextView tvRecycleTime, @NonNull TextView tvRedemption,
      @NonNull TextView tvRewardCount, @NonNull TextView tvRewardReal,
      @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvRecycleTime = tvRecycleTime;
    this.tvRedemption = tvRedemption;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardReal = tvRewardReal;
    this.tvXhAccount = tvXhAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's root rather than the
    // parent. Any attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_game_xh_recycle_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Because id is set just before each lookup, a break leaves it on the failing view. For
    // example, if iv_delete_record, iv_game_icon and tv_game_name are found but tv_recycle_time is
    // not, id stays at R.id.tv_recycle_time and the remaining four lookups are skipped.
    missingId: {
      id = R.id.iv_delete_record;
      // The generic lookup result is cast on assignment, so a view with this ID that is not an
      // ImageView fails with ClassCastException rather than through the missing-view path.
      ImageView ivDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_recycle_time;
      TextView tvRecycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTime == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_real;
      TextView tvRewardReal = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReal == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // Runs only after all eight views are non-null. The cast requires rootView to be a
      // LinearLayout.
      return new ItemGameXhRecycleRecordBinding((LinearLayout) rootView, ivDeleteRecord, ivGameIcon,
          tvGameName, tvRecycleTime, tvRedemption, tvRewardCount, tvRewardReal, tvXhAccount);
    }
    // The numeric ID is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
