/*
 * Shows one bookmarked paragraph as tappable words in a WebView, with word meanings, speech and
 * action buttons. onCreate reads the item and the "Dates" extra, builds uniqId from them and wires
 * the presenters. init either replays paragraph JSON cached in db or asks ParaDetailPresenter, and
 * both paths end in onSucess. onSucess renders every word as a span whose click reaches
 * WebBrowserJSInterface.wordClicked. That method fills ClickedWord and translatedText, which the
 * lookup callbacks, tv_word and iv_voice then read, and tap counts kept in AppPreferenceManager
 * limit lookups. LinkData turns paired comma lists into buttons for quizzes, PDFs, videos, games
 * or the browser, and quiz replies come back to onQuizSuccess.
 */
package com.dalrovo.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.activity.BalloonActivity;
import com.dalrovo.Vocab24App;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityHomeDetailBinding;
import com.dalrovo.dialogFragments.FeedBackReportFrament;
import com.dalrovo.dialogFragments.FontFragment;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.dialogFragments.TapCountFragment;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.CustomButtonMethod;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.modal.TopicList;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.model.ParaResponseModel;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.presenter.ParaDetailPresenter;
import com.dalrovo.ui.presenter.TopicWisePresenter;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.view.IParaDetailView;
import com.dalrovo.ui.view.ITopicWiseView;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.yandtran.YandexTranslatorAPI;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The db field used throughout is not declared here, so it is inherited from BaseActivity. The
 * three view interfaces are the callback surface for the presenters created in onCreate, and
 * several of their methods are left empty here.
 */
