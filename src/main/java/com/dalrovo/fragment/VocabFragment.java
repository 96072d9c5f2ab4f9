/*
 * Hosts a ViewPager with one VocabDetailFragment per entry in Vocab24App.DatesList and restores
 * the page stored in Vocab24App.pagerValue when the fragment resumes while visible. Page changes
 * are reported to the host activity. A VocabMainActivity receives the raw position, while an
 * OnNewsItemSelectedListener receives the index counted from the list's end. Activity results with
 * request code 102 are passed to the page currently showing.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.interfaces.OnNewsItemSelectedListener;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.databinding.VocabFragmentBinding;

public class VocabFragment extends BaseFragment {

    VocabFragmentBinding binding;
    VocabDetailFragment dataFragment;

    /**
     * Returns null when the host is missing or is not a VocabMainActivity, so callers must check
     * before using it.
     */
    public VocabMainActivity getParentActivity() {
        if (getActivity() != null && getActivity() instanceof VocabMainActivity) {
            return (VocabMainActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page count reads the shared list on each call, so it reflects the list's size
        // whenever the adapter asks.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return Vocab24App.DatesList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // dataFragment always points at the page created most recently.
                dataFragment = VocabDetailFragment.newInstance(Vocab24App.DatesList.get(position));
                return dataFragment;
            }
        };
        binding.vocabPager.setAdapter(adapterViewPager);
        binding.vocabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //update share/bookmark buttons visibility according to current loaded fragment
                if (getParentActivity() != null)
                    getParentActivity().PageSelected(position);
                else if (getActivity() instanceof OnNewsItemSelectedListener)
                    ((OnNewsItemSelectedListener) getActivity()).onNewsItemPicked(Vocab24App.DatesList.size() - 1 - position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only request code 102 with RESULT_OK is forwarded, and it goes to the current page.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // For an existing page, instantiateItem returns the fragment already attached to the
            // pager rather than building a new one, which is why this finds the visible page and
            // not dataFragment.
            Object current = binding.vocabPager.getAdapter().instantiateItem(binding.vocabPager, binding.vocabPager.getCurrentItem());
            if (current instanceof VocabDetailFragment) {
                ((VocabDetailFragment) current).checkBookmarkFromDialog(data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.vocab_fragment, container, false);
        return binding.getRoot();
    }

    /*
     * On resume, move the pager to the stored page index
     * */
    @Override
    public void onResume() {
        super.onResume();
        // The page change is posted to the handler so that it runs after the current message, once
        // the pager and adapter are set up.
        if (getUserVisibleHint()) {
            try {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.vocabPager.setCurrentItem(Vocab24App.pagerValue);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs binding, so it works only after onCreateView has run.
     */
    public void setPos(int pos) {
        binding.vocabPager.setCurrentItem(pos);
    }

    /*
     * re-run the resume logic when the fragment becomes visible while resumed
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks keep onResume from running before the view exists or while the fragment is
        // paused.
        if (isVisible() && isResumed()) {
            onResume();
        }
    }


}
