/*
 * Screen with two tabs that builds its page titles and page fragments as two parallel lists.
 * initView sets isNewTab, marks the screen as loaded with showSuccess, adds a back bar whose title
 * comes from a string resource, and only then calls setAdapter.
 */
package com.sy277.v30.welfare;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  福利
 *
 */
public class WelfareMainFragment extends BaseViewPagerFragment {
    @Override
    protected String[] createPageTitle() {
        return new String[]{
                getS(R.string.shouru),
                getS(R.string.zhichu)
        };
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Keep this order in step with createPageTitle: the fragment built with argument 1 sits at
        // index 0, beside the first title, and argument 2 sits beside the second.
        fragments.add(WelfareListFragment.newInstance(1));
        fragments.add(WelfareListFragment.newInstance(2));
        return fragments;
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
        isNewTab = true;
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.chongzhimingxi));
        setAdapter();
    }
}
