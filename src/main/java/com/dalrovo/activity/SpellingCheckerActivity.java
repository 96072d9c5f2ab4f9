/*
 * Checks the spelling of one word typed into a custom Hindi-capable edit field. When the device is
 * online it asks the presenter, which answers through onSuccess. When offline it searches a local
 * SQLite word table instead, choosing the Hindi or English lookup from the cbh checkbox. onCreate
 * must prepare databaseH before any offline check runs, because onClick uses that field directly.
 * Both the offline path and onSuccess send misses to respnse, which marks the word wrong and fills
 * the suggestion list through the inner adapter.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.database.Databasehelper;
import com.dalrovo.databinding.ActivitySpellingCheckerBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.keyboard.CheckBoxChangeListner;
import com.dalrovo.keyboard.EditTextWatcher;
import com.dalrovo.keyboard.HindiKBHelper;
import com.dalrovo.keyboard.HindiTextView;
import com.dalrovo.keyboard.ListClick;
import com.dalrovo.keyboard.keyListner;
import com.dalrovo.ui.model.WordFilterModel;
import com.dalrovo.ui.presenter.SpellCheckerPresenter;
import com.dalrovo.ui.view.ISpellCheckerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpellingCheckerActivity extends BaseActivity implements View.OnClickListener ,ISpellCheckerView{
    ActivitySpellingCheckerBinding binding;
    SpellCheckerPresenter presenter;
    ArrayAdapter<WordFilterModel> myAdapter;
    public Databasehelper databaseH;


    HindiKBHelper hindiKBHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs before
        // setContentView and even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spelling_checker);
        binding.setActivity(this);
        Utils.ToolBack(this,binding.toolbar.toolbar);
        presenter = new SpellCheckerPresenter();
        presenter.setView(this);
        clickListner();
        binding.toolbar.tvCount.setText(getResources().getString(R.string.plural));
        // Any failure while creating the database is turned into an Error, which stops the
        // activity here instead of leaving databaseH unusable.
        try {
            databaseH = new Databasehelper(this);
            databaseH.createDatabase();
        } catch (Exception ioe) {
            throw new Error("Unable to create database");
        }

        try {
            SQLiteDatabase dbR = databaseH.openDatabase();
            String query = "SELECT * FROM englishwordinfo";
            // The query reads the table only to learn its column set, and getColumnIndex returns
            // -1 when wordresponse is absent.
            Cursor cursor = dbR.rawQuery(query, null);
            // older databases lack the wordresponse column
            int colResponse = cursor.getColumnIndex("wordresponse");
            if (colResponse == -1) {
                // SQLite needs a default when a NOT NULL column is added to a table that already
                // has rows, so existing rows get the empty string.
                dbR.execSQL("ALTER TABLE englishwordinfo ADD COLUMN wordresponse TEXT NOT NULL DEFAULT ''");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }


        binding.etText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only when the text holds something other than
                // whitespace, so "   " keeps it hidden.
                binding.ivClear.setVisibility(s.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also hides the result card and the suggestion card, so no
                // stale verdict stays on screen.
                binding.etText.setText("");
                binding.cardView.setVisibility(View.GONE);
                binding.cardView1.setVisibility(View.GONE);

            }
        });
        binding.Check.setOnClickListener(this);

        hindiKBHelper = new HindiKBHelper(this);
        // The helper is bound to the mainContent layout and the tv1 view before the edit field
        // gets it, so the field has a configured helper from the start.
        hindiKBHelper.setLinearLayout((LinearLayout) findViewById(R.id.mainContent), (TextView) findViewById(R.id.tv1));
        binding.etText.EditText2(hindiKBHelper);
        binding.etText.setOnKeyListener(new keyListner(binding.etText));

        binding.etText.addTextChangedListener(new EditTextWatcher(binding.etText,2));

        // The system soft keyboard is hidden as the screen opens, since letters arrive through the
        // tc_ key views handled in onClick.
        inputMethod(binding.etText,binding.getRoot().getContext());
        binding.cbh.setOnCheckedChangeListener(new CheckBoxChangeListner(binding.etText));
    }

    @SuppressLint("WrongConstant")
    public static void inputMethod(View view, Context context){
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    void clickListner() {
        // Registers this activity for 36 views whose ids are found by name, two per index, so i =
        // 12 looks up tc_120 and tc_121. Each such id must exist in the layout, because the result
        // of findViewById is used directly.
        for (int i = 0; i < 18; i++) {

            int id = getResources().getIdentifier("tc_" + i + "0", "id", getPackageName());
            findViewById(id).setOnClickListener(this);
            int id2 = getResources().getIdentifier("tc_" + i + "1", "id", getPackageName());
            findViewById(id2).setOnClickListener(this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.Check:
              // Suggestions from an earlier check are hidden before the new word is checked.
              binding.cardView1.setVisibility(View.GONE);
              // The input is trimmed and lowercased, so "  Apple " is checked as "apple". Blank
              // input returns before either card is shown.
              String word=binding.etText.getText().toString().trim().toLowerCase();
                if (word.length()==0){
                    return;
                }
                binding.cardView.setVisibility(View.VISIBLE);
                Utils.hideKeyboard(this);
              // Online checks finish asynchronously in onSuccess. Offline checks finish here from
              // databaseH.
              if (NetworkAlertUtility.isConnectingToInternet(this)){
                  presenter.getSpellCheck(this,word);
              } else {

                  try {
                      WordFilterModel[]data;
                      if (binding.cbh.isChecked()){
                          data=databaseH.retrieveHindiWords(word);
                      } else {
                          data=databaseH.retrieveWords(word);
                      }
                      ArrayList<String> empnames = new ArrayList<>();
                      for(int i = 0; i < data.length; i++) {
                          empnames.add(data[i].getEword().trim());
                      }
                      // Counts as correct only if one returned word, after trimming, equals the
                      // input exactly. For example, a returned "apple " matches "apple". Otherwise
                      // the returned words become the suggestions.
                      if (empnames.contains(word)){
                          binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct,0,0,0);

                          binding.tvResult.setText("You have entered Correct spelling");

                      }else {
                          respnse(data);
                      }



                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }

                break;
            case R.id.ivBack:
                try {
                    // The keyboard is hidden from whichever view has focus before the activity
                    // finishes.
                    View view = this.getCurrentFocus();
                    if (view != null) {  //hide the keyboard of the focused view.
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }


                break;
            default:
                // Handles the tc_ key views. The current text is trimmed before the key's text is
                // appended, so "ab " plus "c" becomes "abc". A view that passes both instanceof
                // checks appends twice.
                int id = v.getId();
                if (v instanceof TextView) {
                    ListClick clickFun = new ListClick();
                    String txt = clickFun.click(id, this);
                    binding.etText.setText(binding.etText.getText().toString().trim() + txt);
                }
                if(v instanceof HindiTextView) {
                    HindiTextView tc = (HindiTextView) v;
                    String s = tc.getText().toString();
                    binding.etText.setText(binding.etText.getText().toString().trim() + s);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    void respnse( WordFilterModel[] data){
        // Always marks the word as wrong. With an empty array only the message changes, and the
        // suggestion card stays hidden because the Check path hid it earlier.
        binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wrong,0,0,0);
         binding.tvResult.setText("You spelling of Word is wrong as per our information. You may be looking for words below");

        if (data.length!=0){
            binding.cardView1.setVisibility(View.VISIBLE);
            myAdapter = new AutocompleteCustomArrayAdapter(this, R.layout.row_item, data);
            binding.searchList.setAdapter(myAdapter);
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(String res) {

        try {
            JSONObject object= new JSONObject(res);
            // getString throws when the key is missing. The catch below then only logs, leaving
            // the result text unchanged.
            String correct_spelling=object.getString("correct_spelling");
            // Compared as text ignoring case, so both "true" and "TRUE" count as correct.
            if (correct_spelling.equalsIgnoreCase("true")){
                binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct,0,0,0);
                binding.tvResult.setText("You have entered Correct spelling");

            } else {

                WordFilterModel[]data;
                // When the list key is absent, optJSONArray returns null and the length call
                // throws, which also ends in the catch.
                JSONArray matchedItems=object.optJSONArray("suggested_correct_list");
                data=new WordFilterModel[matchedItems.length()];
                if (matchedItems.length()!=0) {
                    for (int i=0;i<matchedItems.length();i++){
                        WordFilterModel modal=new WordFilterModel();

                        // Each list element is converted with toString, so string entries are used
                        // as they are.
                        modal.setEword(matchedItems.get(i).toString());
                        data[i] = modal;

                    }
                }
                respnse(data);

            }



        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Keeps its own reference to the array so getView can index rows by position.
     */
    public class AutocompleteCustomArrayAdapter extends ArrayAdapter<WordFilterModel> {
        private Context mContext;
        private int layoutResourceId;
        WordFilterModel data[] = null;

        AutocompleteCustomArrayAdapter(Context mContext, int layoutResourceId, WordFilterModel[] data) {

            super(mContext, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.mContext = mContext;
            this.data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {

                // reuse the recycled row when the ListView passes one in
                if (convertView == null) {
                    // inflate the layout
                    LayoutInflater inflater = ((SpellingCheckerActivity) mContext).getLayoutInflater();
                    convertView = inflater.inflate(layoutResourceId, parent, false);
                }
                // object item based on the position
                WordFilterModel objectItem = data[position];

                // get the TextView and then set the text
                TextView textViewItem = (TextView) convertView.findViewById(R.id.text);
                // A recycled row may carry earlier styling, so the background is set to color 0
                // and the view child is hidden on every bind.
                textViewItem.setBackgroundColor(0);
                convertView.findViewById(R.id.view).setVisibility(View.GONE);
                textViewItem.setText(objectItem.getEword());
            } catch (Exception e){
                e.printStackTrace();
            }

            // If binding throws, the row is still returned with whatever the row held before the
            // failure.
            return convertView;

        }
    }
}
