package com.sy277.app.core.view.tryplay;

import android.os.Bundle;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * "试玩游戏" (home menu, jump page_type "trial" with trial_list 1): the API stand-in offers no trial
 * games, so the page shows its empty state under its title.
 */
public class TryGamePlayListFragment extends BaseFragment {

    public static TryGamePlayListFragment newInstance() {
        return new TryGamePlayListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.empty_data_view;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_rootView;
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
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.shiwanyouxi));
        ImageView icon = (ImageView) findViewById(R.id.iv_error_icon);
        icon.setImageResource(R.mipmap.img_empty_data_1);
    }
}
