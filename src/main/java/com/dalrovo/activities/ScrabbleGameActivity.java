/*
 * A word-unscramble game screen: it reads a random row from the database, shows column 1 as the
 * prompt, and turns the uppercased column 2 into shuffled letter tiles that the player taps to
 * fill blank slots in order. callData loads the word and calls setData, which sizes the rows and
 * builds the blank slots (booster_ans) and the tiles (booster_alpha). The two builders share index
 * k, the count row sizes and the word_count cursor. onClick then handles undo, skip (stop
 * confetti, reload) and check, which compares the filled slots with the word and shows the result,
 * with confetti on a match.
 */
package com.dalrovo.activities;

import android.annotation.TargetApi;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityScrabbleGameBinding;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.util.ArrayList;
import java.util.List;

public class ScrabbleGameActivity extends AppCompatActivity {

    ActivityScrabbleGameBinding binding;
    DatabaseHandler db;
    String hindi_word="",eng_word="",hint="";
    TextView[] tagTextView,tagTextView1;
    View[] tagView,tagView1;
    LayoutInflater layoutInflater;
    /**
     * Number of letters placed so far and index of the next empty slot, kept between 0 and
     * words.length.
     */
    int word_count=0;
    char[] words;
    /**
     * Letters per row, one entry per row built by booster_ans and booster_alpha.
     */
    ArrayList<Integer> count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_scrabble_game);
        container = binding.toplayout;
        db = new DatabaseHandler(this);
        binding.toolbar.tvCount.setText("Scrabble Game");
        binding.toolbar.toolbar.setBackgroundColor(getResources().getColor(R.color.color3));
        callData();
        goldDark = getResources().getColor(R.color.dashboard_gray);
        goldMed = getResources().getColor(R.color.camp_back);
        gold = getResources().getColor(R.color.root_back);
        goldLight = getResources().getColor(R.color.gold_light);
        colors = new int[] {goldDark, goldMed, gold, goldLight};
    }

    void callData(){
        Cursor cursor = db.RandomWord();
        // Only the first row is read; the answer is uppercased so it matches the tile letters,
        // which come from this same string.
        cursor.moveToFirst();
            hindi_word = cursor.getString(1);
            eng_word = cursor.getString(2).toUpperCase();
        cursor.close();
            setData();
    }

    void setData(){
        // Reset so a reloaded word fills from the first slot again.
        word_count=0;
        binding.wordName.setText(hindi_word);
        Log.e("eng_word",eng_word+"");

        words =shuffle(eng_word).toCharArray();
        int boosteranser_layout = 1;
        count = new ArrayList<Integer>();
        // split the letters into rows of at most 7, 6 and the rest
        if (words.length>7){
            // Worked sizes: 15 letters gives 15-7=8>6, so three rows of 7, 6 and 2; 10 letters
            // gives two rows of 7 and 3; 5 letters gives a single row of 5.
            if (words.length-7>6){
                boosteranser_layout = 3;
                count.add(7);
                count.add(6);
                count.add(words.length-13);
            }else {
                boosteranser_layout = 2;
                count.add(7);
                count.add(words.length-7);
            }
        }else {
            count.add(words.length);
        }
        layoutInflater = getLayoutInflater();
        binding.llLink.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.llLink.setLayoutParams(lparams);
        // Clears the previous word's rows, which matters when skip calls callData again.
        binding.llLink.removeAllViews();

        binding.llLinkChar.setOrientation(LinearLayout.VERTICAL);
        binding.llLinkChar.setLayoutParams(lparams);
        binding.llLinkChar.removeAllViews();

        // Both array pairs are sized to the letter count and filled with the same index k, so slot
        // k and tile k line up position by position.
        tagView = new View[words.length];
        tagView1 = new View[words.length];

        tagTextView = new TextView[words.length];
        tagTextView1 = new TextView[words.length];

        booster_ans(binding.llLink,boosteranser_layout);
        booster_alpha(binding.llLinkChar, boosteranser_layout);

    }
    /**
     * Builds a random permutation by removing a random index from the shrinking list. For "CAT"
     * the first pick is floor(random*3), in the range 0..2, then floor(random*2) from the two
     * letters left, and so on until the list is empty.
     */
    public String shuffle(String sourceString)
    {
        List<Character> sourceList = new ArrayList<>();
        for (char ch :sourceString.toCharArray() )
            sourceList.add(ch);
        StringBuilder shuffledString = new StringBuilder(sourceString.length());
        for (int i = 0; sourceList.size() != 0 ; i++)
            shuffledString.append(sourceList.remove((int)(Math.random()*sourceList.size())));
        return shuffledString.toString();
    }
    @TargetApi(17)
    void booster_ans(LinearLayout ll_link, int booster_layout){
        int k=0;
        for (int i = 0; i < booster_layout; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < count.get(i); j++) {
                if (i==0 && j==0)
                hint = eng_word.substring(0,1);
                else
                hint = hint + "*";
                tagView[k] = layoutInflater.inflate(R.layout.layout_tag, null, false);
                tagTextView[k] = (TextView) tagView[k].findViewById(R.id.tag_txt);
                // A single space keeps the underlined blank visible; undo writes the same space
                // back.
                tagTextView[k].setText(" ");
                tagTextView[k].setTextSize(30);
                tagTextView[k].setId(k);
                tagTextView[k].setPaintFlags(tagTextView[k].getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tagTextView[k].setTextColor(Color.parseColor("#262626"));
                linearLayout.addView(tagView[k]);
                k++;
            }
            ll_link.addView(linearLayout);
        }
        binding.wordHint.setText(hint);
    }
    @TargetApi(17)
    void booster_alpha(LinearLayout ll_link, int booster_layout){
        int k=0;
        for (int i = 0; i < booster_layout; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < count.get(i); j++) {
                tagView1[k] = layoutInflater.inflate(R.layout.layout_tag, null, false);
                tagTextView1[k] = (TextView) tagView1[k].findViewById(R.id.tag_txt);
                tagTextView1[k].setText(words[k]+"");
                // The id equals the tile index; the click listener reads it back to find which
                // tile was tapped.
                tagTextView1[k].setId(k);
                tagTextView1[k].setTextColor(Color.parseColor("#ffffff"));
                tagTextView1[k].setBackgroundResource(R.drawable.blue_front);
                tagTextView1[k].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.undo.setAlpha(1);
                        int id = view.getId();
                        // A tap copies the tile's letter into slot word_count and advances the
                        // cursor. INVISIBLE keeps the tile's space so the rows do not reflow. Once
                        // every slot is filled, the tile area is hidden and Check is shown.
                        if (!tagTextView1[id].getText().toString().trim().equalsIgnoreCase("") && word_count<words.length) {
                            tagTextView[word_count].setText(tagTextView1[id].getText().toString().trim());
                            word_count++;
                            tagTextView1[id].setVisibility(View.INVISIBLE);
                            if (word_count==words.length){
                                binding.llLinkChar.setVisibility(View.GONE);
                                binding.Check.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                linearLayout.addView(tagView1[k]);
                k++;
            }
            ll_link.addView(linearLayout);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.b_skip:
                // Stops any running confetti and restores the tile area and undo card that Check
                // hid, before loading a new word.
                terminate();
                binding.llLinkChar.setVisibility(View.VISIBLE);
                binding.cvUndo.setVisibility(View.VISIBLE);
                binding.Result.setVisibility(View.GONE);
                callData();
                break;
            case R.id.undo:
                if (word_count!=0) {
                    // When all slots were filled the tiles were hidden and Check shown, so undoing
                    // the last letter reverses both.
                    if (word_count==words.length){
                        binding.llLinkChar.setVisibility(View.VISIBLE);
                        binding.Check.setVisibility(View.GONE);
                    }
                    word_count--;
                    boolean check = false;
                    // Restores the first hidden tile whose letter matches the removed slot letter.
                    // The check flag stops at one tile, so a word with two E's brings back only
                    // one E per undo.
                    for (int i = 0; i < words.length; i++) {
                        if (tagTextView[word_count].getText().toString().equalsIgnoreCase(words[i]+"") && !check && tagTextView1[i].getVisibility()!=View.VISIBLE){
                            tagTextView1[i].setVisibility(View.VISIBLE);
                            check = true;
                        }
                    }
                    tagTextView[word_count].setText(" ");
                    if (word_count==0){
                        // Dims undo once nothing is left to take back.
                        binding.undo.setAlpha(0.5f);
                    }
                }
                break;
            case R.id.Check:

                binding.Check.setVisibility(View.GONE);
                binding.cvUndo.setVisibility(View.GONE);

                String userAnswer = "";
                // Joins the slot texts in order; the comparison below is exact, and both sides are
                // uppercase because every tile letter comes from eng_word.
                for (int i = 0; i < words.length; i++){
                    userAnswer = userAnswer+ tagTextView[i].getText();
                }
                SpannString(eng_word);
                if (eng_word.equals(userAnswer)){
                    binding.setCorrect(1);
                    // The manager is kept so terminate can stop it on skip.
                    activeConfettiManagers.add(generateOnce());
                }else {
                    binding.setCorrect(2);
                }
                binding.Result.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * "Correct word :" is 14 characters, so span 0..14 makes that label smaller and gray, and bold
     * from index 14 covers the trailing space and the word.
     */
    void SpannString(String value){
        SpannableString ss = new SpannableString("Correct word : "+value);
        ss.setSpan(new RelativeSizeSpan(0.8f), 0,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray)), 0, 14, 0);
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 14, ss.length(), 0);
        binding.CorrectWord.setText(ss);
    }

    // Variables
    protected ViewGroup container;// The main layout

    /**
     * Confetti palette built in onCreate from four resource colors.
     */
    protected int[] colors;
    protected int goldDark, goldMed, gold, goldLight;

    private final List<ConfettiManager> activeConfettiManagers = new ArrayList<>();

    public ConfettiManager generateOnce() {
        // Emits a single burst of raining confetti over the top layout.
        return CommonConfetti.rainingConfetti(container, colors).oneShot();
    }


    /**
     * Stops every burst started by Check and empties the list so nothing is terminated twice.
     */
    public void terminate() {
        for (ConfettiManager confettiManager : activeConfettiManagers) {
            confettiManager.terminate();
        }
        activeConfettiManagers.clear();

    }
}
