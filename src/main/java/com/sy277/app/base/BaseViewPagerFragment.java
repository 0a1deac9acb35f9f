/*
 * Hosts child fragments in a ViewPager with a SlidingTabLayout above it. initView finds both
 * views, so it must have run before a subclass calls setAdapter. setAdapter builds a pager adapter
 * over createFragments, styles the tabs and ties them to the pager with the titles from
 * createPageTitle.
 */
package com.sy277.app.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy277.app.R;

import java.util.List;

/**
 * A screen of tabbed pages: createPageTitle names the tabs, createFragments gives one page per
 * title in the same order. Subclasses call setAdapter once their view is set up. With isNewTab the
 * tabs share the width equally; otherwise they scroll.
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    protected boolean isNewTab = false;
    protected SlidingTabLayout mTabLayout;
    protected ViewPager mViewPager;
    /** Page shown first by setAdapter. */
    protected int currentPosition = 0;

    protected abstract String[] createPageTitle();

    protected abstract List<Fragment> createFragments();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_view_pager;
    }

    @Override
    public int getContentResId() {
        return R.id.view_pager;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    protected void setAdapter() {
        final String[] titles = createPageTitle();
        final List<Fragment> fragments = createFragments();
        // Keeps every page alive, so switching tabs never destroys and rebuilds a page; for
        // example, 4 fragments give a limit of 4.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Only the page on screen is resumed; the other pages stay at most started and are resumed
        // when their tab is selected.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // isNewTab is read only here, so it must be set before setAdapter runs.
        mTabLayout.setTabSpaceEqual(isNewTab);
        int main = androidx.core.content.ContextCompat.getColor(_mActivity, R.color.color_main);
        mTabLayout.setIndicatorColor(main);
        mTabLayout.setTextSelectColor(main);
        // Selected tabs and the indicator use the main color, while unselected tabs use a fixed
        // color.
        mTabLayout.setTextUnselectColor(Color.parseColor("#666666"));
        // Called after the pager has its adapter, so the tabs are tied to a pager that already has
        // its pages.
        mTabLayout.setViewPager(mViewPager, titles);
        // Tab 0 is selected by default, so only a later in-range page is switched to; an
        // out-of-range value is ignored.
        if (currentPosition > 0 && currentPosition < fragments.size()) {
            mTabLayout.setCurrentTab(currentPosition);
        }
    }
}
