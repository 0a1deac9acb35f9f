/*
 * Binds the search card dialog layout: cancel, card code, copy and open-game texts plus a plain
 * line view, under a FrameLayout root. bind checks the five ids in that order against the given
 * tree and builds the binding only when all are present, otherwise it throws; inflate supplies a
 * fresh tree from layout_dialog_search_card.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogSearchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTaoOpenGame;

  /**
   * Typed as plain View, so whatever view type carries view_tao_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTaoLine;

  private LayoutDialogSearchCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCardCode, @NonNull TextView tvCopy,
      @NonNull TextView tvTaoOpenGame, @NonNull View viewTaoLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardCode = tvCardCode;
    this.tvCopy = tvCopy;
    this.tvTaoOpenGame = tvTaoOpenGame;
    this.viewTaoLine = viewTaoLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens in the check
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_dialog_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tao_open_game;
      TextView tvTaoOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoOpenGame == null) {
        break missingId;
      }

      id = R.id.view_tao_line;
      View viewTaoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTaoLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout's outer view
      // to be a FrameLayout.
      return new LayoutDialogSearchCardBinding((FrameLayout) rootView, tvCancel, tvCardCode, tvCopy,
          tvTaoOpenGame, viewTaoLine);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
