/*
 * Handles words tapped in a WebView page: page JavaScript calls wordClicked, which may speak the
 * word aloud, looks up a meaning and writes "word  =  meaning" into the voice_meaning TextView.
 * For Hindi, Gettext first checks two local databases and asks WordMeaningPresenter online only
 * when both are blank; every other language always goes to the presenter's translation call. The
 * presenter answers through the IWordMeaningView callbacks onWordSucess and onHindiSuccess. These
 * read the shared ClickedWord and translatedText fields set by the request, so a later tap can
 * overwrite them before an earlier reply arrives. Non-prime users are limited by a tap counter
 * kept in SharePrefrence and shown on binding.badge.
 */
package com.dalrovo.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.dalrovo.Vocab24App;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ParagraphAdapterBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.yandtran.YandexTranslatorAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebBrowserJSInterface implements IWordMeaningView {
    private TextView voice_meaning;
    private final Activity activity;
    /**
     * Meaning built for ClickedWord; written by Gettext and both presenter callbacks, then read
     * inside UI-thread runnables.
     */
    private String translatedText;
    /**
     * Cleaned form of the latest tapped word; the presenter callbacks label their output with it,
     * so it must be set before each request starts.
     */
    private String ClickedWord;
    private WordMeaningPresenter presenter;
    private DatabaseHandler db;
    private ParagraphAdapterBinding binding;
    private MyDatabase myDatabase;

    /**
     * Registers this object as the presenter's view so replies come back to the callbacks below;
     * both databases are opened with the activity.
     */
    public WebBrowserJSInterface(TextView voice_meaning, Activity activity, ParagraphAdapterBinding binding) {
        this.voice_meaning = voice_meaning;
        this.activity = activity;
        db = new DatabaseHandler(activity);
        myDatabase = new MyDatabase(activity);
        this.binding = binding;
        presenter = new WordMeaningPresenter();
        presenter.setView(this);
    }

    /**
     * Strips punctuation and quote marks from WORD, then joins the offline-dictionary entry and
     * the Hindi word-table entry with " , ", using either one alone if the other is blank. Both
     * lookups must return non-null strings, since trim is called on them. For example, a tap on
     * "cats," becomes "cats", and the Hindi table is queried with "cat".
     */
    private void Gettext(String WORD, TextView voice_meaning) {
        ClickedWord = WORD.replaceAll("[+.^:,;`’‘'?“()%$#@&*]", "").replace("\"", "");
        translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
        // replaceAll("s$", "") drops one final lowercase s so that a plural can match its singular
        // entry.
        String hindiMeaning = myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$", "")));

        if (translatedText.trim().length() > 0) {
            if (hindiMeaning.trim().length() > 0) {
                translatedText = translatedText + " , " + hindiMeaning;
            }
        } else if (hindiMeaning.trim().length() > 0) {
            translatedText = hindiMeaning;
        }

        if (translatedText.trim().length() > 0) {
            // The text view is updated through runOnUiThread because this method is reached from
            // wordClicked, which WebView calls on its JavaScript bridge thread, not the main
            // thread.
            Thread t = new Thread() {
                @Override
                public void run() {
                    synchronized (activity) {
                        activity.runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                voice_meaning.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                            }
                        });
                    }
                }
            };
            t.start();
        } else {
            // Both local lookups were blank: ask for an online Hindi meaning, whose reply arrives
            // in onHindiSuccess. When offline, a network alert is shown and the text view keeps
            // its old content.
            if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                try {
                    presenter.getHindiWordMeaning(activity, ClickedWord, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Entry point called from page JavaScript with the tapped word. When AUTO_SWITCH is on, the
     * word is spoken first, cutting off any speech in progress. Prime members reading Hindi skip
     * the tap limit. Everyone else needs automatic device time and a tap count within getTabLimit;
     * otherwise a dialog is shown instead of a meaning.
     */
    @JavascriptInterface
    public void wordClicked(final String WORD) {

        if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_SWITCH)) {
            // The speak overload that takes an utterance id exists from API 21; older devices use
            // the three-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(WORD.replaceAll("[-+.^:,\'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            } else {
                Vocab24App.tts.speak(WORD.replaceAll("[-+.^:,\'?]", ""), TextToSpeech.QUEUE_FLUSH, null);
            }
        }

        String selLanguage = AppPreferenceManager.getLangCode(activity);
        String selLanguageApi = AppPreferenceManager.getLangApi(activity);


        if (selLanguage.equalsIgnoreCase("hi")) {
            // HasIntKey and GettPrime both encipher the key, so PRIME_MEMBER must have been
            // written with SetPrime; a value of "1", left after the user id and "prime" are
            // stripped, marks a member.
            if (SharePrefrence.getInstance(activity).HasIntKey(Utills.PRIME_MEMBER) && SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                Gettext(WORD, voice_meaning);
            } else if (Utills.isTimeAutomatic(activity)) {

                int tap_count = SharePrefrence.getInstance(activity).getInteger(Utills.TAP_WORD_COUNT);
                final int finalTap_count;
                // The check runs before incrementing, so with a limit of 5 the counts 0 to 5 all
                // pass and the stored count can reach 6 before the dialog appears. A non-numeric
                // limit makes parseInt throw out of this method.
                if (tap_count <= Integer.parseInt(AppPreferenceManager.getTabLimit(activity))) {
                    finalTap_count = tap_count + 1;
                    // The tap is counted before the lookup, so it is charged even when nothing is
                    // found or the device is offline.
                    SharePrefrence.getInstance(activity).putInteger(Utills.TAP_WORD_COUNT, finalTap_count);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.badge.setText(String.valueOf(finalTap_count));
                            binding.badge.setNumber(finalTap_count);
                        }
                    });

                    Gettext(WORD, voice_meaning);
                } else {
                    Utills.AlertPrimeDialog(activity);
                }
            } else {
                Utills.AlertAutoTimeSet(activity);
            }
        } else {
            if (Utills.isTimeAutomatic(activity)) {
                // A one-element array lets the background thread below update the count that the
                // anonymous class captured.
                final int tap_count[] = {SharePrefrence.getInstance(activity).getInteger(Utills.TAP_WORD_COUNT)};
                if (tap_count[0] <= Integer.parseInt(AppPreferenceManager.getTabLimit(activity))) {
                    // The translator key comes from the stored language API value. Unlike Gettext,
                    // this pattern also removes hyphens, so "well-known" is sent as "wellknown".
                    YandexTranslatorAPI.setKey(selLanguageApi);
                    ClickedWord = WORD.replaceAll("[-+.^:,\'?“()%$#@&*]", "").replace("\"", "");

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Unlike the Hindi path, a tap is counted here only when a
                                // connection exists.
                                if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                                    tap_count[0] += 1;
                                    SharePrefrence.getInstance(activity).putInteger(Utills.TAP_WORD_COUNT, tap_count[0]);
                                    final int finalTap_count = tap_count[0];
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.badge.setText(String.valueOf(finalTap_count));
                                            binding.badge.setNumber(finalTap_count);
                                        }
                                    });

                                    // Translation always goes from English; for example, a
                                    // language code "fr" gives "en-fr". The reply arrives in
                                    // onWordSucess.
                                    presenter.getWordMeaning(activity, selLanguageApi, ClickedWord, "en-" + selLanguage, null);
                                } else {
                                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    Utills.AlertPrimeDialog(activity);
                }
            } else {
                Utills.AlertAutoTimeSet(activity);
            }
        }
    }

    /**
     * Only when "code" reads as "200" is the first element of the "text" array used; optString
     * turns a numeric 200 into "200", so either form matches. Any other code still shows "word  =
     * " with an empty meaning, because translatedText is reset first. Malformed JSON is only
     * logged and leaves the view unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onWordSucess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            translatedText = "";
            if (jsonObject.has("code") && jsonObject.optString("code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("text");
                translatedText = jsonArray.getString(0);
                Log.e("Yandex APi", "Text:-- " + translatedText);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        voice_meaning.setText(ClickedWord + "  =  " + translatedText);
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        voice_meaning.setText(ClickedWord + "  =  " + translatedText);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.eh.trs and appends each entry's "i" text, with semicolons turned into commas, one
     * per line. It builds on translatedText as Gettext left it, which is blank before any online
     * request; for example, entries "a;b" and "c" give "a,b\nc". The result is saved to the
     * offline dictionary before it is shown, so a later tap of the same word is answered by
     * Gettext without the network. When there is no "eh" entry, the blank text is still saved and
     * shown.
     */
    @Override
    public void onHindiSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
            if (jsonObject.has("eh")) {
                JSONArray jsonArray = jsonObject.getJSONObject("eh").getJSONArray("trs");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    if (translatedText.equals("")) {
                        translatedText = jsonObject1.getString("i").replace(";", ",");
                    } else {
                        translatedText = translatedText + "\n" + jsonObject1.getString("i").replace(";", ",");
                    }
                }
            }
            try {
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        synchronized (activity) {
                            activity.runOnUiThread(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    try {
                                        Log.e("hindiMeans", "online " + translatedText);
                                        db.addOfflineDic(translatedText, Utills.getOnlyStrings(ClickedWord), "");
                                        voice_meaning.setText(ClickedWord.trim() + "  =  " + translatedText.trim());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                };
                t.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors, loading-bar and server-error callbacks are all ignored; on failure the text view
     * simply keeps its previous content.
     */
    @Override
    public void onError(String response) {

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    @Override
    public void onServerError(Context context, String msg) {

    }

}
