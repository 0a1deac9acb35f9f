package com.sy277.app.core.view.transfer;

import android.os.Bundle;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * "游戏转游" (home menu, jump page_type "transfer"). The API stand-in offers no transfer records, so
 * the page shows its empty state under its title.
 */
public class TransferMainFragment extends BaseFragment {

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
        initActionBackBarAndTitle(getS(R.string.youxizhuanyou));
        ImageView icon = (ImageView) findViewById(R.id.iv_error_icon);
        icon.setImageResource(R.mipmap.img_empty_data_1);
    }
}
