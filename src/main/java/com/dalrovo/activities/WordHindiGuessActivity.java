/*
 * Runs a reverse round: the uppercase word from the database row is shown, and the player builds
 * the matching text, column 1 of the row, by pressing keys on a Devanagari keyboard. onItemClick
 * appends each key's text to llLink, undo removes the last char, and check compares the input with
 * the stored word. Solving it rains confetti, and either outcome shows the expected text.
 * next_word clears the input, restores the buttons and loads another row.
 */
package com.dalrovo.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.KeyboardListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityWordHindiBinding;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordHindiGuessActivity extends BaseActivity implements KeyboardListAdapter.OnItemClickListener{

    KeyboardListAdapter adapter;
    ActivityWordHindiBinding binding;
    DatabaseHandler databaseH;
    String hindi_word ="",eng_word="";
    protected int gold, goldLight, goldMed, goldDark ;
    protected int[] colors;
    protected ViewGroup container;
    /**
     * Confetti managers from solved words; terminate stops them and clears the list.
     */
    private final List activeConfettiManagers = new ArrayList();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_hindi);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        container = binding.toplayout;
        binding.toolbar.tvActivityName.setText("Hindi Word Guess");

        // Loads the first word before the keyboard is built; callData touches only the prompt and
        // the value flag.
        callData();

        // Keys include single letters, vowel signs, conjunct clusters, a space and punctuation;
        // each key's string is appended as it is, so one press can add more than one char.
        String[] ATOZ = new String[]{"क", "ख", "ग","घ","ङ", "च", "छ","ज","झ","ञ", "ट", "ठ","ड","ढ","ण","त","थ","द","ध","न","प","फ","ब","भ","म","य","र","ल","ळ","व","ह","श","ष","स","अ","आ","इ","ई","उ","ऊ","ऋ","ए","ऐ","ओ","औ","श्र","क्ष"," ","ा","ि","ी","ु","ू","े","ै","ो","ौ","्","ँ","ं","'","_","\u0953","\u0954","ः","़","ॅ","ॉ","ॆ","ॊ","ृ"};
        adapter = new KeyboardListAdapter(ATOZ,WordHindiGuessActivity.this);
        binding.recylerview.setLayoutManager(new GridLayoutManager(this,7));
        binding.recylerview.setItemAnimator(new DefaultItemAnimator());
        binding.recylerview.setAdapter(adapter);

        goldDark = getResources().getColor(R.color.gold_dark);
        goldMed = getResources().getColor(R.color.gold_medium);
        gold = getResources().getColor(R.color.purple);
        goldLight = getResources().getColor(R.color.gold_light);

        colors = new int[]{
                goldDark, goldMed, gold, goldLight
        };
    }

    /**
     * Each call opens a new DatabaseHandler and reads the first row of RandomWord: column 1 is the
     * expected answer and column 2, uppercased, is the prompt.
     */
    void callData()
    {
        databaseH=new DatabaseHandler(this);
        Cursor rs=databaseH.RandomWord();
        rs.moveToFirst();
        hindi_word =rs.getString(1);
        eng_word =rs.getString(2).toUpperCase();
        rs.close();
        // value 1 marks a round in play; the check and reveal paths set it to 2.
        binding.setValue(1);
        binding.wordName.setText(eng_word);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_Check:
                // Exact, case-sensitive match against the trimmed input, so leading or trailing
                // spaces from the space key are ignored; correct is 1 on a match and 2 otherwise,
                // and both paths show the expected text.
                if(hindi_word.equals(binding.llLink.getText().toString().trim()))
                {
                    binding.tvResult.setVisibility(View.GONE);
                    binding.undo.setVisibility(View.GONE);
                    binding.setCorrect(1);
                    binding.setValue(2);
                    activeConfettiManagers.add(generateOnce());
                }
                else{
                    binding.tvResult.setVisibility(View.GONE);
                    binding.undo.setVisibility(View.GONE);
                    binding.setCorrect(2);
                    binding.setValue(2);
                }
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(hindi_word);
                break;
            case R.id.tv_result:
                binding.tvResult.setVisibility(View.GONE);
                binding.undo.setVisibility(View.GONE);
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(hindi_word);
                binding.setCorrect(2);
                binding.setValue(2);
                break;
            case R.id.undo:
                // Removes the last Java char, not the last key press: a conjunct key such as "क्ष"
                // adds three chars, so one undo removes only its final char.
                if(binding.llLink.getText().toString().length()!=0)
                {
                    String s=binding.llLink.getText().toString().substring(0,binding.llLink.getText().toString().length()-1);
                    binding.llLink.setText(s);
                }
                else
                {
                    // Undo on an empty input only shows a prompt.
                    toast("Please write meaning");
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next_word:
                // Clears the last round's confetti and input before callData loads the next
                // prompt.
                terminate();
                binding.llLink.setText("");
                binding.tvChance.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.undo.setVisibility(View.VISIBLE);
                callData();
                binding.setValue(1);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int pos, String item)
    {
         // Appends the key text to whatever the field already holds, with no length limit or check
         // here.
         binding.llLink.setText(binding.llLink.getText().toString()+item);
    }
    public ConfettiManager generateOnce()
    {
        return CommonConfetti.rainingConfetti(container, colors).oneShot();
    }
    public void terminate() {
        for (Iterator iterator = activeConfettiManagers.iterator(); iterator.hasNext(); ) {
            ConfettiManager confettiManager = (ConfettiManager) iterator.next();
            confettiManager.terminate();
        }
        activeConfettiManagers.clear();
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
