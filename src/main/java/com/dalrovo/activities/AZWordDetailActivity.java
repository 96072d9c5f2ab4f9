/*
 * Shows the words of one letter at a time from the letter list passed in the intent. index points
 * into data; the arrows move it within the list, and showLetter redraws the title, hides an arrow
 * at either end and asks AtoZWordDetailPresenter for that letter's words. The presenter answers
 * through onSucess, which rebuilds words and the adapter. current(), more() and bookmarkFeed() all
 * act on the letter at index. Tapping a word hands the whole words list and the word's position to
 * DicitonaryDetailActivity.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.DictonaryListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityAzwordDetailBinding;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.modal.AtoZModal;
import com.dalrovo.modal.AtoZResponseModal;
import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.presenter.AtoZWordDetailPresenter;
import com.dalrovo.ui.model.AZWordItemModel;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.view.IAtoZView;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Words of one letter of the A-Z list ("data": the letters, "index": the one opened), from the
 * server (atoz_word_detail). Tapping a word opens its detail pager; the toolbar's arrows step
 * through the letters, and its more menu (MoreFragment "AtoZ") bookmarks the letter's list through
 * bookmarkFeed().
 */
public class AZWordDetailActivity extends BaseActivity implements DictonaryListAdapter.OnItemClickListener, IAtoZView {

    ActivityAzwordDetailBinding binding;
    /**
     * Elements are AZWordItemModel, cast in current(); the intent's list replaces this one.
     */
    ArrayList data = new ArrayList();
    int index = 0;
    /**
     * The list behind the adapter; each response builds a new list rather than clearing this one.
     */
    ArrayList words = new ArrayList();
    /**
     * Hides BaseActivity's db, so this class uses its own handler, opened in onCreate.
     */
    DatabaseHandler db;
    BookmarkPresenter bookmarkPresenter;
    AtoZWordDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_azword_detail);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        db = new DatabaseHandler(this);
        bookmarkPresenter = new BookmarkPresenter();
        presenter = new AtoZWordDetailPresenter();
        // The presenter reports results back to this screen through IAtoZView.
        presenter.setView(this);
        if (getIntent().hasExtra("data")) {
            data = (ArrayList) getIntent().getSerializableExtra("data");
        }
        index = getIntent().getIntExtra("index", 0);
        // Keep the index inside the list.
        if (index < 0) index = 0;
        // With no letters there is nothing to show; the upper clamp waits until here because
        // size() - 1 would be -1 on an empty list.
        if (data == null || data.isEmpty()) {
            finish();
            return;
        }
        // For 26 letters and an index of 30 this gives 25, the last letter.
        if (index >= data.size()) index = data.size() - 1;

        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.ivMoreIcon.setVisibility(View.VISIBLE);
        binding.toolbar.ivMoreIcon.setOnClickListener(v -> more());
        binding.rvWords.setLayoutManager(new LinearLayoutManager(this));
        binding.tvPrev.setOnClickListener(v -> {
            // The arrows keep index within 0..size()-1, and each step reloads through showLetter.
            if (index > 0) {
                index--;
                showLetter();
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            if (index < data.size() - 1) {
                index++;
                showLetter();
            }
        });
        showLetter();
    }

    AZWordItemModel current() {
        return (AZWordItemModel) data.get(index);
    }

    void showLetter() {
        AZWordItemModel item = current();
        binding.toolbar.tvActivityName.setText(item.getLatter());
        // Every letter change sends a new request; its answer arrives in onSucess.
        presenter.getDetail(this, item.getLatter());
        // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift at
        // either end.
        binding.tvPrev.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.tvNext.setVisibility(index == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /** The letter's words from the server, listed as the word and its meaning. */
    @Override
    public void onSucess(AtoZModal model, String uniq) {
        words = new ArrayList();
        for (AtoZResponseModal word : model.getResponse()) {
            DictionaryModel item = new DictionaryModel();
            // The word goes in the English field and its meaning in the Hindi field, which is how
            // the adapter and the detail pager read them.
            item.setEnglish(word.getWord());
            item.setHindi(word.getMeaning());
            words.add(item);
        }
        // uniq from the presenter is passed through to the adapter unchanged.
        binding.rvWords.setAdapter(new DictonaryListAdapter(this, words, this, uniq));
    }

    @Override
    public void onItemClick(View view, int position, DictionaryModel model) {
        Intent intent = new Intent(this, DicitonaryDetailActivity.class);
        // The whole list travels with the intent, so the detail pager can page through every word
        // of the letter.
        intent.putExtra("DisitonaryList", words);
        // The tapped entry's place in words, so the pager opens on it.
        intent.putExtra("index", words.indexOf(model));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void more() {
        Bundle bundle = new Bundle();
        bundle.putString("ActivityName", "AtoZ");
        // Both ItemId and uniqId carry the letter's id.
        bundle.putString("ItemId", current().getId());
        bundle.putString("uniqId", current().getId());
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "MoreFragment");
    }

    /**
     * Called by MoreFragment: bookmarks the current letter's list, or removes the bookmark, on
     * the device and on the server (type "1", words).
     */
    public void bookmarkFeed() {
        AZWordItemModel item = current();
        String userId = AppPreferenceManager.getUserId(this);
        // The local record decides the toggle: a stored bookmark is removed locally and on the
        // server, otherwise one is added to both.
        if (db.checkBookWord(item.getId())) {
            db.deleteBookWord(item.getId());
            bookmarkPresenter.getUnbookmark(item.getId(), "1", userId);
            toast(getString(R.string.azword_bookmark_removed));
        } else {
            // Stored the way the bookmark list reads word bookmarks (a BookMarkItemModel), with the
            // letter as its word; crossed order as in DatabaseHandler: the JSON first, then the key.
            BookMarkItemModel bookmark = new BookMarkItemModel();
            bookmark.setId(item.getId());
            bookmark.setWord(item.getLatter());
            // The bookmark's meaning line is built from the letter's word count.
            bookmark.setMeaning(getString(R.string.azword_bookmark_meaning, item.getTotal()));
            db.addBookmarkWord(new Gson().toJson(bookmark), item.getId());
            bookmarkPresenter.getBookmark(item.getId(), "1", userId);
            toast(getString(R.string.azword_bookmark_added));
        }
    }

    /**
     * Clicks the layouts route here by android:onClick (the toolbar's back arrow); the views this
     * screen handles have their own listeners.
     */
    public void onClick(View view) {
        // Only the back arrow is handled here.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
