/*
 * Wraps the item_message_main layout in a holder with typed references to its LinearLayout root
 * and seven children, including a QMUIRoundButton from the QMUI library. inflate creates the view
 * tree and hands the root to bind, which resolves each child by id in a fixed order. All seven
 * children must exist for the holder to be built. The first one absent stops the lookups and
 * causes a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class ItemMessageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLookOut;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llItemView;

  /**
   * This is a QMUI widget. If the layout held a different view type under qmuiNewMessage, the
   * generic lookup in bind would fail its implicit cast with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qmuiNewMessage;

  @NonNull
  public final TextView tvMessageSubTitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View viewUnread;

  private ItemMessageMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLookOut,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llItemView,
      @NonNull QMUIRoundButton qmuiNewMessage, @NonNull TextView tvMessageSubTitle,
      @NonNull TextView tvMessageTitle, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.flLookOut = flLookOut;
    this.ivMessageType = ivMessageType;
    this.llItemView = llItemView;
    this.qmuiNewMessage = qmuiNewMessage;
    this.tvMessageSubTitle = tvMessageSubTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the result is the layout root. Attaching, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.item_message_main, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_look_out;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what the null check after it relies on.
      FrameLayout flLookOut = ViewBindings.findChildViewById(rootView, id);
      if (flLookOut == null) {
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.qmuiNewMessage;
      QMUIRoundButton qmuiNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (qmuiNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_sub_title;
      TextView tvMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast assumes the layout's
      // root is a LinearLayout.
      return new ItemMessageMainBinding((LinearLayout) rootView, flLookOut, ivMessageType,
          llItemView, qmuiNewMessage, tvMessageSubTitle, tvMessageTitle, viewUnread);
    }
    // getResourceName turns the numeric id kept from the failed step into its resource name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
