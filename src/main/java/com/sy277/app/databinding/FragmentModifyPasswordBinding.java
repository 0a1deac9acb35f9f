/*
 * Gives typed access to the views of the fragment_modify_password layout. Both inflate methods
 * build the tree and pass its root to bind. bind finds five required views by id, in field order,
 * and stores them with the root in final fields, so one binding stays tied to one tree. A missing
 * view stops binding with an exception that names its id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as QMUIRoundButton, and the lookup in bind assigns to this type, so if the view under
   * btn_confirm is another class the assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvUsername;

  private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnConfirm, @NonNull EditText etNew, @NonNull EditText etOld,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.llContentLayout = llContentLayout;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent size the root's LayoutParams while addView
    // below does the attaching. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNew;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.etOld;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnConfirm, etNew, etOld,
          llContentLayout, tvUsername);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message names the view the layout lacks. For example, it reads <package>:id/etOld when
    // only etOld is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
