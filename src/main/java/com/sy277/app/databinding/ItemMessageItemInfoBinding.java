/*
 * Gives typed, final references to the eight child views of the item_message_item_info layout and
 * to its LinearLayout root. Either inflate overload creates the layout and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child id in a
 * fixed order and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id it could not find. Each binding stays tied to the
 * one view tree it was built from, because the private constructor sets its fields once.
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

public final class ItemMessageItemInfoBinding implements ViewBinding {
  /**
   * Holds the layout's root view, which callers reach only through getRoot. bind casts whatever
   * view it receives to LinearLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUnread;

  private ItemMessageItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMessageAction, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTips, @NonNull TextView tvMessageTitle, @NonNull TextView tvTime,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivMessageType = ivMessageType;
    this.llContainer = llContainer;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTips = tvMessageTips;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. A non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_message_item_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup. A break therefore leaves id holding the
    // missing view's id for the message built after the block.
    missingId: {
      id = R.id.iv_message_type;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The null check that follows relies on this.
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_message_action;
      TextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      TextView tvMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed.
      return new ItemMessageItemInfoBinding((LinearLayout) rootView, ivMessageType, llContainer,
          tvMessageAction, tvMessageContent, tvMessageTips, tvMessageTitle, tvTime, viewUnread);
    }
    // getResourceName turns the numeric id kept from the failed step into its resource name, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
