// Stand-in for the unserved library me.bakumon.library (bulletin view): only the members this app calls.
package me.bakumon.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import me.bakumon.library.R;
import me.bakumon.library.adapter.BulletinAdapter;

/** Cycles through its adapter's views one at a time (a scrolling notice board). */
public class BulletinView extends ViewFlipper {

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }

    private OnBulletinItemClickListener listener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BulletinView);
        setFlipInterval(a.getInt(R.styleable.BulletinView_bulletinInterval, 3000));
        setInAnimation(AnimationUtils.loadAnimation(context,
                a.getResourceId(R.styleable.BulletinView_bulletinEnterAnim, anim(context, "bulletin_item_enter"))));
        setOutAnimation(AnimationUtils.loadAnimation(context,
                a.getResourceId(R.styleable.BulletinView_bulletinLeaveAnim, anim(context, "bulletin_item_leave"))));
        a.recycle();
    }

    // The animations by name: this build's aapt can't keep the anim ids of the committed R class.
    private static int anim(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    public void setAdapter(BulletinAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View v = adapter.getView(i);
            v.setOnClickListener(view -> {
                if (listener != null) listener.onBulletinItemClick(position);
            });
            addView(v);
        }
        if (getChildCount() > 1) startFlipping();
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.listener = listener;
    }
}
