/*
 * Runs a fixed number of rounds driven by callbacks. onCreate picks the words and posts the first
 * nextRound after layout. nextRound builds four JellyBalloons and releases them; each balloon
 * reports back through popBalloon when touched or gone, and through onGameItemPicked. A decided or
 * empty round posts the next one, and after the last finishGame hands the counts to
 * GameResultActivity. answered, finished and live let each round count at most once and make late
 * callbacks do nothing. A one-second tick on the main handler updates the timer until finishGame
 * or onDestroy clears the handler.
 */
package com.dalrovo.activities;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityBalloonGameNewBinding;
import com.dalrovo.explosion.ExplosionField;
import com.dalrovo.extra.JellyBalloon;
import com.dalrovo.interfaces.OnGameListner;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The balloon game (ids 6, 7, 13; opened from BalloonActivity and replayed from
 * GameResultActivity). Each round asks the meaning (Hindi) of a word of the offline dictionary and
 * floats four JellyBalloons up, one carrying the word and three other words; popping the right one
 * counts as correct, a wrong one as a wrong pick, and a round whose balloons all float away scores
 * nothing. After the last round the result screen gets the counts, the seconds the game took, the
 * words asked (word -> meaning) and the words popped right.
 */
public class BalloonGameNewActivity extends BaseActivity implements JellyBalloon.BalloonListener, OnGameListner {

    /** The animators of the round's balloons; JellyBalloon adds to it and stops it on a touch. */
    public static AnimatorSet set = new AnimatorSet();

    /**
     * Caps both the words picked and the rounds played.
     */
    static final int ROUNDS = 10;
    static final int BALLOONS = 4;
    /**
     * The balloon size handed to each JellyBalloon.
     */
    static final int BALLOON_HEIGHT = 150;
    /**
     * The base rise time in milliseconds; each balloon adds up to 1999 ms more.
     */
    static final int RISE_MS = 7000;

