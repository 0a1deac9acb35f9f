/*
 * Binds item_task_new, a ConstraintLayout-rooted layout that mixes platform widgets with QMUI
 * round button and round frame layout views. inflate creates the views and passes the root to
 * bind, which looks up eight children by id in declaration order. It constructs the binding only
 * when none is missing; a null result breaks out of the labeled block and becomes a
 * NullPointerException naming that id. The root is kept private and returned by getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.sy277.app.R;

public final class ItemTaskNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed to the QMUI round frame class, so the layout must declare that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final QMUIRoundFrameLayout qmuiFL;

  /**
   * qmuiRB3 uses the same class, so the two fields differ only by their ids.
   */
  @NonNull
  public final QMUIRoundButton qmuiRB1;

  @NonNull
  public final QMUIRoundButton qmuiRB3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJifen;

  private ItemTaskNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView iv1, @NonNull QMUIRoundFrameLayout qmuiFL,
      @NonNull QMUIRoundButton qmuiRB1, @NonNull QMUIRoundButton qmuiRB3, @NonNull TextView tv1,
      @NonNull TextView tvDescription, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.iv1 = iv1;
    this.qmuiFL = qmuiFL;
    this.qmuiRB1 = qmuiRB1;
    this.qmuiRB3 = qmuiRB3;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the view stays detached until the addView below. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path reports the first absent view.
    int id;
    missingId: {
      id = R.id.btnGet;
      // The generic return is cast on assignment, so a view with this id that is not a Button
      // throws ClassCastException.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.qmuiFL;
      QMUIRoundFrameLayout qmuiFL = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFL == null) {
        break missingId;
      }

      id = R.id.qmuiRB1;
      QMUIRoundButton qmuiRB1 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRB1 == null) {
        break missingId;
      }

      id = R.id.qmuiRB3;
      QMUIRoundButton qmuiRB3 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRB3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all eight lookups succeed.
      return new ItemTaskNewBinding((ConstraintLayout) rootView, btnGet, iv1, qmuiFL, qmuiRB1,
          qmuiRB3, tv1, tvDescription, tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package-qualified name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
