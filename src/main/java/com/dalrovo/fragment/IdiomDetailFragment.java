/*
 * Shows one subcategory of idioms as swipeable pages, taking its category id, subcategory id and
 * title from the fragment arguments. The response is cached in preferences under title plus
 * subcategory id, so onCreateView shows the cached copy through onSuccess and calls
 * WordDetailPresenter only when nothing is stored. Selecting a page can speak the idiom aloud.
 * Tapping an item opens a MoreFragment dialog, and its OK result comes back to onActivityResult,
 * which toggles a local bookmark and notifies the server through BookmarkPresenter; onItemClick
 * must run before that result, because it stores the item and the key the toggle uses.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.adapters.IdiomDetailAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.IdiomDetailFragmentBinding;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabWordData;
import com.dalrovo.ui.model.VocabWordItem;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.presenter.WordDetailPresenter;
import com.dalrovo.ui.view.AZWordDetailView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class IdiomDetailFragment extends BaseFragment implements AZWordDetailView, IdiomDetailAdapter.OnItemClickListener {
    IdiomDetailFragmentBinding binding;
    String CatId;
    String SubId,title;
    /**
     * uniqiD keys the cached response (title plus SubId, e.g. "Basics" and "7" give "Basics7");
     * uniqId extends it with the tapped item's id to key that item's bookmark.
     */
    String uniqiD = "", uniqId;
    WordDetailPresenter presenter;
    DatabaseHandler db;
    /**
     * Raw list behind the pager; onSuccess replaces it with the response items, and the page
     * listener reads it by position.
     */
    ArrayList list;
    BookmarkPresenter bookmarkPresenter;
    /**
     * Item last tapped in onItemClick, kept for the bookmark toggle after the dialog returns.
     */
    VocabWordItem object;

    public IdiomDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the three values into the arguments so they are kept if the fragment is recreated;
     * onCreate reads them back under the same keys.
     */
    public static IdiomDetailFragment newInstance(String catId, String subId,String title) {
        IdiomDetailFragment fragment = new IdiomDetailFragment();
        Bundle args = new Bundle();
        args.putString("CatId", catId);
        args.putString("SubId", subId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CatId = getArguments().getString("CatId");
            SubId = getArguments().getString("SubId");
            title = getArguments().getString("title");
        }
        // Built after the arguments are read, so this cache key matches the one onSuccess writes
        // for this subcategory.
        uniqiD=title+SubId;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.idiom_detail_fragment, container, false);
        presenter = new WordDetailPresenter();
        presenter.setView(this);
        bookmarkPresenter = new BookmarkPresenter();
        db = new DatabaseHandler(getActivity());
        binding.noData.nobookmark.setText("Content will be show here soon.");

        // cached response first, network otherwise
        String dataList = AppPreferenceManager.getString(getActivity(), uniqiD);
        // Any stored text counts as a cache hit and is shown without a network request; showing it
        // through onSuccess also writes the same JSON back to preferences.
        if (dataList.length() > 0) {
            Type type = new TypeToken<VocabWordData>() {
            }.getType();
            VocabWordData itemList = new Gson().fromJson(dataList, type);
            onSuccess(itemList);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getIdiomWordDetail(getActivity(), CatId,SubId);
            } else {
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }


        binding.vpVocab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Speaks only when the auto-sound preference is on; the bounds check skips
                // positions beyond the loaded list.
                if (AppPreferenceManager.getAutoSound(getActivity())) {
                    if (position < list.size()) {
                        // Here this is the anonymous listener, so the utterance id is the
                        // listener's hash, not the fragment's.
                        String dist = "" + this.hashCode();
                        String text = ((VocabWordItem) list.get(position)).getIdions();
                        Vocab24App.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, dist);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry repeats the network request without reading the cache, so a successful
                // response overwrites whatever is stored.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getIdiomWordDetail(getActivity(), CatId,SubId);
                } else {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSuccess(VocabWordData vocabPhraseData) {

        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);


        // Only a non-empty response is cached and shown; an empty one shows the no-data panel and
        // leaves the cache untouched, so the next open asks the network again.
        if (vocabPhraseData.getResponse().size() > 0) {
            Gson gson = new Gson();
            String json = gson.toJson(vocabPhraseData);
            AppPreferenceManager.putString(getActivity(), uniqiD, json);
            list = new ArrayList();
            list.clear();
            list.addAll(vocabPhraseData.getResponse());
            IdiomDetailAdapter adapter = new IdiomDetailAdapter(getActivity(), list,this);
            binding.vpVocab.setAdapter(adapter);
        }else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position,VocabWordItem object) {
        this.object = object;
        // Bookmark key for this item: the cache key plus the item id, e.g. "Basics7" and "42" give
        // "Basics742".
        uniqId = uniqiD + object.getId();
        switch (view.getId()) {
            case R.id.iv_more:
                // non-prime users only get the first five items free
                boolean autoRenew = false;
                if (!AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("1")) {
                    // For a non-prime user, position 4 gives false and position 5 gives true; a
                    // prime user (value "1", case ignored) always gets false.
                    autoRenew = position >= 5;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ActivityName", "idoims");
                bundle.putString("ItemId", object.getId());
                bundle.putString("uniqId", uniqId);
                bundle.putInt("index", position);
                bundle.putBoolean("PrimeFlag", autoRenew);

                MoreFragment fragobj = new MoreFragment();
                fragobj.setArguments(bundle);
                // Request code 102 is the one onActivityResult matches to run the bookmark toggle
                // when the dialog reports OK.
                fragobj.setTargetFragment(IdiomDetailFragment.this, 102);
                fragobj.show(getActivity().getSupportFragmentManager(), "MoreFragment");
                break;
            case R.id.iv_volume:
                String dist = "" + this.hashCode();

                // speak only the part before any parenthesised note
                String text = Html.fromHtml(object.getIdions()).toString();
                // split takes a regex, so the bracket is escaped; "break the ice (start talking)"
                // becomes "break the ice ", and text with no bracket is spoken whole.
                String[] parts = text.split("\\(");
                Vocab24App.tts.speak(parts[0], TextToSpeech.QUEUE_FLUSH, null, dist);
                break;
            case R.id.cv_prime:
                Intent intent1 = new Intent(getActivity(), PurchaseActivity.class);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only an OK result acts; any other result code leaves the bookmark unchanged.
        if (resultCode == activity.RESULT_OK) {

            switch (requestCode) {
                case 102:
                    // toggle bookmark for the selected item
                    db = new DatabaseHandler(getActivity());
                    // The local database entry decides the direction: if the key exists, the entry
                    // is deleted and the server is asked to unbookmark; otherwise the item is
                    // stored as JSON and bookmarked on the server.
                    if (db.checkBookWord(uniqId)) {
                        db.deleteBookWord(uniqId);
                        bookmarkPresenter.getUnbookmark(object.getId(), "3", AppPreferenceManager.getUserId(getActivity()));
                        toast(getActivity().getResources().getString(R.string.Bookmark_Removed));
                    } else {
                        db.addBookmarkWord(new Gson().toJson(object),uniqId);
                        bookmarkPresenter.getBookmark(object.getId(), "3", AppPreferenceManager.getUserId(getActivity()));
                        toast(getActivity().getResources().getString(R.string.Bookmarked));
                    }
                    break;
            }
        }
    }
}
