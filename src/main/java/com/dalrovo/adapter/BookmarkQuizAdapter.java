/*
 * Shows bookmarked quiz questions as read-only review pages in a ViewPager. Each page renders the
 * direction, the question and up to five options as HTML with inline images, and marks the correct
 * option in green. The submit button is hidden, and a tap on the scroll area reports the page
 * position to the listener. Options picks the option to highlight from the stored answer, and back
 * applies the colours. Because getItemPosition always answers POSITION_NONE, a data change
 * rebuilds every page.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.bitmapCache.URLImageParser;
import com.dalrovo.databinding.StartTestAdapterBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;

import java.util.List;

public class BookmarkQuizAdapter extends PagerAdapter {

    Activity activity;
    List<QuestionList> testitem;
    BookmarkQuizAdapter.OnItemClickListener OnItemClickListener;

    public BookmarkQuizAdapter(Activity activity, List<QuestionList> itemList, BookmarkQuizAdapter.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        testitem = itemList;
        OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(View view, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        StartTestAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.start_test_adapter, null, false);
        QuestionList item = testitem.get(position);
        // Only the first "<p>" is removed, so the rendered text does not open with a paragraph
        // break. URLImageParser loads any images into this TextView.
        binding.tvDirection.setText(Html.fromHtml(item.getDirection().replaceFirst("<p>", ""), new URLImageParser(binding.tvDirection, activity), null));
        // An empty direction or question hides its view. These strings must be non-null, since
        // equals is called on them.
        binding.tvDirection.setVisibility(item.getDirection().equals("") ? View.GONE : View.VISIBLE);
        binding.txtQuestion.setVisibility(item.getQuestion().equals("") ? View.GONE : View.VISIBLE);
        // Option E and its label appear only when there are five or more options. For example,
        // noofoption 4 hides both.
        binding.tvOptionE.setVisibility(item.getNoofoption() < 5 ? View.GONE : View.VISIBLE);
        binding.IDE.setVisibility(item.getNoofoption() < 5 ? View.GONE : View.VISIBLE);
        // Review pages have no submit step.
        binding.BtnSubmit.setVisibility(View.GONE);
        // The stored answer may carry HTML, so it is reduced to plain text before it is matched
        // against the option keys.
        Options(Html.fromHtml(item.getAnswer()).toString(), "", binding);
        binding.txtQuestion.setText(Html.fromHtml(item.getQuestion().replaceFirst("<p>", ""), new URLImageParser(binding.txtQuestion, activity), null));
        binding.tvOptionA.setText(Html.fromHtml(item.getOpt1().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionA, activity), null));
        binding.tvOptionB.setText(Html.fromHtml(item.getOpt2().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionB, activity), null));
        binding.tvOptionC.setText(Html.fromHtml(item.getOpt3().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionC, activity), null));
        binding.tvOptionD.setText(Html.fromHtml(item.getOpt4().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionD, activity), null));
        binding.tvOptionE.setText(Html.fromHtml(item.getOpt5().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionE, activity), null));

        binding.scrollViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so the anonymous listener keeps this page's index.
                OnItemClickListener.onItemClick(v, position);
            }
        });
        ((ViewPager) view).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View view, int i, Object object) {
        ((ViewPager) view).removeView((View) object);
    }

    /**
     * Matches the lower-case keys "optiona" to "optione" exactly. Any other value, including one
     * in different case or with extra characters, highlights nothing.
     */
    private void Options(String ans, String BookOptions, StartTestAdapterBinding binding) {
        switch (ans) {
            case "optiona":
                back(binding.IDA, binding.QueALayout, activity.getResources().getColor(R.color.Quiz_green), R.drawable.green_quiz);
                break;
            case "optionb":
                back(binding.IDB, binding.QueBLayout, activity.getResources().getColor(R.color.Quiz_green), R.drawable.green_quiz);
                break;
            case "optionc":
                back(binding.IDC, binding.QueCLayout, activity.getResources().getColor(R.color.Quiz_green), R.drawable.green_quiz);
                break;
            case "optiond":
                back(binding.IDD, binding.QueDLayout, activity.getResources().getColor(R.color.Quiz_green), R.drawable.green_quiz);
                break;
            case "optione":
                back(binding.IDE, binding.QueELayout, activity.getResources().getColor(R.color.Quiz_green), R.drawable.green_quiz);
                break;
        }
    }

    /**
     * Turns the option's label white on the given drawable and colours the bordered box behind the
     * option.
     */
    void back(TextView id, LinearLayout optionLayout, int color, int green) {
        id.setTextColor(Color.WHITE);
        id.setBackgroundResource(green);
        // Builds the box background from quiz_white_border_box in the given colour.
        optionLayout.setBackground(Utils.DrawableChange(activity, R.drawable.quiz_white_border_box, color));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE on every page makes notifyDataSetChanged re-create all of them.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, so identity decides the match.
        return view == object;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
