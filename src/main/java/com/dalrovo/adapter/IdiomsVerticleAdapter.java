/*
 * Supplies the pages of a horizontal pager, one per idiom subcategory, or a single page when
 * isSubCategory is false, and fills each page's vertical pager with idiom cards. instantiateItem
 * inflates a page, then either reads that category's cached JSON from DatabaseHandler and hands it
 * to parseData, or asks the hosting Idioms_Phrases_Activity to fetch it. navigateWord takes a
 * fetched IdiomDetail, stores it under the same database keys and runs parseData for that page.
 * parseData builds a VerticalIdiomsAdapter that reports card taps back to onItemClick, which
 * handles unlock, speech, share and double-tap bookmarking.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalrovo.AppController;
import com.dalrovo.R;
import com.dalrovo.activity.Idioms_Phrases_Activity;
import com.dalrovo.activity.PurchasePlanActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.IdiomsHorizontalAdapterBinding;
import com.dalrovo.dialogs.BookmarDailogFrament;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.Utils;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.IdiomDetail;
import com.dalrovo.modal.IdiomDetailResponse;
import com.dalrovo.modal.IdiomSubcatModel;
import com.dalrovo.presenter.UnBookmarkPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class IdiomsVerticleAdapter extends PagerAdapter implements VerticalIdiomsAdapter.OnItemClickListener {

    Activity activity;

    ArrayList<IdiomSubcatModel> arrSubCategory;
    String CatId;
    String idSubCat;
    private UnBookmarkPresenter presenter;
    boolean isSubCategory;
    /**
     * Assigned anew on every instantiateItem call, so navigateWord and onItemClick use the handler
     * created last and need at least one page to have been instantiated.
     */
    DatabaseHandler db;

    public IdiomsVerticleAdapter(Activity activity, ArrayList<IdiomSubcatModel> arrSubCategory, String CatId, boolean isSubCategory) {
        this.activity = activity;
        this.arrSubCategory = arrSubCategory;
        this.CatId = CatId;
        this.isSubCategory = isSubCategory;
        presenter = new UnBookmarkPresenter();
    }

    @Override
    public int getCount() {
        if (isSubCategory) {
            return arrSubCategory.size();
        } else {
            return 1;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (isSubCategory) {
            return arrSubCategory.get(position).getTitle();
        } else {
            return "";
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The container is cast to HorizontalViewPager, so this adapter only works inside that pager.
     */
    @Override
    public Object instantiateItem(View view, int position) {
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        IdiomsHorizontalAdapterBinding binding =
                DataBindingUtil.inflate(li, R.layout.idioms_horizontal_adapter, null, false);
        db = new DatabaseHandler(activity);
        // idSubCat and db are fields shared by all pages. Each instantiateItem call overwrites
        // them, so navigateWord takes the subcategory from the page's uniqId instead.
        idSubCat = "";
        boolean isDataAvailable = false;
        if (isSubCategory) {
            idSubCat = arrSubCategory.get(position).getId();
        }
        // Example: CatId "5" and subcategory "12" give "5" + "12" + W + W, where W is WORD_IDIOMS
        // as a string; navigateWord reverses this.
        String uniqId = CatId + idSubCat + Utills.WORD_IDIOMS + Utills.WORD_IDIOMS;
        try {
            // The cache key is (CatId, subcategory + WORD_IDIOMS, WORD_IDIOMS); a failed lookup is
            // logged and treated as no data, which leads to the network path.
            isDataAvailable = db.checkWebserviceData(CatId, idSubCat + Utills.WORD_IDIOMS, Utills.WORD_IDIOMS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDataAvailable) {
            try {
                String webResponse = db.getWEBResponse(CatId, idSubCat + Utills.WORD_IDIOMS, Utills.WORD_IDIOMS);
                parseData(webResponse, binding.pagerMainIdioms, uniqId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //API Call
            getParentActivity().ApiCall(CatId, idSubCat, binding.pagerMainIdioms, uniqId);
        }

        ((HorizontalViewPager) view).addView(binding.getRoot());
        // The same root view is the key later compared in isViewFromObject and removed in
        // destroyItem.
        return binding.getRoot();
    }

    /**
     * When status is 1, the page's vertical pager gets a new VerticalIdiomsAdapter over the
     * response list; any other status shows a no-data toast, and parse errors are only logged. The
     * page-change listener is attached in every case and reads the same list.
     */
    private void parseData(String webResponse, final VerticalViewPager pagerDefinition, final String uniqId) {
        final ArrayList<IdiomDetailResponse> arrIdioms = new ArrayList<>();
        if (arrIdioms != null && arrIdioms.size() > 0) {
            arrIdioms.clear();
        }
        try {
            Type type = new TypeToken<IdiomDetail>() {
            }.getType();
            IdiomDetail root = new Gson().fromJson(webResponse, type);
            if (root.getStatus() == 1) {
                arrIdioms.addAll(root.getResponse());
                pagerDefinition.setAdapter(new VerticalIdiomsAdapter(activity, arrIdioms, uniqId, this));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.no_data_found), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pagerDefinition.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Unused
            }

            @Override
            public void onPageSelected(int position) {
                // Speaks only when the auto-switch preference is on, and only the text before the
                // first '(': "spill the beans (reveal a secret)" speaks "spill the beans ".
                // QUEUE_FLUSH drops any speech still playing.
                if (SharePrefrence.getInstance(IdiomsVerticleAdapter.this.activity).getBoolean(Utills.AUTO_SWITCH)) {
                    // API 21 and later use the speak overload with an utterance id; hashCode here
                    // is the anonymous listener's own.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        String utteranceId = hashCode() + "";
                        String[] strDef = arrIdioms.get(position).getIdions().split("\\(");
                        AppController.tts.speak(strDef[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    } else {
                        String[] strDef = arrIdioms.get(position).getIdions().split("\\(");
                        AppController.tts.speak(strDef[0], TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Unused
            }
        });
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((HorizontalViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // all pages are rebuilt through instantiateItem.
        return POSITION_NONE;
    }

    /**
     * Only status 1 responses are kept: the data is re-serialized with Gson and saved under the
     * keys instantiateItem checks, so later instantiations read the database instead of fetching.
     */
    public void navigateWord(IdiomDetail response, VerticalViewPager pagerDefinition, String uniqId) {
        try {
            String webResponse = new Gson().toJson(response);
            if (response.getStatus() == 1) {
                // With CatId "5", subcategory "12" and a two-character W, uniqId has length 1 + 2
                // + 4 = 7 and substring(1, 3) gives "12"; without a subcategory the result is
                // empty. This needs uniqId built exactly as in instantiateItem.
                String subCatId = uniqId.substring(CatId.length(), uniqId.length() - 2 * String.valueOf(Utills.WORD_IDIOMS).length());
                db.addWebservice(CatId, subCatId + Utills.WORD_IDIOMS, webResponse, Utills.WORD_IDIOMS);
                parseData(webResponse, pagerDefinition, uniqId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Get Parent
    public Idioms_Phrases_Activity getParentActivity() {
        // Returns null for any other activity type, so the network path in instantiateItem
        // requires hosting in Idioms_Phrases_Activity.
        if (activity instanceof Idioms_Phrases_Activity) {
            return (Idioms_Phrases_Activity) activity;
        } else {
            return null;
        }
    }

    long lastClickTime = 0;

    @Override
    public void onItemClick(View v, int position, IdiomDetailResponse detail, String uniqId) {
        switch (v.getId()) {
            case R.id.btnUnlockfav:
                Intent i = new Intent(activity, PurchasePlanActivity.class);
                activity.startActivity(i);
                break;
            case R.id.btnSound:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String utteranceId = hashCode() + "";
                    // HTML markup is stripped first, then only the text before the first '(' is
                    // spoken.
                    String[] strDef = Html.fromHtml(detail.getIdions()).toString().split("\\(");
                    AppController.tts.speak(strDef[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                } else {
                    String[] strDef = Html.fromHtml(detail.getIdions()).toString().split("\\(");
                    AppController.tts.speak(strDef[0], TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.btnShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                // Captures the whole window, not just the card; the cache bitmap is copied before
                // the cache is turned off, since disabling the drawing cache discards it.
                View rootView = activity.getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                // get the resized bitmap

                Bitmap rsizedBitmap = Utils.getResizedBitmap(bitmap, 400);

                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                // The JPEG bytes, the card's id, uniqId and the serializable item go to
                // BookmarDailogFrament as arguments; showing it requires the activity to be a
                // FragmentActivity.
                rsizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bs);
                byte[] bytes = bs.toByteArray();
                Bundle extras = new Bundle();
                extras.putString("uniq_ID", uniqId);
                extras.putString("ID", detail.getId());
                extras.putString("type", "idoims");
                extras.putByteArray("imageBytes", bytes);
                extras.putSerializable("item", detail);
                final BookmarDailogFrament bookmarDailogFrament = new BookmarDailogFrament();
                bookmarDailogFrament.setArguments(extras);
                bookmarDailogFrament.show(((FragmentActivity) activity).getSupportFragmentManager(), "BookmarDailogFrament");
                break;
            case R.id.btnBookmark:
                long clickTime = System.currentTimeMillis();
                // Acts only on a double tap: taps at 1000 and 1200 ms differ by 200 and toggle the
                // bookmark. Because lastClickTime is updated on every tap, a third tap at 1400 ms
                // toggles again.
                if (clickTime - lastClickTime < 300) {
                    try {
                        String idions = detail.getIdions();
                        String meaning = detail.getMeaning();
                        String example = detail.getExample();
                        String image = detail.getImage();
                        // The local bookmark keyed by uniqId decides whether this tap removes or
                        // adds, and the presenter is sent the same change with type "1" and the
                        // stored user id.
                        if (db.checkBookWord(uniqId)) {
                            db.deleteBookWord(uniqId);
                            presenter.getUnBookmark(detail.getId(), "1", SharePrefrence.getUserId(activity));
                            Toast.makeText(activity, activity.getResources().getString(R.string.remove_bookmark), Toast.LENGTH_SHORT).show();
                        } else {
                            db.addWordBook(idions, meaning, "", "", example, image,
                                    uniqId, "", "", "", detail.getId());
                            presenter.getBookmark(detail.getId(), "1", SharePrefrence.getUserId(activity));
                            Toast.makeText(activity, activity.getResources().getString(R.string.bookmark_success), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                lastClickTime = clickTime;

                break;
        }
    }
}
