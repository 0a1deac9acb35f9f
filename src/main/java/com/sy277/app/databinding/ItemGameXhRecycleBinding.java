/*
 * Binds the item_game_xh_recycle layout to typed fields under a RelativeLayout root. Both inflate
 * overloads end in bind, which resolves five children by ID in a fixed order. The private
 * constructor runs only once every child has been found. A layout lacking any of these IDs makes
 * bind throw, naming the first absent one.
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

public final class ItemGameXhRecycleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llListXhAccount;

  /**
   * Typed as RelativeLayout, so the view carrying ll_xh_recycle_top must be a RelativeLayout at
   * runtime. Any other type fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final RelativeLayout llXhRecycleTop;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvXhRecycleRate;

  private ItemGameXhRecycleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llListXhAccount, @NonNull RelativeLayout llXhRecycleTop,
      @NonNull TextView tvGameName, @NonNull TextView tvXhRecycleRate) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llListXhAccount = llListXhAccount;
    this.llXhRecycleTop = llXhRecycleTop;
    this.tvGameName = tvGameName;
    this.tvXhRecycleRate = tvXhRecycleRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The resulting root has no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always this layout's RelativeLayout.
    // Attaching, if requested, is done manually on the next lines.
    View root = inflater.inflate(R.layout.item_game_xh_recycle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Each id assignment precedes its lookup, so after a break id holds the first absent view. For
    // example, with iv_game_icon and ll_list_xh_account present but ll_xh_recycle_top missing, the
    // error names ll_xh_recycle_top, and the later two lookups never run.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_list_xh_account;
      LinearLayout llListXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (llListXhAccount == null) {
        break missingId;
      }

      id = R.id.ll_xh_recycle_top;
      RelativeLayout llXhRecycleTop = ViewBindings.findChildViewById(rootView, id);
      if (llXhRecycleTop == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_xh_recycle_rate;
      TextView tvXhRecycleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvXhRecycleRate == null) {
        break missingId;
      }

      // Only reachable with all five views non-null. The root cast requires the passed view to be
      // a RelativeLayout.
      return new ItemGameXhRecycleBinding((RelativeLayout) rootView, ivGameIcon, llListXhAccount,
          llXhRecycleTop, tvGameName, tvXhRecycleRate);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
