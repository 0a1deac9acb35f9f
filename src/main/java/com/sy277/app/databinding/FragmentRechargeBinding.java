/*
 * Gives typed access to the views of R.layout.fragment_recharge so callers don't repeat id
 * lookups. Either inflate builds the view tree and passes its root to bind, or a caller hands an
 * already inflated root straight to bind. bind searches for each required child by id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name. Only when
 * every search succeeds does it call the private constructor, so every public field of a returned
 * binding is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sy277.app.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to one view tree;
 * a new tree needs a new call to bind.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; the same object is also stored in llRootview.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ConstraintLayout clActivePay;

  /**
   * Guidelines draw nothing, but bind treats them as required like any other view and fails if the
   * layout loses one.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageButton ibtnQuestion;

  /**
   * Holds the nested binding built from the included title layout, not the included view itself,
   * so the header's views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final AppCompatImageView ivActiveIcon;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFastIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Same instance as rootView: bind reuses the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundFrameLayout qfl;

  @NonNull
  public final QMUIRoundLinearLayout qmuiRllFast;

  @NonNull
  public final QMUIRadiusImageView qmuiUserIcon;

  @NonNull
  public final QMUIRoundRelativeLayout qmuillBtn;

  @NonNull
  public final RecyclerView rlvActive;

  @NonNull
  public final RecyclerView rlvAll;

  @NonNull
  public final TableRow trExpand;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFastText;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecommendTips;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * found every argument; the constructor just stores references and checks nothing.
   */
  private FragmentRechargeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnActive,
      @NonNull ConstraintLayout clActivePay, @NonNull Guideline gl1, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull ImageButton ibtnQuestion,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull AppCompatImageView ivActiveIcon,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFastIcon,
      @NonNull LinearLayout llContentLayout, @NonNull FrameLayout llRootview,
      @NonNull LinearLayout llTop, @NonNull QMUIRoundFrameLayout qfl,
      @NonNull QMUIRoundLinearLayout qmuiRllFast, @NonNull QMUIRadiusImageView qmuiUserIcon,
      @NonNull QMUIRoundRelativeLayout qmuillBtn, @NonNull RecyclerView rlvActive,
      @NonNull RecyclerView rlvAll, @NonNull TableRow trExpand, @NonNull TextView tvActive,
      @NonNull TextView tvActiveName, @NonNull TextView tvAll, @NonNull TextView tvB2,
      @NonNull TextView tvBalance, @NonNull TextView tvExpand, @NonNull TextView tvFast,
      @NonNull TextView tvFastText, @NonNull TextView tvMyCoin, @NonNull TextView tvNickName,
      @NonNull TextView tvRecommendTips, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.clActivePay = clActivePay;
    this.gl1 = gl1;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ibtnQuestion = ibtnQuestion;
    this.includeHeader = includeHeader;
    this.ivActiveIcon = ivActiveIcon;
    this.ivExpand = ivExpand;
    this.ivFastIcon = ivFastIcon;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.qfl = qfl;
    this.qmuiRllFast = qmuiRllFast;
    this.qmuiUserIcon = qmuiUserIcon;
    this.qmuillBtn = qmuillBtn;
    this.rlvActive = rlvActive;
    this.rlvAll = rlvAll;
    this.trExpand = trExpand;
    this.tvActive = tvActive;
    this.tvActiveName = tvActiveName;
    this.tvAll = tvAll;
    this.tvB2 = tvB2;
    this.tvBalance = tvBalance;
    this.tvExpand = tvExpand;
    this.tvFast = tvFast;
    this.tvFastText = tvFastText;
    this.tvMyCoin = tvMyCoin;
    this.tvNickName = tvNickName;
    this.tvRecommendTips = tvRecommendTips;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout because bind cast the root before passing it to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; attaching is done by
    // hand below, which makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the casts below throw ClassCastException, but only after
   * all earlier lookups have succeeded.
   */
  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; e.g. if
    // btnActive and clActivePay exist but gl1 does not, the break leaves id = R.id.gl1 and no
    // later views are searched.
    missingId: {
      id = R.id.btnActive;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view with the id is found.
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.clActivePay;
      ConstraintLayout clActivePay = ViewBindings.findChildViewById(rootView, id);
      if (clActivePay == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.ibtnQuestion;
      ImageButton ibtnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibtnQuestion == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, and its subtree is bound separately on the
      // next step.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any check of the header's own children happens inside this call, not through the missingId
      // break of this method.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ivActiveIcon;
      AppCompatImageView ivActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveIcon == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFastIcon;
      ImageView ivFastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFastIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById would not match the root's own id, so the root
      // itself fills this field.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.qfl;
      QMUIRoundFrameLayout qfl = ViewBindings.findChildViewById(rootView, id);
      if (qfl == null) {
        break missingId;
      }

      id = R.id.qmuiRllFast;
      QMUIRoundLinearLayout qmuiRllFast = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRllFast == null) {
        break missingId;
      }

      id = R.id.qmuiUserIcon;
      QMUIRadiusImageView qmuiUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (qmuiUserIcon == null) {
        break missingId;
      }

      id = R.id.qmuillBtn;
      QMUIRoundRelativeLayout qmuillBtn = ViewBindings.findChildViewById(rootView, id);
      if (qmuillBtn == null) {
        break missingId;
      }

      id = R.id.rlvActive;
      RecyclerView rlvActive = ViewBindings.findChildViewById(rootView, id);
      if (rlvActive == null) {
        break missingId;
      }

      id = R.id.rlvAll;
      RecyclerView rlvAll = ViewBindings.findChildViewById(rootView, id);
      if (rlvAll == null) {
        break missingId;
      }

      id = R.id.trExpand;
      TableRow trExpand = ViewBindings.findChildViewById(rootView, id);
      if (trExpand == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvActiveName;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvB2;
      TextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvFastText;
      TextView tvFastText = ViewBindings.findChildViewById(rootView, id);
      if (tvFastText == null) {
        break missingId;
      }

      id = R.id.tvMyCoin;
      TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRecommendTips;
      TextView tvRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTips == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, and
      // llRootview receives the same object.
      return new FragmentRechargeBinding((FrameLayout) rootView, btnActive, clActivePay, gl1,
          glLeft, glRight, ibtnQuestion, binding_includeHeader, ivActiveIcon, ivExpand, ivFastIcon,
          llContentLayout, llRootview, llTop, qfl, qmuiRllFast, qmuiUserIcon, qmuillBtn, rlvActive,
          rlvAll, trExpand, tvActive, tvActiveName, tvAll, tvB2, tvBalance, tvExpand, tvFast,
          tvFastText, tvMyCoin, tvNickName, tvRecommendTips, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
