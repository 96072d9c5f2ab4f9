/*
 * Shows the vocabulary words for one date in a ViewPager, taken either from a local cache keyed by
 * that date or from the server, whose reply is then cached. Both sources end in onSuccess, which
 * refills the shared list and builds the adapter. Page clicks return through onItemClick to
 * bookmark, speak, zoom or open the trick, purchase, learning and quiz screens. Bookmark toggles
 * change the local database first and then the server. The MoreFragment dialog's result reuses the
 * item and views remembered from the last iv_more click.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.DateSelectedActivity;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.activities.SpeakingVocabActivity;
import com.dalrovo.activities.ZoomActivity;
import com.dalrovo.adapters.VocabDetailAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityVocabDetailBinding;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.dialogFragments.TrickFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.VocabWordData;
import com.dalrovo.ui.model.VocabWordItem;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.presenter.VocabWordPresenter;
import com.dalrovo.ui.view.VocabWordView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import xyz.hanks.library.bang.SmallBangView;

public class VocabDetailFragment extends BaseFragment implements VocabDetailAdapter.OnItemClickListener, VocabWordView {


    /**
     * Date string from the arguments; it serves both as the network query and as the cache key, so
     * it must be set before onActivityCreated runs.
     */
    String Dates;
    /**
     * Backs the adapter. onSuccess clears and refills it in place; the page listener and the
     * speaking screen read from it.
     */
    ArrayList list;
    VocabWordPresenter presenter;
    /**
     * The item from the latest click; checkBookmarkFromDialog serialises and sends this one, so it
     * must be the page that opened the dialog.
     */
    VocabWordItem object;
    ActivityVocabDetailBinding binding;
    DatabaseHandler db;
    VocabDetailAdapter adapter;
    String uniqId = "";
    BookmarkPresenter bookmarkPresenter;
    /**
     * Views of the most recently clicked page, kept so a later dialog result can change that
     * page's bookmark icon and play its animation.
     */
    ImageView ivBookmark;
    SmallBangView book;
    private static final String ITEM_POSITION = "Dates";

    /**
     * Puts the date into the arguments so it survives re-creation; onCreate reads it back under
     * the same key.
     */
    public static VocabDetailFragment newInstance(String position) {
        VocabDetailFragment fragment = new VocabDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ITEM_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Dates = getArguments().getString(ITEM_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_vocab_detail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only the MoreFragment result (request 102) is handled here; other results, including
        // request 500 from the snackbar action, fall through.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                checkBookmarkFromDialog(data);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = new ArrayList();

        db = new DatabaseHandler(getActivity());

        binding.noData.nobookmark.setText("Content will be show here");
        // Retry checks connectivity again on every tap and keeps the no-internet panel shown while
        // still offline.
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVocabWordByDate(getActivity(), Dates, AppPreferenceManager.getUserId(getActivity()), true);
                } else {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
        // The presenters are created here, before the cached path calls onSuccess and before any
        // retry tap can use presenter.
        presenter = new VocabWordPresenter();
        presenter.setView(this);

        bookmarkPresenter = new BookmarkPresenter();
        // Load from the network unless this date's words are already cached
        if (!db.CheckVocabWordData(Dates)) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getVocabWordByDate(getActivity(), Dates, AppPreferenceManager.getUserId(getActivity()), false);
            } else {
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }

        } else {
            // Cached JSON is parsed back into VocabWordData and passed to onSuccess just like a
            // network reply; a parse failure is only printed and leaves the pager empty.
            try {
                String json = db.getVocabWordResponse(Dates);
                Type type = new TypeToken<VocabWordData>() {
                }.getType();
                VocabWordData object = new Gson().fromJson(json, type);
                onSuccess(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        binding.vpVocab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The size check keeps get(i) in range; as in the click handler, only the text
                // before the first "(" is spoken.
                if (AppPreferenceManager.getAutoSound(getActivity()) && i < list.size()) {
                    String utteranceId = hashCode() + "";
                    // Speak only the word, without the part in parentheses
                    String[] spilt = String.valueOf(Html.fromHtml(((VocabWordItem) list.get(i)).getWord())).split("\\(");
                    Vocab24App.tts.speak(spilt[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until onSuccess builds one; notifying it makes the pages rebind when
        // the fragment comes back to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(View view, int position, VocabWordItem object) {
        this.object = object;
        switch (view.getId()) {
            case R.id.cv_prime:
                startActivity(new Intent(getActivity(), PurchaseActivity.class));
                break;

            case R.id.TrickLayout:

                // The trick dialog reads a BookMarkItemModel, so only the trick image and text are
                // copied into a new one.
                BookMarkItemModel data = new BookMarkItemModel();
                data.setTrickImage(object.getTrickImage());
                data.setTrickText(object.getTrickText());
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", data);
                TrickFragment fragment = new TrickFragment();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "TapCountFragment");
                break;

            case R.id.like_text:
                // Here the clicked view is the like_text container itself, so the icon is found
                // inside it; both views are kept for a later dialog result.
                ivBookmark = (ImageView)view.findViewById(R.id.iv_bookmark);
                book = (SmallBangView) view.findViewById(R.id.like_text);
                uniqId = object.getId();
                // Toggle: a stored bookmark is deleted locally and on the server; otherwise the
                // item is animated, saved as its Gson JSON under its id and sent to the server.
                boolean checkBookmark = db.checkBookWord(uniqId);
                if (checkBookmark) {
                    db.deleteBookWord(uniqId);
                    bookmarkPresenter.getUnbookmark(this.object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));
                    ivBookmark.setImageResource(R.drawable.ic_bookmark);
                } else {
                    book.likeAnimation();
                    ivBookmark.setImageResource(R.drawable.ic_book_done);
                    Gson gson = new Gson();
                    String json = gson.toJson(this.object);
                    db.addBookmarkWord(json, uniqId);
                    bookmarkPresenter.getBookmark(this.object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));
                }

                // The message is chosen from the state before the toggle, so true means the word
                // was just removed; the action opens the My Vocab list.
                showSnackBarDetail(checkBookmark ? getResources().getString(R.string.removed_from_my_bookmarks) : getResources().getString(R.string.added_to_my_bookmarks_), getResources().getString(R.string.view), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), DateSelectedActivity.class);
                        intent.putExtra("ActivityName", "My Vocab");
                        startActivityForResult(intent, 500);
                    }
                });
                break;

            case R.id.iv_more:
                // iv_more sits in a RelativeLayout beside the bookmark views, so its parent is
                // searched to capture them for checkBookmarkFromDialog.
                View v = (RelativeLayout) view.getParent();

                ivBookmark = (ImageView)v.findViewById(R.id.iv_bookmark);
                book = (SmallBangView) v.findViewById(R.id.like_text);
                uniqId = object.getId();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ActivityName", "VocabWord");
                bundle2.putString("ItemId", object.getId());
                // checkBookmarkFromDialog reads the word id from the result's "uniqId" extra.
                bundle2.putString("uniqId", object.getId());
                bundle2.putInt("index", position);
                MoreFragment moreFragment = new MoreFragment();
                moreFragment.setArguments(bundle2);
                // Request code 102 sends the dialog's result to onActivityResult, which hands it
                // to checkBookmarkFromDialog.
                moreFragment.setTargetFragment(this, 102);
                moreFragment.show(getParentFragmentManager(), "MoreFragment");
                break;

            case R.id.iv_volume:
                String utteranceId = hashCode() + "";
                String[] spilt = String.valueOf(Html.fromHtml(object.getWord())).split("\\(");
                Vocab24App.tts.speak(spilt[0], TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                break;

            case R.id.speaking_vocab_button:
                Intent intent = new Intent(getActivity(), SpeakingVocabActivity.class);
                // The whole current list is handed over, not just the clicked word.
                intent.putExtra("list", list);
                getActivity().startActivity(intent);
                break;

            case R.id.vocabImage:
                Intent imageIntent = new Intent(getActivity(), ZoomActivity.class);
                imageIntent.putExtra("IMAGE", object.getImage());
                startActivity(imageIntent);
                break;
            case R.id.tvStartQuiz:
                // Start Quiz tells the host activity with request code 3001, trying
                // VocabMainActivity first and then DateSelectedActivity.
                if (getParentActivity() == null) {
                    getParent2Activity().onActivityResult(3001, Activity.RESULT_OK, null);
                } else {
                    getParentActivity().onActivityResult(3001, Activity.RESULT_OK, null);
                }
                break;
            case R.id.tvVocab:
                Intent learnIntent = new Intent(getActivity(), LearnActivity.class);
                learnIntent.putExtra("index", 1);
                learnIntent.putExtra("ActivityName", getString(R.string.a2z_vocab));
                getActivity().startActivity(learnIntent);
                break;
        }

    }

    @Override
    public void onSuccess(VocabWordData vocabWordData) {
        // Both panels are hidden first, so a successful retry clears an earlier no-internet or
        // no-data state.
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // A zero status and an empty response both end in the no-data panel.
        if (vocabWordData.getStatus() != 0) {
            if (vocabWordData.getResponse().size() > 0) {

                binding.cvBack.setVisibility(View.GONE);

                Gson gson = new Gson();
                String json = gson.toJson(vocabWordData);
                // Only the first reply for a date is cached, so feeding cached data back in never
                // rewrites it.
                if (!db.CheckVocabWordData(Dates)) {
                    db.AddVocabWordList(Dates, json);
                }

                // Clearing and refilling in place keeps the same list object that the page
                // listener and the adapter hold.
                list.clear();
                list.addAll(vocabWordData.getResponse());

                adapter = new VocabDetailAdapter(getActivity(), this, list, 0, Dates);
                binding.vpVocab.setAdapter(adapter);
            } else {
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    public VocabMainActivity getParentActivity() {
        if (this.getActivity() instanceof VocabMainActivity)
            return ((VocabMainActivity) this.getActivity());
        else
            return null;
    }

    public DateSelectedActivity getParent2Activity() {
        if (this.getActivity() instanceof DateSelectedActivity)
            return ((DateSelectedActivity) this.getActivity());
        else
            return null;
    }

    /**
     * Handles the MoreFragment result with the same toggle as the like_text click. The id comes
     * from the result, while object, ivBookmark and book are those captured by the iv_more click,
     * which must therefore have happened first.
     */
    public void checkBookmarkFromDialog(Intent data) {
        uniqId = data.getStringExtra("uniqId");
        boolean checkBookmark = db.checkBookWord(uniqId);
        if (checkBookmark) {
            db.deleteBookWord(uniqId);
            bookmarkPresenter.getUnbookmark(object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));
            ivBookmark.setImageResource(R.drawable.ic_bookmark);
        } else {
            book.likeAnimation();
            ivBookmark.setImageResource(R.drawable.ic_book_done);
            Gson gson = new Gson();
            String json = gson.toJson(object);
            db.addBookmarkWord(json, uniqId);
            bookmarkPresenter.getBookmark(object.getId(), "1", AppPreferenceManager.getUserId(getActivity()));
        }

        showSnackBarDetail(checkBookmark ? getResources().getString(R.string.removed_from_my_bookmarks) : getResources().getString(R.string.added_to_my_bookmarks_), getResources().getString(R.string.view), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DateSelectedActivity.class);
                intent.putExtra("ActivityName", "My Vocab");
                startActivityForResult(intent, 500);
            }
        });
    }

    /**
     * The message text is turned white on the bar anchored to MainPage; a yellow action is added
     * only when a listener is given.
     */
    public void showSnackBarDetail(String msg, String textAction, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.MainPage, msg, Snackbar.LENGTH_LONG);

        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(textAction, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }

        snackbar.show();
    }
}
