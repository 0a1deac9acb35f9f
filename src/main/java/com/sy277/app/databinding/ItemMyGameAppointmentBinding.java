/*
 * Holds typed references for the item_my_game_appointment layout, whose root is a
 * QMUIRoundFrameLayout, and for thirteen of its children, among them a Button, a ConstraintLayout,
 * a FlexboxLayout and several TextViews. inflate builds the tree and passes the root to bind,
 * which resolves the thirteen ids one after another and constructs the holder only when none is
 * missing. A missing id ends the lookups at once and is reported by resource name in a
 * NullPointerException, so later ids are never checked. getRoot returns the root that was passed
 * to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.sy277.app.R;

public final class ItemMyGameAppointmentBinding implements ViewBinding {
  /**
   * Typed as QMUIRoundFrameLayout because bind casts the root to that class. Inflating a layout
   * whose root is another type fails at that cast.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvBookNum;

  /**
   * tvBtTag1, tvBtTag2 and tvBtTag3 are three separate required views, and bind rejects the layout
   * if any one of them is absent.
   */
  @NonNull
  public final TextView tvBtTag1;

  @NonNull
  public final TextView tvBtTag2;

  @NonNull
  public final TextView tvBtTag3;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemMyGameAppointmentBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull Button btnBook, @NonNull ConstraintLayout clRoot, @NonNull FlexboxLayout flex,
      @NonNull AppCompatImageView iv, @NonNull TextView tvBookNum, @NonNull TextView tvBtTag1,
      @NonNull TextView tvBtTag2, @NonNull TextView tvBtTag3, @NonNull TextView tvGenre,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.clRoot = clRoot;
    this.flex = flex;
    this.iv = iv;
    this.tvBookNum = tvBookNum;
    this.tvBtTag1 = tvBtTag1;
    this.tvBtTag2 = tvBtTag2;
    this.tvBtTag3 = tvBtTag3;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // keeping the root as the returned view.
    View root = inflater.inflate(R.layout.item_my_game_appointment, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. For example, if tvGenre is absent, the first eight lookups succeed, the
    // ninth breaks out, and the exception names tvGenre.
    missingId: {
      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tvBtTag1;
      TextView tvBtTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag1 == null) {
        break missingId;
      }

      id = R.id.tvBtTag2;
      TextView tvBtTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag2 == null) {
        break missingId;
      }

      id = R.id.tvBtTag3;
      TextView tvBtTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag3 == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // All thirteen children were found, so each constructor argument is non-null.
      return new ItemMyGameAppointmentBinding((QMUIRoundFrameLayout) rootView, btnBook, clRoot,
          flex, iv, tvBookNum, tvBtTag1, tvBtTag2, tvBtTag3, tvGenre, tvName, tvName2, tvTag1,
          tvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
