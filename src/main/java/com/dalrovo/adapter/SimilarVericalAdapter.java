/*
 * Builds one ViewPager page per SpotIdModel and fills it with that item's detail text. Each page
 * first looks for a saved response in DatabaseHandler under the key activty_name plus the item id.
 * If none is saved, it asks SpotDetailPresenter when the device is online. The presenter later
 * calls onSuccess with the same page binding; onSuccess saves the JSON and sends it through
 * parseDataWeb, the same renderer the saved data uses. parseDataWeb turns the entry title into
 * styled HTML and loads it into the page's WebView, and it can also set an image.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.SimilarWordsAdapterBinding;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.SpotIdModel;
import com.dalrovo.modal.SpotWordDetailModel;
import com.dalrovo.presenter.SpotDetailPresenter;
import com.dalrovo.view.ISpotDetailView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class SimilarVericalAdapter extends PagerAdapter implements ISpotDetailView {
    /**
     * Created in the constructor with this adapter as its view. Each getDetail call carries the
     * page binding, so the async result comes back to the right page.
     */
    SpotDetailPresenter presenter;
    String words, activty_name;
    /**
     * Assigned in instantiateItem, which always runs before getDetail. onSuccess can therefore
     * rely on it being set when it writes the response.
     */
    DatabaseHandler db;
    Activity activity;
    OnItemClickListener OnItemClickListener;
    ArrayList<SpotIdModel> testitem = new ArrayList<>();

    public SimilarVericalAdapter(Activity activity, ArrayList<SpotIdModel> testitem, String words, String activty_name, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.testitem = testitem;
        this.words = words;
        this.activty_name = activty_name;
        this.OnItemClickListener = OnItemClickListener;
        presenter = new SpotDetailPresenter();
        presenter.setView(this);
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(final View container, int position) {
        // A new handler is made for every page, and it replaces the shared field.
        db = new DatabaseHandler(activity);
        boolean check_data_is_exit = false;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SimilarWordsAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.similar_words_adapter, null, false);
        binding.setFragment(this);
        binding.setModel(testitem.get(position));
        binding.setIndexSize(testitem.size());
        binding.setItemClickListener(OnItemClickListener);
        binding.setIndex(position);
        binding.setUserPrime(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER));

        binding.bookMarkdialog.setColorFilter(activity.getResources().getColor(R.color.setting_icon));

        // Cache key, for example activty_name "A" and id "7" give "A7". onSuccess builds the same
        // key, so a fetched response is found here next time.
        String keyName = activty_name + testitem.get(position).getId();
        try {
            // If the lookup throws, the flag stays false and the code falls through to a network
            // fetch.
            check_data_is_exit = db.checkWebserviceData("", "", keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (check_data_is_exit) {
            try {
                String webResponse = db.getWEBResponse("", "", keyName);
                parseDataWeb(webResponse, position, binding);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            // The binding is passed along so that onSuccess can fill this exact page when the
            // response arrives.
            presenter.getDetail(activity, testitem.get(position).getId(), words, position, binding);
        } else {
            // Offline with nothing saved, the page stays empty apart from its bound model.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }

        ((HorizontalViewPager) container).addView(binding.getRoot());
        // The root view doubles as the page key object, which is why isViewFromObject compares by
        // identity.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((HorizontalViewPager) arg0).removeView((View) arg2);

    }

    @Override
    public void onSuccess(SpotWordDetailModel responseModel, int index, final SimilarWordsAdapterBinding binding) {
        try {
            final Gson gson1 = new Gson();
            String json = gson1.toJson(responseModel);

            // Only status 1 is saved and shown. Any other status writes nothing, so the page asks
            // again the next time it is created.
            if (responseModel.getStatus() == 1) {
                db.addWebservice("", "", json, activty_name + testitem.get(index).getId());
                // The response is turned back into JSON and parsed again, so fresh data and saved
                // data render through one path.
                parseDataWeb(json, index, binding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void parseDataWeb(String json, final int index, final SimilarWordsAdapterBinding binding) {
        try {
            Gson gson1;
            Type type = new TypeToken<SpotWordDetailModel>() {
            }.getType();
            gson1 = new Gson();
            final SpotWordDetailModel responseModel = gson1.fromJson(json, type);

            // Walks every entry of the first response's id list. Each pass writes into the same
            // WebView and image, so the last entry's content is what stays visible. An empty
            // response list makes get(0) throw, and the catch below absorbs it.
            for (int i = 0; i < responseModel.getResponse().get(0).getId().size(); i++) {
                String Description;
                // For phrasal items, only the segment after the first " - " is kept. For example,
                // "go off - explode - burst" gives "explode". Other items only have "... -" and
                // ".. -" removed.
                if (activty_name.equalsIgnoreCase(Constants.phrasal)) {
                    String Title = responseModel.getResponse().get(0).getId().get(i).getTitle();
                    if (Title.contains(" - ")) {
                        Description = Title.split(" - ")[1];
                    } else {
                        Description = responseModel.getResponse().get(0).getId().get(i).getTitle();
                    }
                } else {
                    Description = responseModel.getResponse().get(0).getId().get(i).getTitle().replace("... -", "").replace(".. -", "");
                }
                // The image URL is applied only when the auto-image preference is on.
                if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_SWITCH)) {
                    DataBindingAdapter.setProfileSrcUrll(binding.image, responseModel.getResponse().get(0).getId().get(i).getUrl());
                }
                binding.paragraph.setBackgroundColor(activity.getResources().getColor(R.color.white));
                Description = Description.replace("<p>", "").replace("</p>", "");
                // Removes any tag that is directly followed by "/", such as "<br>/". Tags without
                // a trailing slash stay in the text.
                String cleanParagraph = Pattern.compile("<.+?>\\/").matcher(Description).replaceAll("");
                // Adds a space after every period, so "end.Next" becomes "end. Next".
                cleanParagraph = cleanParagraph.replace(".", ". ");

                boolean nightMode = SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_NOGHTMODE);
                // The text colour is white when the "Themes" preference equals "Night" and grey
                // otherwise.
                String html = "<span class='words' style='font-size:40px;line-height:1.5em;color: " + (SharePrefrence.getInstance(activity).getString("Themes").equals("Night") ? "#ffffff" : "#757575") + " !important ;' >" + cleanParagraph + "" + "</span> ";
                // With the asset base URL, relative references in the HTML resolve against the
                // app's assets folder.
                binding.paragraph.loadDataWithBaseURL("file:///android_asset/", html + "</body>", "text/html", "UTF-8", null);
                binding.paragraph.getSettings().setJavaScriptEnabled(true);
                binding.paragraph.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                binding.paragraph.getSettings().setAppCacheEnabled(false);
                binding.paragraph.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.paragraph.getSettings().setBuiltInZoomControls(true);
                binding.paragraph.getSettings().setDisplayZoomControls(false);
                binding.paragraph.getSettings().setLoadWithOverviewMode(true);
                binding.paragraph.getSettings().setUseWideViewPort(true);
                binding.paragraph.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                binding.paragraph.setHorizontalScrollBarEnabled(false);
                binding.paragraph.setPadding(15, 0, 15, 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String Error) {
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String loding_msg) {
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, notifyDataSetChanged rebuilds every page, and each rebuild reads the
        // saved data or fetches again.
        return POSITION_NONE;
    }
}
