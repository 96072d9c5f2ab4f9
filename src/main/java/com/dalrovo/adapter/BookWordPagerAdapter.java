/*
 * Builds one vertical page per AtoZResponseModal word and binds the model, its 1-based index and
 * the list size into the layout. The meaning is taken from a "meaning" key inside JSON, or else
 * rendered as raw HTML. A second parse of the item's jsonobj decides whether the trick label
 * shows. Pages live in the VerticalViewPager passed in, and since getItemPosition always answers
 * POSITION_NONE, every page is rebuilt on notifyDataSetChanged.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.VerticalWordBookPagerBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.AtoZResponseModal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class BookWordPagerAdapter extends PagerAdapter {

    Activity activity;
    ArrayList<AtoZResponseModal> testitem;
    BookWordPagerAdapter.OnItemClickListener OnItemClickListener;

    public BookWordPagerAdapter(Activity activity, ArrayList<AtoZResponseModal> itemList, BookWordPagerAdapter.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        testitem = itemList;
        OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        VerticalWordBookPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.vertical_word_book_pager, null, false);
        binding.setModel(testitem.get(position));
        // The index is shown 1-based, so position 0 of 12 binds indexPos 1 and indexSize 12.
        // setIndex below keeps the 0-based position.
        binding.setIndexPos(position + 1);
        // Prime status is fixed at 0 for every page rather than read from preferences.
        binding.setUserPrime(0);
        binding.setIndexSize(testitem.size());
        binding.setOnItemClickListener(OnItemClickListener);
        binding.setIndex(position);
        try {
            // If the meaning parses as a JSON object with no "meaning" key, the whole string is
            // rendered as HTML.
            JSONObject xmlWordMessage = new JSONObject(testitem.get(position).getMeaning());
            if (xmlWordMessage.has("meaning")) {
                binding.meaniniTv.setText(Html.fromHtml(xmlWordMessage.getString("meaning")));
            } else {
                binding.meaniniTv.setText(Html.fromHtml(testitem.get(position).getMeaning()));
            }
        } catch (Exception e) {
            // Reached when the meaning is not JSON, so it is rendered directly as HTML. A null
            // meaning leaves the view as bound.
            e.printStackTrace();
            String meaning = testitem.get(position).getMeaning();
            if (meaning != null) {
                binding.meaniniTv.setText(Html.fromHtml(meaning));
            }
        }
        try {
            Type type = new TypeToken<AtoZResponseModal>() {
            }.getType();
            Gson gson = new Gson();
            // Parses the full record, stored as a JSON string, back into a model so its trick
            // fields can be read.
            AtoZResponseModal item = gson.fromJson(testitem.get(position).getJsonobj(), type);
            if (item.getTrickText() != null || item.getTrickImage() != null) {
                Boolean isTrick = false;
                // Trick text or a trick image that is only whitespace counts as absent.
                if (item.getTrickText().trim().length() > 0 || item.getTrickImage().trim().length() > 0) {
                    isTrick = true;
                }
                binding.tvTrick.setVisibility(isTrick ? View.VISIBLE : View.GONE);
                // Keeps the label's inflated text when it is shown and clears it otherwise.
                binding.tvTrick.setText(isTrick ? binding.tvTrick.getText().toString() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Images load only when the auto-image preference is on.
        if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_SWITCH)) {
            DataBindingAdapter.setProfileSrcUrl(binding.image, testitem.get(position).getImage());
        }
        ((VerticalViewPager) view).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View view, int i, Object object) {
        ((VerticalViewPager) view).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, so the check is an identity comparison.
        return view == object;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
