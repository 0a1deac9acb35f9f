/*
 * Replaces LinkMovementMethod's handling of down and up. It maps the touch point to a character
 * offset and runs the first ClickableSpan there on up, without changing the text's selection.
 * Every other action goes to the parent class.
 */
package com.sy277.v22;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement for the agreement texts: a tap on a ClickableSpan runs it, and the tapped text is
 * not left selected or highlighted.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance, made on first request and reused by every TextView that sets it.
     */
    private static CustomLinkMovementMethod sInstance;

    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null) sInstance = new CustomLinkMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Converts view coordinates to layout coordinates. A touch at x 50 with left padding 10
        // and no scroll gives x 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the TextView has a layout, the touch is not consumed.
        if (layout == null) return false;
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        // A touch off any link returns false, so the TextView or its parents can handle it.
        if (links.length == 0) return false;
        // Down is consumed as well, so the matching up comes back here. Only the up runs the
        // click.
        if (action == MotionEvent.ACTION_UP) links[0].onClick(widget);
        return true;
    }
}
