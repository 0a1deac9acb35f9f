/*
 * Binds the item_integral_detail layout: a LinearLayout root with three required TextViews. The
 * inflate overloads build the tree and delegate to bind. bind resolves tv_integral_count,
 * tv_remark and tv_time in that order and throws on the first one it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemIntegralDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIntegralCount;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    private ItemIntegralDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvIntegralCount, @NonNull TextView tvRemark,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvIntegralCount = tvIntegralCount;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without LayoutParams taken from its XML until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView, so the parent only informs layout parameters; with
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup jumps past the constructor call with id still naming the missing view.
        missingId: {
            id = R.id.tv_integral_count;
            // Only descendants of rootView are searched; a null result means no child carries the
            // id.
            TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralCount == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after all
            // three lookups have succeeded.
            return new ItemIntegralDetailBinding((LinearLayout) rootView, tvIntegralCount, tvRemark,
                    tvTime);
        }
        // For example, if tv_remark is absent, tv_integral_count is found first, the second lookup
        // breaks out, tv_time is never searched for, and the message ends in "id/tv_remark".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
