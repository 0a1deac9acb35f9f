/*
 * A two-tab pager. createPageTitle and createFragments give the titles and pages in the same
 * order. initView takes the opening tab from the position argument before setAdapter builds the
 * pager, with isNewTab set as well.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的福利: the user's favourite games (tab 0) and gift cards (tab 1).
 */
public class GameWelfareFragment extends BaseViewPagerFragment {

    /** position: 0 favourite games, 1 gift cards. */
    public static GameWelfareFragment newInstance(int position) {
        GameWelfareFragment fragment = new GameWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String[] createPageTitle() {
        // Title order must match the fragment order in createFragments: index 0 is the favourite
        // games and index 1 the gift cards.
        return new String[]{getS(R.string.screens_shoucangyouxi), getS(R.string.screens_wodelibao)};
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyFavouriteGameListFragment());
        fragments.add(new MyGiftCardListFragment());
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
        // Set after super.initView and before setAdapter; a missing argument or key opens tab 0.
        if (getArguments() != null) currentPosition = getArguments().getInt("position", 0);
        isNewTab = true;
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.screens_wodefuli));
        setAdapter();
    }
}
