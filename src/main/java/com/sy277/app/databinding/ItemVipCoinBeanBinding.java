/*
 * Binds the item_vip_coin_bean layout: a FrameLayout root holding an image, an inner LinearLayout
 * and two text views. Both inflate overloads end in bind, which checks four IDs in order and
 * constructs the binding only when all are present. A missing view stops binding with an error
 * naming its resource.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemVipCoinBeanBinding implements ViewBinding {
  /**
   * Outermost FrameLayout; the four public fields all lie beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be an AppCompatImageView or subclass in the layout; a plain ImageView with this ID would
   * fail the assignment cast in bind.
   */
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNameA;

  @NonNull
  public final TextView tvNameB;

  /**
   * Private; bind is the single caller and supplies only non-null views.
   */
  private ItemVipCoinBeanBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNameA, @NonNull TextView tvNameB) {
    this.rootView = rootView;
    this.iv = iv;
    this.llRoot = llRoot;
    this.tvNameA = tvNameA;
    this.tvNameB = tvNameB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCoinBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCoinBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is what bind receives.
    View root = inflater.inflate(R.layout.item_vip_coin_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCoinBeanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is how a missing view reaches the error path with its ID in id.
    missingId: {
      // Lookup order is iv, llRoot, tvNameA, tvNameB; id always holds the one currently being
      // searched.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvNameA;
      TextView tvNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvNameA == null) {
        break missingId;
      }

      id = R.id.tvNameB;
      TextView tvNameB = ViewBindings.findChildViewById(rootView, id);
      if (tvNameB == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ItemVipCoinBeanBinding((FrameLayout) rootView, iv, llRoot, tvNameA, tvNameB);
    }
    // Produces a name like package:id/tvNameB from the stored int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
