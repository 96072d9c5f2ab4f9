/*
 * Shows one word's definition: the word and translation passed in the intent, similar Hindi words
 * from MyDatabase, its bookmark state, and a meaning page in a WebView. The meaning comes from the
 * inherited db cache when present. Otherwise WordsDetailPresenter fetches it, and onWordDetail
 * stores it through db before rendering. onClick toggles the offline bookmark, opens the detail
 * tabs or history, and speaks the word through the shared TextToSpeech.
 */
package com.dalrovo.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.databinding.ActivityTabWordDetailBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.ui.view.IWordsDetailView;
import com.google.android.material.snackbar.Snackbar;

public class TabWordDetailActivity extends BaseActivity implements IWordsDetailView{
    ActivityTabWordDetailBinding binding;
    /**
     * Both are filled from the launching intent's extras in onCreate, and init reads them
     * directly.
     */
    String ClickedWord="", translatedText = "";
    WordsDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TabWordDetailActivity.this, R.layout.activity_tab_word_detail);
        // Pads the root by the top and bottom system bar heights and consumes the insets so child
        // views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sysBars.top, 0, sysBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        presenter = new WordsDetailPresenter();
        presenter.setView(this);
        // getStringExtra gives null for a missing key, while init calls isEmpty on translatedText,
        // so callers are expected to pass both extras.
        ClickedWord = getIntent().getStringExtra("ClickedWord");
        translatedText = getIntent().getStringExtra("translatedText");
        binding.toolbar.tvActivityName.setText("Definition");
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.cardLayout.setCornerRadius(100);
        init();
    }

    void init() {
        binding.voiceMeaning.setText(ClickedWord);
        binding.ToTranslate.setText(translatedText);
        binding.ToTranslate.setVisibility(translatedText.isEmpty() ? View.GONE : View.VISIBLE);
        // A non-blank result from the bookmark lookup means the word is already saved, and the
        // filled icon is shown.
        String offlinvaName = db.CheckIdOfflineAvailableBookmark(ClickedWord);
        binding.ivBookmark.setImageResource((!offlinvaName.trim().isEmpty()) ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
        MyDatabase myDatabase = new MyDatabase(getApplicationContext());
        String words = null;
        try {
            // A lookup failure is only printed; the similar-words section is then left out.
            words = myDatabase.GetSIMILAR_HINDIWord(ClickedWord);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (words != null && !words.isEmpty()) {
            // The SPANNABLE buffer type is what allows the text to be cast to Spannable on the
            // next line.
            binding.ToTranslate.setText(translatedText + "\n\nSimliar Words\n\n" + words, TextView.BufferType.SPANNABLE);
            Spannable span = (Spannable) binding.ToTranslate.getText();
            int sentenceSize = translatedText != null ? translatedText.length() : 0;
            // The 15 characters are the two newlines plus the 13-character heading. With
            // translatedText "run", red covers indices 3 to 18: the break and the heading, but not
            // the later newlines or the words.
            int punctuationIndex = sentenceSize + 15;
            span.setSpan(new ForegroundColorSpan(Color.RED), sentenceSize, punctuationIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.ToTranslate.setText(span);
        }

        // Cached HTML is used first, and the network only when it is null or blank. Offline with
        // no cache, the network alert is shown and the WebView stays empty.
        String meaningHtml = db.WordMeaningHtmlResponce(ClickedWord);
        if (meaningHtml == null || meaningHtml.trim().isEmpty()) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getWordDetail(ClickedWord,binding.webview,this);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        } else {
            Utils.MeaningWebView(this, binding.webview, meaningHtml);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookmark: {
                // The state is read before toggling, so the snackbar below reports the action just
                // taken: removed when the word was saved, added otherwise.
                String checkbookmark = db.CheckIdOfflineAvailableBookmark(ClickedWord);
                if (!checkbookmark.trim().isEmpty()) {
                    binding.ivBookmark.setImageResource(R.drawable.ic_bookmark);
                    db.removeofflineBookmark(ClickedWord);
                } else {
                    binding.likeText.likeAnimation();
                    binding.ivBookmark.setImageResource(R.drawable.ic_book_done);
                    // The new bookmark stores the translation, the word and whatever meaning HTML
                    // is cached at that moment.
                    String offlineresponce = db.WordMeaningHtmlResponce(ClickedWord);
                    db.addOfflineDicc(translatedText, ClickedWord, offlineresponce);
                }
                showSnackBarDetail(!checkbookmark.trim().isEmpty() ? getResources().getString(R.string.removed_from_my_bookmarks) : getResources().getString(R.string.added_to_my_bookmarks_), getResources().getString(R.string.view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The snackbar action opens the dictionary list with the name "My Words"
                        // and an empty total.
                        Intent intent1 = new Intent(TabWordDetailActivity.this, DicitonaryListActivity.class);
                        intent1.putExtra("name", "My Words");
                        intent1.putExtra("total", "");
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
            }
            break;
            case R.id.iv_info:
                // iv_info opens the detail screen without openTab, while tvDictionary and
                // tvWikipedia pass 0 and 1.
                Intent myTrans = new Intent(TabWordDetailActivity.this, WordMoreDetailActivity.class);
                myTrans.putExtra("name", ClickedWord);
                startActivity(myTrans);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tvDictionary:
                Intent myTran = new Intent(TabWordDetailActivity.this, WordMoreDetailActivity.class);
                myTran.putExtra("name", ClickedWord);
                myTran.putExtra("openTab", 0);
                startActivity(myTran);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.tvHistory:
                startActivity(new Intent(TabWordDetailActivity.this, WordHistory.class));
                break;
            case R.id.tvWikipedia:
                Intent myTr = new Intent(TabWordDetailActivity.this, WordMoreDetailActivity.class);
                myTr.putExtra("name", ClickedWord);
                myTr.putExtra("openTab", 1);
                startActivity(myTr);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.soundplay:
                // The activity's hash serves as the utterance id, and QUEUE_FLUSH drops any speech
                // still queued.
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                break;
        }
    }

    @Override
    public void onWordDetail(String response, WebView webView, String word) {
        // The fetched response is stored with the word through OfflineDictWordUpdate before being
        // rendered in the WebView the presenter handed back.
        ContentValues cv = new ContentValues();
        cv.put("jsonres", response);
        cv.put("english", word);
        db.OfflineDictWordUpdate(word, cv);
        Utils.MeaningWebView(TabWordDetailActivity.this, webView, response);
    }

    public void showSnackBarDetail(String msg, String actionName, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // A null listener gives a plain message; otherwise an action button with yellow text is
        // added.
        if (onClickListener == null)
            snackbar.show();
        else
            snackbar.setAction(actionName, onClickListener)
                    .setActionTextColor(Color.YELLOW)
                    .show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
