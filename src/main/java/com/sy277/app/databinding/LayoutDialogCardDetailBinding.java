/*
 * Holds the four TextViews of the R.layout.layout_dialog_card_detail layout, inside a LinearLayout
 * root. Instances are built only by bind, called directly or after either inflate overload has
 * inflated the layout. bind requires tv_close, tv_gift_content, tv_gift_time and tv_gift_usage all
 * to be present.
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

public final class LayoutDialogCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvGiftUsage;

  private LayoutDialogCardDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvGiftContent, @NonNull TextView tvGiftTime,
      @NonNull TextView tvGiftUsage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftUsage = tvGiftUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the root to it is done here by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in field order. If, say, tv_gift_time is absent, the break leaves id at
    // R.id.tv_gift_time and tv_gift_usage is never checked.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_usage;
      TextView tvGiftUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUsage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with a
      // ClassCastException.
      return new LayoutDialogCardDetailBinding((LinearLayout) rootView, tvClose, tvGiftContent,
          tvGiftTime, tvGiftUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
