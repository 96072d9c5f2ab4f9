/*
 * Inflates a layout holding quizPager and, once the activity is created, gives it a state-saving
 * adapter over the app-wide date list. It moves to the shared page index whenever the tab resumes
 * while the user can see it.
 */
package com.dalrovo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.databinding.QuizHomeFragmentBinding;

/**
 * Quiz tab of the home pager: one QuizDetailFragment page per date of Vocab24App.DatesList,
 * opened at the app-wide page index like the vocab tab.
 */
public class QuizFragment extends BaseFragment {

    QuizHomeFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quiz__home_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager ties the page fragments' lifecycle to this fragment.
        binding.quizPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Read on each call, so the count follows the list as it stands when the pager
                // asks.
                return Vocab24App.DatesList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each element is cast to String, so DatesList must hold strings.
                return QuizDetailFragment.newInstance((String) Vocab24App.DatesList.get(position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab the user sees jumps to pagerValue.
        if (getUserVisibleHint()) {
            // Posted, so the page changes after the resume has finished.
            new Handler().post(() -> binding.quizPager.setCurrentItem(Vocab24App.pagerValue));
        }
    }

    public void setPos(int pos) {
        binding.quizPager.setCurrentItem(pos);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the pager makes this tab visible after it has already resumed, the jump runs again,
        // so coming back to the tab restores the shared page.
        if (isVisible() && isResumed()) {
            onResume();
        }
    }
}
