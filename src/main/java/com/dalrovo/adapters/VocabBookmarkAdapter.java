/*
 * Builds one page per bookmarked vocabulary entry for a vertical pager, inflating a data-binding
 * layout and binding to it the entry, its related forms joined into one string, the list size, the
 * page position and the click listener. Each page's header and trick layout get rounded corners,
 * and the trick layout's background colors come from the theme preference. The auto-image
 * preference decides whether the entry's image is loaded. Because getItemPosition reports every
 * page as gone, notifyDataSetChanged rebuilds all pages from the current list.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.VocabBookItemBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;

import java.util.ArrayList;

public class VocabBookmarkAdapter extends PagerAdapter {
    /**
     * Holds BookMarkItemModel objects in a raw list, so every access casts; the caller's list is
     * stored as given, so later changes to it show up once notifyDataSetChanged rebuilds the
     * pages.
     */
    ArrayList list;
    Activity activity;
    OnItemClickListener OnItemClickListener;
    DatabaseHandler db;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, BookMarkItemModel modal);
    }

    public VocabBookmarkAdapter(Activity activity, ArrayList list, OnItemClickListener modules) {
        this.activity = activity;
        this.list = list;
        this.OnItemClickListener = modules;
        this.db = new DatabaseHandler(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        VocabBookItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.vocab_book_item, null, false);

        String fst = "";
        // Joins each related form's getFst value with a trailing ", ", so forms "go" and "went"
        // give "go, went, "; a null or empty form list leaves the string empty.
        if (((BookMarkItemModel) list.get(position)).getRelatedForms() != null) {
            for (int i = 0; i < ((BookMarkItemModel) list.get(position)).getRelatedForms().size(); i++) {
                fst += (((BookMarkItemModel.RelatedForm) ((BookMarkItemModel) list.get(position)).getRelatedForms().get(i)).getFst() + ", ");
            }
        }

        binding.setVariable(BR.item, (list.get(position)));
        binding.setVariable(BR.size, (list.size()));
        binding.setVariable(BR.Related, fst);
        binding.setVariable(BR.index, (position));
        binding.setVariable(BR.OnItemClickListener, (OnItemClickListener));

        binding.setVariable(BR.OnItemClickListener, (OnItemClickListener));

        binding.cvHeader.setCornerRadius(100);
        binding.TrickLayout.setCornerRadius(100);

        // The theme is matched case-insensitively against "Night", which gets white on both
        // colors; every other theme value takes the two resource colors.
        if (AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night")) {
            binding.TrickLayout.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.TrickLayout.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));
        }

        // With the auto-image preference off, imageView1 keeps whatever the layout sets by
        // default.
        if (AppPreferenceManager.getAutoImage(activity)) {
            DataBindingAdapter.setProfileSrcUrl(binding.imageView1, ((BookMarkItemModel) list.get(position)).getImage());
        }

        ((VerticalViewPager) container).addView(binding.getRoot());
        // The root view is both added to the pager and returned as the page key, which is what
        // lets isViewFromObject match by identity.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((VerticalViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so positions, sizes and related-form text never go stale.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page's root view itself as its key.
        return view == object;
    }
}
