/*
 * Binds the item_rebate_problem_list layout, a LinearLayout root that holds a nested LinearLayout
 * llRootview and the text view tvTxt. Inflation and direct binding both pass through bind. bind
 * checks both children and throws, naming the absent view, instead of returning a partly filled
 * binding.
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

public final class ItemRebateProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvTxt;

  private ItemRebateProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootview, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.llRootview = llRootview;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Any attaching happens in the next step, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.item_rebate_problem_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateProblemListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order ll_rootview, then tv_txt. When both are absent, only ll_rootview is
    // reported.
    missingId: {
      id = R.id.ll_rootview;
      // findChildViewById searches only below the root, so this is a descendant and not the same
      // view that getRoot returns.
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemRebateProblemListBinding((LinearLayout) rootView, llRootview, tvTxt);
    }
    // getResourceName turns the stored int ID into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
