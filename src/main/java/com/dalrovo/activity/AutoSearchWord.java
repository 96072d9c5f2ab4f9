/*
 * Shows a word lookup screen. A word can come from typing plus the keyboard's search key, a
 * suggestion pick, the search button or a tap on the recent-search list, and each of these runs
 * LoadHindiMeaning. That task looks the word up through databaseH.eid off the UI thread, then
 * shows the result, sets the bookmark icon and records the word in the offline store and the
 * saved-search list. The expandable description reads a cached wordresponse column first, and
 * otherwise asks WordsDetailPresenter, whose reply comes back through onWordDetail and is cached.
 * ClickedWord and translatedTextt, set after each lookup, feed the bookmark and speak buttons.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.adapter.AutocompleteCustomArrayAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.Databasehelper;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityAutoSearchWordBinding;
import com.dalrovo.extra.CustomAutoCompleteTextChnagedListener;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.model.WordFilterModel;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.ui.view.IWordsDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * LoadHindiMeaning is a non-static inner AsyncTask that holds a reference to this activity, and
 * the annotation silences lint's warning about that.
 */
@SuppressLint("StaticFieldLeak")
public class AutoSearchWord extends BaseActivity implements IWordsDetailView {
    /**
     * Suggestion adapter for the searchword field, created empty in onCreate and re-attached on
     * each keyboard search.
     */
    public ArrayAdapter<WordFilterModel> myAdapter;
    /**
     * True means the description panel is collapsed and shows the down arrow. Every new lookup
     * resets it to true, so the next nounDB tap expands.
     */
    boolean descriptionShowFlag = true;
    public Databasehelper databaseH;
    public ActivityAutoSearchWordBinding binding;
    MyDatabase myDatabase;
    DatabaseHandler db;
    WordsDetailPresenter presenter;
    /**
     * Key for bookmark operations. onPostExecute sets it to the normalized last lookup, and the
     * speak button sets it to the trimmed lowercase field text.
     */
    String ClickedWord;
    String content = "";
    /**
     * Lookup text from the latest LoadHindiMeaning, stored with each bookmark added through
     * addOfflineDicc.
     */
    String translatedTextt;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // the binding call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_search_word);
        // Exposes this activity to the layout's data-binding expressions.
        binding.setActivity(this);
        Utils.ToolBack(this, binding.toolbar.toolbar);
        presenter = new WordsDetailPresenter();
        // The presenter reports its online results back through onWordDetail, so it needs the view
        // before nounDB can call getWordDetail.
        presenter.setView(this);
        binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        db = new DatabaseHandler(this);
        myDatabase = new MyDatabase(getApplicationContext());
        binding.toolbar.tvCount.setText("Meaning Search");

