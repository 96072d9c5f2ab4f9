/*
 * Creates one pager page for each entry in the shared AppController.arrDateItem list. Each page
 * holds a RecyclerView whose QuizInsideAdapter is built from that entry's id and the presenter.
 * Pages are added to and removed from a HorizontalViewPager directly. Because getItemPosition
 * returns POSITION_NONE, every page is rebuilt on notifyDataSetChanged.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.AppController;
import com.dalrovo.R;
import com.dalrovo.databinding.QuizAdapterBinding;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.presenter.HomeQuizPresenter;

public class QuizAdapter extends PagerAdapter {
    Activity activity;
    HomeQuizPresenter presenter;

    public QuizAdapter(Activity activity, HomeQuizPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // The count is read from the static list on each call, so changes to that list show after
        // notifyDataSetChanged.
        return AppController.arrDateItem.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QuizAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.quiz_adapter, null, false);
        // Padding is given in pixels: 10 at the top, 10 on the right, 5 at the bottom and none on
        // the left.
        binding.mainLayout.setPadding(0, 10, 10, 5);
        // Mirrors the page by 180 degrees around the vertical axis, as NewParagraphAdapter does
        // with its pages.
        binding.mainLayout.setRotationY(180);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setHasFixedSize(true);
        QuizInsideAdapter adapter = new QuizInsideAdapter(activity, AppController.arrDateItem.get(position).getId(), presenter);
        binding.recyclerView.setAdapter(adapter);
        ((HorizontalViewPager) container).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((HorizontalViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
