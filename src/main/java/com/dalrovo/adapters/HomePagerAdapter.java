/*
 * Supplies five fixed pages to a view pager. The constructor creates one fragment per page, and
 * getItem returns those same instances by position. setPrimaryItem records whichever fragment the
 * pager reports as the page now in front, and getCurrentFragment hands that fragment to callers.
 */
package com.dalrovo.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrovo.fragment.HomeFragment;
import com.dalrovo.fragment.PrimeNewFragment;
import com.dalrovo.fragment.QuizFragment;
import com.dalrovo.fragment.SettingFragment;
import com.dalrovo.fragment.VocabFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private ArrayList fragments = new ArrayList();

    private Fragment currentFragment;
    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new VocabFragment());
        fragments.add(new QuizFragment());
        fragments.add(new PrimeNewFragment());
        fragments.add(new SettingFragment());

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns null until the pager first calls setPrimaryItem.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 to 4, since the list holds exactly five fragments; any other value
        // throws from the list.
        return (Fragment)fragments.get(position);
    }

    /**
     * The pager calls this when a page becomes the primary one. The stored reference changes only
     * when a different fragment arrives, and then the base class does its own handling.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if(getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }

        super.setPrimaryItem(container, position, object);
    }
}
