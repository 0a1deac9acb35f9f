/*
 * Binds the fragment_invite_friend_new layout, whose top view is a LinearLayout, to five TextViews
 * held as final fields. inflate and bind share the same path: the layout is inflated detached,
 * attached only on request, and then bound. bind looks the views up in a fixed order and throws
 * for the first missing one, so the private constructor never sees null.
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

import com.sy277.app.R;

/**
 * A view binding for fragment_invite_friend_new; every listed view is required and non-null once bound.
 */
public final class FragmentInviteFriendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tc;

  @NonNull
  public final TextView tc11;

  @NonNull
  public final TextView tc22;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; only bind calls it, after all five TextView lookups have returned non-null.
   */
  private FragmentInviteFriendNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tc,
      @NonNull TextView tc11, @NonNull TextView tc22, @NonNull TextView tvRule,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tc = tc;
    this.tc11 = tc11;
    this.tc22 = tc22;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so the returned view is the layout root, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_friend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendNewBinding bind(@NonNull View rootView) {
    int id;
    // The order tc, tc11, tc22, tvRule, tvShare decides which view is reported. Example: with tc22
    // and tvShare both missing, the message names tc22, because the block breaks before tvShare is
    // searched.
    missingId: {
      id = R.id.tc;
      TextView tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tc11;
      TextView tc11 = ViewBindings.findChildViewById(rootView, id);
      if (tc11 == null) {
        break missingId;
      }

      id = R.id.tc22;
      TextView tc22 = ViewBindings.findChildViewById(rootView, id);
      if (tc22 == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentInviteFriendNewBinding((LinearLayout) rootView, tc, tc11, tc22, tvRule,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
