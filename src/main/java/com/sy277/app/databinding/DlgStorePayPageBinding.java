/*
 * Binds the dlg_store_pay_page layout, a LinearLayout root with twenty-four required children, to
 * typed public fields. The children are an EditText, two ImageViews, a round button, two
 * RecyclerViews, two TableRows and sixteen TextViews. Inflation goes through the inflate overloads
 * into bind, and bind searches for each child by id in a fixed order. When every search succeeds,
 * bind passes all twenty-four references positionally to the private constructor. The first failed
 * search ends the method with a NullPointerException naming that id. The class only gathers
 * references: it sets no text, listeners, adapters or visibility. All behaviour for these views
 * lives in whatever code holds the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class DlgStorePayPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an EditText. bind stores the reference and reads none of its content, so parsing or
   * checking the entered value is left to the caller.
   */
  @NonNull
  public final EditText etCustomNum;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivStoreDlgBack;

  @NonNull
  public final QMUIRoundButton qmuiBtnRecharge;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class. A RecyclerView shows
   * no items until it has both.
   */
  @NonNull
  public final RecyclerView rlvMol;

  @NonNull
  public final RecyclerView storeAmountDlgRlv;

  /**
   * Both TableRows are found with the same id search as the other children, so they resolve
   * whether or not they sit directly under the root.
   */
  @NonNull
  public final TableRow trPayDay;

  @NonNull
  public final TableRow trPayDayL;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrency1;

  @NonNull
  public final TextView tvDaibi;

  @NonNull
  public final TextView tvDaibi1;

  @NonNull
  public final TextView tvMolT1;

  @NonNull
  public final TextView tvPayDay1;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvStoreBank;

  @NonNull
  public final TextView tvStoreDlgTitle1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvWelfareCoin;

  /**
   * The constructor takes twenty-five arguments, nineteen of them TextView or its subclass
   * EditText. Its parameter order must match both the field list and the call in bind, because a
   * swapped pair of TextViews would compile and silently bind the wrong views.
   */
  private DlgStorePayPageBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomNum,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivStoreDlgBack,
      @NonNull QMUIRoundButton qmuiBtnRecharge, @NonNull RecyclerView rlvMol,
      @NonNull RecyclerView storeAmountDlgRlv, @NonNull TableRow trPayDay,
      @NonNull TableRow trPayDayL, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvCouponTips, @NonNull TextView tvCurrency, @NonNull TextView tvCurrency1,
      @NonNull TextView tvDaibi, @NonNull TextView tvDaibi1, @NonNull TextView tvMolT1,
      @NonNull TextView tvPayDay1, @NonNull TextView tvPercent, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2, @NonNull TextView tvStoreBank,
      @NonNull TextView tvStoreDlgTitle1, @NonNull TextView tvT2,
      @NonNull TextView tvWelfareCoin) {
    this.rootView = rootView;
    this.etCustomNum = etCustomNum;
    this.ivQuestion = ivQuestion;
    this.ivStoreDlgBack = ivStoreDlgBack;
    this.qmuiBtnRecharge = qmuiBtnRecharge;
    this.rlvMol = rlvMol;
    this.storeAmountDlgRlv = storeAmountDlgRlv;
    this.trPayDay = trPayDay;
    this.trPayDayL = trPayDayL;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvCouponTips = tvCouponTips;
    this.tvCurrency = tvCurrency;
    this.tvCurrency1 = tvCurrency1;
    this.tvDaibi = tvDaibi;
    this.tvDaibi1 = tvDaibi1;
    this.tvMolT1 = tvMolT1;
    this.tvPayDay1 = tvPayDay1;
    this.tvPercent = tvPercent;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvStoreBank = tvStoreBank;
    this.tvStoreDlgTitle1 = tvStoreDlgTitle1;
    this.tvT2 = tvT2;
    this.tvWelfareCoin = tvWelfareCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStorePayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStorePayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to addView, which throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dlg_store_pay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStorePayPageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // The searches run in the order listed below, and only the first absent id is reported. For
    // example, if tvCurrency1 and tvWelfareCoin were both missing, the exception would name
    // tvCurrency1, the thirteenth search, and the rest would never run.
    missingId: {
      id = R.id.etCustomNum;
      EditText etCustomNum = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNum == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivStoreDlgBack;
      ImageView ivStoreDlgBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreDlgBack == null) {
        break missingId;
      }

      id = R.id.qmuiBtnRecharge;
      QMUIRoundButton qmuiBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtnRecharge == null) {
        break missingId;
      }

      // Each search uses the generic return type of findChildViewById, so a view with this id but
      // another class fails with ClassCastException here, not with the missing-id error.
      id = R.id.rlvMol;
      RecyclerView rlvMol = ViewBindings.findChildViewById(rootView, id);
      if (rlvMol == null) {
        break missingId;
      }

      id = R.id.storeAmountDlgRlv;
      RecyclerView storeAmountDlgRlv = ViewBindings.findChildViewById(rootView, id);
      if (storeAmountDlgRlv == null) {
        break missingId;
      }

      id = R.id.trPayDay;
      TableRow trPayDay = ViewBindings.findChildViewById(rootView, id);
      if (trPayDay == null) {
        break missingId;
      }

      id = R.id.trPayDayL;
      TableRow trPayDayL = ViewBindings.findChildViewById(rootView, id);
      if (trPayDayL == null) {
        break missingId;
      }

      // Sixteen TextView searches follow, in the same order as the constructor parameters, which
      // keeps the final call easy to check against them.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvCouponTips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency1;
      TextView tvCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency1 == null) {
        break missingId;
      }

      id = R.id.tvDaibi;
      TextView tvDaibi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaibi == null) {
        break missingId;
      }

      id = R.id.tvDaibi1;
      TextView tvDaibi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaibi1 == null) {
        break missingId;
      }

      id = R.id.tvMolT1;
      TextView tvMolT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMolT1 == null) {
        break missingId;
      }

      id = R.id.tvPayDay1;
      TextView tvPayDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDay1 == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvStoreBank;
      TextView tvStoreBank = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBank == null) {
        break missingId;
      }

      id = R.id.tvStoreDlgTitle1;
      TextView tvStoreDlgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDlgTitle1 == null) {
        break missingId;
      }

      id = R.id.tvT2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tvWelfareCoin;
      TextView tvWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCoin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a LinearLayout. Each call
      // to bind repeats all twenty-four searches and returns a new instance.
      return new DlgStorePayPageBinding((LinearLayout) rootView, etCustomNum, ivQuestion,
          ivStoreDlgBack, qmuiBtnRecharge, rlvMol, storeAmountDlgRlv, trPayDay, trPayDayL, tvAmount,
          tvAmount1, tvCouponTips, tvCurrency, tvCurrency1, tvDaibi, tvDaibi1, tvMolT1, tvPayDay1,
          tvPercent, tvRight1, tvRight2, tvStoreBank, tvStoreDlgTitle1, tvT2, tvWelfareCoin);
    }
    // The label and this local share a name legally, because labels and variables are separate
    // namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
