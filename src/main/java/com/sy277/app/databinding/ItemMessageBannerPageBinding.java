/*
 * Binds the item_message_banner_page layout, a LinearLayout root with a page image and a page
 * title, to typed fields. inflate creates the tree and passes it to bind. bind requires both
 * children and otherwise throws a NullPointerException naming the first missing one.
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

public final class ItemMessageBannerPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPageImage;

  public final TextView tvPageTitle;

  private ItemMessageBannerPageBinding(LinearLayout rootView, ImageView ivPageImage,
      TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivPageImage = ivPageImage;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_banner_page, parent, false);
    // A true attachToParent requires a non-null parent. The view is inflated unattached so that
    // the LinearLayout root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBannerPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_page_image;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type fails with
      // ClassCastException.
      return new ItemMessageBannerPageBinding((LinearLayout) rootView, ivPageImage, tvPageTitle);
    }
    // Example: if iv_page_image is found but tv_page_title is not, id holds R.id.tv_page_title,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
