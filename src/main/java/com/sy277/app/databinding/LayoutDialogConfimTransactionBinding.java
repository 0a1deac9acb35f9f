/*
 * Inflates layout_dialog_confim_transaction and binds seven required children of its LinearLayout
 * root: two Buttons, a CheckBox, an EditText and three TextViews. Both inflate overloads end in
 * bind. bind looks up each id in turn and constructs the binding only when all seven are present;
 * otherwise it throws naming the first missing id. The fields are final and set once, so the
 * binding is a fixed snapshot of the views found at bind time.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogConfimTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvTips4;

    @NonNull
    public final TextView tvTransactionPrice;

    @NonNull
    public final TextView tvWarning;

    /**
     * The constructor is reached only from bind, once all seven lookups have returned non-null
     * views.
     */
    private LayoutDialogConfimTransactionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull CheckBox cbAgreement, @NonNull EditText etPassword,
            @NonNull TextView tvTips4, @NonNull TextView tvTransactionPrice, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbAgreement = cbAgreement;
        this.etPassword = etPassword;
        this.tvTips4 = tvTips4;
        this.tvTransactionPrice = tvTransactionPrice;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogConfimTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attaching; the caller is left to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogConfimTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately passed as false to the inflater. The parent, when given,
        // only contributes layout parameters, so the view returned here is always the layout's own
        // root.
        View root = inflater.inflate(R.layout.layout_dialog_confim_transaction, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent; with a null parent and true, addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogConfimTransactionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // The order of these checks decides which id the error reports. For example, if both
        // et_password and tvWarning are absent, et_password is checked first and is the one named.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            // The assignment casts to CheckBox, so a view with this id of a different class fails
            // with ClassCastException rather than reaching the null check.
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.tv_tips_4;
            TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips4 == null) {
                break missingId;
            }

            id = R.id.tv_transaction_price;
            TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionPrice == null) {
                break missingId;
            }

            // This id is camelCase, unlike the snake_case ids above it. Renaming it in the layout
            // means changing the R.id reference here as well.
            id = R.id.tvWarning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout's top element
            // is of another type.
            return new LayoutDialogConfimTransactionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    cbAgreement, etPassword, tvTips4, tvTransactionPrice, tvWarning);
        }
        // id still holds the failed lookup, and getResourceName expands it to a package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
