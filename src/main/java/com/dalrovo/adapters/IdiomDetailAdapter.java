/*
 * Pages through VocabWordItem entries in a VerticalViewPager. instantiateItem inflates a new
 * idiom_word_detail binding for each page, fills its variables, adds its root to the container and
 * returns that root as the page key. isViewFromObject matches the key by identity, and destroyItem
 * removes the same view. Because getItemPosition returns POSITION_NONE, every page is rebuilt
 * after notifyDataSetChanged.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.databinding.IdiomWordDetailBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabWordItem;

import java.util.ArrayList;

public class IdiomDetailAdapter extends PagerAdapter {

    Activity activity;
    OnItemClickListener OnItemClickListener;
    ArrayList list;

    public IdiomDetailAdapter(Activity activity, ArrayList list, OnItemClickListener
            OnItemClickListener) {
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The page count is the list size, which each page also receives as its size variable.
        return list.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(View container, int position) {
        // The inflater comes from the activity; the page is inflated with no parent and attached
        // by hand below, so the container must be a VerticalViewPager for that cast.
        LayoutInflater layoutInflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.idiom_word_detail, null, false);
        binding.setVariable(BR.item, list.get(position));
        // Each page receives the list size and its own index along with its item and the listener.
        binding.setVariable(BR.size, list.size());
        binding.setVariable(BR.index, position);
        binding.setVariable(BR.OnItemClickListener, OnItemClickListener);
        ((IdiomWordDetailBinding) binding).cvPrime.setCornerRadius(100);
        ((IdiomWordDetailBinding) binding).cvPrime.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));
        // The image loads only when the auto-image preference is on; the entry is cast to
        // VocabWordItem to read its image URL.
        if (AppPreferenceManager.getAutoImage(activity))
            DataBindingAdapter.setProfileSrcUrl(((IdiomWordDetailBinding) binding).imageView1, ((VocabWordItem) list.get(position)).getImage());
        ((VerticalViewPager) container).addView(binding.getRoot());
        // The root view returned here is the page key that destroyItem removes and
        // isViewFromObject compares.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((VerticalViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
        // pages are destroyed and created again from the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page belongs to a key only when both are the same view object, as instantiateItem
        // returns the root it added.
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewModel, VocabWordItem idiomResponseModel);
    }

}
