/*
 * A web view that sorts every scroll into exactly one of three listener calls: end of content
 * reached, at the top, or somewhere between. The end is checked first, so content no taller than
 * the view reports onPageEnd rather than onPageTop.
 */
package com.qk.plugin.customservice.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that tells its listener about scrolling and when the top or the end is reached.
 */
public class ScrollWebView extends WebView {

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener mListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener == null) return;
        // getContentHeight is in CSS pixels, and the scale turns it into view pixels. For example,
        // 1000 × 2.0 = 2000; with a view height of 800 and scrollY 1200 the gap is 0, which is
        // within 1, so onPageEnd fires.
        float contentHeight = getContentHeight() * getScale();
        if (contentHeight - (getHeight() + getScrollY()) <= 1) {
            mListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            mListener.onPageTop(l, t, oldl, oldt);
        } else {
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
