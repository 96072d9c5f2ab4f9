/*
 * Pages through SpotIdModel entries in a ViewPager and fills each page in two steps.
 * instantiateItem inflates random_item, binds the index, count, courtesy text and listener, then
 * passes the entry id and the page binding to RandomFragment.ApiCall. ParseData takes a
 * SpotingWordModel plus such a binding and draws the first result's image and title into that
 * page's WebView. setData draws any plain string, such as the default error text, with the same
 * WebView styling. The type string decides whether the title card stays visible.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.databinding.RandomItemBinding;
import com.dalrovo.fragment.RandomFragment;
import com.dalrovo.modal.SpotIdModel;
import com.dalrovo.modal.SpotingWordModel;
import com.dalrovo.modal.SpottingResponseModel;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.List;
import java.util.Objects;

public class RandomAdapter extends PagerAdapter {
    RandomFragment fragment;
    Activity activity;
    List list;
    OnItemClickListener OnItemClickListener;
    String type;

    public RandomAdapter(Activity activity, List al, OnItemClickListener onItemClickListener, RandomFragment randomFragment, String type) {
        this.activity = activity;
        this.list = al;
        this.type = type;
        this.fragment = randomFragment;
        this.OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        RandomItemBinding randomItemBinding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.random_item, null, false);
        randomItemBinding.setVariable(BR.index, position);
        randomItemBinding.setVariable(BR.size, list.size());
        randomItemBinding.setVariable(BR.name, ((SpotIdModel) list.get(position)).getCourtesy());
        randomItemBinding.setVariable(BR.OnItemClickListener, OnItemClickListener);
        // Passing the binding along with the id lets the response be drawn into this exact page,
        // since ParseData and setData both take a page binding.
        fragment.ApiCall(((SpotIdModel) list.get(position)).getId(), randomItemBinding);
        randomItemBinding.cvHeader.setCornerRadius(100);
        randomItemBinding.cvPrime.setCornerRadius(100);
        randomItemBinding.cvPrime.BackMethod(activity.getResources().getColor(R.color.red_com), activity.getResources().getColor(R.color.ansBlue));
        // The title card is kept only for type "85" or "88", compared ignoring case; every other
        // type hides it.
        if (!type.equalsIgnoreCase("85") && !type.equalsIgnoreCase("88")) {
            randomItemBinding.cvTitle.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(randomItemBinding.getRoot());
        return randomItemBinding.getRoot();
    }

    public void ParseData(SpotingWordModel sentence, RandomItemBinding binding) {
        // Falls back to the default error text when the response is null or empty, or when its
        // first entry has a null or empty id list. The checks run left to right, so each later
        // check runs only on a non-null value.
        if (sentence == null || sentence.getResponse() == null || sentence.getResponse().isEmpty() || ((SpottingResponseModel) sentence.getResponse().get(0)).getId() == null || ((SpottingResponseModel) sentence.getResponse().get(0)).getId().isEmpty()) {
            setData(activity.getResources().getString(R.string.default_error), binding);
            return;
        } else {
            // Binds the first SpotIdModel of the first response entry; any further entries are
            // ignored.
            binding.setVariable(BR.item, ((SpottingResponseModel) sentence.getResponse().get(0)).getId().get(0));
        }
        SpotIdModel spot = (SpotIdModel) ((SpottingResponseModel) sentence.getResponse().get(0)).getId().get(0);
        // The image is skipped when the activity is finishing or destroyed, or when the auto-image
        // preference is off.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && AppPreferenceManager.getAutoImage(activity)) {
            DataBindingAdapter.setProfileSrcUrl(binding.imageView1, spot.getUrl());
        }
        String tail = "</body>";
        // The color resource is read as a string, and the exact "#ff757575" form is rewritten to
        // "#757575" before it goes into the CSS. Any other value passes through unchanged.
        String header =
                "<span class='words' style='font-size:40px;line-height:1.5em;color: " + activity.getResources().getString(R.color.white_black).replace("#ff757575", "#757575") + " !important ;' >";

        // A null title becomes an empty string, and every ".. -" is removed, so "Word.. - meaning"
        // becomes "Word meaning".
        String item = Objects.toString(spot.getTitle(), "");
        item = item.replace(".. -", "");
        String item1 = header + item + "</span> ";
        binding.paragraph.setBackgroundColor(Color.TRANSPARENT);
        // The assets base URL lets the HTML refer to files in the app's assets folder. The markup
        // is the span followed by a closing body tag.
        binding.paragraph.loadDataWithBaseURL("file:///android_asset/", item1 + tail, "text/html", "UTF-8", null);
        binding.paragraph.getSettings().setJavaScriptEnabled(true);
        binding.paragraph.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        binding.paragraph.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.paragraph.getSettings().setBuiltInZoomControls(true);
        binding.paragraph.getSettings().setDisplayZoomControls(false);
        binding.paragraph.getSettings().setLoadWithOverviewMode(true);
        binding.paragraph.getSettings().setUseWideViewPort(true);
        binding.paragraph.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.paragraph.setHorizontalScrollBarEnabled(false);

        // "Small" maps to 85 percent text zoom and "Large" to 120 percent. Any other value sets
        // the NORMAL text size and leaves text zoom unchanged.
        if (AppPreferenceManager.getFont(activity).equalsIgnoreCase("Small")) {
            binding.paragraph.getSettings().setTextZoom(85);
        } else if (AppPreferenceManager.getFont(activity).equalsIgnoreCase("Large")) {
            binding.paragraph.getSettings().setTextZoom(120);
        } else {
            binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }

    }

    /**
     * Draws any string with the same span wrapper and WebView settings as ParseData, but it
     * neither sets a transparent background nor loads an image.
     */
    public void setData(String stail, RandomItemBinding binding) {

        String tail = "</body>";
        String header =
                "<span class='words' style='font-size:40px;line-height:1.5em;color: " + activity.getResources().getString(R.color.white_black).replace("#ff757575", "#757575") + " !important ;' >";

        String item = stail;
        // The same ".. -" removal runs here, so error text containing that sequence is changed
        // too.
        item = item.replace(".. -", "");
        String item1 = header + item + "</span> ";
        binding.paragraph.loadDataWithBaseURL("file:///android_asset/", item1 + tail, "text/html", "UTF-8", null);
        binding.paragraph.getSettings().setJavaScriptEnabled(true);
        binding.paragraph.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        binding.paragraph.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.paragraph.getSettings().setBuiltInZoomControls(true);
        binding.paragraph.getSettings().setDisplayZoomControls(false);
        binding.paragraph.getSettings().setLoadWithOverviewMode(true);
        binding.paragraph.getSettings().setUseWideViewPort(true);
        binding.paragraph.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.paragraph.setHorizontalScrollBarEnabled(false);

        if (AppPreferenceManager.getFont(activity).equalsIgnoreCase("Small")) {
            binding.paragraph.getSettings().setTextZoom(85);
        } else if (AppPreferenceManager.getFont(activity).equalsIgnoreCase("Large")) {
            binding.paragraph.getSettings().setTextZoom(120);
        } else {
            binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE rebuilds every page on notify, which calls ApiCall again for each page
        // that is created.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
