/*
 * Binds the fragment_message_main_deal layout to typed fields. inflate builds the view tree from
 * the layout and hands its root to bind. bind can also take a tree that already exists. It looks
 * up five required views by id and stores them with the root in final fields. Both paths end in
 * bind, so a missing view fails the same way either way, and getRoot returns the LinearLayout at
 * the top of the tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentMessageMainDealBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout after all lookups succeed, so a layout
   * whose top view is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteMessageId;

  @NonNull
  public final Button btnUnreadMessageId;

  @NonNull
  public final EditText etMessageId;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView xRecyclerView;

  private FragmentMessageMainDealBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteMessageId, @NonNull Button btnUnreadMessageId,
      @NonNull EditText etMessageId, @NonNull LinearLayout llContentLayout,
      @NonNull XRecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.btnDeleteMessageId = btnDeleteMessageId;
    this.btnUnreadMessageId = btnUnreadMessageId;
    this.etMessageId = etMessageId;
    this.llContentLayout = llContentLayout;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the tree
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so parent only supplies
    // LayoutParams. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message_main_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMainDealBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Example: if this button is found but btn_unread_message_id is not, id holds
      // R.id.btn_unread_message_id at the break. The message then reads "Missing required view
      // with ID: <package>:id/btn_unread_message_id".
      id = R.id.btn_delete_message_id;
      Button btnDeleteMessageId = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMessageId == null) {
        break missingId;
      }

      id = R.id.btn_unread_message_id;
      Button btnUnreadMessageId = ViewBindings.findChildViewById(rootView, id);
      if (btnUnreadMessageId == null) {
        break missingId;
      }

      id = R.id.et_message_id;
      EditText etMessageId = ViewBindings.findChildViewById(rootView, id);
      if (etMessageId == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      XRecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      return new FragmentMessageMainDealBinding((LinearLayout) rootView, btnDeleteMessageId,
          btnUnreadMessageId, etMessageId, llContentLayout, xRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
