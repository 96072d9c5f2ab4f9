/*
 * Shows one editorial paragraph as tappable words and gives meanings, links, quizzes, bookmarks
 * and likes around it. onCreate reads the editorial and its date from the intent and builds
 * UniqueKey from them, then init either replays the paragraph cached under that key or asks
 * ParaDetailPresenter for it. onSucess renders the paragraph into a WebView whose script calls
 * back into WebBrowserJSInterface.wordClicked, which looks up a meaning offline or through
 * WordMeaningPresenter, subject to prime status and a tap quota. Presenter callbacks
 * (onWordSucess, onHindiSuccess, onQuizSuccess, onLike, onSucessCat) update the shared fields
 * ClickedWord, translatedText and DetailData, the views and the local caches.
 */
package com.dalrovo.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.activity.BalloonActivity;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.HomeDetailCatgoaryAdapter;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.NewHomeDetailActivtyBinding;
import com.dalrovo.dialogFragments.FeedBackReportFrament;
import com.dalrovo.dialogFragments.FontFragment;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.dialogFragments.TapCountFragment;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.CustomButtonMethod;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.modal.TopicList;
import com.dalrovo.modal.ksModle.Editorial;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.newcode.roomdatabase.AppDatabase;
import com.dalrovo.preferences.AppPreferenceManager;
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
import com.dalrovo.viewmodel.HomeDetailViewModel;
import com.dalrovo.yandtran.YandexTranslatorAPI;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view for the paragraph, topic-wise and word-meaning presenters and as click listener
 * for both list adapters, so every network result and list tap arrives back in a method of this
 * class.
 */
public class NewHomeDetailActivity extends BaseActivity implements IParaDetailView, ITopicWiseView, IWordMeaningView, HomeParagraphAdapter.OnItemClickListener, HomeDetailCatgoaryAdapter.OnItemClickListener {

    NewHomeDetailActivtyBinding binding;
    DatabaseHandler db;
    ParaDetailPresenter presenter;
    /**
     * Stays null until onSucess accepts a response with status 1; the speaker and PDF handlers
     * check it before use so early taps do nothing or show a toast.
     */
    ParaResponseModel DetailData;
    /**
     * ClickedWord and translatedText hold the last tapped word and its meaning and are written
     * from the JS bridge thread and from presenter callbacks. Dates plus the editorial id make
     * UniqueKey. An empty key means the screen was opened from the home list; any other value,
     * such as "Detail", changes back navigation and where likes are cached. testType is "0" for a
     * quiz and "1" for a test and is read later by onQuizSuccess.
     */
    String ClickedWord = "", translatedText = "", Dates = "", key = "", UniqueKey = "", testType = "0";
    WordMeaningPresenter WordPresenter;
    /**
     * index is the caller's list position, echoed back on back press; dotscount always equals the
     * length of dots once onSucessCat has run.
     */
    int index = 0, dotscount;
    HomeParagraphAdapter adapter;
    ImageView[] dots;
    Editorial editorial;
    /**
     * Related editorials built from a category response, with the current editorial and any fourth
     * entry removed.
     */
    ArrayList editorialList;
    TopicWisePresenter quizPresenter;
    BookmarkPresenter bookmarkPresenter;
    // ✅ Database instance
    private AppDatabase database;
    private MyDatabase myDatabase;
    private HomeDetailViewModel homeDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before anything else, because every later step writes to its
        // views.
        super.onCreate(savedInstanceState);
        binding = NewHomeDetailActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root by the system bar heights only at top and bottom, and returns CONSUMED so
        // child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        db = new DatabaseHandler(this);
        // ✅ Initialize Database
        database = AppDatabase.Companion.getInstance(this);
        // The "item" extra must be present: its id, courtesy, URL and type are read throughout
        // without null checks.
        editorial = getIntent().getParcelableExtra("item");
        Dates = getIntent().getStringExtra("Dates");
        key = getIntent().getStringExtra("key");
        index = getIntent().getIntExtra("index", 0);

        binding.setItem(editorial);

        // Built before init because init looks up the cached paragraph by it; for example Dates
        // "D1" and id "42" give "D142". The same key names the paragraph cache row, the bookmark
        // row and the saved related-list preference.
        UniqueKey = Dates + editorial.getId();

        presenter = new ParaDetailPresenter();
        presenter.setView(this);

        WordPresenter = new WordMeaningPresenter();
        WordPresenter.setView(this);


        quizPresenter = new TopicWisePresenter();
        quizPresenter.setView(this);


        bookmarkPresenter = new BookmarkPresenter();
        myDatabase = new MyDatabase(this);
        homeDetailViewModel = new ViewModelProvider(this).get(HomeDetailViewModel.class);


        // A prime flag of "0" means a non-prime user, the only case where the tap counter is
        // shown.
        if (!AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0")) {

            binding.toolbar.tvCount.setVisibility(View.GONE);

        } else {

            binding.toolbar.tvCount.setVisibility(View.VISIBLE);
        }
        binding.toolbar.tvActivityName.setText(editorial.getCourtesy());
        binding.nestedScroll.stopNestedScroll();


