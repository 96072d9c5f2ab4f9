/*
 * Runs a letter-guessing round: a random database row supplies a clue shown on screen and an
 * uppercase answer whose letters start out as "_" tiles. callData loads the row, setData splits
 * the answer into up to three rows, and booster_ans inflates one tile per letter, keeping
 * tagTextView indexed by letter position. Each keyboard press goes to onItemClick, which either
 * fills matching tiles or spends a chance from the count shown in tvCount. Filling every tile
 * rains confetti, and running out of chances reveals the answer. next_word stops the confetti,
 * resets the counters and loads another row.
 */
package com.dalrovo.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.KeyboardListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityWordGuessBinding;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordGuessActivity extends BaseActivity implements KeyboardListAdapter.OnItemClickListener {
    KeyboardListAdapter adapter;
    ActivityWordGuessBinding binding;
    DatabaseHandler databaseH;
    /**
     * hindi_word holds the clue that is shown and eng_word the uppercase answer; callData replaces
     * both each time it runs.
     */
    String hindi_word = "", eng_word = "";
    /**
     * Number of answer positions filled so far; the word counts as solved when this equals
     * words.length, and it is reset to 0 for each new word.
     */
    int word_count = 0;
    char[] words;
    /**
     * Tile count for each row, read in order by booster_ans.
     */
    ArrayList count;
    LayoutInflater layoutInflater;
    TextView[] tagTextView;
    View[] tagView;
    protected int gold, goldLight, goldMed, goldDark;
    protected int[] colors;
    protected ViewGroup container;
    /**
     * Confetti managers started on a win, kept so that terminate can stop them before the next
     * word.
     */
    private final List activeConfettiManagers = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_guess);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Judging by where each is set below, value 1 marks a round in play and 2 a finished one,
        // while correct 1 marks a solved word and 2 a revealed one.
        binding.setValue(1);
        binding.setCorrect(1);
        binding.toolbar.tvActivityName.setText("Word Guess");


        // Loads the first word before the keyboard adapter exists; setData touches only the answer
        // tiles, not the adapter.
        callData();

        String[] ATOZ = getResources().getStringArray(R.array.ATOZ);
        adapter = new KeyboardListAdapter(ATOZ, WordGuessActivity.this);
        binding.recylerview.setLayoutManager(new GridLayoutManager(this, 7));
        binding.recylerview.setItemAnimator(new DefaultItemAnimator());
        binding.recylerview.setAdapter(adapter);



        container = binding.toplayout;
        goldDark = getResources().getColor(R.color.gold_dark);
        goldMed = getResources().getColor(R.color.gold_medium);
        gold = getResources().getColor(R.color.purple);
        goldLight = getResources().getColor(R.color.gold_light);
        colors = new int[]{goldDark, goldMed, gold, goldLight};

    }

    void callData() {
        databaseH = new DatabaseHandler(this);
        // Column 1 becomes the clue and column 2 the answer; moveToFirst positions the cursor on
        // the first row before it is read.
        Cursor rs = databaseH.RandomWord();
        rs.moveToFirst();
        hindi_word = rs.getString(1);
        eng_word = rs.getString(2).toUpperCase();
        rs.close();
        setData();
    }

    void setData() {

        binding.wordName.setText(hindi_word);
        words = eng_word.toCharArray();

        count = new ArrayList();

        // Split the answer tiles into rows of at most 7, 6 and the rest
        int rows = 1;
        // Example: 5 letters give [5] in one row, 10 give [7, 3] and 15 give [7, 6, 2]; there is
        // no fourth row, so every letter past the thirteenth goes into the third row.
        if (words.length > 7) {
            if (words.length - 7 > 6) {
                count.add(7);
                count.add(6);
                count.add(words.length - 13);
                rows = 3;
            } else {
                count.add(7);
                count.add(words.length - 7);
                rows = 2;
            }
        } else {
            count.add(words.length);
            rows = 1;
        }

        layoutInflater = getLayoutInflater();
        binding.llLink.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.llLink.setLayoutParams(layoutParams);
        binding.llLink.setGravity(Gravity.CENTER);
        // Clears the previous word's tiles, since setData runs again on each next_word.
        binding.llLink.removeAllViews();

        tagView = new View[words.length];
        tagTextView = new TextView[words.length];

        booster_ans(binding.llLink, rows);
    }

    void booster_ans(LinearLayout ll, int rows) {
        // l runs across all rows, so tile l and tagTextView[l] match letter l of words; the row
        // counts add up to words.length, which keeps l inside both arrays.
        int l = 0;
        for (int i = 0; i < rows; i++) {
            LinearLayout ll1 = new LinearLayout(this);
            ll1.setOrientation(LinearLayout.HORIZONTAL);
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll1.setGravity(Gravity.CENTER);
            for (int j = 0; j < (int) count.get(i); j++) {
                tagView[l] = layoutInflater.inflate(R.layout.booster, null, false);
                tagTextView[l] = (TextView) tagView[l].findViewById(R.id.tagTextView);
                tagTextView[l].setText("_");
                tagTextView[l].setTextSize(20);
                // The view id is set to the letter index.
                tagTextView[l].setId(l);
                tagTextView[l].setTextColor(getResources().getColor(R.color.black));
                ll1.addView(tagView[l]);
                l++;
            }
            ll.addView(ll1);
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_result:
                // Gives up: shows the answer in tvCount and marks the round as finished and
                // revealed.
                binding.tvChance.setText(getResources().getString(R.string.Answer));
                binding.tvCount.setText(eng_word);
                binding.setCorrect(2);
                binding.setValue(2);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next_word:
                // Stops confetti from the last round before the next word loads; chances restart
                // at "6" and the adapter is told to rebind every key.
                terminate();
                word_count = 0;
                callData();
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvChance.setText(getResources().getString(R.string.chances_left));
                binding.tvCount.setText("6");
                binding.setValue(1);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public ConfettiManager generateOnce() {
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
    public void onItemClick(View view, int pos, String item)
    {
        TextView textview = (TextView) view.findViewById(R.id.tagTextView);
        // Hit: every position holding the letter is filled and counted, so a letter that appears
        // twice adds 2 to word_count.
        if (eng_word.contains(item)) {
            for (int i = 0; i < words.length; i++) {

                if (String.valueOf(words[i]).equalsIgnoreCase(item)) {
                    tagTextView[i].setText(item);
                    word_count = word_count + 1;
                }
                // Checked inside the loop, so once all positions are filled the win screen is
                // shown and a confetti burst is added.
                if (word_count == words.length) {
                    binding.tvChance.setVisibility(View.GONE);
                    binding.tvCount.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.GONE);
                    binding.setCorrect(1);
                    binding.setValue(2);
                    activeConfettiManagers.add(generateOnce());
                }
            }

        } else {
            // Remaining chances exist only as the text of tvCount: with "6", a wrong key leaves 5,
            // and the sixth miss reaches 0 and reveals the answer.
            int value = Integer.parseInt(binding.tvCount.getText().toString().trim());
            value = value - 1;
            if (value == 0) {
                binding.tvChance.setText(getResources().getString(R.string.Answer));
                binding.tvCount.setText(eng_word);
                binding.tvResult.setVisibility(View.GONE);
                binding.setCorrect(2);
                binding.setValue(2);
            } else {
                binding.tvCount.setText(value + "");
            }
        }

        // Every pressed key, hit or miss, is painted black with white text and disabled.
        view.setBackgroundColor(Color.BLACK);
        textview.setTextColor(Color.WHITE);
        textview.setEnabled(false);

    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
