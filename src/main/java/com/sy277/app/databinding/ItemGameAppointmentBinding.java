/*
 * Binds the item_game_appointment layout to typed fields: inflate turns the layout resource into a
 * view tree, bind looks up each required child id under the root and passes all of them to the
 * private constructor, and getRoot hands back the FrameLayout root. Callers must go through
 * inflate or bind, since the constructor is private and expects every view to be found already.
 * All fields are final, so a view swapped into the tree after binding is not reflected here.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Holds one reference per required child view of item_game_appointment, and all sixteen public
 * fields are non-null once bind returns.
 */
public final class ItemGameAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View gl;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TextView tvBookNum;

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

  @NonNull
  public final TextView tvTag3;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ItemGameAppointmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnBook,
      @NonNull ConstraintLayout clRoot, @NonNull View gl, @NonNull AppCompatImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull TextView tvBookNum, @NonNull TextView tvGenre,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.clRoot = clRoot;
    this.gl = gl;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tvBookNum = tvBookNum;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-made LayoutParams during inflation, so its own
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build LayoutParams from the
    // root's layout_ attributes and leaves attachment to the next step. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_game_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search under root itself, so attaching it first does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ItemGameAppointmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, and the first one absent ends the search, so the error
    // names only that id. For example, if both tvGenre and tvTag3 are missing, the message names
    // tvGenre.
    missingId: {
      id = R.id.btnBook;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id. Its result is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException.
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl;
      View gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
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

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, so a root of any other class throws
      // ClassCastException here, after all lookups have passed.
      return new ItemGameAppointmentBinding((FrameLayout) rootView, btnBook, clRoot, gl, iv, iv1,
          iv2, iv3, iv4, iv5, tvBookNum, tvGenre, tvName, tvName2, tvTag1, tvTag2, tvTag3);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message,
    // for example com.sy277.app:id/tvGenre.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null return, for a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
