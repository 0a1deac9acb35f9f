/*
 * Holds typed references to the twenty-five child views of a user-comment row, so that code
 * filling the row reads fields instead of searching the tree. inflate creates the row from its
 * layout and passes the root to bind; bind can also be called on a root that was inflated
 * elsewhere. bind looks up every child id in a fixed order and returns a holder only when each
 * view exists and has the declared class. The first view that is absent stops the search and
 * raises an exception naming that id, so a holder is either complete or never built.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * All fields are final and set once in the private constructor, so a holder always points at the
 * exact view tree it was bound to. Rebinding a new root means calling bind again and getting a new
 * holder.
 */
public final class ItemUserCommentCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentBottom;

  @NonNull
  public final FrameLayout flCommentIntegralOutside;

  @NonNull
  public final FrameLayout flCommentNotApproved;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  @NonNull
  public final FrameLayout flNotApprovedMaskLayer;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final ImageView ivCommentPrize;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  /**
   * Declared as FrameLayout: the view with id ll_comment_reason must be a FrameLayout, or the
   * assignment in bind fails with ClassCastException. Changing that widget in the layout means
   * changing this type, the constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final FrameLayout llCommentReason;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentIng;

  @NonNull
  public final TextView tvCommentReason;

  @NonNull
  public final TextView tvCommitModify;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvNotApproved;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Called only from bind, after every lookup has succeeded, so no field of a constructed holder
   * is null. Many neighbouring parameters share a type, such as the eight FrameLayouts in a row,
   * so a swapped pair would still compile and wire the wrong view; the order here must match the
   * call in bind.
   */
  private ItemUserCommentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView civPortrait, @NonNull FrameLayout flCommentBottom,
      @NonNull FrameLayout flCommentIntegralOutside, @NonNull FrameLayout flCommentNotApproved,
      @NonNull FrameLayout flCommentPic3, @NonNull FrameLayout flCommentPicShadow,
      @NonNull FrameLayout flCommentReply, @NonNull FrameLayout flNotApprovedMaskLayer,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull ImageView ivCommentPrize, @NonNull LinearLayout llCommentInfo,
      @NonNull LinearLayout llCommentPics, @NonNull FrameLayout llCommentReason,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentIng, @NonNull TextView tvCommentReason,
      @NonNull TextView tvCommitModify, @NonNull TextView tvMoreCommentPic,
      @NonNull TextView tvNotApproved, @NonNull TextView tvTime, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentBottom = flCommentBottom;
    this.flCommentIntegralOutside = flCommentIntegralOutside;
    this.flCommentNotApproved = flCommentNotApproved;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flNotApprovedMaskLayer = flNotApprovedMaskLayer;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.ivCommentPrize = ivCommentPrize;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llCommentReason = llCommentReason;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentIng = tvCommentIng;
    this.tvCommentReason = tvCommentReason;
    this.tvCommitModify = tvCommitModify;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvNotApproved = tvNotApproved;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the same object inflate created
    // when the holder came from inflate.
    return rootView;
  }

  @NonNull
  public static ItemUserCommentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the row gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false, inflate returns the row's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_user_comment_center, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the fields' alphabetical order. The first absent view ends the search,
      // so later ids are never checked and only one name is reported even when several are
      // missing.
      id = R.id.civ_portrait;
      // ViewBindings.findChildViewById searches the views beneath rootView. Its generic result is
      // cast to the declared class when it is assigned, so a view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      ImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.fl_comment_bottom;
      FrameLayout flCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (flCommentBottom == null) {
        break missingId;
      }

      id = R.id.fl_comment_integral_outside;
      FrameLayout flCommentIntegralOutside = ViewBindings.findChildViewById(rootView, id);
      if (flCommentIntegralOutside == null) {
        break missingId;
      }

      id = R.id.fl_comment_not_approved;
      FrameLayout flCommentNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (flCommentNotApproved == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_3;
      FrameLayout flCommentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_shadow;
      FrameLayout flCommentPicShadow = ViewBindings.findChildViewById(rootView, id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.fl_comment_reply;
      FrameLayout flCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.fl_not_approved_mask_layer;
      FrameLayout flNotApprovedMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (flNotApprovedMaskLayer == null) {
        break missingId;
      }

      // fl_rootView is a FrameLayout found by id beneath the root, a different object from
      // rootView, which is the argument itself and is what getRoot returns.
      id = R.id.fl_rootView;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      // The three picture views are fetched separately and all three are required; a layout that
      // drops any of them makes bind throw for every row.
      id = R.id.iv_comment_pic_1;
      ImageView ivCommentPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_2;
      ImageView ivCommentPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_3;
      ImageView ivCommentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.iv_comment_prize;
      ImageView ivCommentPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPrize == null) {
        break missingId;
      }

      id = R.id.ll_comment_info;
      LinearLayout llCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment_pics;
      LinearLayout llCommentPics = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.ll_comment_reason;
      FrameLayout llCommentReason = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReason == null) {
        break missingId;
      }

      id = R.id.ll_reply_list;
      LinearLayout llReplyList = ViewBindings.findChildViewById(rootView, id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_ing;
      TextView tvCommentIng = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIng == null) {
        break missingId;
      }

      id = R.id.tv_comment_reason;
      TextView tvCommentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReason == null) {
        break missingId;
      }

      id = R.id.tv_commit_modify;
      TextView tvCommitModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitModify == null) {
        break missingId;
      }

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_not_approved;
      TextView tvNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApproved == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The cast needs the row's outermost view to be a LinearLayout. The arguments follow the
      // constructor's parameter order exactly, one local per field.
      return new ItemUserCommentCenterBinding((LinearLayout) rootView, civPortrait, flCommentBottom,
          flCommentIntegralOutside, flCommentNotApproved, flCommentPic3, flCommentPicShadow,
          flCommentReply, flNotApprovedMaskLayer, flRootView, ivCommentPic1, ivCommentPic2,
          ivCommentPic3, ivCommentPrize, llCommentInfo, llCommentPics, llCommentReason, llReplyList,
          tvCommentContent, tvCommentIng, tvCommentReason, tvCommitModify, tvMoreCommentPic,
          tvNotApproved, tvTime, tvUserNickname);
    }
    // This line is reached only through break, so id still holds the last id tried. For example,
    // if the first five views are found and fl_comment_pic_shadow is not, id equals
    // R.id.fl_comment_pic_shadow and the message carries its full resource name; the nineteen
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers either get a complete holder or
    // fail at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
