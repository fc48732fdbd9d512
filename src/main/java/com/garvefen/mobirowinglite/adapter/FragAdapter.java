/*
 * Feeds a view pager from a fixed list of fragments: the page position indexes the list directly,
 * and the page count is the list's size.
 */
package com.garvefen.mobirowinglite.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a pager, one fragment each, in the order given.
 */
public class FragAdapter extends FragmentPagerAdapter {
    /**
     * Held as given, not copied, so later changes to the caller's list show up here.
     */
    private final List<? extends Fragment> fragments;

    public FragAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
