/*
 * Binds the activity_vip_purchase layout, a LinearLayout root holding a back button, a background
 * image, a RecyclerView and four text views. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or from bind on an existing root. bind looks up all
 * seven children by id and throws on the first one absent. The instance holds only final
 * references to those views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Use the {@link ActivityVipPurchaseBinding#inflate} factory methods instead.
 */
public final class ActivityVipPurchaseBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It must be a LinearLayout, because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  private ActivityVipPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull ImageView ivButtonBg, @NonNull RecyclerView rlv,
      @NonNull TextView t, @NonNull TextView tvAmount, @NonNull TextView tvBuy,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.ivButtonBg = ivButtonBg;
    this.rlv = rlv;
    this.t = t;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // explicit addView. That makes attachToParent true with a null parent a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Searches iBtnBack, ivButtonBg, rlv, t, tvAmount, tvBuy and tvName in that order, recording
    // each id first. A null result breaks out of the labelled block with id pointing at that view,
    // so only the first gap is reported. For example, without tvAmount, four lookups succeed and
    // the fifth ends the search.
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityVipPurchaseBinding((LinearLayout) rootView, iBtnBack, ivButtonBg, rlv, t,
          tvAmount, tvBuy, tvName);
    }
    // Builds the message from the recorded id's resource name, so the failure reads like Missing
    // required view with ID: package:id/tvAmount rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
