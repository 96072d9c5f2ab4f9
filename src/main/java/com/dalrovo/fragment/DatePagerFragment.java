/*
 * Base for screens that page through dates; subclasses supply the layout, the ViewPager and one
 * page fragment per date. The pages come from the shared Vocab24App.DatesList. The shared
 * Vocab24App.pagerValue picks the page shown after setup, on resume and when the fragment is
 * unhidden. A page change goes to a VocabMainActivity host as the raw position, or to a host
 * implementing OnNewsItemSelectedListener as a reversed index.
 */
package com.dalrovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.Vocab24App;
import com.dalrovo.interfaces.OnNewsItemSelectedListener;
import com.dalrovo.newcode.VocabMainActivity;

/**
 * Used to show date pager.
 */

public abstract class DatePagerFragment extends BaseFragment {

    private Fragment currentPage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateContent(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other pages stay started.
        pager().setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return Vocab24App.DatesList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return createPage(Vocab24App.DatesList.get(position), position);
            }


            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                currentPage = (Fragment) object;
                super.setPrimaryItem(container, position, object);
            }
        });
        // Jumps without animation to the shared index before the listener is attached, so this
        // first jump is not reported to the host.
        pager().setCurrentItem(Vocab24App.pagerValue, false);
        pager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A VocabMainActivity host takes priority and gets the raw position. The reversed
                // index goes only to other listener hosts; for example, with 10 dates position 0
                // is reported as 9 and position 9 as 0.
                if (getParentActivity() != null) {
                    getParentActivity().PageSelected(position);
                } else if (getActivity() instanceof OnNewsItemSelectedListener) {
                    // the older home's date strip runs from today back (see Vocab24App.setDates)
                    ((OnNewsItemSelectedListener) getActivity()).onNewsItemPicked(Vocab24App.DatesList.size() - 1 - position);
                }
            }

        });
    }

    public void setPos(int position) {
        // Unlike the syncs on resume and unhide, this jump is animated, and a changed page is
        // reported through the page listener.
        pager().setCurrentItem(position);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            syncToSelectedDate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        syncToSelectedDate();
    }

    private void syncToSelectedDate() {
        // Skips the sync while the fragment is hidden or not attached to an activity.
        if (isHidden() || getActivity() == null || !isAdded()) {
            return;
        }
        pager().setCurrentItem(Vocab24App.pagerValue, false);
    }

    public VocabMainActivity getParentActivity() {
        if (getActivity() instanceof VocabMainActivity) {
            return (VocabMainActivity) getActivity();
        }
        return null;
    }



    protected abstract View inflateContent(LayoutInflater inflater, ViewGroup container);

    protected abstract ViewPager pager();

    protected abstract Fragment createPage(String date, int position);
}
