/*
 * Pages horizontally through dates, each page holding a vertical pager of that date's words built
 * by VericalWordAdapter. A page's words come from a cached web-service response in the database
 * when one exists; otherwise OnApiCall fetches them while online, or a no-dictionary view is
 * shown. Fetched responses come back through onSuccess, which caches them and builds the vertical
 * pager the same way as the cached path. The vertical pager's saved page is restored from the
 * database by a date-plus-id key. Word clicks from the vertical pager are forwarded to the outer
 * listener, and any touch on it reports onPagerClick.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.WordPagerAdapterBinding;
import com.dalrovo.extra.FixedSpeedScroller;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.AtoZModal;
import com.dalrovo.modal.AtoZResponseModal;
import com.dalrovo.modal.DateItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class WordPagerAdapter extends PagerAdapter implements VericalWordAdapter.OnItemClickListener {
    Activity activity;
    ArrayList<DateItem> testitem;
    int position_pager;
    /**
     * Handler from the latest instantiateItem; onSuccess uses it, so at least one page must have
     * been instantiated first.
     */
    DatabaseHandler db;
    /**
     * Rebuilt by each parseDataWeb call and handed to the new VericalWordAdapter.
     */
    ArrayList<AtoZResponseModal> arrWord;
    OnItemClickListener OnItemClickListener;
    OnApiCall OnApiCall;

    public WordPagerAdapter(Activity activity, ArrayList<DateItem> testitem, OnItemClickListener OnItemClickListener, OnApiCall OnApiCall) {
        this.activity = activity;
        this.testitem = testitem;
        this.OnItemClickListener = OnItemClickListener;
        this.OnApiCall = OnApiCall;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }


    @Override
    public Object instantiateItem(final View container, final int position) {

        WordPagerAdapterBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.word_pager_adapter, null, false);
        // MainPage is rotated 180 degrees about the Y axis.
        binding.MainPage.setRotationY(180);
        db = new DatabaseHandler(activity);

        // Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller
        // using an accelerating interpolator; if this fails, the error is logged and the default
        // scroller stays.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(binding.pagerMainword.getContext(), new AccelerateInterpolator());
            mScroller.set(binding.pagerMainword, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.pagerMainword.setPageMargin(5);
        binding.pagerMainword.setPadding(0, 5, 0, 10);
        // The key is the date followed by the id; parseDataWeb uses it to find the saved vertical
        // page index.
        final String key = testitem.get(position).getDate() + testitem.get(position).getId();
        boolean db_check = false;

        try {
            // A failed check leaves db_check false, so the page falls through to the network path.
            db_check = db.checkWebserviceData(testitem.get(position).getId(), testitem.get(position).getDate(), Utills.WORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (db_check) {

            try {

                String db_json_data = db.getWEBResponse(testitem.get(position).getId(), testitem.get(position).getDate(), Utills.WORD);
                Type contatctsType = new TypeToken<AtoZModal>() {
                }.getType();

                AtoZModal db_a_to_zmodal = new Gson().fromJson(db_json_data, contatctsType);
                // An empty cached response is deleted and fetched again, so an empty result is not
                // reused from the cache.
                if (db_a_to_zmodal.getResponse().size() > 0) {
                    parseDataWeb(db_a_to_zmodal, binding.pagerMainword, key, position, testitem.get(position).getDate());

                } else {
                    db.deleteVocabRow(testitem.get(position).getId());
                    OnApiCall.ApiCall(activity, testitem.get(position), binding.pagerMainword, position);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            // Online without a cache, the word pager is shown while OnApiCall fetches this date's
            // words.
            binding.noDictonary.setVisibility(View.GONE);
            binding.pagerMainword.setVisibility(View.VISIBLE);

            OnApiCall.ApiCall(activity, testitem.get(position), binding.pagerMainword, position);

        } else {
            // Offline with nothing cached, the no-dictionary view is shown.
            binding.noDictonary.setVisibility(View.VISIBLE);
            binding.pagerMainword.setVisibility(View.GONE);
        }

        // Returning false reports the touch without consuming it, so the vertical pager still
        // scrolls.
        binding.pagerMainword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                OnItemClickListener.onPagerClick();
                return false;
            }
        });

        (( HorizontalViewPager) container).addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object objects) {
        (( HorizontalViewPager) container).removeView(( View ) objects);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces every page to be recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    private void parseDataWeb(AtoZModal db_a_to_zmodal, VerticalViewPager vpager, String key, int pos, String date) {

        try {

            // Each item gets its own JSON stored through setJsonobj and its related forms joined
            // into one string.
            arrWord = new ArrayList<>();
            for (int i = 0; i < db_a_to_zmodal.getResponse().size(); i++) {

                AtoZResponseModal item = db_a_to_zmodal.getResponse().get(i);
                String json = new Gson().toJson(db_a_to_zmodal.getResponse().get(i));

                db_a_to_zmodal.getResponse().get(i).setJsonobj(json);
                String relatedForm = "";

                if (db_a_to_zmodal.getResponse().get(i).getRelatedForms() != null) {

                    for (int j = 0; j < db_a_to_zmodal.getResponse().get(i).getRelatedForms().size(); j++) {
                        // Each fst is followed by ", ", so forms "run" and "ran" give "run, ran,
                        // "; with no related forms the string stays empty.
                        relatedForm = relatedForm + (db_a_to_zmodal.getResponse().get(i).getRelatedForms().get(j)).getFst() + ", ";
                    }

                }
                db_a_to_zmodal.getResponse().get(i).setRelateds(relatedForm);
                arrWord.add(db_a_to_zmodal.getResponse().get(i));
            }

            vpager.setClipToPadding(false);
            // Boolean.valueOf is true only for the text "true" in any letter case, so any other
            // stored value starts at page 0.
            boolean date_exist = Boolean.valueOf(db.CheckInDate(key));
            if (date_exist) {
                String date_imagePos = db.getDate(key);
                // A non-numeric saved index throws here, and the catch skips setting the adapter.
                position_pager = Integer.parseInt(date_imagePos);
            } else {
                position_pager = 0;
            }

            vpager.setAdapter(new VericalWordAdapter(activity, arrWord, key, pos, vpager, this));
            vpager.setCurrentItem(position_pager);
            // Reset so the next call starts from 0 unless its own key has a saved index.
            position_pager = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSuccess(AtoZModal atoZmodal, DateItem dateItem, VerticalViewPager vpager, int pos) {
        try {
            // Only status 1 is cached and shown; any other status leaves the page unchanged.
            if (atoZmodal.getStatus() == 1) {
                try {

                    String json = new Gson().toJson(atoZmodal);

                    String key = dateItem.getDate() + dateItem.getId();

                    // The whole response is cached under id, date and WORD, where the next
                    // instantiateItem finds it through checkWebserviceData.
                    db.addWebservice(dateItem.getId(), dateItem.getDate(), json, Utills.WORD);

                    parseDataWeb(atoZmodal, vpager, key, pos, dateItem.getDate());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, AtoZResponseModal item, String search);

        void onPagerClick();

    }

    /**
     * Forwards word clicks from VericalWordAdapter unchanged to the outer listener.
     */
    @Override
    public void onItemClick(View view, int position, AtoZResponseModal item, String search) {
        OnItemClickListener.onItemClick(view, position, item, search);
    }

    public interface OnApiCall {
        void ApiCall(Activity activity, DateItem item, VerticalViewPager vpager, int pos);

    }


}
