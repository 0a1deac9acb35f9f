/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to three
 * FlexboxLayouts, four RadioButtons and a RadioGroup, so callers use fields instead of repeated
 * view lookups. Both inflate overloads create the view tree and hand its root to bind. bind looks
 * up each child by id in a fixed order. It builds the binding only when every lookup succeeds, and
 * otherwise throws an exception that names the first id it could not find. getRoot returns the
 * same root object that bind received.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_game_center.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogGameCenterBinding implements ViewBinding {


    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires. It
     * is the exact view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field named {@code flexbox_layout_1} in the root view.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout1;

    /**
     * The field named {@code flexbox_layout_2} in the root view.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout2;

    /**
     * The field named {@code flexbox_layout_3} in the root view.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout3;

    /**
     * The field named {@code rb_tab_bt} in the root view.
     */
    @NonNull
    public final RadioButton rbTabBt;

    /**
     * The field named {@code rb_tab_discount} in the root view.
     */
    @NonNull
    public final RadioButton rbTabDiscount;

    /**
     * The field named {@code rb_tab_h5} in the root view.
     */
    @NonNull
    public final RadioButton rbTabH5;

    /**
     * The field named {@code rb_tab_single} in the root view.
     */
    @NonNull
    public final RadioButton rbTabSingle;

    /**
     * The field named {@code rg_tab} in the root view.
     */
    @NonNull
    public final RadioGroup rgTab;

    /**
     * Private, so an instance can come only from bind after every lookup has returned a non-null
     * view. All fields are final, so a binding never changes which views it points to.
     */
    private LayoutDialogGameCenterBinding(
            @NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flexboxLayout1,
            @NonNull FlexboxLayout flexboxLayout2,
            @NonNull FlexboxLayout flexboxLayout3,
            @NonNull RadioButton rbTabBt,
            @NonNull RadioButton rbTabDiscount,
            @NonNull RadioButton rbTabH5,
            @NonNull RadioButton rbTabSingle,
            @NonNull RadioGroup rgTab
    ) {
        this.rootView = rootView;
        this.flexboxLayout1 = flexboxLayout1;
        this.flexboxLayout2 = flexboxLayout2;
        this.flexboxLayout3 = flexboxLayout3;
        this.rbTabBt = rbTabBt;
        this.rbTabDiscount = rbTabDiscount;
        this.rbTabH5 = rbTabH5;
        this.rbTabSingle = rbTabSingle;
        this.rgTab = rgTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * container and the caller decides where to add it.
     */
    @NonNull
    public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because inflating attached would
        // make LayoutInflater return the parent instead of the new root, and bind needs the root.
        // Passing parent still lets the root receive layout params suited to that container.
        View root = inflater.inflate(R.layout.layout_dialog_game_center, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogGameCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed. Only a full run of successful lookups reaches the return
        // inside the block.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the first one. For example, if rb_tab_bt and rg_tab are both absent, the block
            // breaks at rb_tab_bt and that name is reported.
            id = R.id.flexbox_layout_1;
            FlexboxLayout flexboxLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout1 == null) {
                break missingId;
            }

            id = R.id.flexbox_layout_2;
            FlexboxLayout flexboxLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout2 == null) {
                break missingId;
            }

            id = R.id.flexbox_layout_3;
            FlexboxLayout flexboxLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout3 == null) {
                break missingId;
            }

            id = R.id.rb_tab_bt;
            RadioButton rbTabBt = ViewBindings.findChildViewById(rootView, id);
            if (rbTabBt == null) {
                break missingId;
            }

            id = R.id.rb_tab_discount;
            RadioButton rbTabDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rbTabDiscount == null) {
                break missingId;
            }

            id = R.id.rb_tab_h5;
            RadioButton rbTabH5 = ViewBindings.findChildViewById(rootView, id);
            if (rbTabH5 == null) {
                break missingId;
            }

            id = R.id.rb_tab_single;
            RadioButton rbTabSingle = ViewBindings.findChildViewById(rootView, id);
            if (rbTabSingle == null) {
                break missingId;
            }

            id = R.id.rg_tab;
            RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
            if (rgTab == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all eight children have already been found.
            return new LayoutDialogGameCenterBinding((LinearLayout) rootView, flexboxLayout1,
                    flexboxLayout2, flexboxLayout3, rbTabBt, rbTabDiscount, rbTabH5, rbTabSingle,
                    rgTab);
        }
        // getResourceName gives the full name of the id, in the form package:id/entry, so the
        // message points at the exact layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
