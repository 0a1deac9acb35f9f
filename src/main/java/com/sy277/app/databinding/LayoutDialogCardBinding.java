/*
 * Gives typed access to the six views of the R.layout.layout_dialog_card layout: five TextViews
 * and a plain View, viewLine, all under a LinearLayout root. The inflate overloads inflate the
 * layout and feed it to bind. bind resolves the six IDs one after another and throws on the first
 * that is not found. Only when all resolve does it construct the object, so no public field is
 * ever null.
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

public final class LayoutDialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvOpenGame;

  @NonNull
  public final View viewLine;

  private LayoutDialogCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardCode,
      @NonNull TextView tvClose, @NonNull TextView tvCopy, @NonNull TextView tvGift,
      @NonNull TextView tvOpenGame, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvGift = tvGift;
    this.tvOpenGame = tvOpenGame;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. The manual
    // attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card_code, tv_close, tv_copy, tv_gift, tv_open_game, then view_line. id is
    // updated before each search, so it names the failing view after a break.
    missingId: {
      id = R.id.card_code;
      TextView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_open_game;
      TextView tvOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGame == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is bound as a plain View, so any view type with this ID satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutDialogCardBinding((LinearLayout) rootView, cardCode, tvClose, tvCopy, tvGift,
          tvOpenGame, viewLine);
    }
    // Reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
