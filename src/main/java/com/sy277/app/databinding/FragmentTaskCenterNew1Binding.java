/*
 * Binds the fragment_task_center_new1 layout, whose root is a QMUIPullRefreshLayout, to typed
 * fields for twenty-four views. inflate builds the tree from the layout and passes its root to
 * bind. bind takes each child by id in declaration order, breaks out at the first one not found,
 * and throws a NullPointerException naming that id, so a binding exists only when every view is
 * present. The field fresh is not searched for but is the root itself, which makes it and getRoot
 * two handles on the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.sy277.app.R;

public final class FragmentTaskCenterNew1Binding implements ViewBinding {
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDialySign;

  @NonNull
  public final ConstraintLayout clDiary;

  @NonNull
  public final ConstraintLayout clNewUser;

  @NonNull
  public final ConstraintLayout clQa;

  /**
   * Holds the same instance as rootView, because bind assigns it from a cast of the root, so calls
   * on either reach one view.
   */
  @NonNull
  public final QMUIPullRefreshLayout fresh;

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
  public final ImageView iv6;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvBookDes;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvMyIntegral;

  private FragmentTaskCenterNew1Binding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull LinearLayout cl, @NonNull ConstraintLayout clBook, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clDialySign, @NonNull ConstraintLayout clDiary,
      @NonNull ConstraintLayout clNewUser, @NonNull ConstraintLayout clQa,
      @NonNull QMUIPullRefreshLayout fresh, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView ivBg, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvBookDes,
      @NonNull TextView tvBookStatus, @NonNull TextView tvIntegralMall,
      @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBook = clBook;
    this.clComment = clComment;
    this.clDialySign = clDialySign;
    this.clDiary = clDiary;
    this.clNewUser = clNewUser;
    this.clQa = clQa;
    this.fresh = fresh;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivBg = ivBg;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.llContentLayout = llContentLayout;
    this.tvBookDes = tvBookDes;
    this.tvBookStatus = tvBookStatus;
    this.tvIntegralMall = tvIntegralMall;
    this.tvMyIntegral = tvMyIntegral;
  }

  /**
   * Returns the QMUIPullRefreshLayout itself rather than a LinearLayout as in the other bindings.
   * Callers that add this root to a container therefore get the pull-refresh wrapper with the
   * whole inflated tree inside it.
   */
  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. The view joins the parent in the
    // next step when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_task_center_new1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id to the view being sought before it searches, so the throw below reports
    // the first absent id. For example, if clQa were missing, the seven searches up to and
    // including clQa would run and the sixteen after it would be skipped.
    missingId: {
      id = R.id.cl;
      LinearLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clBook;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clDialySign;
      ConstraintLayout clDialySign = ViewBindings.findChildViewById(rootView, id);
      if (clDialySign == null) {
        break missingId;
      }

      id = R.id.clDiary;
      ConstraintLayout clDiary = ViewBindings.findChildViewById(rootView, id);
      if (clDiary == null) {
        break missingId;
      }

      id = R.id.clNewUser;
      ConstraintLayout clNewUser = ViewBindings.findChildViewById(rootView, id);
      if (clNewUser == null) {
        break missingId;
      }

      id = R.id.clQa;
      ConstraintLayout clQa = ViewBindings.findChildViewById(rootView, id);
      if (clQa == null) {
        break missingId;
      }

      // fresh is the root itself, so it comes from a cast instead of a search:
      // ViewBindings.findChildViewById looks only through the root's children and their
      // descendants and would not match the root's own id. The cast also means a root of any other
      // class fails here with ClassCastException, before any of the later lookups run.
      QMUIPullRefreshLayout fresh = (QMUIPullRefreshLayout) rootView;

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

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivDot4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      // The ll_content_layout id is typed as LinearLayout here, so the view under that id in this
      // layout must be one for the cast in the lookup to hold.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvBookDes;
      TextView tvBookDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvIntegralMall;
      TextView tvIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already held in
      // fresh, which appears a second time in the argument list.
      return new FragmentTaskCenterNew1Binding((QMUIPullRefreshLayout) rootView, cl, clBook,
          clComment, clDialySign, clDiary, clNewUser, clQa, fresh, iv1, iv2, iv3, iv4, iv5, iv6,
          ivBg, ivDot1, ivDot2, ivDot3, ivDot4, llContentLayout, tvBookDes, tvBookStatus,
          tvIntegralMall, tvMyIntegral);
    }
    // Reached only through a break, where getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
