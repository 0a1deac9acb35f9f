/*
 * Gives item holders one way to open a jump target. It takes the activity from the holder's
 * fragment first, or else from its context, and hands the bean to AppJumpAction.
 */
package com.sy277.app.base.holder;

import android.app.Activity;
import android.content.Context;

import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * Item holder that can open a server-driven jump target from its row.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    public BaseItemHolder(Context context) {
        super(context);
    }

    public void appJump(AppBaseJumpInfoBean jumpInfo) {
        if (jumpInfo == null) return;
        Activity activity = null;
        if (_mFragment != null) {
            activity = _mFragment.getActivity();
        } else if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        // With no activity, for example a detached fragment or a context that is not an activity,
        // the jump is skipped.
        if (activity == null) return;
        new AppJumpAction(activity, _mFragment).jumpAction(jumpInfo);
    }

    public void appJump(String pageType, AppBaseJumpInfoBean.ParamBean param) {
        appJump(new AppBaseJumpInfoBean(pageType, param));
    }
}
