/*
 * Builds one ViewPager page per DictionaryModel in list: the word and meaning text, a bookmark
 * icon picked by asking DatabaseHandler, and click handlers. The speaker and like views both send
 * the same onItemClick call with the page position and model, so the listener has to tell them
 * apart by the view it gets. The page's WebView is handed to listener.onApiCall with the English
 * word while the page is built, so filling it happens again each time a page is instantiated.
 * getItemPosition makes every page rebuild after notifyDataSetChanged.
 */
package com.dalrovo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.DicitonaryDetailItemBinding;
import com.dalrovo.modal.DictionaryModel;

import java.util.ArrayList;

/**
 * One page per dictionary entry: the word, its Hindi meaning, speak and bookmark buttons, and a
 * WebView the listener fills with the detailed meaning when the page is built.
 */
public class DicitonaryDetailAdapter extends PagerAdapter {

    /**
     * Callbacks the hosting screen supplies: clicks on a page's controls, and filling a page's
     * WebView for a given word.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, DictionaryModel model);

        void onApiCall(WebView webView, String str);
    }

    Context context;
    /**
     * Raw list; each element is cast to DictionaryModel in instantiateItem, so the list has to
     * hold only DictionaryModel objects.
     */
    ArrayList list;
    OnItemClickListener listener;
    /**
     * A single DatabaseHandler serves every page's bookmark lookup.
     */
    DatabaseHandler db;

    public DicitonaryDetailAdapter(Context context, ArrayList list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        db = new DatabaseHandler(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        DicitonaryDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dicitonary_detail_item, container, false);
        View root = binding.getRoot();
        final DictionaryModel model = (DictionaryModel) list.get(position);
        ((TextView) root.findViewById(R.id.tv_word)).setText(model.getEnglish());
        ((TextView) root.findViewById(R.id.tv_meaning)).setText(model.getHindi());
        // The icon shows whether the word is already among the offline bookmarks.
        boolean bookmarked = db.CheckIdOfflineAvailableBookmark(model.getEnglish()).trim().length() > 0;
        ((ImageView) root.findViewById(R.id.iv_bookmark))
                .setImageResource(bookmarked ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
        // position and model are captured per page, so a click always reports the page it came
        // from, whichever page was built last.
        View.OnClickListener click = v -> listener.onItemClick(v, position, model);
        root.findViewById(R.id.soundplay).setOnClickListener(click);
        root.findViewById(R.id.like_text).setOnClickListener(click);
        // Runs on every instantiateItem, including the rebuilds that POSITION_NONE causes after a
        // data change.
        listener.onApiCall((WebView) root.findViewById(R.id.webview), model.getEnglish());
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages act as their own keys: instantiateItem returns the root view, isViewFromObject
        // compares by identity, and destroyItem removes that same view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuilds every page on notifyDataSetChanged, so the bookmark icons are read again.
        return POSITION_NONE;
    }
}
