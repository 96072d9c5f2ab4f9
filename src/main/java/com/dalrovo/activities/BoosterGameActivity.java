/*
 * Runs a timed quiz of up to ten dictionary words. pickWords fills words once, then nextWord and
 * answer take turns until every word has been asked, and finishGame hands the tallies to
 * GameResultActivity. One main-thread Handler drives both the per-word countdown (tick, every
 * STEP_MS) and the 800 ms pause after an answer. locked blocks a second answer to the same word,
 * and finished stops all work once the game ends or the screen is destroyed. hashMap and response
 * grow as words are asked and answered and are passed on unchanged.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityBoosterGameBinding;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The booster game (replayed from GameResultActivity with an empty test_id): quick word/meaning
 * matching against the clock. Each of up to ten words of the offline dictionary is shown with four
 * meanings (Hindi) and ten seconds to pick one; the right pick counts as correct, another as a
 * wrong pick, and a word whose time runs out scores nothing. The result screen gets the counts, the
 * seconds the game took, the words asked (word -> meaning) and the meanings picked right.
 */
public class BoosterGameActivity extends BaseActivity {

    /**
     * OPTIONS must equal the length of the options array built in onCreate. With these values each
     * word gets 10000 / 100 = 100 ticks.
     */
    static final int QUESTIONS = 10;
    static final int OPTIONS = 4;
    static final int WORD_MS = 10000;
    static final int STEP_MS = 100;

    ActivityBoosterGameBinding binding;
    String test_id = "";
    List<String[]> words = new ArrayList<>();
    HashMap<String, String> hashMap = new HashMap<>();
    ArrayList<String> response = new ArrayList<>();
    TextView[] options;
    /**
     * index starts at -1 so the first nextWord moves to word 0. msLeft counts down from WORD_MS
     * for the current word.
     */
    int Wrong_count, explode_count, index = -1, questions, msLeft;
    boolean locked, finished;
    long startMs;
    final Handler handler = new Handler(Looper.getMainLooper());

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The remaining time is scaled to a 0-100 bar: 4300 ms left gives 4300 * 100 / 10000 =
            // 43, and Math.max keeps the last step from going below 0. The timer text shows
            // seconds since the game began, not the time left for this word.
            msLeft -= STEP_MS;
            binding.progress.setProgress(Math.max(0, msLeft * 100 / WORD_MS));
            binding.tvTimer.setText(getString(R.string.games_seconds, seconds()));
            if (msLeft <= 0) {
                // When time runs out the word is answered with no pick, which scores nothing and
                // moves on.
                answer(null);
            } else {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booster_game);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // Without the extra, test_id stays empty, the same value the games hub passes.
        if (getIntent().hasExtra("test_id")) {
            test_id = getIntent().getStringExtra("test_id");
        }
        binding.tvTitle.setText(R.string.games_booster_title);
        options = new TextView[]{binding.option1, binding.option2, binding.option3, binding.option4};

