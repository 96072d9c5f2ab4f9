/*
 * Shows a pager of dates, one page per DateItem, and marks a page with a bullet while its date
 * still has unread content. The WHICH_SELECTED preference picks the rule: "1" compares the read
 * and total paragraph counts for the date, "2" checks a read flag keyed by date, id and "Word",
 * and "3" checks one keyed by date and "Quiz". Pages are built fresh in instantiateItem and
 * attached to the ViewPager passed in. Since getItemPosition always answers POSITION_NONE, all of
 * them are rebuilt on notifyDataSetChanged.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.DatePagerBinding;
import com.dalrovo.modal.DateItem;

import java.util.ArrayList;

public class DateAdapterMain extends PagerAdapter {

    Activity activity;
    DateAdapterMain.OnItemClickListener OnItemClickListener;
    ArrayList<DateItem> testitem;
    DatabaseHandler db;

    public DateAdapterMain(Activity activity, ArrayList<DateItem> index, DateAdapterMain.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        testitem = index;
        OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(View view, int position) {
        // A fresh DatabaseHandler is stored in the field for each page.
        db = new DatabaseHandler(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        DatePagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.date_pager, null, false);
        // Rotates the page 180 degrees about its vertical axis.
        binding.mainLayout.setRotationY(180);
        // Commas in the stored date are shown as spaces.
        binding.setDate(testitem.get(position).getDate().replace(",", " "));
        binding.setVariable(7, OnItemClickListener);

        // Only the values "1", "2" and "3" set the bullet. Any other value leaves it as inflated.
        String check = SharePrefrence.getInstance(activity).getString(Utills.WHICH_SELECTED);
        try {
            if (check.equalsIgnoreCase("1")) {
                // Both counts start at 0, so if the read-count query fails, the total is still
                // compared against 0.
                int x = 0, y = 0;
                try {
                    x = db.TodayReadParaGraph1(testitem.get(position).getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    y = db.TodayTotalParaGraphCount(testitem.get(position).getDate());
                    // The bullet shows when the date has no paragraphs or fewer are read than
                    // exist. For example, 3 of 5 read shows it, and 5 of 5 hides it.
                    binding.bullet.setVisibility(y == 0 ? View.VISIBLE : x < y ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (check.equalsIgnoreCase("2")) {
                String result = null;
                String key;
                try {
                    // A non-empty value stored under this key means the date's word was read, and
                    // an empty one shows the bullet.
                    key = testitem.get(position).getDate() + testitem.get(position).getId() + "Word";
                    result = db.getReadUnread(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.bullet.setVisibility(result.equals("") ? View.VISIBLE : View.GONE);
            }
            if (check.equalsIgnoreCase("3")) {
                String result = null;
                String key;
                try {
                    // The quiz flag is keyed by the date alone.
                    key = testitem.get(position).getDate() + "Quiz";
                    result = db.getReadUnread(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.bullet.setVisibility(result.equals("") ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ViewPager) view).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE on every page makes notifyDataSetChanged rebuild all of them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(View view, int i, Object object) {
        ((ViewPager) view).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view.
        return view == object;
    }

    public interface OnItemClickListener {
        /**
         * Receives clicks on a date page. No position is passed with the click.
         */
        public void onDateClick(View view);
    }
}
