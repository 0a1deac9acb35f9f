/*
 * Binds the bottom_sheet_comment layout: a QMUIRoundFrameLayout root holding an image button named
 * close, a TextView, two plain Views and an XRecyclerView. inflate creates the tree and sends the
 * root to bind. bind looks up the five children by id in a fixed order and refuses to build the
 * binding if any is missing. The stored references are final and point into that one tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.sy277.app.R;

/**
 * Use the {@link BottomSheetCommentBinding#inflate} factory methods instead.
 */
public final class BottomSheetCommentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts to QMUIRoundFrameLayout, so a
   * differently typed root throws ClassCastException.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton close;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  @NonNull
  public final View vAction;

  @NonNull
  public final XRecyclerView xRlv;

  private BottomSheetCommentBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIAlphaImageButton close, @NonNull TextView tv, @NonNull View v,
      @NonNull View vAction, @NonNull XRecyclerView xRlv) {
    this.rootView = rootView;
    this.close = close;
    this.tv = tv;
    this.v = v;
    this.vAction = vAction;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params; adding to it is done by the
    // explicit branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommentBinding bind(@NonNull View rootView) {
    int id;
    // Searches close, tv, v, vAction, xRlv in order, writing each id before its search. The first
    // null breaks out with that id, so the error names the earliest missing view. For example, if
    // v is missing, the search stops there and vAction and xRlv are never looked up.
    missingId: {
      id = R.id.close;
      QMUIAlphaImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.xRlv;
      XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
      if (xRlv == null) {
        break missingId;
      }

      return new BottomSheetCommentBinding((QMUIRoundFrameLayout) rootView, close, tv, v,
          vAction, xRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
