/*
 * Hosts CouponListFragment as a child inside fl_container under the mall's title bar. It loads
 * nothing itself and clears its loading layer at once.
 */
package com.sy277.app.core.view.community.integral;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.coupon.CouponListFragment;
import com.sy277.app.core.vm.coupon.CouponViewModel;

/**
 * Points mall: the coupon centre list (which holds the coupons bought with points) under the
 * mall's title.
 */
public class CommunityIntegralMallFragment extends BaseFragment<CouponViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_screens_container;
    }

    @Override
    public int getContentResId() {
        return R.id.fl_container;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(R.string.screens_jifenshangcheng);
        showSuccess();
        // After recreation the child fragment manager restores the list; adding only when the
        // container is empty keeps a second list from stacking on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, instead of throwing.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new CouponListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
