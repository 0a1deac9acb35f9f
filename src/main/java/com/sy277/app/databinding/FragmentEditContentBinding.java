/*
 * Binds the fragment_edit_content LinearLayout to its confirm Button, the et_game_reward EditText
 * and the content LinearLayout. Inflation goes through the overloads into bind. bind finds each
 * child by ID in order and returns a binding holding all three, or throws a NullPointerException
 * naming the first ID it cannot find.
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

import com.sy277.app.R;

public final class FragmentEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Field names follow the layout IDs in camel case, so et_game_reward becomes etGameReward and
   * btn_confirm becomes btnConfirm.
   */
  @NonNull
  public final EditText etGameReward;

  @NonNull
  public final LinearLayout llContentLayout;

  private FragmentEditContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etGameReward, @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etGameReward = etGameReward;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root rather than parent, which
    // bind needs for its cast. addView then attaches it only on request, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it names the failing view. With
      // both btn_confirm and ll_content_layout absent, btn_confirm is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_game_reward;
      EditText etGameReward = ViewBindings.findChildViewById(rootView, id);
      if (etGameReward == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which backs the @NonNull fields;
      // the LinearLayout cast on rootView is unchecked.
      return new FragmentEditContentBinding((LinearLayout) rootView, btnConfirm, etGameReward,
          llContentLayout);
    }
    // id holds the ID from the last lookup, the one that returned null, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
