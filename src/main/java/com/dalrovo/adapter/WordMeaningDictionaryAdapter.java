/*
 * Pages through dictionary words, each page showing the word's bookmark star and its meaning in a
 * WebView. The meaning HTML comes from the local database when cached; otherwise the presenter
 * fetches it if the device is online, and if not, a network alert is shown. Pages are added to and
 * removed from the HorizontalViewPager container directly.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.DictionaryDetailAdapterBinding;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.presenter.WordsDetailPresenter;

import java.util.ArrayList;

public class WordMeaningDictionaryAdapter extends PagerAdapter {
    Activity activity;
    private ArrayList<DictionaryModel> titleList;
    /**
     * Binding of the page created last; earlier pages keep their own views but are no longer
     * referenced here.
     */
    DictionaryDetailAdapterBinding binding;
    OnItemClickListener OnItemClickListener;
    private WordsDetailPresenter presenter;
    DatabaseHandler db;

    public WordMeaningDictionaryAdapter(Activity activity, ArrayList<DictionaryModel> titleList, OnItemClickListener OnItemClickListener, WordsDetailPresenter presenter) {
        this.activity = activity;
        this.titleList = titleList;
        this.presenter = presenter;
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page's title is the word's English text.
        return titleList.get(position).getEnglish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Object instantiateItem(View container, int position) {
        binding = DataBindingUtil.inflate((LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.dictionary_detail_adapter, null, false);
        binding.setModel(titleList.get(position));
        binding.setOnItemClickListener(OnItemClickListener);
        binding.setIndex(position);
        db = new DatabaseHandler(activity);
        try {
            // A non-blank bookmark id means the word is bookmarked, so the filled star is shown.
            String BookmarkId = db.CheckIdOfflineAvailableBookmark(titleList.get(position).getEnglish());
            if ((BookmarkId).trim().length() > 0) {
                binding.ivBookmark.setImageResource(R.drawable.ic_star_bookmark);
            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_star_border_bookmark);
            }
            String Webhtml = db.WordMeaningHtmlResponce(titleList.get(position).getEnglish());
            // Null or blank cached HTML counts as not cached.
            if (Webhtml != null && Webhtml.trim().length() > 0) {
                Utils.MeaningWebView(activity, binding.webview, Webhtml);
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                    presenter.getWordDetail(titleList.get(position).getEnglish(), binding.webview, activity);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                }
            }
        } catch (Exception ex) {
            // Any database or loading error is only logged; the page is still added with whatever
            // was set before the error.
            ex.printStackTrace();
        }

        (( HorizontalViewPager) container).addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object objects) {
        (( HorizontalViewPager) container).removeView(( View ) objects);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so bookmarks and meanings are read again.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, which is the object instantiateItem returns.
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index, DictionaryModel item);
    }


}
