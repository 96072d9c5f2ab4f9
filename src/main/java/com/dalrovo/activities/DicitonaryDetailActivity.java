/*
 * Shows a swipeable pager over the dictionary entries passed in the "DisitonaryList" extra,
 * opening at the "index" extra. The adapter calls back for speech, bookmark toggling and meaning
 * loading. A meaning comes first from HTML stored in the local database; only when none is stored
 * and the device is online does the presenter fetch it. The fetched result is written back to the
 * database before it is shown, so the next lookup of that word stays local. Bookmark toggling
 * reads the stored state before changing it, and the snackbar text follows that earlier reading.
 * onResume redraws the pages so bookmark changes made on other screens show up.
 */
package com.dalrovo.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.DicitonaryDetailAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityDicitonaryDetailBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.ui.view.IWordsDetailView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import xyz.hanks.library.bang.SmallBangView;

public class DicitonaryDetailActivity extends BaseActivity implements IWordsDetailView, DicitonaryDetailAdapter.OnItemClickListener
{
    ActivityDicitonaryDetailBinding binding;
    DatabaseHandler db;
    WordsDetailPresenter presenter;
    DicitonaryDetailAdapter adapter;
    /**
     * Raw list of entries; each element is cast to DictionaryModel where used.
     */
    ArrayList dictionary;
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dicitonary_detail);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {

            androidx.core.graphics.Insets systemBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return androidx.core.view.WindowInsetsCompat.CONSUMED;
        });
        presenter = new WordsDetailPresenter();
        presenter.setView(this);

        db = new DatabaseHandler(this);

        index = getIntent().getIntExtra("index", 0);
        // The list extra is required: size() is called on it directly below.
        dictionary = (ArrayList) getIntent().getSerializableExtra("DisitonaryList");
        binding.toolbar.tvActivityName.setText("Detailed Meaning");
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);

        // With an empty list no adapter is set, and onResume then skips its refresh.
        if (dictionary.size()>0) {
            adapter = new DicitonaryDetailAdapter(DicitonaryDetailActivity.this, dictionary, this);
            binding.pager.setAdapter(adapter);
            binding.pager.setCurrentItem(index);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.iv_info:
                Intent in = new Intent(this, WordMoreDetailActivity.class);
                // The pager's current position indexes the same list the adapter pages through, so
                // the info screen opens for the word on screen.
                DictionaryModel dicModel= (DictionaryModel) dictionary.get(binding.pager.getCurrentItem());
                in.putExtra("name", dicModel.getEnglish());
                startActivity(in);
                this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, DictionaryModel model)
    {
        int id = view.getId();
        if (id == R.id.soundplay) {
            // QUEUE_FLUSH drops speech already queued, so a new tap interrupts the previous word.
            String utteranceId = this.hashCode() + "";
            Vocab24App.tts.speak(model.getEnglish(), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        } else if (id == R.id.like_text) {
            ImageView tototTitleImg = (ImageView) view.findViewById(R.id.iv_bookmark);
            SmallBangView mSmallBang = (SmallBangView) view.findViewById(R.id.like_text);
            // A non-blank result means the word is already bookmarked, and the tap removes it.
            // Otherwise the tap animates and stores the word with its Hindi text and any cached
            // meaning HTML.
            String bookmarkcheck = db.CheckIdOfflineAvailableBookmark(model.getEnglish());
            if (bookmarkcheck.trim().length() > 0) {
                tototTitleImg.setImageResource(R.drawable.ic_bookmark);
                db.removeofflineBookmark(model.getEnglish());
            } else {
                mSmallBang.likeAnimation();
                tototTitleImg.setImageResource(R.drawable.ic_book_done);
                String res = db.WordMeaningHtmlResponce(model.getEnglish());
                db.addOfflineDicc(model.getHindi(), model.getEnglish(), res);
            }
            String title;
            // Reuses bookmarkcheck, read before the change, so "removed" is shown exactly when the
            // tap removed the bookmark.
            if (bookmarkcheck.trim().length() > 0)
                title = getResources().getString(R.string.removed_from_my_bookmarks);
            else
                title = getResources().getString(R.string.added_to_my_bookmarks_);
            showSnackBarDetail(title, getResources().getString(R.string.view),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The snackbar action opens the list screen in bookmark mode: name "My
                            // Words" with an empty total.
                            Intent intent = new Intent(DicitonaryDetailActivity.this, DicitonaryListActivity.class);
                            intent.putExtra("name", "My Words");
                            intent.putExtra("total", "");
                            startActivity(intent);
                            DicitonaryDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
        }
    }

    public void showSnackBarDetail(final String msg, String action_name, final View.OnClickListener onClickListener) {
        Snackbar snackbar;
        snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        // snackbar_text is the id of the Material Snackbar's message TextView, looked up here to
        // recolour the text.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // With a null listener the snackbar shows the message only, without an action button.
        if (onClickListener != null) {
            snackbar.setAction(action_name, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onApiCall(WebView webView, String str)
    {
        String serverMeaning = db.WordMeaningHtmlResponce(str);
        if (serverMeaning != null && serverMeaning.trim().length() > 0) {
            Utils.MeaningWebView(DicitonaryDetailActivity.this, webView, serverMeaning);
        } else {
            // Offline with nothing cached, the page shows the no-internet message in place of the
            // meaning.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getWordDetail(str, webView, this);
            } else {
                Utils.MeaningWebView(DicitonaryDetailActivity.this, webView, getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
            }
        }
    }
    @Override
    public void onWordDetail(String result, WebView webView, String str)
    {
        // Stores the result under "jsonres" for this English word, where WordMeaningHtmlResponce
        // can later find it in onApiCall.
        ContentValues values = new ContentValues();
        values.put("jsonres", result);
        values.put("english", str);
        db.OfflineDictWordUpdate(str, values);
        Utils.MeaningWebView(DicitonaryDetailActivity.this, webView, result);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // adapter is null when the passed list was empty.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
