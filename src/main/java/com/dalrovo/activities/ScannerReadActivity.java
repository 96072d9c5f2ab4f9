/*
 * Shows the text passed in the "scanText" extra as a WebView page of tappable words and displays
 * the meaning of the word tapped. A tap runs the page script, which calls
 * WebBrowserJSInterface.wordClicked through the "Android" bridge. That method picks a route from
 * the saved language code, the subscription flag and a saved tap counter. Hindi words are looked
 * up in local databases first and fetched through WordMeaningPresenter only when both are blank;
 * other languages always go to the presenter. The activity registers itself with setView, and
 * onHindiSuccess and onWordSucess parse the JSON replies into translatedText and show "word  =
 * meaning" in tvWord. ClickedWord and translatedText are written from the bridge and from those
 * handlers, and read by onClick, which opens the detail screen, speaks the word or shares the
 * scanned text.
 */
package com.dalrovo.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityScannerReadBinding;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.yandtran.YandexTranslatorAPI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScannerReadActivity extends BaseActivity implements IWordMeaningView {

    ActivityScannerReadBinding binding;
    /**
     * Last tapped word with punctuation stripped; an empty value means nothing has been tapped
     * yet, which onClick checks before opening the detail screen.
     */
    String ClickedWord = "";
    /**
     * Meaning shown for ClickedWord. onHindiSuccess appends to it instead of replacing it, so it
     * must be blank before a remote Hindi lookup, and Gettext only starts one in that case.
     */
    String translatedText = "";
    /**
     * Raw extra text, kept as received, including any <p> tags, for the share dialog.
     */
    String scanText;
    WordMeaningPresenter WordPresenter;
    private MyDatabase myDatabase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_scanner_read);

        // Pads the root by the system bar heights and returns CONSUMED, so child views get no
        // further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        binding.toolbar.ivCornerHeader.setVisibility(View.VISIBLE);
        binding.toolbar.tvActivityName.setText("Scanner");
        // The tap counter is shown only when the subscription flag is "0".
        binding.toolbar.tvCount.setVisibility(AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        binding.toolbar.tvCount.setText(String.valueOf(AppPreferenceManager.getTabCount(this)));

        if (getIntent().hasExtra("scanText")) {
            // A fully transparent background lets the layout behind the WebView show through.
            binding.scanText.setBackgroundColor(Color.parseColor("#00000000"));
            scanText = getIntent().getStringExtra("scanText");
            // Matches a tag followed at once by a slash, and is non-greedy so each match stops at
            // the first '>'. <p> and </p> are removed separately before matching.
            Pattern pattern = Pattern.compile("<.+?>/");
            Matcher matcher = pattern.matcher(scanText.replace("<p>", "").replace("</p>", ""));
            // A space is added after every period here and again in the loop below. So "end.Next"
            // becomes "end.  Next", and splitting on single spaces gives "end.", "" and "Next",
            // where the empty token becomes an empty span.
            String output_desctext = matcher.replaceAll("").replace(".", ". ");
            // The page script recolours every word span with the resource colour, marks the tapped
            // one with a fixed highlight colour and passes its text to the bridge. The '#ff757575'
            // rewrite turns that value into a six-digit CSS colour.
            String data = "<html> <head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'> <meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'> <meta name='viewport' content='initial-scale=1,maximum-scale=1,user-scalable=no'> <meta name='apple-mobile-web-app-capable' content='yes'>"
                    + "<script src='jquery-1.10.2.min.js' type='text/javascript'></script><script>" + "function wordClicked(_this)" + "{$('.words').css('color','"
                    + getResources().getString(2131100974).replace("#ff757575", "#757575") + "');" + "$(_this).css('color','#FE5C57 ');Android.wordClicked($(_this).text());" + "}</script>"
                    + "</head> <style type='text/css'>@font-face { font-family: roboto_regular; src: url('res/font/roboto_regular.ttf'); } body p {font-family: roboto_regular;}</style><body>";

            // Each word becomes a clickable span that reports back through the JS interface
            for (String string : output_desctext.replace(".", ". ").split(" ")) {
                // htmlEncode escapes markup characters so a word cannot break the span. jQuery's
                // text() hands the decoded word back to the bridge.
                data += "<span class='words' style='font-size:14px;line-height:1.5em;color:" + getResources().getString(2131100974).replace("#ff757575", "#757575") + " !important ;' onclick='wordClicked(this)'>" + TextUtils.htmlEncode(string) + "</span> ";
            }
            binding.scanText.loadDataWithBaseURL("file:///android_asset/", data + "</body>", "text/html", "UTF-8", null);
            binding.scanText.getSettings().setJavaScriptEnabled(true);
            // The script calls the bridge only from a click handler, so JavaScript and the
            // interface must both be in place before the first tap.
            binding.scanText.addJavascriptInterface(new WebBrowserJSInterface(), "Android");
        }
        myDatabase = new MyDatabase(this);
        WordPresenter = new WordMeaningPresenter();
        // Registers this activity as the view the presenter reports its lookup results to.
        WordPresenter.setView(this);

        DataBindingAdapter.setGifUrl(binding.sharetext, R.drawable.whatsapp_share);
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.tv_word:
                // If no word has been tapped, a hint toast is shown instead of opening the detail
                // screen with an empty word.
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
            case R.id.iv_voice:
                // The utterance id is the activity's hash code as a string; the word is spoken
                // with queue mode 0.
                String testStatus2 = hashCode() + "";
                Vocab24App.tts.speak(ClickedWord, 0, null, testStatus2);

                break;
            case R.id.sharetext:
                Bundle args = new Bundle();
                // Shares the raw scanText, not the split and encoded words.
                args.putString("message", scanText);
                ShareFrament shareFrament = new ShareFrament();
                shareFrament.setArguments(args);
                shareFrament.show(getSupportFragmentManager(), "Share Scanned Text");

                break;
        }
    }

    /**
     * Reads data.eh.trs and appends each entry's "i" text to translatedText, one per line, with
     * semicolons turned into commas. For example, [{"i":"a;b"},{"i":"c"}] starting from an empty
     * value gives "a,b\nc".
     */
    @Override
    public void onHindiSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataobject = jsonObject.getJSONObject("data");
            if (dataobject.has("eh")) {
                JSONObject object_trs = dataobject.getJSONObject("eh");
                JSONArray array_trs = object_trs.getJSONArray("trs");
                for (int j = 0; j < array_trs.length(); j++) {
                    JSONObject child = array_trs.getJSONObject(j);
                    if (translatedText.equals("")) {
                        translatedText = child.getString("i").replace(";", ",");
                    } else {
                        translatedText = translatedText + "\n" + child.getString("i").replace(";", ",");
                    }
                }
            }

            try {
                // Caches the meaning under the letters-only form of the word, the same key Gettext
                // checks first with CheckIdOfflineAvailable, so the next tap on that word needs no
                // network. This also runs when "eh" is absent, storing whatever translatedText
                // holds.
                db.addOfflineDic(translatedText, Utills.getOnlyStrings(ClickedWord), "");

                // runOnUiThread keeps the label update on the main thread, whichever thread
                // delivered the response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * With code "200", translatedText becomes the first element of "text"; otherwise it is
     * cleared. For example {"code":200,"text":["hola"]} gives "hola", since optString turns
     * 200 into "200". The first setText shows the old value before parsing.
     */
    @Override
    public void onWordSucess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                }
            });

            if (jsonObject.has("code") && jsonObject.optString("code").equals("200")) {
                JSONArray jsonarray_text = jsonObject.getJSONArray("text");
                // An empty "text" array makes getString(0) throw. The outer catch then keeps the
                // previous translatedText, which the first setText has already shown.
                translatedText = jsonarray_text.getString(0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                    }
                });
            } else {
                // Clearing the value makes the label read "word  =  " with no meaning.
                translatedText = "";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    class WebBrowserJSInterface {
        /**
         * Routes a tap. Subscribers (flag "1") always get a lookup. Others need automatic device
         * time, then a tap count within the saved limit, or they see UpgradeFragment. Without
         * automatic time they get the time-setting alert.
         */
        @JavascriptInterface
        public void wordClicked(String word) {
            if (AppPreferenceManager.getAutoSound(ScannerReadActivity.this)) {
                String testStatus2 = hashCode() + "";
                // When auto-sound is on, some punctuation is stripped before the word is spoken.
                Vocab24App.tts.speak(word.replaceAll("[-+.^:,'?]", ""), 0, null, testStatus2);
            }
            String lang_code = AppPreferenceManager.getLangCode(ScannerReadActivity.this);
            String api_link = AppPreferenceManager.getLangApi(ScannerReadActivity.this);
            if (lang_code.equalsIgnoreCase("hi")) {
                if (AppPreferenceManager.getPrimeActive(ScannerReadActivity.this).equalsIgnoreCase("1")) {
                    Gettext(word);
                } else if (Utills.isTimeAutomatic(ScannerReadActivity.this)) {
                    // The count is saved before Gettext runs, so a tap is charged even when the
                    // meaning comes from the local cache. With a limit of 10, counts 0 to 9 pass,
                    // and a tap at count 10 shows UpgradeFragment.
                    int tabcount = AppPreferenceManager.getTabCount(ScannerReadActivity.this);
                    if (tabcount < Integer.parseInt(AppPreferenceManager.getTabLimit(ScannerReadActivity.this))) {
                        tabcount++;
                        AppPreferenceManager.setTabCount(ScannerReadActivity.this, tabcount);
                        // The lambda needs an effectively final copy of the incremented count.
                        final int shownCount = tabcount;
                        runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(shownCount)));
                        Gettext(word);
                    } else {
                        new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");
                    }
                } else {
                    Utills.AlertAutoTimeSet(ScannerReadActivity.this);
                }
            } else {
                // This path strips a different character set from the one in Gettext, including
                // '-' and double quotes.
                ClickedWord = word.replaceAll("[-+.^:,'?“()%$#@&*]", "").replace("\"", "");
                YandexTranslatorAPI.setKey(api_link);
                if (AppPreferenceManager.getPrimeActive(ScannerReadActivity.this).equalsIgnoreCase("1")) {
                    if (NetworkAlertUtility.isConnectingToInternet(ScannerReadActivity.this)) {
                        WordPresenter.getWordMeaning(ScannerReadActivity.this, api_link, ClickedWord, lang_code, null);
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(ScannerReadActivity.this);
                } else if (Utills.isTimeAutomatic(ScannerReadActivity.this)) {
                    int tabcount = AppPreferenceManager.getTabCount(ScannerReadActivity.this);
                    // Here the test is <=, so with a limit of 10 a tap at count 10 still goes
                    // through and saves 11. The count rises only when a connection exists, unlike
                    // on the Hindi path.
                    if (tabcount <= Integer.parseInt(AppPreferenceManager.getTabLimit(ScannerReadActivity.this))) {
                        if (NetworkAlertUtility.isConnectingToInternet(ScannerReadActivity.this)) {
                            tabcount++;
                            AppPreferenceManager.setTabCount(ScannerReadActivity.this, tabcount);
                            final int shownCount = tabcount;
                            runOnUiThread(() -> binding.toolbar.tvCount.setText(String.valueOf(shownCount)));
                            WordPresenter.getWordMeaning(ScannerReadActivity.this, api_link, ClickedWord, lang_code, null);
                        } else
                            NetworkAlertUtility.showNetworkFailureAlert(ScannerReadActivity.this);
                    } else {
                        new UpgradeFragment().show(getSupportFragmentManager(), "UpgradeFragment");

                    }
                } else {
                    Utills.AlertAutoTimeSet(ScannerReadActivity.this);
                }
            }

        }

        /**
         * Builds the Hindi meaning from the offline cache and the Hindi word table. It calls the
         * presenter only when both are blank and a connection exists, and the reply reaches
         * onHindiSuccess, which caches it.
         */
        private void Gettext(String word2) {

            // Strips semicolons, backticks and curly quotes as well, but keeps hyphens.
            ClickedWord = word2.replaceAll("[+.^:,;`’‘'?“()%$#@&*]", "").replace("\"", "");

            translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
            // A final lowercase "s" is removed before this lookup, for example "cats" becomes "cat"
            // and "glass" becomes "glas".
            String translatedText_hindi = myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$", "")));
            // For example, a cached "x" and a Hindi "y" give "x , y". If both are blank,
            // translatedText keeps the value the cache returned.
            if (translatedText.trim().length() > 0) {
                if (translatedText_hindi.trim().length() > 0) {
                    translatedText = translatedText + " , " + translatedText_hindi;
                }
            } else {
                if (translatedText_hindi.trim().length() > 0) {
                    translatedText = translatedText_hindi;
                }
            }
            if (translatedText.trim().length() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvWord.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                    }
                });
            } else {
                // Only a blank combined result leads to a network request; otherwise the local
                // meaning is shown at once.
                if (NetworkAlertUtility.isConnectingToInternet(ScannerReadActivity.this)) {
                    try {
                        WordPresenter.getHindiWordMeaning(ScannerReadActivity.this,ClickedWord,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(ScannerReadActivity.this);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling.
        finish();
    }
}
