/*
 * Pages through bookmarked quiz questions in a ViewPager, one page per id in paraIdList. For each
 * page, instantiateItem reads the stored question JSON from DatabaseHandler by id, parses it with
 * Gson into a BookMarkItemModel, and binds it with the position, total count and click listener.
 * Pages are inflated without a parent, added to the pager by hand and removed in destroyItem.
 * isViewFromObject matches the returned root view against the pager's children.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.QuizBookmarkItemBinding;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QuizBookmarkAdapter extends PagerAdapter {
    Activity activity;
    ArrayList paraIdList;
    OnItemClickListener OnItemClickListener;
    DatabaseHandler db;

    public QuizBookmarkAdapter(Activity context, ArrayList paraId, OnItemClickListener OnItemClickListener) {
        this.activity = context;
        this.paraIdList = paraId;
        this.OnItemClickListener = OnItemClickListener;
        db = new DatabaseHandler(context);
    }

    @Override
    public int getCount() {
        return paraIdList.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        QuizBookmarkItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.quiz_bookmark_item, null, false);
        db = new DatabaseHandler(activity);
        // The id list holds Strings, and each one is the key passed to getBookQuestion.
        String model = db.getBookQuestion((String) paraIdList.get(position));
        Type listType = new TypeToken<BookMarkItemModel>() {
        }.getType();
        // When the stored JSON is null or empty, Gson returns null and the layout receives a null
        // item.
        BookMarkItemModel item = new Gson().fromJson(model, listType);

        itemBinding.setVariable(BR.item, item);
        itemBinding.setVariable(BR.index, position);
        itemBinding.setVariable(BR.size, paraIdList.size());
        itemBinding.setVariable(BR.OnItemClickListener, OnItemClickListener);

        ((ViewPager) container).addView(itemBinding.getRoot());
        // The root view itself is the page key, which is why isViewFromObject can compare by
        // identity.
        return itemBinding.getRoot();
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page rebuild on notifyDataSetChanged, so each shown page is
        // read from the database again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, BookMarkItemModel model);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
