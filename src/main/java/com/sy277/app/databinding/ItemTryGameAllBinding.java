/*
 * Binds the item_try_game_all layout: a root LinearLayout holding an icon, a time row layout, a
 * CountdownView from the cn.iwgang countdownview library and five TextViews. inflate creates the
 * tree and funnels into bind, which resolves eight children one after another. bind constructs the
 * binding only after all are present; otherwise it throws with the first absent id.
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

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;

public final class ItemTryGameAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llTryGameTime;

  /**
   * The only field whose type is not from android.widget; its class comes from the cn.iwgang
   * countdownview library.
   */
  @NonNull
  public final CountdownView tvCountDownTime;

  @NonNull
  public final TextView tvTryGameGenre;

  @NonNull
  public final TextView tvTryGameIntegral;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameTime;

  @NonNull
  public final TextView tvTryGameValue;

  private ItemTryGameAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryGameIcon,
      @NonNull LinearLayout llTryGameTime, @NonNull CountdownView tvCountDownTime,
      @NonNull TextView tvTryGameGenre, @NonNull TextView tvTryGameIntegral,
      @NonNull TextView tvTryGameName, @NonNull TextView tvTryGameTime,
      @NonNull TextView tvTryGameValue) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llTryGameTime = llTryGameTime;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTryGameGenre = tvTryGameGenre;
    this.tvTryGameIntegral = tvTryGameIntegral;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameTime = tvTryGameTime;
    this.tvTryGameValue = tvTryGameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used to resolve layout params here; attaching is a separate
    // addView step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_try_game_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryGameAllBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so the throw after the block always reports the lookup that just
    // returned null. Example: if the icon and ll_try_game_time are found but tv_count_down_time is
    // missing, the message names tv_count_down_time and the five TextViews are not searched.
    missingId: {
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_try_game_time;
      LinearLayout llTryGameTime = ViewBindings.findChildViewById(rootView, id);
      if (llTryGameTime == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      // Declaring the local as CountdownView makes the generic result get cast here, so a
      // differently typed view with this id fails with ClassCastException rather than the
      // missing-view error.
      CountdownView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_try_game_genre;
      TextView tvTryGameGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameGenre == null) {
        break missingId;
      }

      id = R.id.tv_try_game_integral;
      TextView tvTryGameIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameIntegral == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_time;
      TextView tvTryGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameTime == null) {
        break missingId;
      }

      id = R.id.tv_try_game_value;
      TextView tvTryGameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself must be a LinearLayout for
      // this cast.
      return new ItemTryGameAllBinding((LinearLayout) rootView, ivTryGameIcon, llTryGameTime,
          tvCountDownTime, tvTryGameGenre, tvTryGameIntegral, tvTryGameName, tvTryGameTime,
          tvTryGameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
