/*
 * Holds typed references to the views of the top-up screen: a LinearLayout root with a recharge
 * button, an amount field, a coin list, a payment radio group and two labels. Both inflate methods
 * build the tree from R.layout.fragment_top_up and pass it to bind. bind looks up every required
 * view by id and throws if any is absent, so a returned binding always has all eleven child fields
 * set. Code holding an already inflated tree can call bind directly; getRoot then gives the view
 * to display.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentTopUpBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etPtbCount;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEtAmount;

  @NonNull
  public final RecyclerView recyclerViewCoin;

  @NonNull
  public final RadioGroup rgRecharge;

  @NonNull
  public final RadioButton tabAlipayRecharge;

  @NonNull
  public final RadioButton tabWechatRecharge;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPtbCount;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTopUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull EditText etPtbCount, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEtAmount, @NonNull RecyclerView recyclerViewCoin,
      @NonNull RadioGroup rgRecharge, @NonNull RadioButton tabAlipayRecharge,
      @NonNull RadioButton tabWechatRecharge, @NonNull TextView tvAccount,
      @NonNull TextView tvPtbCount, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etPtbCount = etPtbCount;
    this.llContentLayout = llContentLayout;
    this.llEtAmount = llEtAmount;
    this.recyclerViewCoin = recyclerViewCoin;
    this.rgRecharge = rgRecharge;
    this.tabAlipayRecharge = tabAlipayRecharge;
    this.tabWechatRecharge = tabWechatRecharge;
    this.tvAccount = tvAccount;
    this.tvPtbCount = tvPtbCount;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * and the single addView below does the attaching. parent must be non-null whenever
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view in this order. For example, if btn_recharge is found but et_ptb_count is not, id holds
    // R.id.et_ptb_count when the block is left.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_ptb_count;
      EditText etPtbCount = ViewBindings.findChildViewById(rootView, id);
      if (etPtbCount == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_et_amount;
      LinearLayout llEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEtAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView_coin;
      RecyclerView recyclerViewCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoin == null) {
        break missingId;
      }

      id = R.id.rg_recharge;
      RadioGroup rgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rgRecharge == null) {
        break missingId;
      }

      id = R.id.tab_alipay_recharge;
      RadioButton tabAlipayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabAlipayRecharge == null) {
        break missingId;
      }

      id = R.id.tab_wechat_recharge;
      RadioButton tabWechatRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabWechatRecharge == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_ptb_count;
      TextView tvPtbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPtbCount == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTopUpBinding((LinearLayout) rootView, btnRecharge, etPtbCount,
          llContentLayout, llEtAmount, recyclerViewCoin, rgRecharge, tabAlipayRecharge,
          tabWechatRecharge, tvAccount, tvPtbCount, viewSpace);
    }
    // Turns the failing id into its package:type/entry resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
