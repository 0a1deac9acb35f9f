/*
 * Describes an empty-list row and lets a holder adjust it. The two chained setters return this, so
 * new EmptyDataVo(res).setLayout(2).setPaddingTop(40) builds a wrapping row with 40 of top padding
 * in one expression. emptyWord, its colour and the listener have getters but no setters, and
 * nothing in this class sets them.
 */
package com.sy277.app.core.data.model.nodata;

import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * The "nothing here" row of a list: an image, an optional text in a colour, and how the row is
 * sized (layout 2 wraps its content below paddingTop; any other value fills the list).
 */
public class EmptyDataVo {
    private int emptyResourceId;
    private String emptyWord;
    private int resEmptyWordColor;
    private int layoutWidth;
    private int paddingTop;
    /**
     * Receives the row's holder, giving a hook to change its views; null means no hook.
     */
    private OnLayoutListener onLayoutListener;

    public EmptyDataVo() {
    }

    public EmptyDataVo(int emptyResourceId) {
        this.emptyResourceId = emptyResourceId;
    }

    public int getEmptyResourceId() {
        return emptyResourceId;
    }

    public String getEmptyWord() {
        return emptyWord;
    }

    public int getResEmptyWordColor() {
        return resEmptyWordColor;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public EmptyDataVo setLayout(int layout) {
        // The value is stored in layoutWidth, and getLayoutWidth returns it.
        this.layoutWidth = layout;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public OnLayoutListener getOnLayoutListener() {
        return onLayoutListener;
    }

    public interface OnLayoutListener {
        void onLayout(EmptyItemHolder.ViewHolder holder);
    }
}
