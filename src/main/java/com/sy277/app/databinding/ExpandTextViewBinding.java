/*
 * Binds the expand_text_view layout, which is inflated straight into a parent supplied by the
 * caller rather than into a root of its own. That parent then acts as the binding's root, so
 * getRoot returns a plain View and bind searches the parent for the image view, relative layout
 * and text views. Inflation always requires a parent, and the inflated children are always
 * attached to it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ExpandTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvMoreHint;

  @NonNull
  public final TextView tvTitle;

  private ExpandTextViewBinding(@NonNull View rootView, @NonNull ImageView ivArrowMore,
      @NonNull RelativeLayout rlShowMore, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvMoreHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.rlShowMore = rlShowMore;
    this.tvContent = tvContent;
    this.tvMoreHint = tvMoreHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's children to parent, so the parent itself is what
    // gets bound. Each call appends another set of children to it.
    inflater.inflate(R.layout.expand_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more_hint;
      TextView tvMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExpandTextViewBinding(rootView, ivArrowMore, rlShowMore, tvContent, tvMoreHint,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
