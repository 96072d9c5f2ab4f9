/*
 * A typing quiz: it loads a random database row, shows column 2, uppercased, as the prompt, and
 * the player builds the column-1 string by tapping keys from a fixed array of character strings.
 * Each tap appends a key to the text in llLink, undo removes one char, and check compares the
 * typed text with the answer. A match starts a confetti burst that is stored so the next button
 * can stop it before callData loads another row. The answer button shows the expected text without
 * any comparison.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapters.KeyboardListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityWordHindiGuessBinding;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.util.ArrayList;
import java.util.List;

public class WordHindiGuessActivity extends BaseActivity implements KeyboardListAdapter.OnItemClickListener{

    ActivityWordHindiGuessBinding binding;
    KeyboardListAdapter adapter;
    String hindi_word = "";
    String eng_word = "";
    DatabaseHandler databaseH;
    protected ViewGroup container;
    protected int goldDark;
    protected int goldMed;
    protected int gold;
    protected int goldLight;
    protected int[] colors;
    /**
     * Confetti bursts started by a correct check, ended and cleared by terminate.
     */
    private final List<ConfettiManager> activeConfettiManagers = new ArrayList<>();
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_hindi_guess);
        // container is set before callData, so confetti always has a parent once a word is shown.
        container = binding.toplayout;
        binding.toolbar.tvCount.setText("Hindi Word Guess");
        binding.toolbar.toolbar.setBackgroundColor(getResources().getColor(R.color.color3));
        callData();
        // The keys are a fixed array rather than a resource. Some entries hold more than one char,
        // so a single tap can append several chars to the typed text.
        String[] data = {"\u0915","\u0916","\u0917","\u0918","\u0919","\u091a","\u091b","\u091c","\u091d","\u091e","\u091f","\u0920","\u0921","\u0922","\u0923","\u0924","\u0925","\u0926","\u0927","\u0928","\u092a","\u092b","\u092c","\u092d","\u092e","\u092f","\u0930","\u0932","\u0933","\u0935","\u0939","\u0936","\u0937","\u0938","\u0905","\u0906","\u0907","\u0908","\u0909","\u090a","\u090b","\u090f","\u0910","\u0913","\u0914","\u0936\u094d\u0930","\u0915\u094d\u0937"," ","\u093e","\u093f","\u0940","\u0941","\u0942","\u0947","\u0948","\u094b","\u094c","\u094d","\u0901","\u0902","'","_","\u0953","\u0954","\u0903","\u093c","\u0945","\u0949","\u0946","\u094a","\u0943"};
        adapter = new KeyboardListAdapter(data, this);
        binding.recylerview.setLayoutManager(new GridLayoutManager(this,7));
        binding.recylerview.setItemAnimator(new DefaultItemAnimator());
        binding.recylerview.setAdapter(adapter);
        goldDark = getResources().getColor(R.color.dashboard_gray);
        goldMed = getResources().getColor(R.color.camp_back);
        gold = getResources().getColor(R.color.root_back);
        goldLight = getResources().getColor(R.color.gold_light);
        colors = new int[]{goldDark, goldMed, gold, goldLight};
    }

    /**
     * Only the first cursor row is read, so at least one row is expected. Column 1 is the answer
     * to type and column 2, uppercased, is the prompt, and value is reset to 1 for the new word.
     */
    void callData(){
        databaseH = new DatabaseHandler(this);
        Cursor cursor = databaseH.RandomWord();
        cursor.moveToFirst();
        hindi_word = cursor.getString(1);
        eng_word = cursor.getString(2).toUpperCase();
        cursor.close();
        binding.setValue(1);
        Log.e("eng_word",""+hindi_word);
        binding.wordName.setText(eng_word);
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backButton:
                finish();
                break;
            case R.id.check:
                // The trimmed typed text must equal the column-1 string exactly, case included.
                // Either way check and undo are hidden and the expected text is shown in tvCount,
                // but only a match starts confetti.
                if(hindi_word.equals(binding.llLink.getText().toString().trim())){
                    binding.tvResult.setVisibility(View.GONE);
                    binding.undo.setVisibility(View.GONE);
                    binding.setCorrect(1);
                    binding.setValue(2);
                    activeConfettiManagers.add(generateOnce());
                }else{
                    binding.tvResult.setVisibility(View.GONE);
                    binding.undo.setVisibility(View.GONE);
                    binding.setCorrect(2);
                    binding.setValue(2);
                }
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(hindi_word);
                break;
            case R.id.undo:
                // Removes a single UTF-16 char, so a key that appended three chars needs three
                // presses of undo; with nothing typed, only a toast is shown.
                if(binding.llLink.getText().toString().length() != 0){
                    String abc = binding.llLink.getText().toString().substring(0, binding.llLink.getText().toString().length()-1);
                    binding.llLink.setText(abc);
                }else{
                    toast("Please write meaning");
                }
                break;
            case R.id.nextButton:
                // Stops confetti, clears the typed text and restores the input controls before the
                // next row is loaded.
                terminate();
                binding.llLink.setText("");
                binding.tvChance.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.undo.setVisibility(View.VISIBLE);
                callData();
                binding.setValue(1);
                break;
            case R.id.tvAnsw:
                // Reveals the answer and sets the same state as a wrong check, without comparing
                // anything.
                binding.tvResult.setVisibility(View.GONE);
                binding.undo.setVisibility(View.GONE);
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(hindi_word);
                binding.setCorrect(2);
                binding.setValue(2);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, String val) {
        // Each tap appends the key's whole string to the end of the typed text.
        binding.llLink.setText(binding.llLink.getText().toString()+val);
    }

    public ConfettiManager generateOnce() {
        // One burst of raining confetti over container in the four colours.
        ConfettiManager confettiManager =
                CommonConfetti.rainingConfetti(container, colors)
                        .oneShot();
        return confettiManager;
    }
    public void terminate() {
        // Ends every stored burst and empties the list, so each burst is ended only once.
        for (ConfettiManager activeConfettiManager : activeConfettiManagers) {
            activeConfettiManager.terminate();
        }
        activeConfettiManagers.clear();
    }
}
