/*
 * Wraps the view tree of the item_active648 layout so callers reach its ten child views through
 * typed final fields instead of repeated lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id and builds the object only when every one is present. Otherwise it stops at
 * the first absent id and throws. The root must be a FrameLayout, because bind casts it to one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class ItemActive648Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as QMUIRoundButton, so the layout must use that class (or a subclass) at this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvDownload;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View vAction;

  @NonNull
  public final View vLine;

  /**
   * Holds the ViewStub found at bind time; bind does not inflate it, so this field keeps pointing
   * at the stub itself.
   */
  @NonNull
  public final ViewStub vsSpeed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemActive648Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivBtn, @NonNull TextView tvContent, @NonNull QMUIRoundButton tvDownload,
      @NonNull TextView tvGenre, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull View vAction, @NonNull View vLine, @NonNull ViewStub vsSpeed) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivBtn = ivBtn;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.vAction = vAction;
    this.vLine = vLine;
    this.vsSpeed = vsSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActive648Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActive648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the item root rather than
    // parent while parent still supplies layout params; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.item_active648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActive648Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id left at the absent view, so the code
    // after the block knows which one to name. Lookups run in field order, and only the first
    // absent id is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      QMUIRoundButton tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vsSpeed;
      ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsSpeed == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemActive648Binding((FrameLayout) rootView, icon, ivBtn, tvContent, tvDownload,
          tvGenre, tvName, tvName2, vAction, vLine, vsSpeed);
    }
    // Turns the numeric id into its resource name, such as com.sy277.app:id/vsSpeed, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