        // Runs last so that presenters, databases and UniqueKey are ready for the cache lookup and
        // network calls it makes.
        init();
    }


    /**
     * Styles the two action cards, wires the speaker and PDF buttons, picks between cached and
     * fresh paragraph data, sets up the category grid and decides whether the learn-vocab card
     * shows.
     */
    void init() {

        binding.cvLearnVocab.setCornerRadius(50);
        // The Night theme gets a white fill on both arguments; every other theme passes the same
        // color resource for both.
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {

            binding.cvLearnVocab.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.cvLearnVocab.BackMethod(getResources().getColor(2131099825), getResources().getColor(2131099825));
        }
        binding.cvLearnVideo.setCornerRadius(50);
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {

            binding.cvLearnVideo.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.cvLearnVideo.BackMethod(getResources().getColor(2131099825), getResources().getColor(2131099825));
        }

        //load Image


        if (AppPreferenceManager.getAutoImage(this)) {
            DataBindingAdapter.setProfileSrcUrl(binding.ivUrl, editorial.getUrl());

        }

        // The share slot is reused as a speaker button with a volume icon.
        binding.toolbar.ivShare.setVisibility(View.VISIBLE);
        binding.toolbar.ivShare.setImageResource(R.drawable.ic_volume);
        binding.toolbar.ivShare.setOnClickListener(view -> {


            // Opens the speaking screen with the paragraph text; before the paragraph is loaded
            // the tap is ignored.
            if (DetailData != null) {
                Intent intent = new Intent(NewHomeDetailActivity.this, SpeakingVocabActivity.class);
                intent.putExtra("editorial", DetailData.getParagarph());
                intent.putExtra("fromScreen", HomeDetailActivity.class.getSimpleName());
                startActivity(intent);
            }
        });

        binding.ivPdf.setOnClickListener(view -> {
            // PDF export is prime-only; non-prime users get the upgrade dialog instead.
            if (!AppPreferenceManager.getPrimeActive(this)
                    .equalsIgnoreCase("0")) {
                if (DetailData != null) {
                    homeDetailViewModel.convertHtmlToPdfAndDisplay(
                            NewHomeDetailActivity.this,
                            DetailData,
                            editorial.getCourtesy(), getString(R.string.app_name), webView -> {
                                // The view model hands back a WebView, which is placed into the
                                // hidden container so it is attached to the window while it
                                // renders; the lambda returns null because the callback type
                                // requires a return value.
                                binding.hiddenWebViewContainer.removeAllViews();
                                binding.hiddenWebViewContainer.addView(webView);
                                return null;
                            });
                } else {
                    Toast.makeText(NewHomeDetailActivity.this, "Content not loaded yet", Toast.LENGTH_SHORT).show();
                }
            } else {
                UpgradeFragment feedBackReportFrament = new UpgradeFragment();
                feedBackReportFrament.show(getSupportFragmentManager(), "UpgradeFragment");
            }


        });

        // Cache hit path. A cached paragraph whose text is null is fetched again only for prime
        // users ("1") who are online; all other cached cases are replayed through onSucess exactly
        // as if the server had answered.
        if (db.CheckParaData(UniqueKey)) {
            String str = db.getParaResponse(UniqueKey);
            // The anonymous TypeToken subclass captures ParaModel as the target type for Gson.
            Type listType = new TypeToken<ParaModel>() {
            }.getType();
            ParaModel model = new Gson().fromJson(str, listType);

            if (model.getResponse().getParagarph() == null) {

                if (AppPreferenceManager.getPrimeActive(NewHomeDetailActivity.this).equalsIgnoreCase("1")) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.getParaDetail(this, editorial.getId(), AppPreferenceManager.getPrimeActive(this));
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }

                } else {
                    onSucess(model);
                }
            } else {
                onSucess(model);
            }

        } else {
            // Cache miss path: fetch when online, otherwise only the network alert is shown and
            // the paragraph area stays empty.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getParaDetail(this, editorial.getId(), AppPreferenceManager.getPrimeActive(this));
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }

        }
        //cat related


        binding.rvMoreCat.setLayoutManager(new GridLayoutManager(this, 2));

        HomeDetailCatgoaryAdapter homeDetailCatgoaryAdapter = new HomeDetailCatgoaryAdapter(this, this);
        binding.rvMoreCat.setAdapter(homeDetailCatgoaryAdapter);

        // The learn-vocab card shows only when the editorial's vocab field is "learn vocab"
        // (ignoring case) and the screen came from the home list; tapping it finishes this screen
        // with RESULT_OK.
        if (editorial.getVocab().equalsIgnoreCase("learn vocab") && key.equalsIgnoreCase("")) {
            binding.cvLearnVocab.setVisibility(View.VISIBLE);

        } else {
            binding.cvLearnVocab.setVisibility(View.GONE);

        }


    }


    /**
     * Receives both fresh and cached paragraphs. Only status 1 is handled, and any other status
     * leaves the screen unchanged. The response is cached under UniqueKey if no row exists yet,
     * the paragraph is turned into tappable HTML, and the link buttons, font zoom and video card
     * are set up.
     */
    @Override
    public void onSucess(ParaModel paraModel) {

        Objects.toString(paraModel.getResponse());

        if (paraModel.getStatus() == 1) {
            DetailData = paraModel.getResponse();

            if (db == null) {
                db = new DatabaseHandler(this);
            }

            // Only the first response is stored; a later response for the same key never
            // overwrites it here.
            if (!db.CheckParaData(UniqueKey)) {
                String json = new Gson().toJson(paraModel);
                db.AddPara(UniqueKey, json);
            }

            // For prime users, a stored copy whose paragraph is null is replaced by this response,
            // so the next visit can render from cache.
            if (AppPreferenceManager.getPrimeActive(NewHomeDetailActivity.this).equalsIgnoreCase("1")) {
                String str = db.getParaResponse(UniqueKey);
                Type listType = new TypeToken<ParaModel>() {
                }.getType();
                ParaModel model = new Gson().fromJson(str, listType);
                if (model.getResponse().getParagarph() != null) {

                } else {

                    db.upDateParagraph(UniqueKey, new Gson().toJson(paraModel));

                }

            }

            else {
                // Non-prime users see the prime_content string in place of the text of type "1"
                // editorials. DetailData points at the same response object, so the speaker and
                // PDF also get the replacement, while the copy stored earlier is untouched.
                if (editorial.getType().equalsIgnoreCase("1")){

                    paraModel.getResponse().setParagarph(getString(R.string.prime_content));
                }
            }

            // Each period gets a trailing space so words glued by a period separate, then the text
            // splits on whitespace runs; "Hi.There  you" becomes "Hi. There  you" and then ["Hi.",
            // "There", "you"].
            String[] arr = paraModel.getResponse().getParagarph().replace(".", ". ").split("\\s+");
            // The page loads jQuery from the assets folder and defines wordClicked, which resets
            // every span with class words to the theme text color, turns the tapped span to the
            // highlight color and passes its text to the Android bridge. The color string goes
            // through the same replace here and in each span so the reset color matches the
            // initial color.
            StringBuilder strResult = new StringBuilder("<html> <head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'><meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'><meta name='viewport' content='initial-scale=1,maximum-scale=1,user-scalable=no'><meta name='apple-mobile-web-app-capable' content='yes'><script src='jquery-1.10.2.min.js' type='text/javascript'></script><script>function wordClicked(_this){$('.words').css('color','" + getResources().getString(2131100974).replace("#ff757575", "#757575") + "');$(_this).css('color','#FE5C57');Android.wordClicked($(_this).text());}</script></head><style>@font-face { font-family: caecilia; src: url('fonts/caecilia.ttf'); } body p {font-family: caecilia;}</style><body>");
            for (String s : arr) {
                // Each word becomes its own clickable span; htmlEncode keeps characters such as <
                // or & in a word from breaking the markup.
                strResult.append("<span class='words' style='font-size:18px;line-height:1.5em;color:").append(getResources().getString(2131100974).replace("#ff757575", "#757575")).append(" !important;' onclick='wordClicked(this)'>").append(TextUtils.htmlEncode(s)).append("</span> ");
            }
            String finalString = "<p align=\"justify\" style=\"font-size: 22px; font-family: caecilia;\">" + strResult + "</p></body></html>";
            binding.webview.setBackgroundColor(Color.TRANSPARENT);
            binding.webview.clearCache(true);
            // JavaScript must be enabled and the bridge registered under the name "Android" before
            // loading, because the page script calls Android.wordClicked.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.addJavascriptInterface(new WebBrowserJSInterface(), "Android");
            // The asset base URL lets the relative jQuery and font paths resolve inside the app's
            // assets folder.
            binding.webview.loadDataWithBaseURL("file:///android_asset/", finalString, "text/html", "UTF-8", null);

            // Applies the saved font size right after the page is loaded.
            DataChange();

            // Non-prime users on a type "1" editorial get an upgrade button in the link area
            // instead of the server's action links.
            if (AppPreferenceManager.getPrimeActive(NewHomeDetailActivity.this).equalsIgnoreCase("0") && editorial.getType().equalsIgnoreCase("1")) {

                CustomButtonMethod.UpgradePrime(this, binding.llLink);
            } else {
                LinkData(paraModel.getResponse());
            }

            // The video card shows only when the response carries a non-empty video URL.
            if (!TextUtils.isEmpty(DetailData.getVideoUrl())) {
                binding.cvLearnVideo.setVisibility(View.VISIBLE);
            }else {
                binding.cvLearnVideo.setVisibility(View.GONE);

            }

        }
    }


    /**
     * Categories are numbered from 1, so grid position 0 opens CatId "1".
     */
    @Override
    public void onItemClick(int position, String str) {
        Intent intent = new Intent(NewHomeDetailActivity.this, CategoryActivity.class);
        intent.putExtra("CatId", "" + (position + 1));
        startActivity(intent);
    }

    /**
     * Skips empty words or meanings, so an empty offline lookup is never written. The Room write
     * runs on a new thread to keep database work off the main thread; failures are only logged.
     */
    private void saveWordToDatabase(String word, String meaning) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(meaning)) return;

        // Run database operation in background thread
        new Thread(() -> {
            try {

                database.wordDao().upsertWord(word, meaning);
            } catch (Exception e) {
                Log.e("Database", "Error saving word: " + e.getMessage());
            }
        }).start();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.cv_learnVideo:

                // Video playback is prime-only; non-prime users get the upgrade dialog tagged with
                // the detail screen name.
                if (AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0")) {
                    UpgradeFragment upgradeFragment = new UpgradeFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("fromScreen", HomeDetailActivity.class.getSimpleName());

                    upgradeFragment.setArguments(bundle2);
                    upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");

                } else {


                    Intent intent4 = new Intent(NewHomeDetailActivity.this, LiveVideoPlayerActivity.class);
                    // Reached only for prime users; it reads DetailData directly.
                    intent4.putExtra("video", DetailData.getVideoUrl());
                    startActivity(intent4);
                }


                break;

            case R.id.cv_learnVocab:
                // Tells the caller to switch to its vocabulary view by finishing with RESULT_OK.
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.iv_lang:

                FontFragment fontFragment = new FontFragment();

                fontFragment.show(getSupportFragmentManager(), "FontChangeDialog");
                break;
            case R.id.tv_view:
                Intent intent = new Intent(this, CategoryActivity.class);
                intent.putExtra("CatId", editorial.getCatId());
                startActivity(intent);
                break;
            case R.id.iv_like:
                // A like is sent only while the editorial's total-like value is not 1. The
                // animation starts right away, and the server's answer arrives in onLike.
                if (editorial.getTotalLike() != 1) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.getLike(this, editorial.getId(), "like", AppPreferenceManager.getUserId(this));
                        binding.ivLike.likeAnimation();

                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }
                }
                break;
            case R.id.iv_voice:
                if (!ClickedWord.equalsIgnoreCase("")) {
                    // QUEUE_FLUSH drops any speech still queued, and the activity's hash serves as
                    // the utterance id.
                    String utteranceId = this.hashCode() + "";
                    Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                } else {
                    toast(getResources().getString(R.string.tap_any_word_for_meaning));
                }
                break;
            case R.id.tv_count:
                TapCountFragment tapCountFragment = new TapCountFragment();

                tapCountFragment.show(getSupportFragmentManager(), "TapCountFragment");

                break;
            case R.id.tv_word:
                if (!ClickedWord.equalsIgnoreCase("")) {
                    // Passes the word and the meaning currently held, which may still be empty if
                    // the lookup has not finished.
                    Intent intent2 = new Intent(this, TabWordDetailActivity.class);
                    intent2.putExtra("ClickedWord", ClickedWord);
                    intent2.putExtra("translatedText", translatedText);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {

                    toast(getResources().getString(R.string.tap_any_word_for_meaning));

                }


                break;
            case R.id.iv_report:
                // The window is captured through the drawing cache and copied into a new bitmap
                // before the cache is disabled, then sent as JPEG bytes at quality 100 to the
                // report dialog together with the editorial id and TYPE "0".
                final Intent intent3 = new Intent(Intent.ACTION_SEND);
                final View rootView = getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                final Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                intent3.setType("*/*");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Bundle bundle = new Bundle();
                bundle.putString("ID", editorial.getId());
                bundle.putString("TYPE", "0");
                bundle.putByteArray("IMAGE", byteArray);
                FeedBackReportFrament feedBackReportFrament = new FeedBackReportFrament();
                feedBackReportFrament.setArguments(bundle);
                feedBackReportFrament.show(getSupportFragmentManager(), "FeedbackDialog");
                break;
            case R.id.like_text:
                bookmarkFeed();
                break;

            case R.id.rl_lang:
                Intent intent1 = new Intent(this, LanguageActivity.class);
                intent1.putExtra("fromScreen", "" + NewHomeDetailActivity.class.getSimpleName());
                startActivity(intent1);


                break;
        }
    }


    /**
     * Toggles the bookmark on UniqueKey: it removes or adds the local row, mirrors the change to
     * the server with type "0", and shows a snackbar whose View action opens the bookmark list.
     */
    public void bookmarkFeed() {

        boolean like;
        like = db.checkBookPara(UniqueKey);
        String text;
        // like here means "was bookmarked before this tap", so the removal branch runs for an item
        // that is already saved.
        if (like) {
            db.deleteBookPara(UniqueKey);
            bookmarkPresenter.getUnbookmark(editorial.getId(), "0", AppPreferenceManager.getUserId(this));
            text = getResources().getString(R.string.removed_from_my_bookmarks);
        } else {
            String json = new Gson().toJson(editorial);
            db.addBookMarkPara(json, UniqueKey);

            bookmarkPresenter.getBookmark(editorial.getId(), "0", AppPreferenceManager.getUserId(this));
            text = getResources().getString(R.string.added_to_my_bookmarks_);

        }
        showSnackBarDetail(text, getResources().getString(R.string.view), view -> {
            Intent intent21 = new Intent(getApplicationContext(), MyBookMarkActivity.class);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            startActivity(intent21);
        });
        // The animation plays only when a bookmark is added.
        if (!like) {
            binding.likeText.likeAnimation();
        }

        runOnUiThread(() -> {
            // The binding's book flag is the inverse of the bookmarked state, matching onResume:
            // after removal the icon returns to ic_bookmark and book becomes true.
            binding.ivBookmark.setImageResource(like ? R.drawable.ic_bookmark : R.drawable.ic_book_done);
            binding.setBook(like);
        });
    }

    @Override
    public void onItemClick(View view, int position, Editorial editorial) {

        // A related editorial opens another instance of this screen with key "Detail", so that
        // instance returns its index and editorial on back instead of plain back navigation.
        Intent intent = new Intent(this, NewHomeDetailActivity.class);
        intent.putExtra("item", editorial);
        intent.putExtra("Dates", Dates);
        intent.putExtra("key", "Detail");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Reads data.eh.trs and appends each entry's "i" field, with semicolons turned into commas,
     * one per line; for example [{"i":"a;b"},{"i":"c"}] with an empty translatedText gives
     * "a,b\nc". If "eh" is missing nothing is appended. The result is saved to the offline
     * dictionary under the cleaned word so Gettext finds it next time.
     */
    @Override
    public void onHindiSuccess(String response) {

        try {
            JSONObject json = new JSONObject(response);
            JSONObject json1 = json.getJSONObject("data");

            if (json1.has("eh")) {
                json1 = json1.getJSONObject("eh");

                JSONArray array = json1.getJSONArray("trs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);

                    if (translatedText.isEmpty()) {
                        translatedText = obj.getString("i").replace(";", ",");
                    } else {

                        translatedText = translatedText + "\n" + obj.getString("i").replace(";", ",");
                    }
                }
            }

            // This write happens even when no "eh" block was found.
            db.addOfflineDic(translatedText, Utills.getOnlyStrings(ClickedWord), "");

            runOnUiThread(() -> {
                binding.rlVoice.setVisibility(View.VISIBLE);

                runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
            });


        } catch (Exception e) {
            // On a parse failure the spinner is hidden and the exception message takes the place
            // of the meaning.
            e.printStackTrace();

            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
            binding.tvWord.setText(e.getMessage() + "");
        }


    }

    @Override
    public void onWordSucess(String jsonArray) {
        JSONObject jsonResponse;
        try {
            jsonResponse = new JSONObject(jsonArray);
            jsonResponse.toString();
            translatedText = jsonResponse.getJSONArray("translations").getJSONObject(0).get("text").toString();
            saveWordToDatabase(ClickedWord, translatedText);
            runOnUiThread(() -> {
                binding.rlVoice.setVisibility(View.VISIBLE);
                binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
            });


        } catch (Exception e) {
            e.printStackTrace();
            binding.tvWord.setText("Sorry!!!, word meaning not found in dictionary");
        }
    }

    /**
     * JS Interface class
     */
    public class WebBrowserJSInterface {

        /**
         * The bridge object is stateless; it reads and writes the activity's fields directly.
         */
        public WebBrowserJSInterface() {
        }

        /**
         * Called from the page when a word is tapped
         */
        @JavascriptInterface
        public void wordClicked(final String strWord) {
            // Bridge methods run on a WebView background thread rather than the main thread, so
            // every view change here is posted with runOnUiThread.
            NewHomeDetailActivity.this.runOnUiThread(() -> binding.progress.setVisibility(View.VISIBLE));

            // With auto-sound on, the word is spoken with some punctuation removed before any
            // lookup begins.
            if (AppPreferenceManager.getAutoSound(NewHomeDetailActivity.this)) {
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(strWord.replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            }
            String langCode = AppPreferenceManager.getLangCode(NewHomeDetailActivity.this);
            String langapi = AppPreferenceManager.getLangApi(NewHomeDetailActivity.this);
            // For Hindi, prime users look up right away. Non-prime users need the automatic-time
            // setting on, and may look up while the stored tap count is below the limit; with
            // limit "10", counts 0 to 9 proceed and store 1 to 10, and at 10 the upgrade dialog
            // shows and the spinner is hidden.
            if (langCode.equalsIgnoreCase("hi")) {
                if (AppPreferenceManager.getPrimeActive(NewHomeDetailActivity.this).equalsIgnoreCase("1")) {
                    Gettext(strWord);
                } else {
                    if (Utills.isTimeAutomatic(NewHomeDetailActivity.this)) {
                        int count = AppPreferenceManager.getTabCount(NewHomeDetailActivity.this);
                        if (count < Integer.parseInt(AppPreferenceManager.getTabLimit(NewHomeDetailActivity.this))) {
                            count++;
                            AppPreferenceManager.setTabCount(NewHomeDetailActivity.this, count);
                            int finalCount = count;
                            NewHomeDetailActivity.this.runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(finalCount)));
                            Gettext(strWord);
                        } else {
                            new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");
                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                        }
                    } else {
                        // With automatic time off, only the alert is shown and the spinner stays
                        // visible.
                        Utills.AlertAutoTimeSet(NewHomeDetailActivity.this);
                    }
                }
            } else {

                // For other languages, punctuation, curly quotes and double quotes are stripped,
                // and the translator key is set before the request. Prime users go straight to the
                // online meaning when connected.
                ClickedWord = strWord.replaceAll("[-+.^:,'?“()%$#@&*]", "").replace("\"", "");
                YandexTranslatorAPI.setKey(langapi);
                if (AppPreferenceManager.getPrimeActive(NewHomeDetailActivity.this).equalsIgnoreCase("1")) {
                    if (NetworkAlertUtility.isConnectingToInternet(NewHomeDetailActivity.this)) {
                        WordPresenter.getWordMeaning(NewHomeDetailActivity.this, langapi, ClickedWord, langCode, binding.progress);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(NewHomeDetailActivity.this);
                    }
                } else {

                    if (Utills.isTimeAutomatic(NewHomeDetailActivity.this)) {
                        int count = AppPreferenceManager.getTabCount(NewHomeDetailActivity.this);
                        // Non-prime users are blocked only once the count is greater than the
                        // limit; with limit "10", a stored count of 10 still proceeds and becomes
                        // 11.
                        if (count > Integer.parseInt(AppPreferenceManager.getTabLimit(NewHomeDetailActivity.this))) {

                            UpgradeFragment upgradeFragment = new UpgradeFragment();
                            upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                        } else {
                            if (NetworkAlertUtility.isConnectingToInternet(NewHomeDetailActivity.this)) {
                                // The count rises only when online, so taps made offline do not
                                // use up quota.
                                count++;
                                AppPreferenceManager.setTabCount(NewHomeDetailActivity.this, count);
                                int finalCount = count;
                                runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(finalCount)));

                                WordPresenter.getWordMeaning(NewHomeDetailActivity.this, langapi, ClickedWord, langCode, binding.progress);
                            } else {
                                NetworkAlertUtility.showNetworkFailureAlert(NewHomeDetailActivity.this);
                            }
                        }
                    } else {
                        Utills.AlertAutoTimeSet(NewHomeDetailActivity.this);
                    }


                }
            }
        }

        /**
         * Cleans the word, then looks it up in the offline dictionary and in the Hindi word table.
         * The Hindi lookup drops one trailing "s", so "books" is looked up as "book". Only the
         * first result goes to Room, and only if it is not empty.
         */
        private void Gettext(String strWord) {
            ClickedWord = strWord.replaceAll("[+.^:,;`’‘'?“()%$#@&*]", "").replace("\"", "");
            String test = ClickedWord;
            translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
            String yourSting = translatedText;
            String yourSting_hin = myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$", "")));

            saveWordToDatabase(ClickedWord, translatedText);


            // Merges the two sources: both found gives "offline , hindi", and only one found gives
            // that one alone.
            if (!translatedText.trim().isEmpty()) {
                if (!yourSting_hin.trim().isEmpty()) {
                    translatedText = translatedText + " , " + yourSting_hin;
                }
            } else {
                if (!yourSting_hin.trim().isEmpty()) {
                    translatedText = yourSting_hin;
                }
            }
            if (!translatedText.trim().isEmpty()) {
                // The extra thread only posts to the UI thread; the result shows as "word =
                // meaning" with the spinner hidden.
                new Thread(new Runnable() {
                    public void run() {
                        runOnUiThread(() -> {
                            binding.rlVoice.setVisibility(View.VISIBLE);

                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                            binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                        });
                    }
                }).start();


            } else {

                // Nothing was found offline, so the meaning is requested online and comes back
                // through onWordSucess or onHindiSuccess.
                String langCode = AppPreferenceManager.getLangCode(NewHomeDetailActivity.this);
                String langapi = AppPreferenceManager.getLangApi(NewHomeDetailActivity.this);

                if (NetworkAlertUtility.isConnectingToInternet(NewHomeDetailActivity.this)) {
                    WordPresenter.getWordMeaning(NewHomeDetailActivity.this, langapi, ClickedWord, langCode, binding.progress);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(NewHomeDetailActivity.this);
                }

            }
        }
    }

    /**
     * @param paraResponse get Link Detail data
     */

    void LinkData(ParaResponseModel paraResponse) {

        // Labels and links are parallel comma-separated lists, and both must be non-blank. A comma
        // is appended before split, and Java's split drops trailing empty strings, so "Start
        // Quiz,Share Now" and "12,x" give labels [Start Quiz, Share Now] paired with links [12,
        // x].
        if (!paraResponse.getCalltoaction().trim().isEmpty() && !paraResponse.getLinkofaction().trim().isEmpty()) {

            String callviews = paraResponse.getCalltoaction() + ",";
            String callLinks = paraResponse.getLinkofaction() + ",";


            String[] result1 = callviews.split(",");
            String[] result2 = callLinks.split(",");

            binding.llLink.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            binding.llLink.setLayoutParams(llp);
            // Old buttons are cleared first so repeated responses do not stack duplicates.
            binding.llLink.removeAllViews();
            for (int i = 0; i < result1.length; i++) {
                binding.llLink.setVisibility(View.VISIBLE);
                binding.llLink.setOrientation(LinearLayout.VERTICAL);

                // Each label gets a rounded card holding a centered text button.
                com.dalrovo.extra.customCardView.AppCardView cv = new AppCardView(this, null);

                if (AppPreferenceManager.getTheme(NewHomeDetailActivity.this).equalsIgnoreCase("Night")) {

                    cv.BackMethod(Color.WHITE, Color.WHITE);
                } else {
                    cv.BackMethod(getResources().getColor(2131100045), getResources().getColor(2131099825));
                }
                cv.setCornerRadius(50);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                cv.setLayoutParams(layoutParams);

                TextView textView = new TextView(this);
                textView.setText(result1[i]);
                // Game labels are displayed as "PLAY GAME", but dispatch still matches the
                // original label in result1.
                if (result1[i].trim().equalsIgnoreCase(getResources().getString(R.string.Booster_Game)) || result1[i].trim().equalsIgnoreCase(getResources().getString(R.string.Balloon_Game)) || result1[i].trim().equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {
                    textView.setText("PLAY GAME");
                }
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(15);
                textView.setTextColor(getResources().getColor(2131100975));


                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams1.setMargins(70, 30, 70, 30);

                textView.setLayoutParams(layoutParams1);
                // The view id is the label's index (0 to n-1), and the click handler uses it to
                // find the matching label and link.
                textView.setId(i);
                textView.setOnClickListener(view -> {
                    Intent intent1;
                    int id = view.getId();
                    // Dispatch compares the trimmed label, ignoring case, against share, quiz,
                    // test, PDF, video, upgrade and the three game names; anything else opens its
                    // link.
                    if (result1[id].trim().equalsIgnoreCase("share now")) {

                        Bundle bundle = new Bundle();
                        bundle.putString("message", NewHomeDetailActivity.this.getResources().getString(R.string.trans_message));
                        ShareFrament bottomSheetFrament = new ShareFrament();
                        bottomSheetFrament.setArguments(bundle);
                        bottomSheetFrament.show(getSupportFragmentManager(), "BottomSheetFrament");

                    }  else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.start_quiz).toUpperCase())) {


                        if (NetworkAlertUtility.isConnectingToInternet(NewHomeDetailActivity.this)) {
                            // testType is set before the request so onQuizSuccess forwards the
                            // right type; the paired link is used as the quiz id.
                            testType = "0";

                            quizPresenter.getVocabQuizById(NewHomeDetailActivity.this, result2[id], "0");
                        } else {
                            toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                        }
                    } else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.start_test))) {

                        testType = "1";
                        if (NetworkAlertUtility.isConnectingToInternet(NewHomeDetailActivity.this)) {
                            quizPresenter.getVocabQuizById(NewHomeDetailActivity.this, result2[id], "1");
                        } else {
                            toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                        }
                    } else if (result1[id].trim().equalsIgnoreCase("View PDF")) {

                        homeDetailViewModel.convertHtmlToPdfAndDisplay(
                                NewHomeDetailActivity.this,
                                paraResponse,
                                editorial.getCourtesy(), getString(R.string.app_name), webView -> {
                                    binding.hiddenWebViewContainer.removeAllViews();
                                    binding.hiddenWebViewContainer.addView(webView);
                                    return null;
                                }
                        );

                    } else if (result1[id].trim().equalsIgnoreCase("View Video")) {


                        // Video links are routed by address: YouTube links go to the live player,
                        // a second known player prefix goes to the DRM player together with the
                        // paragraph title, and any other link goes to the AWS player.
                        if (result2[id].contains("https://www.youtube.com/")) {
                            intent1 = new Intent(getContext(), LiveVideoPlayerActivity.class);
                            intent1.putExtra("Video_URL", result2[id]);
                            intent1.putExtra("fromScreen", HomeDetailActivity.class.getSimpleName());
                            startActivity(intent1);
                        } else if (result2[id].contains("https://player.sample-app.example")) {

                            intent1 = new Intent(this, DrmActivity.class);
                            intent1.putExtra("Video_URL", result2[id]);
                            intent1.putExtra("Video_name", paraResponse.getTitle());
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            intent1 = new Intent(this, AWSActivity.class);
                            intent1.putExtra("Video_URL", result2[id]);
                            startActivity(intent1);
                        }
                    } else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.upgrade_to_prime_membership))) {


                        intent1 = new Intent(this, PurchaseActivity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.Booster_Game))) {

                        intent1 = new Intent(NewHomeDetailActivity.this, BoosterActivity.class);
                        // The booster game gets an empty test_id, while the balloon and tiles
                        // games get the paired link.
                        intent1.putExtra("test_id", "");

                        startActivity(intent1);
                    } else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.Balloon_Game))) {

                        intent1 = new Intent(getApplicationContext(), BalloonActivity.class);
                        intent1.putExtra("test_id", result2[id]);

                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (result1[id].trim().equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {

                        intent1 = new Intent(getApplicationContext(), WordCheckerActivity.class);
                        intent1.putExtra("test_id", result2[id]);

                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {

                        // Any other label opens its non-blank link with ACTION_VIEW; failures,
                        // such as no app to handle the link, are only printed.
                        try {
                            if (!result2[id].trim().equalsIgnoreCase("")) {
                                Intent intent2 = new Intent(
                                        Intent.ACTION_VIEW, Uri
                                        .parse(result2[id]));
                                startActivity(intent2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                cv.addView(textView);
                binding.llLink.addView(cv);
            }
        } else {
            // Without both lists the link area is hidden.
            binding.llLink.setVisibility(View.GONE);
        }

    }

    @Override
    public void onQuizSuccess(VocabQuizData vocabQuizData, String quizId) {

        if (vocabQuizData != null) {
            // The default is half a minute per question, rounded up: 15 questions give ceil(7.5) =
            // 8.
            int time = (int) Math.ceil((vocabQuizData.getTotalQuestion()) / 2.0);
            // The name is the courtesy text with " Quiz" removed, so "RC Quiz" compares as "RC".
            String name = editorial.getCourtesy().replace(" Quiz", "");

            String totalMinut = String.valueOf(time);

            if (name.equalsIgnoreCase(getResources().getString(R.string.RC))) {
                // RC allows two minutes per question (15 questions give 30), Cloze Test one minute
                // each (15), and SSC or Banking keep the server's own total time.
                totalMinut = String.valueOf((int) (double) ((vocabQuizData.getTotalQuestion() * 2)));
            } else if (name.equalsIgnoreCase(getResources().getString(R.string.Cloze_Test))) {

                totalMinut = String.valueOf(vocabQuizData.getTotalQuestion());

            } else if (name.equalsIgnoreCase(getResources().getString(R.string.SSC)) || name.equalsIgnoreCase(getResources().getString(R.string.BANKING))) {

                totalMinut = vocabQuizData.getTotalTime();

            }

            vocabQuizData.setTotalTime(String.format("%s", totalMinut));

            String data = new Gson().toJson(vocabQuizData);

            if (db == null) {
                db = new DatabaseHandler(this);
            }

            if (!db.CheckQuizData(quizId)) {
                db.AddQuizData(quizId, data);
            }


            Intent intent = new Intent(NewHomeDetailActivity.this, QuizAttemptActivity.class);
            intent.putExtra("quizData", vocabQuizData);
            intent.putExtra("quizId", quizId);
            intent.putExtra("testType", testType);
            intent.putExtra("QuizName", "Quiz Result");
            intent.putExtra("testId", "");
            intent.putExtra("Reattemp", "");


            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Long snackbar on the coordinator layout with white text; the action, colored yellow, is
     * added only when a listener is given.
     */
    public void showSnackBarDetail(String str, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, str, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }

        snackbar.show();
    }

    @Override
    public void onSuccess(TopicList topicList) {

    }

    @Override
    public void onLike(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getInt("status") == 1) {

                binding.notifyChange();
                Vocab24App.likeFlag = true;
                Vocab24App.likedate = Dates;
                // Home-list entries live in the database under the date; entries opened from a
                // detail screen live in the preference stored under UniqueKey by onSucessCat,
                // which is skipped when that preference is empty.
                if (key.equalsIgnoreCase("")) {
                    String homeListResponse = db.getHomeListResponse(Dates);
                    Type listType = new TypeToken<EditorialsResponse>() {
                    }.getType();
                    EditorialsResponse editorialsResponse = new Gson().fromJson(homeListResponse, listType);

                    for (int i = 0; i < editorialsResponse.getResponse().get(0).getEditorials().size(); i++) {
                        if (editorialsResponse.getResponse().get(0).getEditorials().get(i).getId().equalsIgnoreCase(editorial.getId())) {
                            editorialsResponse.getResponse().get(0).getEditorials().set(i, editorial);
                        }
                    }
                    db.UpdateHomeListResponse(Dates, new Gson().toJson(editorialsResponse));
                } else {

                    String response = AppPreferenceManager.getString(this, UniqueKey);
                    if (!response.isEmpty()) {

                        Type listType = new TypeToken<EditorialsResponse>() {
                        }.getType();
                        EditorialsResponse data = new Gson().fromJson(response, listType);
                        editorialList = new ArrayList<>(data.getResponse().get(0).getEditorials());
                        for (int i = 0; i < data.getResponse().get(0).getEditorials().size(); i++) {
                            if (editorial.getId().equalsIgnoreCase(data.getResponse().get(0).getEditorials().get(i).getId())) {
                                data.getResponse().get(0).getEditorials().set(i, editorial);
                            }
                        }
                        AppPreferenceManager.putString(this, UniqueKey, new Gson().toJson(data));

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucessCat(EditorialsResponse response) {

        if (response != null && response.getStatus() == 1) {

            editorialList = new ArrayList<>(response.getResponse().get(0).getEditorials());

            for (int i = 0; i < response.getResponse().get(0).getEditorials().size(); i++) {
                if (editorial.getId().equalsIgnoreCase(response.getResponse().get(0).getEditorials().get(i).getId())) {
                    editorialList.remove(i);
                }

            }

            if (editorialList.size() > 3) {
                editorialList.remove(3);
            }

            AppPreferenceManager.putString(this, UniqueKey, new Gson().toJson(response));
            adapter = new HomeParagraphAdapter(this, "home");
            binding.rvMoreCat.setAdapter(adapter);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvMoreCat);

            // With no related items left the section is hidden.
            if (editorialList.isEmpty()) {
                binding.categoryRecyclerList.setVisibility(View.GONE);
            }

            dotscount = editorialList.size();
            dots = new ImageView[dotscount];

            for (int i = 0; i < dotscount; i++) {

                dots[i] = new ImageView(this);
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonactive_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(8, 0, 8, 0);

                binding.SliderDots.addView(dots[i], params);

            }
            // The first dot starts active; with no items no dots are created.
            if (dotscount > 0) {
                dots[0].setImageDrawable(getResources().getDrawable(R.drawable.active_dot));
            }
            binding.rvMoreCat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast also holds for the grid layout manager, since GridLayoutManager
                    // extends LinearLayoutManager. Every dot is reset, then the one at the first
                    // visible position is marked active.
                    int pos = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                    for (int i = 0; i < dotscount; i++) {
                        dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonactive_dot));
                    }

                    dots[pos].setImageDrawable(getResources().getDrawable(R.drawable.active_dot));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // From the home list (empty key) back works normally; otherwise the caller gets the index
        // and the editorial so it can refresh that row.
        if (key.equalsIgnoreCase("")) {
            super.onBackPressed();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("index", index);
            returnIntent.putExtra("object", editorial);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes state that other screens or dialogs may have changed: the tap count and the
        // bookmark icon. setBook again receives the inverse of the bookmarked state.
        binding.toolbar.tvCount.setText(String.valueOf(AppPreferenceManager.getTabCount(this)));
        boolean book;
        book = db.checkBookPara(UniqueKey);

        binding.ivBookmark.setImageResource(book ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
        binding.setBook(!book);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Applies the font preference to the page (FontFragment calls it after a pick), without reloading it.
    public void DataChange() {
        // Small sets the zoom to 85 percent and Large to 120 percent; any other value falls back
        // to the platform's NORMAL text size.
        if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
            binding.webview.getSettings().setTextZoom(85);
        } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
            binding.webview.getSettings().setTextZoom(120);
        } else {
            binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Returns the asset manager of the activity's resources.
        return getResources().getAssets();
    }

    public Context getContext() {
        // Lets listeners use getContext() to reach this activity.
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 2001 is handled: the returned index is refreshed in
        // the related list adapter, and an index of -1 skips the refresh. Errors are only printed.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            try {
                if (editorial != null) {
                    if (data.getIntExtra("index", 0) != -1) {
                        if (adapter != null) {
                            adapter.notifyItemChanged(data.getIntExtra("index", 0));

                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
