/*
 * Shows one editorial item and lets the user tap any word in it for a translation. onCreate gets
 * the item from the intent, either as a serializable bookmark model or as a parcelable Editorial
 * that is copied into one. It then builds UniqueKey from the Dates extra and the item id, and init
 * loads the paragraph from the local cache or from ParaDetailPresenter. onSucess turns the
 * paragraph into an HTML page in which each word is a clickable span, and the page calls back into
 * WebBrowserJSInterface. Word meanings come from local dictionaries or WordMeaningPresenter, and
 * taps by non-prime users are counted against a stored limit. The screen also builds
 * call-to-action buttons, handles likes and bookmarks against UniqueKey, launches quizzes and
 * returns the updated item to a caller that opened it with a key.
 */
package com.dalrovo.activities;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activity.BalloonActivity;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.HomeDetailCatgoaryAdapter;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityHomeDetailBinding;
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
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.model.ParaResponseModel;
import com.dalrovo.ui.model.VocabData;
import com.dalrovo.ui.model.VocabItem;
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
 * Acts as the view for the paragraph, topic/quiz and word-meaning presenters and as the click
 * listener for both adapters, so their results come back through onSucess, onQuizSuccess,
 * onWordSucess, onLike and the two onItemClick overloads.
 */
@SuppressLint({"StaticFieldLeak", "Range", "SetTextI18n"})
public class HomeDetailActivity extends BaseActivity implements IParaDetailView, ITopicWiseView,
        IWordMeaningView,HomeParagraphAdapter.OnItemClickListener,HomeDetailCatgoaryAdapter.OnItemClickListener{

    // Layout binding created in onCreate; every view access in this class goes through it, so
    // nothing may touch it before setContentView runs.
    ActivityHomeDetailBinding binding;
    // ClickedWord holds the last tapped word with punctuation stripped and translatedText holds
    // its meaning; the tv_word and iv_voice taps read them. UniqueKey is Dates followed by the
    // item id and keys the cached paragraph and the bookmark row. testType is "0" for a quiz and
    // "1" for a test; it is set before the quiz request and passed on in onQuizSuccess.
    String ClickedWord = "", translatedText = "", Dates = "", key = "", UniqueKey = "",testType="0";
    // Local store for the paragraph cache, bookmarks, offline dictionary, quiz data and the home
    // list JSON; onSucess and onQuizSuccess recreate it if it is null.
    DatabaseHandler db;
    // The item on screen. If it is still null after the intent is read, onCreate finishes. onLike
    // and bookmarkFeed change it, and onBackPressed returns it to the caller.
    BookMarkItemModel item;
    ParaDetailPresenter presenter;
    // Paragraph response; it stays null until onSucess receives status 1, which is why the share
    // and PDF listeners check it first.
    ParaResponseModel DetailData;
    WordMeaningPresenter WordPresenter;
    TopicWisePresenter quizPresenter;
    BookmarkPresenter bookmarkPresenter;
    // Raw list copied from the stored home JSON in onLike's keyed branch; onActivityResult writes
    // returned items into it.
    ArrayList Viewlist;
    HomeParagraphAdapter adapter;
    // Position of this item in the caller's list; read from the intent and sent back unchanged by
    // onBackPressed.
    int index = 0;
    // Used only by Gettext for the Hindi word lookup.
    private MyDatabase myDatabase;
    // Builds the PDF view of the paragraph for the PDF button and the "View PDF" link.
    private HomeDetailViewModel homeDetailViewModel;
    // Receives word/meaning upserts from saveWordToDatabase on a background thread.
    private AppDatabase database;

    // Setup runs in a fixed order: binding, then the item, then UniqueKey, then presenters, then
    // init. init reads the item, UniqueKey and the presenters, so it must come last.
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail);
        // Pads the root by the top and bottom system-bar insets. Returning CONSUMED stops the
        // insets from being sent to child views, so they are not applied twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply padding to prevent content from being obscured
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            // Return the insets to signal that they've been handled
            return WindowInsetsCompat.CONSUMED;
        });

        db = new DatabaseHandler(this);
        database = AppDatabase.Companion.getInstance(this);

        // The "item" extra may be a bookmark model or an Editorial parcel. A failed cast is caught
        // so that the parcel path below can still run.
        try {
            item = (BookMarkItemModel) getIntent().getSerializableExtra("item");
        }catch (ClassCastException e){
            item = null;
        }
        if (item == null) {
            // Copies each Editorial field into a BookMarkItemModel, so the rest of the activity
            // works with a single item type.
            Editorial editorial = getIntent().getParcelableExtra("item");
            if (editorial!=null){
                item = new BookMarkItemModel();
                item.setId(editorial.getId());
                item.setTitle(editorial.getTitle());
                item.setCourtesy(editorial.getCourtesy());
                item.setUrl(editorial.getUrl());
                item.setVocab(editorial.getVocab());
                item.setCatid(editorial.getCatId());
                item.setCatname(editorial.getCatName());
                item.setType(editorial.getType());
                item.setNotificationDate(editorial.getNotificationDate());
                item.setLastUpdate(editorial.getLastUpdate());
                String like = editorial.getLike();
                // The like flag arrives as a string. Null or empty becomes 0, and "1" becomes 1.
                // Any other text goes to Integer.parseInt as it is.
                item.setLike(like != null && !like.isEmpty() ? Integer.parseInt(like) : 0);
                item.setTotalLike(editorial.getTotalLike());
            }
        }

        // If there is no Dates extra, string concatenation puts "null" in front of the id in
        // UniqueKey. With Dates "d1" and id "42", UniqueKey is "d142".
        Dates = getIntent().getStringExtra("Dates");
        key = getIntent().getStringExtra("key");
        index = getIntent().getIntExtra("index", 0);

        // Without an item nothing can be shown. The toast and finish are followed by return, so
        // init never runs with a null item.
        if (item != null) {
            binding.setItem(item);
            UniqueKey = Dates + item.getId();
        } else {
            Toast.makeText(this, "Error: Item data not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Each presenter is given this activity as its view, so its network results come back to
        // the callbacks in this class.
        presenter = new ParaDetailPresenter();
        presenter.setView(this);

        WordPresenter = new WordMeaningPresenter();
        WordPresenter.setView(this);

        quizPresenter = new TopicWisePresenter();
        quizPresenter.setView(this);

        // No view is set on the bookmark presenter. Its bookmark and unbookmark calls are sent
        // without any callback here.
        bookmarkPresenter = new BookmarkPresenter();

        myDatabase = new MyDatabase(this);
        homeDetailViewModel = new ViewModelProvider(this).get(HomeDetailViewModel.class);

        // The tap counter shows only when the prime flag is "0", because only non-prime taps are
        // counted in wordClicked.
        binding.toolbar.tvCount.setVisibility(!AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);

        binding.toolbar.tvActivityName.setText(item.getCourtesy());

        binding.nestedScroll.stopNestedScroll();

        // Runs after every field above is set.
        init();
    }

    // Styles the cards, wires the toolbar and PDF buttons, loads the paragraph from cache or
    // network, fills the category grid and decides whether the learn-vocab card shows.
    void init() {
        // Both cards get a radius of 50 and theme-dependent colours: plain white under the "Night"
        // theme, the shimmer colour otherwise.
        binding.cvLearnVocab.setCornerRadius(50);
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {
            binding.cvLearnVocab.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.cvLearnVocab.BackMethod(getResources().getColor(R.color.shimmer_bright), getResources().getColor(R.color.shimmer_bright));
        }

        binding.cvLearnVideo.setCornerRadius(50);
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {
            binding.cvLearnVideo.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.cvLearnVideo.BackMethod(getResources().getColor(R.color.shimmer_bright), getResources().getColor(R.color.shimmer_bright));
        }
        // The header image loads only when the auto-image preference is on.
        if (AppPreferenceManager.getAutoImage(this)) {
            DataBindingAdapter.setProfileSrcUrl(binding.ivUrl,item.getUrl());
        }

        // The share icon is reused as a volume button. It opens the speaking screen with the
        // paragraph text, but only after onSucess has set DetailData.
        binding.toolbar.ivShare.setVisibility(View.VISIBLE);
        binding.toolbar.ivShare.setImageResource(R.drawable.ic_volume);
        binding.toolbar.ivShare.setOnClickListener(v -> {
            if (DetailData!=null) {
                Intent intent = new Intent(this, SpeakingVocabActivity.class);
                intent.putExtra("editorial", DetailData.getParagarph());
                intent.putExtra("fromScreen",HomeDetailActivity.class.getSimpleName());
                startActivity(intent);
            }
        });


        // PDF export is for prime users only; others get the upgrade dialog. The callback puts the
        // WebView supplied by the view model into the hidden container and clears any earlier one,
        // so repeated taps leave a single child.
        binding.ivPdf.setOnClickListener(v -> {
            if (!AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("0")) {
                if (DetailData != null) {
                    homeDetailViewModel.convertHtmlToPdfAndDisplay(
                            this,
                            DetailData,
                            item.getCourtesy(),
                            getString(R.string.app_name),
                            webView -> {
                                binding.hiddenWebViewContainer.removeAllViews();
                                binding.hiddenWebViewContainer.addView(webView);
                                return null;
                            }
                    );
                } else {
                    Toast.makeText(this, "Content not loaded yet", Toast.LENGTH_SHORT).show();
                }
            } else {
                new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");
            }
        });


        // Cache decision. If the cached entry has a paragraph, it is rendered. If the paragraph is
        // null and the user is prime ("1"), it is fetched again, because the prime content is
        // missing. A non-prime user gets the cached model as it is. If there is no cache entry, a
        // fetch is made when online; offline, only an alert is shown.
        if (db.CheckParaData(UniqueKey)) {
            String response = db.getParaResponse(UniqueKey);
            Type type = new TypeToken<ParaModel>() {
            }.getType();
            ParaModel model = new Gson().fromJson(response, type);
            if (model.getResponse().getParagarph() == null) {
                if (AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("1")) {
                    if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                        presenter.getParaDetail(HomeDetailActivity.this, item.getId(), AppPreferenceManager.getPrimeActive(HomeDetailActivity.this));
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
                    }
                } else {
                    onSucess(model);
                }
            } else {
                onSucess(model);
            }
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getParaDetail(this, item.getId(), AppPreferenceManager.getPrimeActive(HomeDetailActivity.this));
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
            }
        }

        // Two-column category grid. The adapter reports taps through onItemClick(int, String).
        binding. rvMoreCat.setLayoutManager( new GridLayoutManager(this, 2));
        HomeDetailCatgoaryAdapter categoryAdapter = new HomeDetailCatgoaryAdapter(this, this);
        binding. rvMoreCat.setAdapter(categoryAdapter);

        // Set button visibility
        if (item.getVocab().equalsIgnoreCase("learn vocab") && key.equalsIgnoreCase("")) {
            // The learn-vocab card shows only when the vocab label equals "learn vocab" (ignoring
            // case) and key is empty. Screens opened through onItemClick(View, ...) pass key
            // "Detail", so they hide it.
            binding.cvLearnVocab.setVisibility(View.VISIBLE);
        } else {
            binding.cvLearnVocab.setVisibility(View.GONE);
        }

    }

    // Handles the paragraph response. Nothing happens unless status is 1. It then caches, applies
    // the prime rules, renders the page, builds the link buttons and shows or hides the video
    // card.
    @Override
    public void onSucess(ParaModel model) {
        Objects.toString(model.getResponse());
        if (model.getStatus() == 1) {
            DetailData = model.getResponse();
            if (db == null) {
                db = new DatabaseHandler(this);
            }

            // Only the first successful response is stored under UniqueKey. This happens before
            // the non-prime placeholder is set below, so the cache keeps the server's text.
            if (!db.CheckParaData(UniqueKey)) {
                String response = new Gson().toJson(model);
                db.AddPara(UniqueKey, response);
            }

            // For prime users, a cached copy whose paragraph is null is overwritten with this
            // response. A cache filled during a non-prime load is upgraded this way once prime
            // content arrives.
            if (AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("1")) {
                String response = db.getParaResponse(UniqueKey);
                Type type1 = new TypeToken<ParaModel>() {
                }.getType();
                ParaModel model2 = new Gson().fromJson(response, type1);
                model2.getResponse().getParagarph();
                if (model2.getResponse().getParagarph() == null) {
                    db.upDateParagraph(UniqueKey, new Gson().toJson(model));
                }
            } else {
                // For non-prime users, a type "1" item has its paragraph replaced on screen by the
                // prime-content string.
                if (item.getType().equalsIgnoreCase("1")) {
                    model.getResponse().setParagarph(getString(R.string.prime_content));
                }
            }

            String para = model.getResponse().getParagarph();

            // Adds a space after every period so the whitespace split separates run-on sentences.
            // For example, "end.Next" becomes "end. Next", which splits into "end." and "Next".
            para = para.replace(".", ". ");
            String[] words = para.split("\\s+");
            // The page head loads jQuery from the assets and defines wordClicked. That function
            // resets every .words span to the text colour, colours the tapped span, and passes its
            // text to the bridge named "Android". The "#ff757575" form of the colour is rewritten
            // as "#757575" before it is put into CSS.
            StringBuilder text = new StringBuilder("<html> <head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'><meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'><meta name='viewport' content='initial-scale=1,maximum-scale=1,user-scalable=no'><meta name='apple-mobile-web-app-capable' content='yes'><script" + " src='jquery-1.10.2.min.js'" + " type='text/javascript'></script>" + "<script>" + "function wordClicked(_this)" + "{$('.words').css('color','" + getResources().getString(R.color.text_color).replace("#ff757575", "#757575") + "');$(_this).css('color','#FE5C57');" + "Android.wordClicked($(_this).text());}" + "</script></head><style>" + "@font-face { font-family: caecilia; src: url('fonts/caecilia.ttf'); }" + " body p {font-family: caecilia;}" + "</style><body>");

            // Each word becomes its own span so a tap reports exactly one word. htmlEncode escapes
            // markup characters, so "a<b" is emitted as "a&lt;b" and cannot break the page.
            for (String word : words) {
                text.append("<span" + " class='words'" + " style='font-size:18px;line-height:1.5em;color:").append(getResources().getString(R.color.text_color).replace("#ff757575", "#757575")).append(" !important;'" + " onclick='wordClicked(this)'>").append(TextUtils.htmlEncode(word)).append("</span> ");
            }

            String summary = "<p align=\"justify\" style=\"font-size: 22px; font-family: caecilia;\">" + text + "</p></body></html>";

            // JavaScript must be enabled, or neither the onclick handlers nor the bridge call
            // would run. Clearing the cache and using a transparent background lets each render
            // start fresh over the themed layout.
            binding.webview.setBackgroundColor(Color.TRANSPARENT);
            binding.webview.clearCache(true);
            binding.webview.getSettings().setJavaScriptEnabled(true);

            // The bridge name must match the "Android.wordClicked" call in the page script. The
            // asset base URL lets the relative jQuery and font paths load from the app's assets.
            binding.webview.addJavascriptInterface(new WebBrowserJSInterface(), "Android");
            binding.webview.loadDataWithBaseURL("file:///android_asset/", summary, "text/html", "UTF-8", null);

            // Font preference: "Small" sets 85% zoom, "Large" sets 120%, and any other value sets
            // the NORMAL text size. DataChange uses the same mapping.
            if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
                binding.webview.getSettings().setTextZoom(85);
            } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
                binding.webview.getSettings().setTextZoom(120);
            } else {
                binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            }

            // A non-prime user viewing a type "1" item gets an upgrade button in the link area
            // instead of the response's call-to-action buttons.
            if (AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0") && item.getType().equalsIgnoreCase("1")) {
                CustomButtonMethod.UpgradePrime(HomeDetailActivity.this, binding.llLink);
            } else {
                LinkData(model.getResponse());
            }


            // The video card is shown only when the response has a non-empty video URL, which the
            // cv_learnVideo click relies on.
            if (!TextUtils.isEmpty(DetailData.getVideoUrl())) {
                binding.cvLearnVideo.setVisibility(View.VISIBLE);
            } else {
                binding.cvLearnVideo.setVisibility(View.GONE);
            }
        }
    }

    // Category ids are one-based strings built from the grid position, so position 0 opens
    // category "1".
    @Override
    public void onItemClick(int position, String catName) {
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra("CatId", "" + (position + 1));
        startActivity(intent);
    }
    // Opens another copy of this screen for the tapped editorial with key "Detail". That copy
    // hides the learn-vocab card and returns its result through onBackPressed.
    @Override
    public void onItemClick(View v, int pos, Editorial obj) {
        Intent intent = new Intent(this, HomeDetailActivity.class);
        intent.putExtra("item", obj);
        intent.putExtra("Dates", Dates);
        intent.putExtra("key", "Detail");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // Skips the save if the word or the meaning is empty. The upsert runs on a new thread, and a
    // failure is only logged; the UI is not told.
    private void saveWordToDatabase(String word, String meaning) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(meaning)) return;
        // Run in a background thread
        new Thread(() -> {
            try {
                // insert or update word meaning
                database.wordDao().upsertWord(word, meaning);
            } catch (Exception e) {
                Log.e("Database", "Error saving word: " + e.getMessage());
            }
        }).start();
    }

    // Routes taps by view id.
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            // Reports RESULT_OK with an empty intent and closes, handing control back to the
            // caller.
            case R.id.cv_learnVocab:
                setResult(RESULT_OK, new Intent());
                finish();
                break;

            // Free users get the upgrade dialog tagged with this screen's name. Prime users open
            // the player with the response's video URL; the card is shown only when that URL is
            // non-empty.
            case R.id.cv_learnVideo:
                if (AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("0")) {
                    UpgradeFragment frament = new UpgradeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromScreen",HomeDetailActivity.class.getSimpleName());
                    frament.setArguments(bundle);
                    frament.show(getSupportFragmentManager(), "UpgradeFragment");
                }else{
                    Intent intent = new Intent(this, LiveVideoPlayerActivity.class);
                    intent.putExtra("video", DetailData.getVideoUrl());
                    startActivity(intent);
                }
                break;

            case R.id.tv_view:
                Intent intent2 = new Intent(this, CategoryActivity.class);
                intent2.putExtra("CatId", item.getCatid());
                startActivity(intent2);
                break;

            case R.id.iv_lang:
                FontFragment fontFragment = new FontFragment();
                fontFragment.show(getSupportFragmentManager(), "FontChangeDialog");
                break;

            // Only an item not already liked (like != 1) sends a like. The animation plays at
            // once, and onLike updates the counts after the server replies.
            case R.id.iv_like:
                if (item.getLike() != 1) {
                    if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                        presenter.getLike(HomeDetailActivity.this, item.getId(), "like", AppPreferenceManager.getUserId(HomeDetailActivity.this));
                        binding.ivLike.likeAnimation();
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
                    }
                }
                break;

            case R.id.like_text:
              bookmarkFeed();
                break;

            // Takes a screenshot of the whole window through the drawing cache and compresses it
            // as JPEG at quality 100. It passes the bytes, with the item id and TYPE "0", to the
            // feedback dialog.
            case R.id.iv_report:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                View v1 = getWindow().getDecorView().getRootView();
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);
                shareIntent.setType("*/*");
                ByteArrayOutputStream outstreamObj = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstreamObj);
                byte[] byteArray = outstreamObj.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putString("ID", item.getId());
                bundle.putString("TYPE", "0");
                bundle.putByteArray("IMAGE", byteArray);
                FeedBackReportFrament feedbackDialog = new FeedBackReportFrament();
                feedbackDialog.setArguments(bundle);
                feedbackDialog.show(getSupportFragmentManager(), "FeedbackDialog");
                break;

            // Opens the word detail screen with the last tapped word and its translation. Before
            // any word is tapped, only a hint toast is shown.
            case R.id.tv_word:
                if (!ClickedWord.equalsIgnoreCase("")) {
                    Intent intent1 = new Intent(this, TabWordDetailActivity.class);
                    intent1.putExtra("ClickedWord", ClickedWord);
                    intent1.putExtra("translatedText", translatedText);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    toast(getResources().getString(R.string.tap_any_word_for_meaning));
                }
                break;

            // Speaks the last tapped word through the app-wide TTS. QUEUE_FLUSH drops anything
            // still queued, so rapid taps do not pile up.
            case R.id.iv_voice:
                if (!ClickedWord.equalsIgnoreCase("")) {
                    String utteranceId = this.hashCode() + "";
                    Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                } else {
                    toast(getResources().getString(R.string.tap_any_word_for_meaning));
                }
                break;

            case R.id.tv_count:
                TapCountFragment fragment2 = new TapCountFragment();
                fragment2.show(getSupportFragmentManager(), "TapCountFragment");
                break;

            case R.id.rl_lang:
                Intent intent11 = new Intent(this, LanguageActivity.class);
                intent11.putExtra("fromScreen", HomeDetailActivity.class.getSimpleName() + "");
                startActivity(intent11);
                break;
        }

    }

    // Toggles the bookmark using the local row under UniqueKey as the current state. It updates
    // both the local store and the server with type "0", then shows a snackbar whose action opens
    // the bookmark list.
    public void bookmarkFeed() {
        boolean bookmarkflag = db.checkBookPara(UniqueKey);

        // Toggle bookmark status
        if (bookmarkflag) {
            db.deleteBookPara(UniqueKey);
            bookmarkPresenter.getUnbookmark(item.getId(), "0", AppPreferenceManager.getUserId(HomeDetailActivity.this));
        } else {
            // The date is stored on the item before it is serialized, so the saved bookmark JSON
            // carries the Dates value of this screen.
            item.setDate(Dates);
            String response = new Gson().toJson(item);
            db.addBookMarkPara(response, UniqueKey);
            bookmarkPresenter.getBookmark(item.getId(), "0", AppPreferenceManager.getUserId(HomeDetailActivity.this));
        }

        // Show SnackBar with appropriate message
        showSnackBarDetail(bookmarkflag ?
                        getResources().getString(R.string.removed_from_my_bookmarks) :
                        getResources().getString(R.string.added_to_my_bookmarks_),
                getResources().getString(R.string.view),
                v -> {
                    Intent intent = new Intent(getApplicationContext(), MyBookMarkActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    startActivity(intent);
                });
        if (!bookmarkflag) {
            binding.likeText.likeAnimation();
        }


        // The icon shows the new state, so ic_book_done means the item is now bookmarked. setBook
        // gets the old state, which is the inverse of the new one; onResume follows the same
        // convention.
        runOnUiThread(() -> {
            binding.ivBookmark.setImageResource(bookmarkflag ? R.drawable.ic_bookmark : R.drawable.ic_book_done);
            binding.setBook(bookmarkflag);
        });


    }
    // Bridge called from the page's wordClicked script. Methods marked @JavascriptInterface run on
    // a WebView thread, not the UI thread, so every view change here goes through runOnUiThread.
    public class WebBrowserJSInterface {
        @JavascriptInterface
        public void wordClicked(String paramString) {
            runOnUiThread(() -> binding.progress.setVisibility(View.VISIBLE));

            // With auto sound on, the word is spoken at once with punctuation removed, before any
            // lookup finishes.
            if (AppPreferenceManager.getAutoSound(HomeDetailActivity.this)) {
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(paramString.replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            }

            String langcode = AppPreferenceManager.getLangCode(HomeDetailActivity.this);
            String api = AppPreferenceManager.getLangApi(HomeDetailActivity.this);

            // For Hindi, prime users go straight to the local lookup in Gettext. Other users must
            // have automatic time enabled, and a tap is allowed only while count < limit. With
            // limit "10", count 9 becomes 10 and the lookup runs; count 10 opens the upgrade
            // dialog.
            if (langcode.equalsIgnoreCase("hi")) {
                if (AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("1")) {
                    Gettext(paramString);
                } else {
                    if (Utills.isTimeAutomatic(HomeDetailActivity.this)) {
                        int count = AppPreferenceManager.getTabCount(HomeDetailActivity.this);
                        int total = Integer.parseInt(AppPreferenceManager.getTabLimit(HomeDetailActivity.this));
                        if (count < total) {
                            count = count + 1;
                            AppPreferenceManager.setTabCount(HomeDetailActivity.this, count);
                            int finalCount = count;
                            runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(finalCount)));
                            Gettext(paramString);
                        } else {
                            new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");
                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));

                        }
                    } else {
                        Utills.AlertAutoTimeSet(HomeDetailActivity.this);
                    }
                }
            } else {
                // For other languages, the stripped word is sent online through WordPresenter
                // after the translator's key is set.
                ClickedWord = paramString.replaceAll("[-+.^:,'?“()%$#@&*]", "").replace("\"", "");
                YandexTranslatorAPI.setKey(api);
                if (AppPreferenceManager.getPrimeActive(HomeDetailActivity.this).equalsIgnoreCase("1")) {
                    if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                        WordPresenter.getWordMeaning(HomeDetailActivity.this, api, ClickedWord, langcode, binding.progress);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
                    }
                } else {
                    // Non-prime taps here use count <= limit, so with limit "10" a count of 10 is
                    // still allowed and becomes 11. The counter goes up only when a network is
                    // available.
                    if (Utills.isTimeAutomatic(HomeDetailActivity.this)) {
                        int count = AppPreferenceManager.getTabCount(HomeDetailActivity.this);
                        int total = Integer.parseInt(AppPreferenceManager.getTabLimit(HomeDetailActivity.this));
                        if (count <= total) {
                            if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                                count += 1;
                                AppPreferenceManager.setTabCount(HomeDetailActivity.this, count);
                                int finalCount = count;
                                runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(finalCount)));
                                WordPresenter.getWordMeaning(HomeDetailActivity.this, api, ClickedWord, langcode, binding.progress);
                            } else {
                                NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
                            }
                        } else {
                            new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");
                            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                        }
                    } else {
                        Utills.AlertAutoTimeSet(HomeDetailActivity.this);
                    }
                }
            }
        }

        /**
         * Looks the word up locally first and falls back to the online lookup only when both local
         * sources come back empty. The offline dictionary is searched with letters only. The Hindi
         * table is searched with a final lowercase "s" removed, so "cats" becomes "cat". If both
         * sources match, the text is "first , second"; if only one matches, that one is used.
         */
        private void Gettext(String paramString) {

            ClickedWord = paramString.replaceAll("[+.^:,;`’‘'?“()%$#@&*]", "").replace("\"", "");
            String Key = ClickedWord;
            // Both local lookups use letters only. The word is saved at once with the offline
            // dictionary's result alone, so an empty result saves nothing.
            translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
            String online = translatedText;
            String hindi = myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$", "")));
            // Save to local DB immediately
            saveWordToDatabase(ClickedWord, translatedText);

            if (!translatedText.trim().isEmpty()) {
                if (!hindi.trim().isEmpty()) {
                    translatedText = translatedText + " , " + hindi;
                }
            } else {
                if (!hindi.trim().isEmpty()) {
                    translatedText = hindi;
                }
            }

            // When any local text was found, the worker thread only posts the UI update: the voice
            // row appears, the spinner hides and the word/meaning pair is shown.
            if (!translatedText.trim().isEmpty()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            binding.rlVoice.setVisibility(View.VISIBLE);
                            binding.progress.setVisibility(View.GONE);
                            binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                        });
                    }
                }).start();
            } else {
                // If neither local source has the word, it is looked up online with the current
                // language and key. The answer arrives in onWordSucess.
                String languageCode = AppPreferenceManager.getLangCode(HomeDetailActivity.this);
                String api = AppPreferenceManager.getLangApi(HomeDetailActivity.this);
                if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                    WordPresenter.getWordMeaning(HomeDetailActivity.this, api, ClickedWord, languageCode, binding.progress);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(HomeDetailActivity.this);
                }
            }
        }
    }

    // Reads data.eh.trs and appends each entry's "i" text with ";" turned into ",", separated by
    // newlines. translatedText is not reset first. For example, an empty text and entries "a;b"
    // and "c" give "a,b\nc". The result is cached in the offline dictionary under the letters-only
    // word.
    public void onHindiSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            object = object.getJSONObject("data");
            if (object.has("eh")) {
                object = object.getJSONObject("eh");
                JSONArray array = object.getJSONArray("trs");
                for (int i = 0; i < array.length(); i++) {
                    object = array.getJSONObject(i);
                    if (translatedText.isEmpty()) {
                        translatedText = object.getString("i").replace(";", ",");
                    } else {
                        translatedText = translatedText + "\n" + object.getString("i").replace(";", ",");
                    }
                }
            }
            db.addOfflineDic(translatedText, Utills.getOnlyStrings(ClickedWord), "");
            runOnUiThread(() -> {
                binding.rlVoice.setVisibility(View.VISIBLE);
                runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
                binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> binding.progress.setVisibility(View.GONE));
            binding.tvWord.setText("" + e.getMessage());
        }
    }

    // Takes the first entry of the "translations" array as the meaning, saves it to the word
    // database and shows it. If parsing fails, for example because the array is empty or missing,
    // a not-found message is shown instead.
    @Override
    public void onWordSucess(String s) {
        try {
            JSONObject object = new JSONObject(s);

            object.toString();

            JSONArray array = object.getJSONArray("translations");
            object = array.getJSONObject(0);

            translatedText = object.get("text").toString();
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

    // Builds one card per call-to-action. Labels and links are comma-separated and paired by
    // position, so the link list must have at least as many entries as the label list. A comma is
    // added before splitting, and Java's split drops trailing empty strings, so "A,B," gives two
    // entries.
    void LinkData(ParaResponseModel model) {
        if (!model.getCalltoaction().trim().isEmpty() && !model.getLinkofaction().trim().isEmpty()) {
            String call = model.getCalltoaction() + ",";
            String link = model.getLinkofaction() + ",";
            String[] CallData = call.split(",");
            String[] LinkAction = link.split(",");

            binding.llLink.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.llLink.setLayoutParams(lp3);

            binding.llLink.removeAllViews();
            for (int i = 0; i < CallData.length; i++) {
                binding.llLink.setVisibility(View.VISIBLE);
                binding.llLink.setOrientation(LinearLayout.VERTICAL);

                // Under the "Night" theme the card is plain white; otherwise it uses black with
                // the shimmer colour. Each card has a radius of 50.
                AppCardView cardView = new AppCardView(this, null);
                if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {
                    cardView.BackMethod(Color.WHITE, Color.WHITE);
                } else {
                    cardView.BackMethod(getResources().getColor(R.color.black), getResources().getColor(R.color.shimmer_bright));
                }
                cardView.setCornerRadius(50);

                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cardView.setLayoutParams(rl);

                TextView tv = new TextView(this);
                tv.setText(CallData[i]);

                // Game labels are shown as "PLAY GAME", but the click handler reads CallData, so
                // dispatch still uses the original label.
                if (CallData[i].trim().equalsIgnoreCase(getResources().getString(R.string.Booster_Game)) || CallData[i].trim().equalsIgnoreCase(getResources().getString(R.string.Balloon_Game)) || CallData[i].trim().equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {
                    tv.setText("PLAY GAME");
                }
                tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                tv.setTextSize(15f);
                tv.setTextColor(getResources().getColor(R.color.white));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(70, 30, 70, 30);
                tv.setLayoutParams(lp);
                // The view id is the button's index, which is how the listener finds the matching
                // label and link again.
                tv.setId(i);

                tv.setOnClickListener(v -> {
                    int pos = v.getId();
                    String CallActionName = CallData[pos];

                    // Matching is by trimmed label, ignoring case. The start-quiz label is
                    // compared in upper case, while the others use their resource text or a
                    // literal.
                    if (CallActionName.trim().equalsIgnoreCase("share now")) {
                        Bundle args = new Bundle();
                        args.putString("message", getResources().getString(R.string.trans_message));
                        ShareFrament bottomSheetDialog = new ShareFrament();
                        bottomSheetDialog.setArguments(args);
                        bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetFrament");

                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.start_quiz).toUpperCase())) {
                        if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                            // testType is set before the request, so onQuizSuccess passes the
                            // right mode to the attempt screen.
                            testType = "0";
                            quizPresenter.getVocabQuizById(this, LinkAction[pos], "0");
                        } else {
                            toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                        }
                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.start_test))) {
                       testType = "1";

                        if (NetworkAlertUtility.isConnectingToInternet(HomeDetailActivity.this)) {
                            quizPresenter.getVocabQuizById(this, LinkAction[pos], "1");
                        } else {
                            toast(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                        }
                    } else if (CallActionName.trim().equalsIgnoreCase("View PDF")) {
                        // Same PDF path as the toolbar button, but this button has no prime check.
                        homeDetailViewModel.convertHtmlToPdfAndDisplay(
                                this,
                                model,
                                item.getCourtesy(),
                                getString(R.string.app_name),
                                webView -> {
                                    binding.hiddenWebViewContainer.removeAllViews();
                                    binding.hiddenWebViewContainer.addView(webView);
                                    return null;
                                }
                        );
                    } else if (CallActionName.trim().equalsIgnoreCase("View Video")) {
                        // Video links are routed by URL prefix. The first prefix opens the live
                        // player, the second opens the DRM player with the title, and any other
                        // URL opens the AWS player.
                        if (LinkAction[pos].contains("https://www.youtube.com/")) {
                            Intent intent = new Intent(getContext(), LiveVideoPlayerActivity.class);
                            intent.putExtra("Video_URL", LinkAction[pos]);
                            intent.putExtra("fromScreen", HomeDetailActivity.class.getSimpleName());
                            startActivity(intent);
                        } else if (LinkAction[pos].contains("https://player.vocab24.com")) {
                            Intent intent = new Intent(this, DrmActivity.class);
                            intent.putExtra("Video_URL", LinkAction[pos]);
                            intent.putExtra("Video_name", model.getTitle());
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            Intent intent = new Intent(this, AWSActivity.class);
                            intent.putExtra("Video_URL", LinkAction[pos]);
                            startActivity(intent);
                        }
                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.upgrade_to_prime_membership))) {
                        Intent intent = new Intent(this, PurchaseActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.Booster_Game))) {
                        // The booster game gets an empty test_id, while the balloon and tiles
                        // games get the paired link as their id.
                        Intent intent = new Intent(this, BoosterActivity.class);
                        intent.putExtra("test_id", "");
                        startActivity(intent);
                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.Balloon_Game))) {
                        Intent intent = new Intent(getApplicationContext(), BalloonActivity.class);
                        intent.putExtra("test_id", LinkAction[pos]);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (CallActionName.trim().equalsIgnoreCase(getResources().getString(R.string.Tiles_Game))) {
                        Intent intent = new Intent(getApplicationContext(), WordCheckerActivity.class);
                        intent.putExtra("test_id", LinkAction[pos]);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // Any other label is treated as a link and opened with ACTION_VIEW. An
                        // empty link does nothing, and a failure such as no app to handle it is
                        // only printed.
                        try {
                            if (!LinkAction[pos].trim().equalsIgnoreCase("")) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LinkAction[pos])));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                cardView.addView(tv);
                binding.llLink.addView(cardView);
            }
        } else {
            binding.llLink.setVisibility(View.GONE);
        }
    }

    // Interface callback with an empty body; topic lists are not used on this screen.
    @Override
    public void onSuccess(TopicList model) {

    }

    // Interface callback with an empty body; category editorials are not used on this screen.
    @Override
    public void onSucessCat(EditorialsResponse editorialsResponse) {

    }

    // After the server confirms a like (status 1), the total goes up by one, the item is marked
    // liked and the bindings refresh. The like and its date are also recorded app-wide, and every
    // stored list entry with this item's id is replaced by the updated item.
    @Override
    public void onLike(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 1) {
                item.setTotalLike(item.getTotalLike() + 1);
                item.setLike(1);
                binding.notifyChange();
                Vocab24App.likeFlag = true;
                Vocab24App.likedate = Dates;
                // An empty key means the item came from the home list cached under Dates. Only the
                // first response group of that list is searched.
                if (key.equalsIgnoreCase("")) {
                    String homeresponse = db.getHomeListResponse(Dates);
                    Type type1 = new TypeToken<VocabData>() {
                    }.getType();
                    VocabData model1 = new Gson().fromJson(homeresponse, type1);
                    for (int j = 0; j < model1.getResponse().get(0).getId().size(); j++) {
                        if (model1.getResponse().get(0).getId().get(j).getId().equalsIgnoreCase(item.getId())) {
                            model1.getResponse().get(0).getId().set(j, item);
                        }
                    }
                    db.UpdateHomeListResponse(Dates, new Gson().toJson(model1));
                } else {
                    // With a key, the list JSON is read from preferences under UniqueKey and
                    // written back only if it was present.
                    String response1 = AppPreferenceManager.getString(this, UniqueKey);
                    if (!response1.isEmpty()) {
                        Type type1 = new TypeToken<VocabData>() {
                        }.getType();
                        VocabData model1 = new Gson().fromJson(response1, type1);
                        Viewlist = new ArrayList(model1.getResponse().get(0).getId());

                        for (int j = 0; j < model1.getResponse().get(0).getId().size(); j++) {
                            if (item.getId().equalsIgnoreCase(model1.getResponse().get(0).getId().get(j).getId())) {
                                model1.getResponse().get(0).getId().set(j, item);
                            }
                        }
                        AppPreferenceManager.putString(this, UniqueKey, new Gson().toJson(model1));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // With a key, the updated item and its index are returned with RESULT_OK so the caller can
    // refresh that row. Otherwise normal back handling runs.
    @Override
    public void onBackPressed() {
        if (key.equalsIgnoreCase("")) {
            super.onBackPressed();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("index", index);
            resultIntent.putExtra("object", item);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    // The tap count and bookmark state are read again on every resume, so changes made on other
    // screens show up here.
    @Override
    protected void onResume() {
        super.onResume();
        binding.toolbar.tvCount.setText(String.valueOf(AppPreferenceManager.getTabCount(HomeDetailActivity.this)));
        boolean bookmarkflag = db.checkBookPara(UniqueKey);

        binding.ivBookmark.setImageResource(bookmarkflag ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
        binding.setBook(!bookmarkflag);
    }

    // Rewrites totalTime before caching and launching. By default it is ceil(questions / 2), so 15
    // questions give 8. For RC it is questions × 2, giving 30; for Cloze Test it is the question
    // count; for SSC or Banking it keeps the server's totalTime.
    @Override
    public void onQuizSuccess(VocabQuizData vocabQuizData, String quizid) {

        if (vocabQuizData != null) {
            String value = String.valueOf((int) Math.ceil(vocabQuizData.getTotalQuestion() / 2.0));
            // The category label is the courtesy text with " Quiz" removed, so "RC Quiz" matches
            // the RC string.
            String s = item.getCourtesy().replace(" Quiz", "");

            if (s.equalsIgnoreCase(getResources().getString(R.string.RC))) {
                String questioncount = String.valueOf((int) (Double.parseDouble(vocabQuizData.getTotalQuestion() + "") * 2));
                value = questioncount;
            } else if (s.equalsIgnoreCase(getResources().getString(R.string.Cloze_Test))) {
                String questioncount = String.valueOf(vocabQuizData.getTotalQuestion());
                value = questioncount;
            } else if (s.equalsIgnoreCase(getResources().getString(R.string.SSC)) || s.equalsIgnoreCase(getResources().getString(R.string.BANKING))) {
                String questioncount = String.valueOf(vocabQuizData.getTotalTime());
                value = questioncount;
            }

            vocabQuizData.setTotalTime(String.format("%s", value));
            String response = new Gson().toJson(vocabQuizData);

            if (db == null) {
                db = new DatabaseHandler(this);
            }

            // The quiz JSON, with the rewritten time, is stored under quizid only if no entry
            // exists yet.
            if (!db.CheckQuizData(quizid)) {
                db.AddQuizData(quizid, response);
            }

            Intent intent = new Intent(this, QuizAttemptActivity.class);
            intent.putExtra("quizData", vocabQuizData);
            intent.putExtra("quizId", quizid);
            intent.putExtra("testType", testType);
            intent.putExtra("QuizName", "Quiz Result");
            intent.putExtra("testId", "");
            intent.putExtra("Reattemp", "");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // For request code 2001 with RESULT_OK, the returned item replaces the entry at the returned
    // index. Viewlist is assigned only in onLike's keyed branch; until then this does nothing.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 2001) {
            try {
                if (Viewlist != null && data.getIntExtra("index", 0) != -1) {
                    Viewlist.set(data.getIntExtra("index", 0), (BookMarkItemModel) data.getSerializableExtra("object"));
                    if (adapter != null) {
                        adapter.notifyItemChanged(data.getIntExtra("index", 0));
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Shows a long snackbar on the coordinator layout with white text. The action text, in yellow,
    // is added only when a listener is given.
    public void showSnackBarDetail(String message, String message1, View.OnClickListener listener) {
        Snackbar mysnackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        TextView textView = mysnackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            mysnackbar.setAction(message1, listener);
            mysnackbar.setActionTextColor(Color.YELLOW);
        }
        mysnackbar.show();
    }

    // Applies the font preference again to the loaded page using the same mapping as onSucess,
    // without rebuilding the HTML.
    public void DataChange() {
        if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
            binding.webview.getSettings().setTextZoom(85);
        } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
            binding.webview.getSettings().setTextZoom(120);
        } else {
            binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
    }

    // Gets assets through getResources() rather than the default lookup.
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    // Returns this activity as a Context; the video branch of LinkData uses it.
    public Context getContext() {
        return this;
    }
}