        pickWords();
        // Four meanings to pick from need four different words.
        if (words.size() < OPTIONS) {
            toast(getString(R.string.games_no_words));
            finish();
            return;
        }
        // If only 4 to 9 distinct words were found, the game shortens to that many questions.
        questions = Math.min(QUESTIONS, words.size());
        // elapsedRealtime does not jump when the wall clock is changed, so the game's duration
        // stays correct.
        startMs = SystemClock.elapsedRealtime();
        nextWord();
    }

    /** Up to QUESTIONS different words: {meaning (column 1, Hindi), word (column 2, English)}. */
    void pickWords() {
        // Holds the trimmed words already taken, so "cat" and "cat " count once.
        List<String> seen = new ArrayList<>();
        // Draws stop at QUESTIONS distinct words or after QUESTIONS * 20 = 200 draws, so a small
        // dictionary ends the loop instead of spinning.
        for (int tries = 0; words.size() < QUESTIONS && tries < QUESTIONS * 20; tries++) {
            Cursor cursor = db.RandomWord();
            // A row is skipped if it is empty, its meaning is null, or its word is null, blank or
            // already seen.
            if (cursor.moveToFirst() && cursor.getString(1) != null && cursor.getString(2) != null
                    && !cursor.getString(2).trim().isEmpty() && !seen.contains(cursor.getString(2).trim())) {
                seen.add(cursor.getString(2).trim());
                words.add(new String[]{cursor.getString(1).trim(), cursor.getString(2).trim()});
            }
            // The cursor is closed on every draw, whether or not its row was kept.
            cursor.close();
        }
    }

    void nextWord() {
        if (finished) {
            return;
        }
        // index rises before the check, so after the last word index equals questions and the game
        // ends.
        index++;
        if (index >= questions) {
            finishGame();
            return;
        }
        String[] asked = words.get(index);
        // Each word is recorded when asked, not when answered, so words that timed out also reach
        // hash_map.
        hashMap.put(asked[1], asked[0]);
        binding.tvQuestion.setText(asked[1]);

        List<String> meanings = new ArrayList<>();
        meanings.add(asked[0]);
        // remove(asked) drops this very array, since String[] compares by identity, leaving the
        // other words to supply wrong meanings.
        List<String[]> others = new ArrayList<>(words);
        others.remove(asked);
        Collections.shuffle(others);
        // onCreate guarantees at least OPTIONS words, so others holds at least three and three
        // draws never run past its end.
        for (int i = 0; meanings.size() < OPTIONS; i++) {
            meanings.add(others.get(i)[0]);
        }
        // The final shuffle keeps the right meaning from always sitting in the first option.
        Collections.shuffle(meanings);
        for (int i = 0; i < OPTIONS; i++) {
            options[i].setText(meanings.get(i));
            options[i].setBackgroundResource(R.drawable.games_option);
        }
        showScore();
        // Unlocking and restarting the clock happen only after the options are set, so a tap
        // always applies to the word on screen.
        locked = false;
        msLeft = WORD_MS;
        binding.progress.setProgress(100);
        // tick reposts itself until time runs out or answer removes it.
        handler.postDelayed(tick, STEP_MS);
    }

    /** The pick (null when the word's time ran out); the right meaning is shown green either way. */
    void answer(TextView pick) {
        // This drops a second tap, a tick that fires after a tap, and any call after the game has
        // ended.
        if (locked || finished) {
            return;
        }
        locked = true;
        // Stopping the countdown keeps tick from answering this word a second time.
        handler.removeCallbacks(tick);
        String meaning = words.get(index)[0];
        // The right option is found by its text rather than its position, because the options were
        // shuffled.
        for (TextView option : options) {
            if (option.getText().toString().equals(meaning)) {
                option.setBackgroundResource(R.color.games_right);
            }
        }
        if (pick != null) {
            if (pick.getText().toString().equals(meaning)) {
                explode_count++;
                response.add(meaning);
                // The correct-answer sound plays when the "sound" preference is "sound_on" (any
                // case) or empty.
                if (AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("")) {
                    playSound(R.raw.correct);
                }
            } else {
                Wrong_count++;
                pick.setBackgroundResource(R.color.games_wrong);
            }
        }
        showScore();
        // The 800 ms pause keeps the colours visible before nextWord resets them. If the game has
        // ended by then, nextWord returns at once.
        handler.postDelayed(this::nextWord, 800);
    }

    void showScore() {
        // index + 1 turns the 0-based index into a question number, for example 3 of 10, followed
        // by the running right and wrong counts.
        binding.tvScore.setText(getString(R.string.games_question, index + 1, questions) + "   "
                + getString(R.string.games_correct_wrong, explode_count, Wrong_count));
    }

    int seconds() {
        // Gives whole seconds since startMs, truncated, so 12.9 s becomes 12.
        return (int) ((SystemClock.elapsedRealtime() - startMs) / 1000);
    }

    /** "time" is the seconds the game took. */
    void finishGame() {
        if (finished) {
            return;
        }
        finished = true;
        // Removes both a pending tick and a pending nextWord, so nothing runs after the result
        // screen opens.
        handler.removeCallbacksAndMessages(null);
        Intent i = new Intent(getApplicationContext(), GameResultActivity.class);
        i.putExtra("Wrong_count", Wrong_count);
        i.putExtra("explode_count", explode_count);
        // time is sent as a String, while the counts are sent as ints.
        i.putExtra("time", String.valueOf(seconds()));
        // totalArraySize is the number of questions actually asked, which can be less than
        // QUESTIONS.
        i.putExtra("totalArraySize", questions);
        i.putExtra("hash_map", hashMap);
        i.putExtra("response", response);
        i.putExtra("test_id", test_id);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing here means Back from the result screen does not return to a finished game.
        finish();
    }

    public void onClick(View view) {
        // The layout calls this through android:onClick; all four option ids answer with the
        // tapped view.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.option1:
            case R.id.option2:
            case R.id.option3:
            case R.id.option4:
                answer((TextView) view);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // finished is set first, so anything that still runs cannot start a new word or open the
        // result screen after the activity is gone.
        finished = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
