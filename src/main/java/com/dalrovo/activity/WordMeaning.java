/*
 * Shows the meaning of the word passed in the intent extras. It takes the HTML from the local
 * dictionary table when it is there, or asks WordsDetailPresenter to fetch it when the device is
 * online. The presenter answers through onWordDetail, which stores the HTML and, when a bookmark
 * press is still waiting (flag), saves the bookmark as well. Along the way the screen marks the
 * bookmark icon from the database, lists similar words under a red heading, can speak the word
 * with the app's shared TextToSpeech and opens DefineActivity for more.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.databinding.ActivityWordMeaningSearchBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.ui.view.IWordsDetailView;
import com.dalrovo.views.AsyncJob;

public class WordMeaning extends BaseActivity implements IWordsDetailView {
    ActivityWordMeaningSearchBinding binding;
    WordsDetailPresenter presenter;
    String word;
    String translatedText;
    /**
     * Set by a bookmark press. onWordDetail uses it to also save the bookmark for HTML that
     * arrives later, then clears it.
     */
    Boolean flag = false;
    DatabaseHandler db;
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup after the presenter is wired runs inside one try. Any exception, such as
        // missing extras (getExtras returns null), is printed and the remaining setup is skipped.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_meaning_search);
        binding.setActivity(this);
        presenter = new WordsDetailPresenter();
        presenter.setView(this);
        try {
            binding.toolbar.tvCount.setText(getResources().getString(R.string.possibleWord));
            binding.toolbar.more.setVisibility(View.VISIBLE);
            binding.toolbar.more.setImageResource(R.drawable.more_white);

            db = new DatabaseHandler(this);
            // Appending "" turns a missing "word" extra into the text "null" instead of null, so
            // trim() does not throw.
            word = ((getIntent().getExtras().getString("word"))+"").trim();
            translatedText = (getIntent().getExtras().getString("translatedText"));

            binding.ivBookmark.setVisibility(View.VISIBLE);
            String data_bookmark = db.CheckIdOfflineAvailableBookmark(word);
            // A non-blank result from the bookmark lookup means the word is already bookmarked.
            binding.ivBookmark.setImageResource((data_bookmark.trim().length() > 0) ? R.drawable.bookmark_filled : R.drawable.bookmark);

            String data = db.WordMeaningHtmlResponce(word);

            // Hidden only when translatedText is exactly empty; a null value leaves the view
            // visible.
            binding.ToTranslate.setVisibility((translatedText!=null && translatedText.equals("") ? View.GONE : View.VISIBLE));

            MyDatabase dbh = new MyDatabase(getApplicationContext());
            String SimilarWords = null;
            try {
                // A failed similar-word lookup is printed and leaves SimilarWords null, so the
                // heading is simply not added.
                SimilarWords = dbh.GetSIMILAR_HINDIWord(word);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.ToTranslate.setText(translatedText);

            if (SimilarWords != null && SimilarWords.length() > 0) {
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the
                // next line relies on.
                binding.ToTranslate.setText(translatedText + "\nSimliar Words\n" + SimilarWords, TextView.BufferType.SPANNABLE);
                Spannable s = (Spannable) binding.ToTranslate.getText();
                int start = ((translatedText == null) ? 0 : translatedText.length());
                int end = start + "Simliar Words".length();
                // The end + 1 makes up for the newline before the heading. With translatedText
                // "abc", start is 3 (the newline) and end is 16, so the red span covers chars 3 to
                // 16: the newline and the 13 chars of "Simliar Words".
                s.setSpan(new ForegroundColorSpan(Color.RED), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.ToTranslate.setText(s);
            }
            // Cached HTML is rendered directly; otherwise it is fetched only when online, and the
            // result reaches the web view through onWordDetail.
            if (data != null && data.trim().length() > 0) {
                Utils.MeaningWebView(this, binding.webview, data);
            }else {
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getWordDetail(word, binding.webview, this);
                }else {
                    toast(getResources().getString(R.string.Noword));
                }
            }

            if (translatedText != null && translatedText.trim().length() > 0) {
                // Both branches post straight back to the main thread; voiceMeaning shows "word =
                // translation", or only the word when no translation was passed.
                AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
                    @Override
                    public void doOnBackground() {
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                binding.voiceMeaning.setText(word.trim() + " = " + translatedText);
                            }
                        });
                    }
                });
            } else {
                AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
                    @Override
                    public void doOnBackground() {
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                binding.voiceMeaning.setText(String.valueOf(word.trim()));
                            }
                        });
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view each time the screen returns to the foreground, not only when it
        // is first created.
        Vocab24App.getInstance().trackScreenView("Word Meaning Screen");
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.ivBookmark:
                // Set before the lookup, so if the HTML has to be fetched, onWordDetail will
                // finish saving the bookmark.
                flag = true;
                try {
                    String data_bookmark = db.CheckIdOfflineAvailableBookmark(word);
                    // Toggles the bookmark: if the word is already bookmarked, the icon is cleared
                    // and the entry removed; otherwise the icon is filled and the entry is saved.
                    if (data_bookmark.trim().length() > 0) {
                        binding.ivBookmark.setImageResource(R.drawable.bookmark);
                        db.removeofflineBookmark(word);
                    } else {
                        binding.likeText.likeAnimation();
                        binding.ivBookmark.setImageResource(R.drawable.bookmark_filled);
                        String htmlForActivity = db.WordMeaningHtmlResponce(word);
                        // With cached HTML the entry is written at once, together with the
                        // translation; without it, the meaning is requested and the save happens
                        // in onWordDetail.
                        if (htmlForActivity.trim().length() > 0) {
                            try {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("jsonres", htmlForActivity);
                                if (data_bookmark.trim().length() > 0) {
                                    db.OfflineDictWordBookmark(word, contentValues);
                                } else {
                                    db.addOfflineDicc(translatedText, word, htmlForActivity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (NetworkAlertUtility.isConnectingToInternet(this))
                                presenter.getWordDetail(word, binding.webview, this);
                            else
                                toast(getResources().getString(R.string.Noword));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.more:
                Intent intent = new Intent(this, DefineActivity.class);
                intent.putExtra("SelectedText", word);
                startActivity(intent);
                break;
            case R.id.speak:
                // API 21 and later take an utterance id, built here from this activity's hash
                // code; older versions use the three-argument form. QUEUE_FLUSH drops any speech
                // still queued.
                if (Build.VERSION.SDK_INT >= 21) {
                    String utteranceID = WordMeaning.this.hashCode() + "";
                    Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, utteranceID);
                } else {
                    Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
        }
    }
    @Override
    public void onWordDetail(String data, WebView webview, String word) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("jsonres", data);
            db.OfflineDictWordUpdate(word, contentValues);
            if (flag) {
                try {
                    flag = false;
                    String data_bookmark = db.CheckIdOfflineAvailableBookmark(word);
                    if (data_bookmark.trim().length() > 0) {
                        db.OfflineDictWordBookmark(word, contentValues);
                    } else {
                        db.addOfflineDicc(translatedText, word, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.MeaningWebView(this, binding.webview, data);
    }
}