        try {
            // Recent searches are shown in the reverse of the order the handler returns them.
            final ArrayList<String> arrayList = db.getLastSearchWord();
            Collections.reverse(arrayList);
            // The anonymous subclass forces black text on every row of the built-in list layout.
            ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView tv = v.findViewById(android.R.id.text1);
                    tv.setTextColor(getResources().getColor(R.color.blackColor));
                    return v;
                }
            };
            binding.searchList.setAdapter(itemsAdapter);
            binding.searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Utils.hideKeyboard(AutoSearchWord.this);
                    binding.searchLayout.setVisibility(View.GONE);
                    binding.pb.setVisibility(View.VISIBLE);
                    // The task starts before setText, but onPostExecute runs later on the UI
                    // thread and reads searchword after this handler finishes, so it sees the
                    // tapped word.
                    new AutoSearchWord.LoadHindiMeaning().execute(String.valueOf(arrayList.get(i)));
                    binding.searchword.setText(String.valueOf(arrayList.get(i)));
                    binding.searchword.dismissDropDown();
                    binding.wordhindimeaning.setVisibility(View.VISIBLE);

                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {
            databaseH = new Databasehelper(this);
            // createDatabase runs before openDatabase so that the database is in place before it
            // is opened.
            databaseH.createDatabase();
            final SQLiteDatabase db = databaseH.openDatabase();
            // Older databases lack the column that caches online word responses
            Cursor c = db.rawQuery("SELECT * FROM englishwordinfo", null);
            // getColumnIndex gives -1 when the column is absent. The added column defaults to an
            // empty string, which nounDB's TextUtils.isEmpty check treats as "not cached".
            int a = c.getColumnIndex("wordresponse");
            if (a == -1) {
                db.execSQL("ALTER TABLE englishwordinfo ADD COLUMN wordresponse TEXT NOT NULL DEFAULT ''");
            }
            binding.searchword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled. Any other action returns
                    // false, so default editor handling goes on.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (binding.searchword.getText().length() > 0) {
                            Utils.hideKeyboard(AutoSearchWord.this);
                            binding.webview.setVisibility(View.GONE);
                            binding.searchword.dismissDropDown();
                            descriptionShowFlag = true;
                            binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                            binding.searchword.setAdapter(myAdapter);
                            binding.searchList.setVisibility(View.GONE);
                            binding.wordhindimeaning.setVisibility(View.VISIBLE);
                            binding.searchLayout.setVisibility(View.GONE);
                            new AutoSearchWord.LoadHindiMeaning().execute(binding.searchword.getText().toString().trim().toLowerCase());
                            return true;
                        }
                    }
                    return false;
                }
            });

            binding.searchword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Utils.hideKeyboard(AutoSearchWord.this);
                        // Suggestion rows are WordFilterModel objects, and the visible word is
                        // their eword value.
                        WordFilterModel selectedCOuntry = (WordFilterModel) parent.getItemAtPosition(position);
                        binding.searchword.setText(selectedCOuntry.getEword());
                        binding.webview.setVisibility(View.GONE);
                        descriptionShowFlag = true;
                        binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                        binding.searchList.setVisibility(View.GONE);
                        binding.wordhindimeaning.setVisibility(View.VISIBLE);
                        binding.searchLayout.setVisibility(View.GONE);
                        new AutoSearchWord.LoadHindiMeaning().execute(binding.searchword.getText().toString().trim().toLowerCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The watcher gets the database helper and binding so it can refresh suggestions as
            // the user types.
            binding.searchword.addTextChangedListener(new CustomAutoCompleteTextChnagedListener(this, databaseH, myAdapter, binding));

            // An empty array means the dropdown starts with no suggestions.
            WordFilterModel[] CountryL = new WordFilterModel[]{};
            myAdapter = new AutocompleteCustomArrayAdapter(this, R.layout.auto_list_item, CountryL);
            binding.searchword.setAdapter(myAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.SearchWordDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty input shows a toast instead of starting a lookup.
                    if (binding.searchword.getText().length() > 0) {
                        Utils.hideKeyboard(AutoSearchWord.this);
                        binding.webview.setVisibility(View.GONE);
                        descriptionShowFlag = true;
                        binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                        binding.searchList.setVisibility(View.GONE);
                        binding.wordhindimeaning.setVisibility(View.VISIBLE);
                        binding.searchLayout.setVisibility(View.GONE);
                        new AutoSearchWord.LoadHindiMeaning().execute(binding.searchword.getText().toString().trim().toLowerCase());
                    } else {
                        toast("Please Input your word");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Must match the request code passed to startActivityForResult in the micDB case.
        int REQUEST_CODE_SPEECH_INPUT = 100;
        if (requestCode == REQUEST_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && resultIntent != null) {
                ArrayList<String> result = resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Recognizer results are ordered most likely first, so the top candidate is placed
                // in the field. No lookup starts here; the user still has to search.
                binding.searchword.setText(result.get(0));
                binding.webview.setVisibility(View.GONE);
                descriptionShowFlag = true;
                binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recent list and search layout reappear only when the field is empty, so coming back
        // to a shown result keeps it visible.
        if (binding.searchword.getText().toString().trim().length() == 0) {
            binding.searchList.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.hideKeyboard(this);
        finish();
    }

    /**
     * Dispatches on the clicked view's id. No listener is set for these ids in this class.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.speakDB:
                try {
                    ClickedWord = binding.searchword.getText().toString().trim().toLowerCase();
                    // On API 21 and above, the speak overload that takes an utterance id is used,
                    // built here from this activity's hash code. Older versions fall back to the
                    // params-map overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        String utteranceId = hashCode() + "";
                        Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    } else {
                        Vocab24App.tts.speak(ClickedWord, TextToSpeech.QUEUE_FLUSH, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.nounDB:
                try {
                    // Toggles the description. In the collapsed state, a tap expands and loads it;
                    // in the expanded state, a tap hides the web view and restores the down arrow.
                    if (descriptionShowFlag == true) {
                        descriptionShowFlag = false;
                        binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);

                        // The cached online response stored in wordresponse is tried first, so a
                        // word fetched once before renders without the network.
                        String wordresponse = databaseH.WordMeaning(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                        if (!TextUtils.isEmpty(wordresponse)) {
                            Utils.MeaningWebView(AutoSearchWord.this, binding.webview, wordresponse);
                        } else {
                            if (NetworkAlertUtility.isConnectingToInternet(AutoSearchWord.this)) {
                                // With no cache, the presenter fetches the detail online.
                                // onWordDetail then renders it and writes it into wordresponse for
                                // next time.
                                presenter.getWordDetail(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()), binding.webview, AutoSearchWord.this);
                            } else {
                                toast(getResources().getString(R.string.alert_no_internet));
                            }
                        }
                    } else {
                        descriptionShowFlag = true;
                        binding.webview.setVisibility(View.GONE);
                        binding.englisgdict.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.micDB:
                try {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bookmarkDB:
                // With an empty field there is nothing to bookmark, so the click is ignored.
                if (binding.searchword.getText().toString().trim().length() == 0) {
                    return;
                }
                try {
                    // A non-empty id means ClickedWord is already bookmarked, so the tap removes
                    // it and shows the empty icon. Otherwise, it adds the bookmark.
                    String id = db.CheckIdOfflineAvailableBookmark(ClickedWord);
                    if (id.trim().length() > 0) {
                        binding.bookmarkDB.setImageResource(R.drawable.ic_bookmark);
                        db.removeofflineBookmark(ClickedWord);
                    } else {
                        binding.bookmarkDB.setImageResource(R.drawable.ic_bookmark_fill);
                        // The bookmark content is chosen in order: the stored HTML response, then
                        // the local WordMeaning text, then content.
                        String jsonResponse = db.WordMeaningHtmlResponce(ClickedWord);
                        if (jsonResponse.trim().length() > 0) {
                            try {
                                ContentValues obj = new ContentValues();
                                obj.put("jsonres", jsonResponse);
                                if (id.trim().length() > 0) {
                                    db.OfflineDictWordBookmark(ClickedWord, obj);
                                } else {
                                    db.addOfflineDicc(translatedTextt, ClickedWord, jsonResponse);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String meaning = databaseH.WordMeaning(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                                if (meaning.trim().length() > 0) {
                                    db.addOfflineDicc(translatedTextt, ClickedWord, meaning);
                                } else {
                                    db.addOfflineDicc(translatedTextt, ClickedWord, content);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The like animation plays only when a bookmark is added, not when one is
                        // removed.
                        binding.likeText.likeAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onWordDetail(String res, WebView v2, String word) {
        // The response always renders into binding.webview. It is then stored under the normalized
        // word, so the next expand of this word takes the cached branch in nounDB.
        Utils.MeaningWebView(AutoSearchWord.this, binding.webview, res);
        try {
            ContentValues obj = new ContentValues();
            obj.put("wordresponse", res);
            databaseH.WordUpdate(Utills.getOnlyStrings(word), obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the lookup off the UI thread. doInBackground stores the result in the words field and
     * returns null, and onPostExecute reads that field on the UI thread.
     */
    private class LoadHindiMeaning extends AsyncTask<String, Void, String> {
        String words;

        @Override
        protected String doInBackground(String... params) {
            try {
                // If eid throws, words stays null and setText(null) shows an empty meaning.
                words = databaseH.eid(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String results) {
            super.onPostExecute(results);
            binding.pb.setVisibility(View.GONE);
            binding.wordhindimeaning.setText(words);
            binding.englisgdict.setVisibility(View.VISIBLE);
            binding.view3.setVisibility(View.VISIBLE);
            binding.view4.setVisibility(View.VISIBLE);
            try {
                // Sets the bookmark icon to match whether this word, trimmed and lowercased, is
                // already bookmarked.
                String id = db.CheckIdOfflineAvailableBookmark(binding.searchword.getText().toString().trim().toLowerCase());
                if (id.trim().length() > 0) {
                    binding.bookmarkDB.setImageResource(R.drawable.ic_bookmark_fill);
                } else {
                    binding.bookmarkDB.setImageResource(R.drawable.ic_bookmark);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.likeText.setVisibility(View.VISIBLE);
            binding.nounDB.setVisibility(View.VISIBLE);
            // These two fields are set here so that a later bookmark tap uses this lookup's word
            // and result.
            ClickedWord = Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase());
            translatedTextt = words;
            try {
                // An empty id means the word is new to the offline store. It is inserted with an
                // empty response, then added to the saved-search list. Once the list holds more
                // than five words, the oldest is deleted first.
                String id = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                if (id.trim().length() == 0) {
                    db.addOfflineDic(words, Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()), "");
                    int count = db.getSavedWordCount();
                    // Example: with a count of 5 the word is just added if absent, and with a
                    // count of 6 the first saved word is deleted before this one is saved.
                    if (count <= 5) {
                        boolean res = db.CheckSavedWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                        if (res == false) {
                            db.SavedSearchWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                        }
                    } else {
                        db.deleteSavedFirstWord();
                        db.SavedSearchWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // This runs for every lookup, including words already in the offline store. A word
                // already saved is left as is. A new one is added, deleting the first saved word
                // when the count is above five, so with a count of 6 and an absent word one entry
                // is removed and one added.
                int count = db.getSavedWordCount();
                if (count <= 5) {
                    boolean res = db.CheckSavedWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                    if (res == false) {
                        db.SavedSearchWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                    }
                } else {
                    boolean res = db.CheckSavedWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                    if (res == false) {
                        db.deleteSavedFirstWord();
                        db.SavedSearchWord(Utills.getOnlyStrings(binding.searchword.getText().toString().trim().toLowerCase()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
