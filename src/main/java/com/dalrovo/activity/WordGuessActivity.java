/*
 * A hangman-style guessing screen: it loads a random database row, shows column 1 as the clue and
 * column 2, uppercased, as a row of hidden letter slots, and offers a 7-column keyboard built from
 * a string-array resource. Each key press either reveals every slot holding that letter or takes
 * one from the remaining-chances number kept as text in tvCount. When every slot is filled, a
 * confetti burst is started and stored so the next-word button can stop it before callData
 * rebuilds the slots. The words array, tagTextView and word_count are shared state, and index i in
 * each refers to the same letter.
 */
package com.dalrovo.activity;

import android.annotation.TargetApi;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapters.KeyboardListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityWordGuessBinding;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.util.ArrayList;
import java.util.List;

public class WordGuessActivity extends BaseActivity implements KeyboardListAdapter.OnItemClickListener{

    ActivityWordGuessBinding binding;
    KeyboardListAdapter adapter;
    String hindi_word = "";
    String eng_word = "";
    DatabaseHandler databaseH;
    /**
     * Number of letter slots in each row, rebuilt by setData; booster_ans reads one entry per row
     * it creates.
     */
    ArrayList<Integer> count;
    /**
     * Letters of eng_word; words[i] is shown by tagTextView[i].
     */
    char[] words;
    /**
     * Slots revealed so far for the current word; the word is solved when this equals
     * words.length, and the next-word button resets it to 0.
     */
    int word_count = 0;
    View tagView[];
    TextView tagTextView[];
    LayoutInflater layoutInflater;
    protected ViewGroup container;
    protected int goldDark;
    protected int goldMed;
    protected int gold;
    protected int goldLight;
    protected int[] colors;
    /**
     * Confetti bursts started on a win, kept so terminate can stop them all before the next word.
     */
    private final List<ConfettiManager> activeConfettiManagers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // callData runs before the keyboard adapter is created, so the slots for the first word
        // exist before any key can be pressed; container and colors are set afterwards but are
        // only read on a win.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_guess);
        // Value 1 with correct 1 is the starting state; the reveal and lose paths switch both to
        // 2, and a win sets value 2 with correct 1.
        binding.setValue(1);
        binding.setCorrect(1);
        binding.toolbar.tvCount.setText("Word Guess");
        binding.toolbar.toolbar.setBackgroundColor(getResources().getColor(R.color.new_text_color));
        callData();
        String[] data = getResources().getStringArray(R.array.letter);
        adapter = new KeyboardListAdapter(data, this);
        // Seven keys per grid row.
        binding.recylerview.setLayoutManager(new GridLayoutManager(this,7));
        binding.recylerview.setItemAnimator(new DefaultItemAnimator());
        binding.recylerview.setAdapter(adapter);
        container = binding.toplayout;
        goldDark = getResources().getColor(R.color.dashboard_gray);
        goldMed = getResources().getColor(R.color.camp_back);
        gold = getResources().getColor(R.color.root_back);
        goldLight = getResources().getColor(R.color.gold_light);
        // Four colours handed to every confetti burst.
        colors = new int[]{goldDark, goldMed, gold, goldLight};
    }

    /**
     * Opens a new DatabaseHandler on every call and reads only the first row of the RandomWord
     * cursor, so it expects at least one row. The cursor is closed before setData rebuilds the
     * slots for the new word.
     */
    void callData(){
        databaseH = new DatabaseHandler(this);
        Cursor cursor = databaseH.RandomWord();
        cursor.moveToFirst();
        hindi_word = cursor.getString(1);
        eng_word = cursor.getString(2).toUpperCase();
        cursor.close();
        setData();
    }

    void setData(){
        binding.wordName.setText(hindi_word);
        Log.e("eng_word",""+eng_word);
        words = eng_word.toCharArray();
        count = new ArrayList<>();
        // split the letter slots into rows of 7, 6 and the rest
        int length = 0;
        // For example, 5 letters give [5] in 1 row, 10 give [7, 3] in 2 rows, 15 give [7, 6, 2]
        // and 20 give [7, 6, 7], because the third row takes everything left.
        if(words.length > 7){
            if((words.length - 7) > 6){
                count.add(7);
                count.add(6);
                count.add(words.length - (7 + 6));
                length = 3;
            }else{
                count.add(7);
                count.add((words.length - 7));
                length = 2;
            }
        }else{
            count.add(words.length);
            length = 1;
        }
        layoutInflater = getLayoutInflater();
        binding.llLink.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.llLink.setLayoutParams(params);
        binding.llLink.setGravity(Gravity.CENTER);
        // Drops the previous word's rows so that pressing next does not stack new slots under old
        // ones.
        binding.llLink.removeAllViews();
        // Sized to the word, so every index that booster_ans fills matches a letter.
        tagView = new View[words.length];
        tagTextView = new TextView[words.length];
        booster_ans(binding.llLink,length);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    void booster_ans(LinearLayout rd,int rowNo)
    {
        int i= 0;
        for( int row = 0; row < rowNo; row++) {
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(params);
            ll.setGravity(Gravity.CENTER);
            for(int column = 0; column < count.get(row); column++) {
                tagView[i] = layoutInflater.inflate(R.layout.layout_word_guess, null, false);
                tagTextView[i] = (TextView) tagView[i].findViewById(R.id.textView);
                tagTextView[i].setText("_");
                tagTextView[i].setTextSize(20);
                // Uses the letter's index as the slot's view id.
                tagTextView[i].setId(i);
                tagTextView[i].setTextColor(Color.parseColor("#000000"));
                ll.addView(tagView[i]);
                i++;
            }
            rd.addView(ll);
        }
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backButton:
                finish();
                break;
            case R.id.tvAnsw:
                // Shows the whole answer in tvCount and switches to the lose state without
                // starting confetti.
                binding.tvChance.setText(getResources().getString(R.string.answer));
                binding.tvCount.setText(eng_word);
                binding.setCorrect(2);
                binding.setValue(2);
                break;
            case R.id.nextButton:
                // Stops any running confetti and zeroes the revealed count before loading the next
                // word. It then shows the chance labels again, resets the chances to 6 and asks
                // the adapter to re-bind every key.
                terminate();
                word_count = 0;
                callData();
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.tvChance.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvChance.setText(getResources().getString(R.string.String));
                binding.tvCount.setText("6");
                binding.setValue(1);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public ConfettiManager generateOnce() {
        // One burst of raining confetti over container, using colors; the caller stores it so that
        // terminate can end it.
        ConfettiManager confettiManager =
                CommonConfetti.rainingConfetti(container, colors)
                        .oneShot();
        return confettiManager;
    }

    public void terminate() {
        // Ends every stored burst and empties the list, so later calls do not touch bursts that
        // have already ended.
        for (ConfettiManager activeConfettiManager : activeConfettiManagers) {
            activeConfettiManager.terminate();
        }
        activeConfettiManagers.clear();
    }

    @Override
    public void onItemClick(View view, int position, String val) {
        TextView button = (TextView) view.findViewById(R.id.tagTextView);
        // The contains check is case-sensitive against the uppercased answer. The loop then fills
        // every matching slot, so duplicate letters are revealed together: pressing L in LEVEL
        // fills 2 slots and adds 2 to word_count.
        if(eng_word.contains(val)){
            for(int i = 0; i < words.length; i++){
                if(String.valueOf(words[i]).equalsIgnoreCase(val)){
                    tagTextView[i].setText(val);
                    word_count++;
                }
                if(word_count == words.length){
                    binding.tvChance.setVisibility(View.GONE);
                    binding.tvCount.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.GONE);
                    binding.setCorrect(1);
                    binding.setValue(2);
                    activeConfettiManagers.add(generateOnce());
                }
            }
        } else{
            // tvCount holds the remaining chances as text. A miss turns "6" into "5", and when the
            // count reaches 0 the answer replaces the number and the lose state is set.
            String data = binding.tvCount.getText().toString().trim();
            int i =  Integer.parseInt(data) - 1;
            if(i == 0){
                binding.tvChance.setText(getResources().getString(R.string.answer));
                binding.tvCount.setText(eng_word);
                binding.tvResult.setVisibility(View.GONE);
                binding.setCorrect(2);
                binding.setValue(2);
            }else {
                binding.tvCount.setText(""+i);
            }
        }
        // Paints the pressed key black with white text and disables it, so each key counts only
        // once per word.
        view.setBackgroundColor(Color.BLACK);
        button.setTextColor(Color.WHITE);
        button.setEnabled(false);
    }
}