    ActivityBalloonGameNewBinding binding;
    String test_id = "";
    /**
     * Each entry is {meaning, word}, trimmed, with no two words alike.
     */
    List<String[]> words = new ArrayList<>();
    /**
     * Maps each word asked to its meaning; sent as "hash_map".
     */
    HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The words popped correctly, in the order they were popped.
     */
    ArrayList<String> response = new ArrayList<>();
    /**
     * The current round's balloons that are still in play; popBalloon removes each one once.
     */
    List<JellyBalloon> live = new ArrayList<>();
    /**
     * round starts at -1 so the first nextRound makes it 0; onGameItemPicked ignores calls before
     * that.
     */
    int Wrong_count, explode_count, round = -1, rounds;
    /**
     * answered means the current round is decided; finished means no more rounds or scoring.
     */
    boolean answered, finished;
    long startMs;
    ExplosionField mExplosionField;
    final Random random = new Random();
    final Handler handler = new Handler(Looper.getMainLooper());

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            binding.tvTimer.setText(getString(R.string.games_seconds, seconds()));
            // Reposts itself every second until the handler is cleared.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balloon_game_new);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        if (getIntent().hasExtra("test_id")) {
            test_id = getIntent().getStringExtra("test_id");
        }
        binding.tvTitle.setText(R.string.games_balloon_title);
        mExplosionField = ExplosionField.attach2Window(this);

        // Uses db from BaseActivity, which super.onCreate has already opened.
        pickWords();
        // Four balloons need four different words.
        if (words.size() < BALLOONS) {
            toast(getString(R.string.games_no_words));
            finish();
            return;
        }
        // With 7 usable words the game has 7 rounds; the same words serve as questions and as the
        // wrong choices.
        rounds = Math.min(ROUNDS, words.size());
        startMs = SystemClock.elapsedRealtime();
        // The timer starts now; the first round is posted separately, after the balloon area is
        // laid out.
        handler.post(tick);
        // The balloons start at the bottom of the area, so wait until it is laid out.
        binding.balloonArea.post(this::nextRound);
    }

    /** Up to ROUNDS different words: {meaning (column 1, Hindi), word (column 2, English)}. */
    void pickWords() {
        // Trimmed words already taken, so a repeated random pick is skipped.
        List<String> seen = new ArrayList<>();
        // At most 200 tries, so a small dictionary still ends the loop; with 5 distinct words it
        // stops after 200 tries holding 5.
        for (int tries = 0; words.size() < ROUNDS && tries < ROUNDS * 20; tries++) {
            // One random row per try: column 1 is the meaning, column 2 the word.
            Cursor cursor = db.RandomWord();
            // Rows with a null meaning, a missing or blank word, or a word already taken are
            // dropped.
            if (cursor.moveToFirst() && cursor.getString(1) != null && cursor.getString(2) != null
                    && !cursor.getString(2).trim().isEmpty() && !seen.contains(cursor.getString(2).trim())) {
                seen.add(cursor.getString(2).trim());
                words.add(new String[]{cursor.getString(1).trim(), cursor.getString(2).trim()});
            }
            // The cursor is closed on every try, kept or not.
            cursor.close();
        }
    }

    void nextRound() {
        // Rounds posted before the game ended do nothing.
        if (finished) {
            return;
        }
        round++;
        if (round >= rounds) {
            finishGame();
            return;
        }
        answered = false;
        // A fresh set each round, since JellyBalloon adds each balloon's animators to this static
        // set.
        set = new AnimatorSet();
        live.clear();
        String[] asked = words.get(round);
        // Records the word asked for the result screen, even if the round ends unanswered.
        hashMap.put(asked[1], asked[0]);
        binding.tvQuestion.setText(getString(R.string.games_pop_meaning, asked[0]));
        showScore();

        List<String> choices = new ArrayList<>();
        choices.add(asked[1]);
        List<String[]> others = new ArrayList<>(words);
        // others copies the same array objects, and arrays compare by identity, so exactly the
        // asked entry is removed.
        others.remove(asked);
        Collections.shuffle(others);
        // words holds at least four entries, so others always has the three needed after the
        // shuffle.
        for (int i = 0; choices.size() < BALLOONS; i++) {
            choices.add(others.get(i)[1]);
        }
        // Shuffled so the right word is not always in the first lane.
        Collections.shuffle(choices);

        // One lane per balloon: a 1080 px area gives 270 px lanes, and each balloon is centred in
        // its own lane, or put at the lane's left edge if wider.
        int width = binding.balloonArea.getWidth() / BALLOONS;
        int height = binding.balloonArea.getHeight();
        for (int i = 0; i < BALLOONS; i++) {
            JellyBalloon balloon = new JellyBalloon(this, BALLOON_HEIGHT);
            balloon.setText(choices.get(i));
            // Every balloon carries the right word as its tag, whatever its text.
            balloon.setTag(asked[1]);
            binding.balloonArea.addView(balloon);
            balloon.setX(i * width + Math.max(0, (width - balloon.getLayoutParams().width) / 2));
            // Each balloon starts at the bottom edge of the area.
            balloon.setY(height);
            live.add(balloon);
            // Slightly different speeds keep the balloons apart.
            balloon.releaseBalloon(height, RISE_MS + random.nextInt(2000));
        }
    }

    /**
     * Called once per balloon: on a touch, or when it floats out at the top (still on screen means
     * touched). Only the first touch of the round counts.
     */
    @Override
    public void popBalloon(JellyBalloon balloon, boolean userTouch) {
        // false when the balloon was already removed, such as a second report or a balloon from an
        // earlier round.
        boolean current = live.remove(balloon);
        // Gone when its bottom edge is at or above the top: y = -150 with height 150 gives 0.
        boolean floatedAway = balloon.getY() + balloon.getHeight() <= 0;
        if (!floatedAway) {
            // Only a balloon still on screen explodes.
            mExplosionField.explode(balloon);
        }
        // The view is removed after this callback returns, not during it.
        binding.balloonArea.post(() -> binding.balloonArea.removeView(balloon));
        // Only the first touched balloon of an open round is scored.
        if (!current || answered || floatedAway || finished) {
            return;
        }
        answered = true;
        String word = words.get(round)[1];
        // Right when the balloon's text is the asked word.
        if (balloon.getText().toString().equals(word)) {
            explode_count++;
            response.add(word);
            // The sound plays when "sound" is "sound_on" or empty.
            if (AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("")) {
                playSound(R.raw.correct);
            }
        } else {
            Wrong_count++;
        }
        // The round is over: the other balloons stop where they are and go.
        for (JellyBalloon other : live) {
            other.setPopped(true);
            binding.balloonArea.removeView(other);
        }
        live.clear();
        showScore();
        // A 700 ms pause before the next round.
        handler.postDelayed(this::nextRound, 700);
    }

    /** A balloon is done; when all of the round's balloons floated away untouched, the next round starts. */
    @Override
    public void onGameItemPicked() {
        // Only when every balloon of an open round has gone untouched; setting answered stops the
        // next report from posting a second round.
        if (!finished && !answered && live.isEmpty() && round >= 0) {
            answered = true;
            handler.postDelayed(this::nextRound, 300);
        }
    }

    void showScore() {
        // round is 0-based, so the first round shows as question 1 of rounds.
        binding.tvScore.setText(getString(R.string.games_question, round + 1, rounds) + "   "
                + getString(R.string.games_correct_wrong, explode_count, Wrong_count));
    }

    int seconds() {
        // Whole seconds, rounded down: 65,900 ms gives 65.
        return (int) ((SystemClock.elapsedRealtime() - startMs) / 1000);
    }

    /** "time" is the seconds the game took. */
    void finishGame() {
        // A second call does nothing, so the result screen opens once.
        if (finished) {
            return;
        }
        finished = true;
        // Stops the tick and any pending rounds.
        handler.removeCallbacksAndMessages(null);
        Intent i = new Intent(getApplicationContext(), GameResultActivity.class);
        i.putExtra("Wrong_count", Wrong_count);
        i.putExtra("explode_count", explode_count);
        i.putExtra("time", String.valueOf(seconds()));
        // The number of rounds played, which is below ROUNDS when fewer words were found.
        i.putExtra("totalArraySize", rounds);
        i.putExtra("hash_map", hashMap);
        i.putExtra("response", response);
        i.putExtra("test_id", test_id);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Clicks the layout routes here by android:onClick; only the back arrow is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Late balloon callbacks see finished and do nothing; the live balloons are stopped.
        finished = true;
        handler.removeCallbacksAndMessages(null);
        for (JellyBalloon balloon : live) {
            balloon.setPopped(true);
        }
        super.onDestroy();
    }
}
