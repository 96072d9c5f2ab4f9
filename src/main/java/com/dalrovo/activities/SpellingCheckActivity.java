/*
 * Checks the spelling of one typed word, either online through SpellCheckerPresenter or offline
 * against the dictionary database, and shows a right or wrong verdict with suggested words.
 * onCreate must run before any click, since onClick reads the binding, databaseH and presenter it
 * sets up. onCreate also adds the wordresponse column when it is absent and wires the on-screen
 * key grid, the Hindi/English toggle and the clear icon. A check click trims and lowercases the
 * input. Online verdicts arrive in onSuccess, while offline ones are matched in place. Both paths
 * hand suggestion arrays to respnse, which fills the RecyclerView through the inner adapter.
 */
package com.dalrovo.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.database.Databasehelper;
import com.dalrovo.databinding.ActivitySpellingCheckBinding;
import com.dalrovo.databinding.ItemDictnaryBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.extra.toggleButton.OnToggledListener;
import com.dalrovo.extra.toggleButton.ToggleableView;
import com.dalrovo.keyboard.EditTextWatcher;
import com.dalrovo.keyboard.HindiEditText;
import com.dalrovo.keyboard.HindiKBHelper;
import com.dalrovo.keyboard.HindiTextView;
import com.dalrovo.keyboard.ListClick;
import com.dalrovo.keyboard.keyListner;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.WordFilterModel;
import com.dalrovo.ui.presenter.SpellCheckerPresenter;
import com.dalrovo.ui.view.ISpellCheckerView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpellingCheckActivity extends BaseActivity implements ISpellCheckerView, View.OnClickListener {
    ActivitySpellingCheckBinding binding;
    /**
     * Stays null until onCreate binds it to the key rows and the hint view.
     */
    HindiKBHelper hindiKBHelper = null;
    SpellCheckerPresenter presenter;
    /**
     * Opened and, when needed, given the extra column in onCreate; only the offline branch of the
     * check click queries it.
     */
    public Databasehelper databaseH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SpellingCheckActivity.this, R.layout.activity_spelling_check);
        // Pads the root by the system bar heights (top and bottom only) and consumes the insets so
        // child views do not apply them a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sysBars.top, 0, sysBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.cvCheck.setCornerRadius(100);
        // The "default" theme gets a two-colour background on the check button; any other theme
        // value gets white for both colours.
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("default")) {
            binding.cvCheck.BackMethod(getResources().getColor(2131100045), getResources().getColor(2131099825));
        } else {
            binding.cvCheck.BackMethod(Color.WHITE, Color.WHITE);
        }
        binding.toolbar.tvActivityName.setText(getResources().getString(R.string.spelling_checker));
        presenter = new SpellCheckerPresenter();
        presenter.setView(this);


        // Any failure while creating the database becomes an Error, so the screen never continues
        // without it.
        try {
            databaseH = new Databasehelper(this);
            databaseH.createDatabase();
        } catch (Exception ioe) {
            throw new Error("Unable to create database");
        }

        try {
            SQLiteDatabase db = databaseH.openDatabase();
            // Add the wordresponse column when an older database lacks it
            Cursor c = db.rawQuery("SELECT * FROM englishwordinfo", null);
            int columnIndex = c.getColumnIndex("wordresponse");
            int notFound = -1;
            // When the column is added, the DEFAULT '' is what lets SQLite add a NOT NULL column
            // to a table that already has rows; those rows get an empty string.
            if (columnIndex == notFound) {
                db.execSQL("ALTER TABLE englishwordinfo " + " ADD COLUMN wordresponse TEXT NOT NULL DEFAULT ''");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;

        }
        // Registers this activity as the click listener of the 36 key views in the on-screen grid.
        clickListner();

        // The helper gets its key container and hint view before etText is handed the helper on
        // the following lines.
        hindiKBHelper = new HindiKBHelper(this);
        hindiKBHelper.setLinearLayout((LinearLayout) findViewById(R.id.ll_keys),
                (TextView) findViewById(R.id.typing_keyboard_hints));
        binding.etText.EditText2(hindiKBHelper);
        binding.etText.setOnKeyListener(new keyListner(binding.etText));
        // etText ends up with two text watchers, this one and the clear-icon watcher below, and
        // both run on every edit.
        binding.etText.addTextChangedListener(new EditTextWatcher(binding.etText, 2));
        inputMethod(binding.etText, binding.getRoot().getContext());

        binding.toggleHindi.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // On selects English input and shows the right switch; off selects Hindi input and
                // shows the left switch.
                if (isOn) {
                    binding.etText.EnglishKeyboard();
                    binding.rightSwitch.setVisibility(View.VISIBLE);
                    binding.leftSwicth.setVisibility(View.GONE);
                } else {
                    binding.etText.HindiKeyboard();
                    binding.rightSwitch.setVisibility(View.GONE);
                    binding.leftSwicth.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "   " hides the clear icon just like
                // "".
                binding.ivClear.setVisibility(s.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public static void inputMethod(View v, Context context) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Builds ids from names "tc_<row><column>" for rows 0 to 17 and columns 0 and 1, e.g. i = 3
     * gives tc_30 and tc_31, and i = 12 gives tc_120 and tc_121. Every such id must exist in the
     * layout, because the looked-up view is used without a check.
     */
    void clickListner() {
        for (int i = 0; i < 18; i++) {
            int id = getResources().getIdentifier("tc_" + i + "0", "id", getPackageName());
            findViewById(id).setOnClickListener(this);
            id = getResources().getIdentifier("tc_" + i + "1", "id", getPackageName());
            findViewById(id).setOnClickListener(this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Clearing also hides both result cards, so no earlier verdict or suggestion list
                // stays on screen.
                binding.etText.setText("");
                binding.cardView.setVisibility(View.GONE);
                binding.cardView1.setVisibility(View.GONE);
                break;

            case R.id.cv_check:
                // Hides the previous suggestion list first; only respnse shows it again, and only
                // when there are suggestions.
                binding.cardView1.setVisibility(View.GONE);
                String word = binding.etText.getText().toString().trim().toLowerCase();
                if (word.length() == 0) {
                    showSnackBarDetail("Please type your word.");
                    return;
                }
                binding.cardView.setVisibility(View.VISIBLE);
                Utils.hideKeyboard(this);
                // With a connection, the verdict is drawn later in onSuccess; without one, the
                // dictionary is queried right here.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getSpellCheck(this, word);
                } else {
                    try {
                        WordFilterModel[] dictList;
                        if (binding.toggleHindi.isOn()) {
                            dictList = databaseH.retrieveHindiWords(word);
                        } else {
                            dictList = databaseH.retrieveWords(word);
                        }
                        ArrayList<String> dictWords = new ArrayList<>();
                        for (int i = 0; i < dictList.length; i++) {
                            dictWords.add(dictList[i].getEword().trim());
                        }
                        // The match is exact and case-sensitive on the dictionary side, because
                        // only the input was lowercased. A stored "Apple" therefore does not match
                        // "apple", and the whole candidate list is shown as suggestions instead.
                        if (dictWords.contains(word)) {
                            binding.ivOpt.setImageResource(R.drawable.right_icon);
                            binding.tvResult.setText("You have entered Correct spelling");
                        } else {
                            respnse(dictList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.back:
                onBackPressed();
                break;
            default:
                int clickId = v.getId();
                String este = "";
                // The two type checks are independent: a TextView appends what ListClick returns
                // for its id, and a HindiTextView appends its own label. The current text is
                // trimmed before each append, so "ab " followed by "c" becomes "abc".
                if (v instanceof TextView) {
                    binding.etText.setText(binding.etText.getText().toString().trim() + new ListClick().click(clickId, this));
                }
                if (v instanceof HindiTextView) {
                    este = ((HindiTextView) v).getText().toString();
                    binding.etText.setText(binding.etText.getText().toString().trim() + este);
                }
                break;
        }
    }

    public void showSnackBarDetail(String msg) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onSuccess(String responceData) {
        try {
            JSONObject jsonRootObject = new JSONObject(responceData);
            // getString throws when the key is missing; the catch below only prints the error, and
            // the card is left as it was.
            String correct_spelling = jsonRootObject.getString("correct_spelling");
            binding.cardView.setVisibility(View.VISIBLE);
            if (correct_spelling.equalsIgnoreCase("true")) {
                binding.ivOpt.setImageResource(R.drawable.right_icon);
                binding.tvResult.setText("You have entered Correct spelling");
            } else {
                // optJSONArray returns null when the key is missing or is not an array; the wrong
                // verdict is then shown without a list.
                JSONArray jsonArray = jsonRootObject.optJSONArray("suggested_correct_list");
                if (jsonArray == null) {
                    binding.ivOpt.setImageResource(R.drawable.wrong_icon);
                    binding.tvResult.setText("You spelling of Word is wrong as per our information. You may be looking for words below");
                } else {
                    // Each entry becomes a model that holds only its English text, and non-string
                    // entries go through toString, e.g. 42 becomes "42". An empty array gives a
                    // zero-length model array.
                    WordFilterModel[] wordModels = new WordFilterModel[jsonArray.length()];
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            WordFilterModel wh = new WordFilterModel();
                            wh.setEword(jsonArray.get(i).toString());
                            wordModels[i] = wh;
                        }
                    }
                    respnse(wordModels);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always shows the wrong-spelling verdict. The suggestion card, a new layout manager and a new
     * adapter are set only when the array has at least one entry. An empty array leaves the card
     * hidden, as the check click left it.
     */
    void respnse(WordFilterModel dictWordInfo[]) {
        binding.ivOpt.setImageResource(R.drawable.wrong_icon);
        binding.tvResult.setText("You spelling of Word is wrong as per our information. You may be looking for words below");
        if (dictWordInfo.length != 0) {
            binding.cardView1.setVisibility(View.VISIBLE);
            binding.searchList.setLayoutManager(new LinearLayoutManager(SpellingCheckActivity.this));
            SpellingCheckActivity.AutocompleteCustomArrayAdapter adapter = new SpellingCheckActivity.AutocompleteCustomArrayAdapter(dictWordInfo);
            binding.searchList.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows one row per element of the suggestion array it was given and keeps a reference to that
     * array.
     */
    public class AutocompleteCustomArrayAdapter extends RecyclerView.Adapter<SpellingCheckActivity.AutocompleteCustomArrayAdapter.MyViewHolder> {
        WordFilterModel[] data;

        public AutocompleteCustomArrayAdapter(WordFilterModel[] objects) {
            data = objects;
        }

        @Override
        public SpellingCheckActivity.AutocompleteCustomArrayAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated from item_dictnary through data binding, which is why
            // onBindViewHolder can cast the holder's binding to ItemDictnaryBinding.
            ViewDataBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_dictnary, parent, false);
            return new SpellingCheckActivity.AutocompleteCustomArrayAdapter.MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(SpellingCheckActivity.AutocompleteCustomArrayAdapter.MyViewHolder holder, int position) {
            WordFilterModel listDAO = data[position];
            // This local binding shadows the activity's binding field and refers only to the row
            // layout.
            ItemDictnaryBinding binding = (ItemDictnaryBinding) holder.getBinding();
            // Colour 0 is fully transparent, and the Hindi meaning is hidden because suggestions
            // carry only the English word.
            binding.countryName.setBackgroundColor(0);
            binding.hindiMeaning.setVisibility(View.GONE);
            binding.countryName.setText(listDAO.getEword());
        }

        @Override
        public int getItemCount() {
            return data.length;
        }

        /**
         * Keeps the row's binding so onBindViewHolder reaches the row's views without
         * findViewById.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public MyViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }
    }
}