public class BookmarkDetailActivity extends BaseActivity implements IParaDetailView , ITopicWiseView, IWordMeaningView {
    /**
     * ClickedWord is the cleaned, last-tapped word and translatedText is its meaning. Both are
     * written from the JS bridge thread and worker threads, and read on the UI thread when
     * building the "word  =  meaning" text. Dates comes from the intent and becomes the prefix of
     * uniqId.
     */
    String ClickedWord = "", translatedText = "",Dates="";
    /**
     * Assigned only when a paragraph reply has status 1.
     */
    ParaResponseModel DetailData;
    ActivityHomeDetailBinding binding;
    ParaDetailPresenter presenter;
    TopicWisePresenter quizPresenter;
    BookMarkItemModel item;
    WordMeaningPresenter WordPresenter;
    private MyDatabase myDatabase;
    BookmarkPresenter bookmarkPresenter;
    /**
     * Key for the cached paragraph in db and for deleting the bookmark, built as Dates followed by
     * the item id. For example, Dates "d1" and id "42" give "d142".
     */
    String uniqId ="";
    String Uniqkey ="";
    /**
     * "0" means quiz and "1" means test. It is set just before a quiz request and read in
     * onQuizSuccess to forward to QuizAttemptActivity.
     */
    String testType = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail);
        // Pads the root view by the status and navigation bar heights. It returns CONSUMED so that
        // child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemInsets.top, 0, systemInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // item is assigned only when the extra exists, yet the lines below dereference it
        // directly, so the launching intent must carry a "item" extra.
        if (getIntent().hasExtra("item")) {
            item = (BookMarkItemModel) getIntent().getSerializableExtra("item");
        }
        if (getIntent().hasExtra("Dates")) {
            Dates = getIntent().getStringExtra("Dates");
        }

        binding.setItem(item);
        uniqId = Dates+item.getId();

        presenter = new ParaDetailPresenter();
        presenter.setView(this);
        WordPresenter = new WordMeaningPresenter();
        WordPresenter.setView(this);

        quizPresenter = new TopicWisePresenter();
        quizPresenter.setView(this);

        bookmarkPresenter = new BookmarkPresenter();
        myDatabase=new MyDatabase(this);
        binding.toolbar.ivMoreIcon.setVisibility(View.GONE);
        // The tap counter is shown only for users whose prime flag is "0".
        binding.toolbar.tvCount.setVisibility(AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        binding.toolbar.tvActivityName.setText(item.getCourtesy());
        binding.toolbar.tvCount.setText(String.valueOf(AppPreferenceManager.getTabCount(this)));
        // init runs last because a cache hit calls onSucess synchronously, which needs the
        // binding, item and presenters already in place.
        init();
    }

    void init() {
        // The header image loads only when the auto-image preference is on.
        if(AppPreferenceManager.getAutoImage(this)) DataBindingAdapter.setProfileSrcUrl(binding.ivUrl,item.getUrl());
        // On a cache hit, the stored JSON is turned back into a ParaModel and passed to the same
        // onSucess used for network replies. onSucess then finds the key already present and does
        // not store it twice.
        if (db.CheckParaData(uniqId)) {
            String ParaResponse = db.getParaResponse(uniqId);
            Type type = new TypeToken<ParaModel>() {
            }.getType();
            onSucess((ParaModel) new Gson().fromJson(ParaResponse, type));
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getParaDetail(this,item.getId(),AppPreferenceManager.getPrimeActive(this));
            } else {
                // Without a connection and without a cached copy, the alert is shown and the
                // WebView stays empty.
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

        binding.categoryRecyclerList.setVisibility(View.GONE);
        binding.cvLearnVocab.setVisibility(View.GONE);
        // Scrolling down (scrollY growing) hides the voice bar, and scrolling up shows it again.
        // The side layout stays visible only while some part of it lies inside the scroll view's
        // hit rectangle.
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    binding.rlVoice.setVisibility(View.GONE);
                } else {
                    binding.rlVoice.setVisibility(View.VISIBLE);
                }
                Rect scrollBounds = new Rect();
                binding.nestedScroll.getHitRect(scrollBounds);
                // getLocalVisibleRect overwrites scrollBounds with the visible part of
                // llSideLayout and returns whether any of it is on screen.
                if (binding.llSideLayout.getLocalVisibleRect(scrollBounds)) {
                    binding.llSideLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llSideLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onSucess(ParaModel responseModel) {
        // Only status 1 renders text. The link area below is still processed for any status.
        if (responseModel.getStatus() == 1) {
            DetailData = responseModel.getResponse();
            // Each uniqId is stored once, so the first successful reply for a bookmark is what
            // later visits replay offline.
            if (!db.CheckParaData(uniqId)) {
                String json = new Gson().toJson(responseModel);
                db.AddPara( uniqId, json);
            }
            // A null paragraph is replaced with the prime_content string, so locked content still
            // renders as words.
            if (responseModel.getResponse().getParagarph() == null) {
                responseModel.getResponse().setParagarph(getString(R.string.prime_content));
            }
            // Paragraph tags are removed, and a space is added after each closing strong tag so
            // the word following a bold run becomes its own token.
            String ArticleTxt = responseModel.getResponse().getParagarph().replace("<p>", "").replace("</p>", "").replace("</strong>", "</strong> ");
            // Removes every shortest run matching "<", any characters, ">/" from the text.
            Pattern pattern = Pattern.compile("<.+?>/");
            Matcher matcher = pattern.matcher(ArticleTxt);
            ArticleTxt = matcher.replaceAll("");
            // The period is spaced twice, here and again inside the split. For example, "a.b"
            // becomes "a. b", then "a.  b", and splitting on single spaces gives "a.", an empty
            // token and "b". Empty tokens turn into empty spans.
            ArticleTxt = ArticleTxt.replace(".", ". ");
            String[] words = ArticleTxt.replace(".", ". ").split(" ");
            // Each word becomes a clickable span that reports back through the "Android" JS interface
            StringBuilder sentence = new StringBuilder(
                    "<html> <head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'> <meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'> <meta name='viewport' content='initial-scale=1,maximum-scale=1,user-scalable=no'> <meta name='apple-mobile-web-app-capable' content='yes'> <script src='jquery-1.10.2.min.js' type='text/javascript'></script><script>function wordClicked(_this){$('.words').css('color','" + getResources().getString(R.color.text_color).replace("#ff757575", "#757575") + "');$(_this).css('color','#FE5C57 ');Android.wordClicked($(_this).text());}</script></head> <style type='text/css'>@font-face { font-family: caecilia; src: url('fonts/caecilia.ttf'); } body p {font-family: caecilia;}</style><body>");
            // Each token gets a span in the text color, with the eight-digit resource form reduced
            // to six digits. The span's onclick calls the page script, which resets every .words
            // span's color, highlights the tapped one and sends its text to Android.wordClicked.
            for (String word : words) {
                sentence.append("<span class='words' style='font-size:14px;line-height:1.5em;color:");
                sentence.append(getResources().getString(R.color.text_color).replace("#ff757575", "#757575"));
                sentence.append(" !important ;' onclick='wordClicked(this)'>");
                sentence.append(word);
                sentence.append("</span> ");
            }
            binding.webview.setBackgroundColor(Color.TRANSPARENT);
            // The spans set 14px themselves, so the 22px size on this wrapping paragraph mainly
            // affects the spacing and justification around them.
            sentence = new StringBuilder("<p align=\"justify\" style=\"font-size: 22px; font-family: caecilia;\">" + sentence + "</p> </body></html>");
            binding.webview.clearCache(true);
            // The asset base URL lets the page's relative jQuery script and caecilia font paths
            // resolve from the app's assets folder.
            binding.webview.loadDataWithBaseURL("file:///android_asset/", sentence.toString(), "text/html", "UTF-8", null);
            binding.webview.getSettings().setJavaScriptEnabled(true);
            // The name "Android" must match the object the page script calls in wordClicked.
            binding.webview.addJavascriptInterface(new WebBrowserJSInterface(), "Android");
            // Font preference "Small" maps to 85% zoom, "Large" to 120%, and anything else to the
            // NORMAL text size. DataChange repeats the same mapping.
            if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
                binding.webview.getSettings().setTextZoom(85);
            } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
                binding.webview.getSettings().setTextZoom(120);
            }else {
                binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            }
        }

        // For non-prime users, type "1" items replace the link area with an upgrade prompt. All
        // other cases build the call-to-action buttons.
        if (AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0") && item.getType().equalsIgnoreCase("1")) {
            CustomButtonMethod.UpgradePrime(this,binding.llLink);
        }else {
            LinkData(responseModel.getResponse());
        }
        try {
            // The bookmark icon is set to its done state regardless of reply status, and any
            // failure while setting it is only logged.
            binding.ivBookmark.setImageResource(R.drawable.ic_book_done);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the activity itself. The video branch in LinkData uses it to build an intent.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_word:
                // ClickedWord starts empty, so the detail screen opens only after a word has been
                // tapped. Otherwise the user is asked to tap a word first.
                if (!ClickedWord.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, TabWordDetailActivity.class);
                    intent.putExtra("ClickedWord", ClickedWord);
                    intent.putExtra("translatedText", translatedText);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    toast(getResources().getString(R.string.tap_any_word_for_meaning));
                }
                break;
            case R.id.like_text:
                bookmarkFeed();
                break;
            case R.id.iv_report:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                // Grabs the whole window as a bitmap through the drawing cache, which is enabled
                // only for the copy. The bitmap is then sent as JPEG bytes at quality 100,
                // together with the item id and type "0", to the feedback sheet.
                View rootView = getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                share.setType("*/*");
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                byte[] byteArray = bs.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putString("ID",item.getId());
                bundle.putString("TYPE","0");
                bundle.putByteArray("IMAGE", byteArray);

                FeedBackReportFrament bottomsheetFragment = new FeedBackReportFrament();
                bottomsheetFragment.setArguments(bundle);
                bottomsheetFragment.show(getSupportFragmentManager(), "FeedbackDialog");
                break;
            case R.id.iv_voice:
                if (!ClickedWord.equalsIgnoreCase("")) {
                    // QUEUE_FLUSH drops any speech already playing, so repeated taps do not queue
                    // up.
                    String utteranceId = this.hashCode() + "";
                    Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                } else {
                    toast(getResources().getString(R.string.tap_any_word_for_meaning));
                }
                break;
            case R.id.tv_count:
                DialogFragment dialogFragment = new TapCountFragment();
                dialogFragment.show(getSupportFragmentManager(), "TapCountFragment");
                break;
            case R.id.iv_lang:
                DialogFragment dialogFragment2 = new FontFragment();
                dialogFragment2.show(getSupportFragmentManager(), "FontChangeDialog");
                break;
            case R.id.iv_more_icon:
                // The more icon is hidden in onCreate, but this branch still passes the "bookPara"
                // screen name, the item id and uniqId to MoreFragment if it is shown.
                Bundle bundle1 = new Bundle();
                bundle1.putString("ActivityName","bookPara");
                bundle1.putString("ItemId",item.getId());
                bundle1.putString("uniqId",uniqId);
                MoreFragment moreFragment = new MoreFragment();
                moreFragment.setArguments(bundle1);
                moreFragment.show(getSupportFragmentManager(), "MoreFragment");
                break;
        }
    }

    public void bookmarkFeed(){
        // Removes the locally cached paragraph and asks the server to unbookmark with type "0". It
        // then sets the static MyBookMarkActivity.bookFlag and closes without waiting for the
        // request.
        db.deleteBookPara(uniqId);
        bookmarkPresenter.getUnbookmark(item.getId(), "0", AppPreferenceManager.getUserId(this));
        binding.ivBookmark.setImageResource(R.drawable.ic_book_done);
        MyBookMarkActivity.bookFlag=true;
        finish();
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the UI thread, which
     * is why every view change in here goes through runOnUiThread.
     */
    class WebBrowserJSInterface {
        @JavascriptInterface
        public void wordClicked(final String word) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.progress.setVisibility(View.VISIBLE);
                }
            });
            // When auto-sound is on, the raw tapped text is spoken with the characters in the
            // bracket class removed. Here `this` is the interface object, so its hash becomes the
            // utterance id.
            if (AppPreferenceManager.getAutoSound(BookmarkDetailActivity.this)) {
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(word.replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            }

            String selLanguage = AppPreferenceManager.getLangCode(BookmarkDetailActivity.this);
            String selLanguageApi = AppPreferenceManager.getLangApi(BookmarkDetailActivity.this);
            // For the "hi" language code, prime users ("1") go straight to Gettext. Others need an
            // automatic device time and a count below the limit, and the count is incremented and
            // saved before the lookup. For example, with limit "10", a count of 9 becomes 10 and
            // the lookup runs, while the next tap fails 10 < 10 and opens UpgradeFragment.
            if (selLanguage.equalsIgnoreCase("hi")) {
                if (AppPreferenceManager.getPrimeActive(BookmarkDetailActivity.this).equalsIgnoreCase("1")) {
                    Gettext(word);
                } else if (Utills.isTimeAutomatic(BookmarkDetailActivity.this)) {
                    int tapCount = AppPreferenceManager.getTabCount(BookmarkDetailActivity.this);
                    // The limit is stored as a string, so a non-numeric value makes parseInt throw
                    // NumberFormatException out of this call.
                    int tabLimit = Integer.parseInt(AppPreferenceManager.getTabLimit(BookmarkDetailActivity.this));
                    if (tapCount < tabLimit) {
                        tapCount += 1;
                        AppPreferenceManager.setTabCount(BookmarkDetailActivity.this, tapCount);
                        final String countText = String.valueOf(tapCount);
                        runOnUiThread(() -> binding.toolbar.tvCount.setText(countText));
                        Gettext(word);
                    } else {
                        DialogFragment upgradeFragment = new UpgradeFragment();
                        upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
                    }
                } else {
                    Utills.AlertAutoTimeSet(BookmarkDetailActivity.this);
                }
            } else {
                // Other languages have no prime bypass, and the check uses <=. With limit 10, a
                // count of 10 still passes and becomes 11, one more tap than the Hindi path
                // allows.
                if (Utills.isTimeAutomatic(BookmarkDetailActivity.this)) {
                    // A one-element array lets the anonymous Runnable below change a captured
                    // local, which must otherwise be effectively final.
                    final int[] tap_count = {AppPreferenceManager.getTabCount(BookmarkDetailActivity.this)};
                    if (tap_count[0] <= Integer.parseInt(AppPreferenceManager.getTabLimit(BookmarkDetailActivity.this))) {
                        // The translator key is set from the language API preference before any
                        // request in this branch.
                        YandexTranslatorAPI.setKey(selLanguageApi);
                        // ClickedWord is updated before the worker starts, so tv_word and iv_voice
                        // already use the new word while its meaning is pending.
                        ClickedWord = word.replaceAll("[-+.^:,'?“()%$#@&*]", "").replace("\"", "");
                        // The connectivity check, the count update and the meaning request all run
                        // off the bridge thread. onWordSucess is the view callback that reads a
                        // meaning reply.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    if (NetworkAlertUtility.isConnectingToInternet(BookmarkDetailActivity.this)) {
                                        // The compound assignment yields the incremented value, so
                                        // the stored count and the displayed count match.
                                        AppPreferenceManager.setTabCount(BookmarkDetailActivity.this, tap_count[0] += 1);
                                        final String tapCount = String.valueOf(tap_count[0]);
                                        runOnUiThread(() -> binding.toolbar.tvCount.setText(tapCount));
                                        WordPresenter.getWordMeaning(BookmarkDetailActivity.this, selLanguageApi, ClickedWord, selLanguage, binding.progress);
                                    } else {
                                        {
                                            NetworkAlertUtility.showNetworkFailureAlert(BookmarkDetailActivity.this);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        DialogFragment upgradeFragment = new UpgradeFragment();
                        upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
                    }
                } else {
                    Utills.AlertAutoTimeSet(BookmarkDetailActivity.this);
                }
            }
        }

        /**
         * Uses a wider strip set than the other path (semicolon, backtick, curly quotes) and keeps
         * hyphens. It checks the offline dictionary by the letters-only form and the Hindi table
         * by that form with one trailing lowercase "s" removed, so "books" is looked up as "book"
         * and "glass" as "glas".
         */
        private void Gettext(String word) {
            ClickedWord = word.replaceAll("[+.^:,;`’‘'?“()%$#@&*]", "").replace("\"", "");
            translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
            String HindiTranslated = myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$","")));
            // Merges the two sources. Only one non-empty gives that one, and both non-empty give
            // "offline , hindi", for example "a" and "b" give "a , b".
            if (translatedText.trim().isEmpty()) {
                if (!HindiTranslated.trim().isEmpty()) {
                    translatedText = HindiTranslated;
                }
            } else {
                if (!HindiTranslated.trim().isEmpty()) {
                    translatedText = translatedText+" , "+HindiTranslated;
                }
            }
            if (!translatedText.trim().isEmpty()) {
                // The worker thread only posts to the UI thread, where the progress bar is hidden
                // and "word  =  meaning" is written with both parts trimmed.
                new Thread(new Runnable() {
                    public void run() {
                        runOnUiThread(() -> {
                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                            binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                        });
                    }
                }).start();
            } else {
                // This is reached only when both local sources are blank. The network Hindi
                // lookup's reply is handled by onHindiSuccess.
                if (NetworkAlertUtility.isConnectingToInternet(BookmarkDetailActivity.this)) {
                    try {
                        WordPresenter.getHindiWordMeaning(BookmarkDetailActivity.this,ClickedWord,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(BookmarkDetailActivity.this);
                }
            }
        }
    }

    @Override
    public void onHindiSuccess(String JRespon) {
        JSONObject data;
        try {
            // Any parse error, such as a missing "data" object, skips both the cache write and the
            // UI update, so the progress bar stays visible.
            JSONObject json1 = new JSONObject(JRespon);
            data = json1.getJSONObject("data");
            if(data.has("eh")){
                JSONObject eh = data.getJSONObject("eh");
                JSONArray array = eh.getJSONArray("trs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject dtrs = array.getJSONObject(i);
                    if(translatedText.equals("")){
                        translatedText = dtrs.getString("i").replace(";",",");
                    }else{
                        translatedText = translatedText+"\n"+dtrs.getString("i").replace(";",",");
                    }
                }
            }

            try {
                // Saves the meaning in the offline dictionary under the letters-only word, so the
                // next Gettext for that word finds it without the network. This holds even when
                // the text is empty.
                db.addOfflineDic(translatedText,Utills.getOnlyStrings(ClickedWord),"");
                runOnUiThread(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progress.setVisibility(View.GONE);
                            }
                        });
                        binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void onWordSucess(String JRespon) {
        try {
            JSONObject jsonObject = new JSONObject(JRespon);
            runOnUiThread(() -> binding.tvWord.setText(ClickedWord.trim()  + "  =  " + translatedText.trim())
            );
            // optString turns a numeric code into text, so both 200 and "200" pass. On success,
            // the first element of the "text" array becomes the meaning.
            if (jsonObject.has("code") && jsonObject.optString("code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("text");
                translatedText = jsonArray.getString(0);

                runOnUiThread(new Runnable() {
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim()  + "  =  " + translatedText.trim());
                    }
                });
            } else {
                // Any other code clears the meaning, and the line shows "word  =  " with nothing
                // after it.
                translatedText = "";
                runOnUiThread(new Runnable() {
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim()  + "  =  " + translatedText.trim());
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    void LinkData(ParaResponseModel responseModel) {
        // Both fields must be non-blank. Otherwise the link area is hidden and no buttons are
        // built.
        if (responseModel.getCalltoaction().trim().isEmpty() || responseModel.getLinkofaction().trim().isEmpty()) {
            binding.llLink.setVisibility(View.GONE);
        } else {
            // The appended comma keeps the split well formed for a single value with no commas,
            // and String.split drops the trailing empty piece. Labels and links pair by position,
            // so "Start Quiz,View PDF" with "12,34" ties the quiz button to "12". Both lists must
            // have the same count, because clicks index linkArraySplit by the label's index.
            String cal = responseModel.getCalltoaction()+",";
            String link = responseModel.getLinkofaction()+",";
            // Spliting the string
            String[] callArraySplit = cal.split(",");
            String[] linkArraySplit = link.split(",");
            binding.llLink.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.llLink.setLayoutParams(params);
            // Clearing first makes a repeated LinkData call replace the buttons rather than add
            // more.
            binding.llLink.removeAllViews();
            for (int i = 0; i < callArraySplit.length; i++) {
                binding.llLink.setVisibility(View.VISIBLE);
                binding.llLink.setOrientation(LinearLayout.VERTICAL);
                AppCardView cardView = new AppCardView(this, null);
                cardView.BackMethod(getResources().getColor(R.color.statustext),getResources().getColor(R.color.textcolor));
                cardView.setCornerRadius(100);
                cardView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView tvBtnText = new TextView(this);
                tvBtnText.setText(callArraySplit[i]);
                // The three game labels display as "PLAY GAME". The click handler reads the
                // original label from callArraySplit, not the TextView, so the game branches below
                // still match.
                if (callArraySplit[i].trim().equalsIgnoreCase(getResources().getString(R.string.Booster_Game)) || callArraySplit[i].trim().equalsIgnoreCase(getResources().getString(R.string.Balloon_Game)) || callArraySplit[i].trim().equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {
                    tvBtnText.setText("PLAY GAME");
                }
                tvBtnText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
                tvBtnText.setCompoundDrawablePadding(20);
                tvBtnText.setGravity(Gravity.CENTER);
                tvBtnText.setTextSize(15);
                tvBtnText.setTextColor(Color.WHITE);
                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvParams.setMargins(70, 20, 70, 20);
                tvBtnText.setLayoutParams(tvParams);
                // The view id is the index the click handler uses to recover its label and link,
                // so ids run from 0 to n-1 over these buttons.
                tvBtnText.setId(i);

                tvBtnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        String ActionName = callArraySplit[id].trim();
                        // Branches are tested in order and the first case-insensitive match wins.
                        // A label that matches none treats its link as a URI for ACTION_VIEW,
                        // skips blank links, and only logs errors such as having no app to open
                        // it.
                        if (ActionName.equalsIgnoreCase("share now")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("message", getResources().getString(R.string.trans_message));
                            ShareFrament bottomsheetFragment = new ShareFrament();
                            bottomsheetFragment.setArguments(bundle);
                            bottomsheetFragment.show(getSupportFragmentManager(), "BottomSheetFrament");
                        } else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.start_quiz).toUpperCase())) {
                            if (NetworkAlertUtility.isConnectingToInternet(BookmarkDetailActivity.this)) {
                                // testType is set before the request for both quiz and test, so
                                // onQuizSuccess forwards the matching value.
                                testType = "0";
                                quizPresenter.getVocabQuizById(BookmarkDetailActivity.this,linkArraySplit[id],"0");
                            } else {
                                toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                            }
                        } else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.start_test))) {
                            testType = "1";
                            if (NetworkAlertUtility.isConnectingToInternet(BookmarkDetailActivity.this)) {
                                quizPresenter.getVocabQuizById(BookmarkDetailActivity.this,linkArraySplit[id],"1");
                            } else {
                                toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                            }
                        } else if (ActionName.equalsIgnoreCase("View PDF")) {
                            Intent pdfIntent = new Intent(BookmarkDetailActivity.this, PDFActivity.class);
                            pdfIntent.putExtra("ID", linkArraySplit[id]);
                            pdfIntent.putExtra("title", item.getCourtesy());
                            pdfIntent.putExtra("uniqId", "");
                            startActivity(pdfIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (ActionName.equalsIgnoreCase("View Video")) {
                            // Videos are routed by substring. YouTube links go to
                            // LiveVideoPlayerActivity, links on the second host go to DrmActivity
                            // with the paragraph title, and all others go to AWSActivity.
                            if (linkArraySplit[id].contains("https://www.youtube.com/")){
                                Intent videoIntent = new Intent(getContext(), LiveVideoPlayerActivity.class);
                                videoIntent.putExtra("Video_URL", linkArraySplit[id]);
                                videoIntent.putExtra("fromScreen", BookmarkDetailActivity.class.getSimpleName());
                                startActivity(videoIntent);
                            } else if (linkArraySplit[id].contains("https://player.lexicon.example")) {
                                Intent videoIntent = new Intent(BookmarkDetailActivity.this, DrmActivity.class);
                                videoIntent.putExtra("Video_URL", linkArraySplit[id]);
                                videoIntent.putExtra("Video_name", responseModel.getTitle());
                                startActivity(videoIntent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            } else {
                                Intent videoIntent = new Intent(BookmarkDetailActivity.this, AWSActivity.class);
                                videoIntent.putExtra("Video_URL", linkArraySplit[id]);
                                startActivity(videoIntent);
                            }
                        } else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.upgrade_to_prime_membership))) {
                            Intent upgradeIntent = new Intent(BookmarkDetailActivity.this, PurchaseActivity.class);
                            startActivity(upgradeIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.Booster_Game))) {
                            // The Booster game gets an empty test_id, while the Balloon and Tiles
                            // games receive the paired link as theirs.
                            Intent gameIntent = new Intent(BookmarkDetailActivity.this, BoosterActivity.class);
                            gameIntent.putExtra("test_id","");
                            startActivity(gameIntent);
                        }else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.Balloon_Game))) {
                            Intent gameIntent = new Intent(getApplicationContext(), BalloonActivity.class);
                            gameIntent.putExtra("test_id",linkArraySplit[id]);
                            startActivity(gameIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }else if (ActionName.equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {
                            Intent gameIntent = new Intent(getApplicationContext(), WordCheckerActivity.class);
                            gameIntent.putExtra("test_id",linkArraySplit[id]);
                            startActivity(gameIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            try {
                                String url = linkArraySplit[id];
                                if (!url.trim().equalsIgnoreCase("")) {
                                    Uri uri = Uri.parse(url);
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(browserIntent);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
                cardView.addView(tvBtnText);
                binding.llLink.addView(cardView);
            }
        }
    }
    @Override
    public void onSuccess(TopicList topicList) {

    }

    @Override
    public void onLike(String msg) {
    }
    @Override
    public void onQuizSuccess(VocabQuizData modelNews,String s) {
        if (modelNews != null) {
            // The default time is half the question count rounded up, so 15 questions give 8. RC
            // doubles it (15 gives 30), Cloze Test uses the count itself, and SSC or BANKING keep
            // the server's total time. catName is the courtesy text with " Quiz" removed.
            String calc = String.valueOf((int) Math.ceil(modelNews.getTotalQuestion() / 2.0));
            String catName = item.getCourtesy().replace(" Quiz","");
            if(catName.equalsIgnoreCase(getResources().getString(R.string.RC))){
                calc = String.valueOf((int) (modelNews.getTotalQuestion() * 2.0));
            }else if(catName.equalsIgnoreCase(getResources().getString(R.string.Cloze_Test))){
                calc = String.valueOf(modelNews.getTotalQuestion());
            }else if(catName.equalsIgnoreCase(getResources().getString(R.string.SSC)) || catName.equalsIgnoreCase(getResources().getString(R.string.BANKING))){
                calc = modelNews.getTotalTime();
            }
            // Formatting with "%s" stores calc unchanged as the total time.
            modelNews.setTotalTime(String.format("%s", calc));
            String json = new Gson().toJson(modelNews);
            // db is recreated if null, so the quiz cache write below has a handler.
            if(db ==null){
                db =new DatabaseHandler(this);
            }
            // Only the first quiz stored under each category name is kept, and later ones are not
            // written over it.
            if (!db.CheckQuizData(catName)) {
                db.AddQuizData(catName, json);
            }

            Intent intent = new Intent(this, QuizAttemptActivity.class);
            intent.putExtra("quizData", modelNews);
            // Dates is passed as the quiz id, and the empty testId and Reattemp extras mark a
            // fresh attempt.
            intent.putExtra("quizId", Dates);
            intent.putExtra("testType", testType);
            intent.putExtra("QuizName", "Quiz Result");
            intent.putExtra("testId", "");
            intent.putExtra("Reattemp", "");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onSucessCat(EditorialsResponse editorialsResponse) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling to make sure this screen closes.
        finish();
    }

    /**
     * Reapplies the saved font preference to the existing WebView without reloading the page,
     * using the same mapping as onSucess.
     */
    public void DataChange() {
        if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
            binding.webview.getSettings().setTextZoom(85);
        } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
            binding.webview.getSettings().setTextZoom(120);
        } else {
            binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
    }
}
