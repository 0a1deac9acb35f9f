/*
 * Binds recommend_limit_discount_item: an image iv and three text views, tvName, tvd1 and tvd2,
 * under a LinearLayout root. Inflating and binding are separate steps, so a view inflated by other
 * means can still be passed to bind.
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

/**
 * A view binding for recommend_limit_discount_item; every listed view is required and non-null once bound.
 */
public final class RecommendLimitDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvd1;

  @NonNull
  public final TextView tvd2;

  /**
   * Private: the only way in is bind, which makes sure every argument was found.
   */
  private RecommendLimitDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName, @NonNull TextView tvd1, @NonNull TextView tvd2) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvd1 = tvd1;
    this.tvd2 = tvd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps the return value as the item root; addView
    // afterwards does the attaching when asked.
    View root = inflater.inflate(R.layout.recommend_limit_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding bind(@NonNull View rootView) {
    // On a break, id is the last id tried; for example, with iv and tvName present but tvd1
    // missing, id is R.id.tvd1 and tvd2 is never searched.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvd1;
      TextView tvd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvd1 == null) {
        break missingId;
      }

      id = R.id.tvd2;
      TextView tvd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvd2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast then requires a
      // LinearLayout root.
      return new RecommendLimitDiscountItemBinding((LinearLayout) rootView, iv, tvName, tvd1, tvd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, for example the
    // full resource name of tvd1 in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
