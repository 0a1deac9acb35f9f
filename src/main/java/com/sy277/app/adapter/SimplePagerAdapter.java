/*
 * A pager whose pages are the given views themselves. instantiateItem adds the view for a position
 * to the pager and returns it as the page key. isViewFromObject matches by identity, and
 * destroyItem removes the view again.
 */
package com.sy277.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A pager over ready-made views, one page per view, with the given page titles.
 */
public class SimplePagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final String[] titles;

    public SimplePagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = views.get(position);
        // addView throws for a view that still has a parent, so each view must be detached when
        // its page is created.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or short title array yields an empty title instead of an index error.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
