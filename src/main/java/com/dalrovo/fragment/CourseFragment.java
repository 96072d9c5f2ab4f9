package com.dalrovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.FragmentCourseBinding;

/**
 * Course page shell: the fragment_course list with pull-to-refresh, the no-data and no-internet
 * panels. Nothing in the app fills its list yet, so it shows the no-data panel.
 */
public class CourseFragment extends BaseFragment {

    FragmentCourseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false);
        binding.setFragment(this);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.swipeRefreshLayout.setRefreshing(false));
        binding.rvHomePara.hideShimmerAdapter();
        binding.noData.nobookmark.setText(R.string.content_coming_soon);
        binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
