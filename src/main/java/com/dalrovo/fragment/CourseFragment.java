/*
 * Builds the course screen with static content only: pull-to-refresh stops at once and the
 * empty-state panel shows a coming-soon text.
 */
package com.dalrovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.FragmentCourseBinding;
import com.dalrovo.databinding.FragmentCourseBindingImpl;

/**
 * Course page shell: the fragment_course list with pull-to-refresh, the no-data and no-internet
 * panels. Nothing in the app fills its list yet, so it shows the no-data panel.
 */
public class CourseFragment extends BaseFragment {

    FragmentCourseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The app's DataBinderMapperImpl has no entry for fragment_course, so DataBindingUtil would
        // return null: the binding is made from the inflated view instead.
        FragmentCourseBindingImpl impl = new FragmentCourseBindingImpl(null, inflater.inflate(R.layout.fragment_course, container, false));
        impl.setFragment(this);
        binding = impl;
        swipeRefesh(binding.swipeRefreshLayout);
        // Pulling to refresh stops the spinner immediately, since there is nothing to reload.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.swipeRefreshLayout.setRefreshing(false));
        // Hides the list's shimmer placeholder so that only the empty-state panel shows.
        binding.rvHomePara.hideShimmerAdapter();
        binding.noData.nobookmark.setText(R.string.content_coming_soon);
        // The panel is shown outright, not after an empty result.
        binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
