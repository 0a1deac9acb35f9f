/*
 * Binds one comment row built from R.layout.item_game_comment_list_new, keeping its root plus
 * seventeen descendants as final typed fields. The fields match the plain comment row except that
 * fl_rootView is absent and ivGood and vDivider are added. inflate creates the tree and hands it
 * to bind, and bind resolves each required id in turn. bind aborts at the first id it cannot find
 * by throwing with that id's resource name. Otherwise it calls the private constructor, so a
 * binding exists only when every view it names was present.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemGameCommentListNewBinding implements ViewBinding {
  /**
   * Private; the same LinearLayout is returned by getRoot, and bind obtains it by casting the tree
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Declared as plain View, so any view class placed under the vDivider id satisfies bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private so that construction always passes through bind's null checks; the arguments are
   * stored unchanged.
   */
  private ItemGameCommentListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull ImageView ivCommentPic1, @NonNull ImageView ivCommentPic2,
      @NonNull ImageView ivCommentPic3, @NonNull ImageView ivGood, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llCommentInfo, @NonNull LinearLayout llCommentPics,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvMoreCommentPic, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname, @NonNull View vDivider) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.ivGood = ivGood;
    this.ivPlus = ivPlus;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
    this.vDivider = vDivider;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root carries no
   * container layout params.
   */
  @NonNull
  public static ItemGameCommentListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row, optionally adds it to parent, then binds the root view that was inflated.
   */
  @NonNull
  public static ItemGameCommentListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call so that the inflater returns the row's own root; if
    // it attached, it would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_game_comment_list_new, parent, false);
    // Adding the view by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout; each of the seventeen ids must be found among
   * rootView's descendants, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ItemGameCommentListNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id that was being looked up
    // when the break happened.
    int id;
    // A null from any lookup breaks out at once with id still set to that lookup's id; for
    // example, a missing ivGood leaves id equal to R.id.ivGood, and the views after it are not
    // searched.
    missingId: {
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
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

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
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

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommentPic == null) {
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

      // Last lookup; if it fails, id is R.id.vDivider when the throw builds its message.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; casting a non-LinearLayout root here
      // throws ClassCastException.
      return new ItemGameCommentListNewBinding((LinearLayout) rootView, civPortrait, flCommentPic3,
          flCommentPicShadow, flCommentReply, ivCommentPic1, ivCommentPic2, ivCommentPic3, ivGood,
          ivPlus, llCommentInfo, llCommentPics, llReplyList, tvCommentContent, tvMoreCommentPic,
          tvTime, tvUserNickname, vDivider);
    }
    // Converts the saved id into its resource name, in the form package:id/entry, so the error
    // states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so inflate callers are not forced to catch
    // anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
