/*
 * Binds the layout_user_qa_center_answer_game_list layout: a LinearLayout root, a required
 * LinearLayout under ll_item_list and a TextView under tv_list_title. Inflation goes through bind,
 * which finds both children by id and throws if either is absent, so the fields are never null.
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

public final class LayoutUserQaCenterAnswerGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemList;

  @NonNull
  public final TextView tvListTitle;

  private LayoutUserQaCenterAnswerGameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemList, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.llItemList = llItemList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root carries no container-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_qa_center_answer_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // ll_item_list is checked before tv_list_title, so if both are absent only ll_item_list is
    // reported.
    missingId: {
      id = R.id.ll_item_list;
      LinearLayout llItemList = ViewBindings.findChildViewById(rootView, id);
      if (llItemList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new LayoutUserQaCenterAnswerGameListBinding((LinearLayout) rootView, llItemList,
          tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
