/*
 * Bundles the confirmation dialogs and requests that act on one trade goods, for use by any
 * BaseFragment. Each action asks through a dialog and sends one TransactionRepository request. The
 * reply goes to resultCallback, which toasts the server's message and runs the caller's onDone
 * only on an OK state. The helper keeps the fragment, that fragment's activity as it was at
 * construction, and one repository.
 */
package com.sy277.app.core.view.transaction.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.repository.transaction.TransactionRepository;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.transaction.sell.TransactionSellFragment;

/**
 * The actions a trade goods offers its owner or buyer (change price, take off the shelf, cancel,
 * delete, edit, how to use), shared by the goods detail page and the trade record rows. Each
 * action that succeeds runs the given refresh.
 */
public class TransactionGoodItemActionHelper {

    private final BaseFragment mFragment;
    /**
     * Taken once, in the constructor, so it is null when the fragment is null or not yet attached;
     * the methods that build dialogs return early in that case.
     */
    private final Activity mActivity;
    private final TransactionRepository mRepository = new TransactionRepository();

    public TransactionGoodItemActionHelper(BaseFragment fragment) {
        this.mFragment = fragment;
        this.mActivity = fragment == null ? null : fragment.getActivity();
    }

    private String getS(int resId) {
        return mActivity.getString(resId);
    }

    /**
     * An OK reply toasts its message only when there is one, then runs onDone, which may be null.
     * A non-OK reply toasts the error and never runs onDone, and a null reply does neither.
     */
    private OnBaseCallback<BaseVo> resultCallback(Runnable onDone) {
        return new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    if (!TextUtils.isEmpty(data.getMsg())) ToastT.success(data.getMsg());
                    if (onDone != null) onDone.run();
                } else {
                    ToastT.error(data.getMsg());
                }
            }
        };
    }

    /**
     * The action runs only from the positive button, after the dialog is dismissed; the negative
     * button just closes the dialog.
     */
    private void confirm(String message, Runnable action) {
        if (mActivity == null) return;
        new AlertDialog.Builder(mActivity)
                .setTitle(getS(R.string.wenxintishi))
                .setMessage(message)
                .setNegativeButton(getS(R.string.quxiao), (d, w) -> d.dismiss())
                .setPositiveButton(getS(R.string.queding), (d, w) -> {
                    d.dismiss();
                    action.run();
                })
                .show();
    }

    /** How a bought account is used: log in to the game with it from this app. */
    public void howToUseGoods() {
        if (mActivity == null) return;
        new AlertDialog.Builder(mActivity)
                .setTitle(getS(R.string.trade_how_to_use_title))
                .setMessage(getS(R.string.trade_how_to_use_content))
                .setPositiveButton(getS(R.string.wozhidaole), (d, w) -> d.dismiss())
                .show();
    }

    public void changeGoodPrice(String gameid, String gid, String price, Runnable onDone) {
        if (mActivity == null) return;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_transaction_change_price, null);
        CustomDialog dialog = new CustomDialog(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        EditText etPrice = view.findViewById(R.id.et_change_price);
        EditText etCode = view.findViewById(R.id.et_password);
        TextView tvGetCode = view.findViewById(R.id.tv_get_price);
        Button btnCancel = view.findViewById(R.id.btn_dialog_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        // The current price is shown as a hint, not as text, so the field starts empty and a new
        // price must be typed.
        etPrice.setHint(price);
        // Requests a trade code for this game; with a null onDone, the reply only produces a
        // toast.
        tvGetCode.setOnClickListener(v -> mRepository.getTradeCode(gameid, resultCallback(null)));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            String p = etPrice.getText().toString().trim();
            int money;
            try {
                // The price is truncated to whole units: "6.9" becomes 6 and passes, while "5.99"
                // becomes 5 and fails. Text that is not a number gets the same warning.
                money = (int) Double.parseDouble(p);
            } catch (NumberFormatException e) {
                ToastT.warning(getS(R.string.chushoujiabudiyu6yuan));
                return;
            }
            if (money < 6) {
                ToastT.warning(getS(R.string.chushoujiabudiyu6yuan));
                return;
            }
            String code = etCode.getText().toString().trim();
            // On a failed change the dialog stays open so the price or code can be corrected; it
            // closes only on an OK reply, before onDone runs.
            mRepository.getModifyGoodPrice(gid, money, code, resultCallback(() -> {
                dialog.dismiss();
                if (onDone != null) onDone.run();
            }));
        });
        dialog.show();
    }

    public void stopSelling(String gid, Runnable onDone) {
        confirm(getS(R.string.trade_confirm_off), () -> mRepository.offLineTradeGood(gid, resultCallback(onDone)));
    }

    /** Taking a goods that is already under review or in a buyer's order off the shelf. */
    public void stopSellingWithTips(String gid, Runnable onDone) {
        // Sends the same off-shelf request as stopSelling; only the confirmation text differs.
        confirm(getS(R.string.trade_confirm_off_tips), () -> mRepository.offLineTradeGood(gid, resultCallback(onDone)));
    }

    public void cancelTradeGood(String gid, Runnable onDone) {
        confirm(getS(R.string.trade_confirm_cancel), () -> mRepository.cancelTradeGoods(gid, resultCallback(onDone)));
    }

    public void deleteTradeGood(String gid, Runnable onDone) {
        confirm(getS(R.string.trade_confirm_delete), () -> mRepository.deleteTradeRecord(gid, resultCallback(onDone)));
    }

    /** Opens the sell page on this goods; its result comes back under requestCode. */
    public void modifyGoodItem(String gid, int requestCode) {
        if (mFragment != null) {
            // Nothing opens when the helper was built without a fragment.
            mFragment.startForResult(TransactionSellFragment.newInstance(gid), requestCode);
        }
    }
}
