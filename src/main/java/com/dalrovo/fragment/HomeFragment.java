/*
 * Supplies the hooks DatePagerFragment needs to build a date-based pager on the home screen: the
 * inflated layout, its ViewPager, and one ParagraphFragment per page. It also wires a button that
 * opens LiveTalkActivity.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.LiveTalkActivity;
import com.dalrovo.databinding.HomeFragmentBinding;

public class HomeFragment extends DatePagerFragment {
    HomeFragmentBinding binding;

    @Override
    protected View inflateContent(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // Both app-wide flags are raised each time this layout is inflated.
        Vocab24App.sfotFlag=true;
        Vocab24App.sfotUpdate=true;
        return binding.getRoot();
    }

    @Override
    protected ViewPager pager() {
        return binding.homePager;
    }

    @Override
    protected Fragment createPage(String datestr, int index) {
        // Each page gets the date string and position it is called with, plus an empty second
        // argument.
        return ParagraphFragment.newInstance(datestr, "", index);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the binding assigned in inflateContent, so the layout must already be inflated when
        // this runs.
        binding.liveTalk.setOnClickListener(v -> startActivity(new Intent(getActivity(),LiveTalkActivity.class)));
    }
}
