/*
 * Shows the user's bookmarked vocabulary words in a ViewPager. It reads them from the local
 * database first and asks the server only when none are stored. Server results arrive in
 * onSuccess, which stores each word not yet saved and then reloads the whole list from the
 * database, so the pager always mirrors the stored rows. A bookmark can be removed from its icon
 * or through the MoreFragment dialog's result; either way the row is deleted, the server is told,
 * the page is dropped, and the empty panel appears once nothing is left.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.VocabBookmarkAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.VocabBookmarkFragmentBinding;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.dialogFragments.TrickFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.view.IBookmarkView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VocabBookmarkFragment extends BaseFragment implements IBookmarkView, VocabBookmarkAdapter.OnItemClickListener {

    VocabBookmarkFragmentBinding binding;
    VocabBookmarkAdapter adapter;
    BookmarkPresenter presenter;
    DatabaseHandler db;
    /**
     * Shared with the adapter as its data source, so every removal here must be followed by
     * notifyDataSetChanged to keep the pager in step.
     */
    ArrayList ParaIdList;
    /**
     * The item from the latest click; onActivityResult takes the word id from this field, so a
     * click on iv_more must come before that result.
     */
    BookMarkItemModel object;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.vocab_bookmark_fragment, container, false);
        db = new DatabaseHandler(getActivity());
        presenter = new BookmarkPresenter();
        presenter.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty list is replaced at once by the database rows, so onRefresh is reached only
        // when nothing is stored and its size check sees real data.
        ParaIdList = new ArrayList();
        ParaIdList = db.getBookWordList();
        if (ParaIdList.size() > 0) {
            recly();
        } else {
            onRefresh();
        }

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        binding.vpVocab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The size check keeps get(i) in range.
                if (AppPreferenceManager.getAutoSound(getActivity()) && i < ParaIdList.size()) {
                    String utteranceId = hashCode() + "";
                    // Speak only the word, without the part in parentheses
                    String[] spilt = String.valueOf(Html.fromHtml(((BookMarkItemModel)ParaIdList.get(i)).getWord())).split("\\(");
                    // For a word rendered as "abate (v)", the split gives "abate ". QUEUE_FLUSH
                    // drops speech still playing, so fast swiping only voices the current page.
                    Vocab24App.tts.speak(spilt[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Hides the empty-state card and builds a fresh adapter over the current list; an offscreen
     * limit of 3 keeps up to three pages on each side alive while swiping.
     */
    void recly() {
        binding.cvBack.setVisibility(View.GONE);
        adapter = new VocabBookmarkAdapter(getActivity(), ParaIdList, this);
        binding.vpVocab.setAdapter(adapter);
        binding.vpVocab.setOffscreenPageLimit(3);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(BookmarkModel bookmarkModel) {
        try {
            // Only an err value of "1" is used; any other value, or any exception thrown while
            // reading the response, leaves the current list as it was.
            if (bookmarkModel.getErr().equals("1")) {
                for (int i = 0; i < bookmarkModel.getResponse().size(); i++) {
                    String uniqId = bookmarkModel.getResponse().get(i).getId();
                    // Words already in the database are skipped, so repeated refreshes insert no
                    // duplicates; each new one is stored as its Gson JSON under its id.
                    boolean checkBookmark = db.checkBookWord(uniqId);

                    if (!checkBookmark) {
                        BookMarkItemModel object = bookmarkModel.getResponse().get(i);
                        Gson gson = new Gson();
                        String json = gson.toJson(bookmarkModel.getResponse().get(i));
                        db.addBookmarkWord(json, uniqId);

                    }
                }

                // Reloading from the database, rather than using the response directly, merges the
                // server's words with those saved only locally.
                ParaIdList = db.getBookWordList();

                for (int i = 0; i < ParaIdList.size(); i++){
                    Log.e("Vocab Book:- ","Json:-"+ParaIdList.get(i).toString());
                }


                // With no stored words, the empty state is left untouched.
                if (ParaIdList.size() > 0) {
                    recly();
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position, BookMarkItemModel object) {

        this.object = object;
        switch (view.getId()) {
            case R.id.TrickLayout:

                Bundle bundle = new Bundle();
                bundle.putSerializable("item", object);
                TrickFragment fragment = new TrickFragment();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "TapCountFragment");
                break;

            case R.id.iv_more:
                Bundle bundle2 = new Bundle();
                bundle2.putString("ActivityName", "quizBook");
                bundle2.putString("ItemId", object.getId());
                bundle2.putInt("index", position);
                MoreFragment moreFragment = new MoreFragment();
                moreFragment.setArguments(bundle2);
                // Request code 102 routes the dialog's result to onActivityResult below, which
                // uses the index to remove the right page.
                moreFragment.setTargetFragment(this, 102);
                moreFragment.show(getActivity().getSupportFragmentManager(), "MoreFragment");
                break;

            case R.id.iv_volume:
                String utteranceId = hashCode() + "";
                String[] spilt = String.valueOf(Html.fromHtml(object.getWord())).split("\\(");
                Vocab24App.tts.speak(spilt[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                break;

            case R.id.iv_bookmark:
                // The local row is removed first and the server is told after; the literal "1"
                // matches what the other presenter calls here pass.
                db.deleteBookWord(object.getId());
                presenter.getUnbookmark(object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));
                toast(getResources().getString(R.string.Bookmark_Removed));
                // position is the adapter index of the clicked page and still matches ParaIdList,
                // because every removal is followed by notifying the adapter.
                ParaIdList.remove(position);

                if (ParaIdList.size() == 0) {
                    binding.cvBack.setVisibility(View.VISIBLE);
                    binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // The index falls back to 0 if the extra is missing, while the word id comes from
                // the object kept at click time, not from the intent.
                int index = data.getIntExtra("index", 0);
                db.deleteBookWord(object.getId());
                presenter.getUnbookmark(object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));

                toast(getResources().getString(R.string.Bookmark_Removed));
                ParaIdList.remove(index);

                if (ParaIdList.size() == 0) {
                    binding.cvBack.setVisibility(View.VISIBLE);
                    binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When online it fetches from the server. When offline it shows the full no-internet panel
     * only if nothing is displayed; otherwise it shows an alert over the existing pages.
     */
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getBookmarkDetail(getActivity(), AppPreferenceManager.getUserId(getActivity()), "1");
        } else if(ParaIdList.size() == 0) {
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }
}
