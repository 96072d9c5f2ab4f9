/*
 * Keeps two parallel lists, fragments and titles, that only addFragment fills, so index i in each
 * describes the same page. getCount, getItem and getPageTitle read those lists by position.
 * addFragment calls no notifyDataSetChanged, so pages are meant to be added before the pager reads
 * the count.
 */
package com.dalrovo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager of the fragments added with addFragment, in the order added; each page's title is the one
 * given with it (shown by a TabLayout set up with the pager).
 */
public class FragPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public FragPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends to both lists together, which keeps their sizes and indexes equal.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
