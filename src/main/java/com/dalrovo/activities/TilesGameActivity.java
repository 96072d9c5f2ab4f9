/*
 * onCreate draws the pairs with pickWords, lays out the shuffled tiles with setTiles and starts
 * the one-second tick on the main-thread handler. Taps go through onTileClick, which holds the
 * first pick in picked and settles the pair on the second tap, updating the counters, response and
 * the score line. finishGame is reached either from the tick at zero or shortly after the last
 * pair. The finished flag makes finishGame run only once and blocks input afterwards. hashMap, the
 * counters and secondsLeft are shared by all these steps and are what the result screen receives.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityTilesGameBinding;
import com.dalrovo.explosion.ExplosionField;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The tile game opened from WordCheckerActivity (and replayed from GameResultActivity) for ids 4,
 * 5 and 10: six words of the offline dictionary and their meanings lie shuffled as twelve tiles.
 * Tapping a word and its meaning explodes both, as the intro demo shows; a wrong pair counts as a
 * wrong pick. The game ends when every pair is found or the 60-second clock runs out, and the
 * result screen gets the counts, the seconds left on the clock, the pairs (word -> meaning) and the
 * words found.
 */
public class TilesGameActivity extends BaseActivity {

    /**
     * Number of pairs wanted. The board holds twice as many tiles when the dictionary supplies
     * them all.
     */
    static final int PAIRS = 6;
    static final int GAME_SECONDS = 60;

    ActivityTilesGameBinding binding;
    String test_id = "";
    /**
     * Maps each word to its meaning. Keys are distinct, so a repeated draw only overwrites the
     * meaning, and the map's size is the number of pairs in play.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Words of the pairs found so far, in the order they were found.
     */
    ArrayList<String> response = new ArrayList<>();
    int Wrong_count, explode_count, secondsLeft = GAME_SECONDS;
    /**
     * First tile of a pending pair, or null when no tile is picked.
     */
    TextView picked;
    /**
     * Set once the game ends or the screen is destroyed. It blocks further taps and any second run
     * of finishGame.
     */
    boolean finished;
    ExplosionField mExplosionField;
    /**
     * The handler runs on the main looper, so the tick and the delayed finish run on the UI thread
     * and can update views.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count is decremented before it is shown, so the first tick, after 1000 ms, shows
            // 59. At 0 the clock stops rescheduling and ends the game instead.
            secondsLeft--;
            binding.tvTimer.setText(getString(R.string.games_seconds, secondsLeft));
            if (secondsLeft <= 0) {
                finishGame();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tiles_game);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        if (getIntent().hasExtra("test_id")) {
            test_id = getIntent().getStringExtra("test_id");
        }
        binding.tvTitle.setText(R.string.games_tiles_title);
        mExplosionField = ExplosionField.attach2Window(this);

        pickWords();
        // Fewer than two pairs is no game: the dictionary fills as the user looks words up.
        if (hashMap.size() < 2) {
            toast(getString(R.string.games_no_words));
            finish();
            return;
        }
        setTiles();
        showScore();
        binding.tvTimer.setText(getString(R.string.games_seconds, secondsLeft));
        // The first tick is delayed a full second while the label already shows 60.
        handler.postDelayed(tick, 1000);
    }

    /**
     * Up to PAIRS different words (column 2, English) with their meanings (column 1, Hindi). Random
     * draws repeat words, so a dictionary of just PAIRS words needs many draws to give them all.
     */
    void pickWords() {
        // Capped at PAIRS * 20 = 120 draws, so a dictionary with fewer than six usable words still
        // ends the loop. The loop stops early once six distinct words are in.
        for (int tries = 0; hashMap.size() < PAIRS && tries < PAIRS * 20; tries++) {
            Cursor cursor = db.RandomWord();
            // Rows with a null meaning or a null or blank word are skipped, but the draw still
            // counts toward the cap.
            if (cursor.moveToFirst() && cursor.getString(1) != null && cursor.getString(2) != null
                    && !cursor.getString(2).trim().isEmpty()) {
                hashMap.put(cursor.getString(2).trim(), cursor.getString(1).trim());
            }
            cursor.close();
        }
    }

    /** One tile for each word and one for each meaning, shuffled; both tiles of a pair carry the word as tag. */
    void setTiles() {
        List<TextView> tiles = new ArrayList<>();
        for (String word : hashMap.keySet()) {
            tiles.add(tile(word, word));
            tiles.add(tile(hashMap.get(word), word));
        }
        Collections.shuffle(tiles);
        binding.gridTiles.removeAllViews();
        for (TextView tile : tiles) {
            binding.gridTiles.addView(tile);
        }
    }

    TextView tile(String text, String word) {
        // Each tile is 100 dp wide and 75 dp high (size * 3 / 4), with 4 dp margins and padding,
        // converted to pixels for the current screen density.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        TextView tile = new TextView(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size * 3 / 4;
        params.setMargins(margin, margin, margin, margin);
        tile.setLayoutParams(params);
        tile.setGravity(Gravity.CENTER);
        tile.setPadding(margin, margin, margin, margin);
        tile.setMaxLines(3);
        tile.setTextSize(14);
        tile.setTextColor(getResources().getColor(R.color.h3_text));
        tile.setBackgroundResource(R.drawable.games_tile);
        tile.setText(text);
        // onTileClick compares the tag, not the shown text, so a word tile and its meaning tile
        // match even though their texts differ.
        tile.setTag(word);
        tile.setOnClickListener(v -> onTileClick((TextView) v));
        return tile;
    }

    void onTileClick(TextView tile) {
        if (finished) {
            return;
        }
        if (picked == null) {
            picked = tile;
            tile.setBackgroundResource(R.drawable.games_tile_picked);
            return;
        }
        // Tapping the picked tile again cancels the pick without counting a wrong pick.
        if (picked == tile) {
            tile.setBackgroundResource(R.drawable.games_tile);
            picked = null;
            return;
        }
        // Tags are equal only for the two tiles of one pair, because the keys are distinct.
        // Matched tiles stop taking clicks, so an exploded pair cannot be picked again or counted
        // twice.
        if (picked.getTag().equals(tile.getTag())) {
            picked.setClickable(false);
            tile.setClickable(false);
            mExplosionField.explode(picked);
            mExplosionField.explode(tile);
            explode_count++;
            response.add((String) tile.getTag());
            // The sound plays when the stored "sound" value equals sound_on, ignoring case, or is
            // empty.
            if (AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("")) {
                playSound(R.raw.correct);
            }
        } else {
            Wrong_count++;
            // A wrong pair resets only the first tile's look, because the second tile was never
            // highlighted.
            picked.setBackgroundResource(R.drawable.games_tile);
        }
        picked = null;
        showScore();
        // The count is compared with hashMap.size(), not PAIRS, so a board with fewer pairs also
        // ends when it is cleared.
        if (explode_count == hashMap.size()) {
            // A short wait lets the last pair's explosion show before the result screen.
            handler.postDelayed(this::finishGame, 700);
        }
    }

    void showScore() {
        binding.tvScore.setText(getString(R.string.games_matched, explode_count, hashMap.size()));
    }

    /** "time" is the seconds left on the clock; the result screen scores 60 minus it, the seconds taken. */
    void finishGame() {
        if (finished) {
            return;
        }
        finished = true;
        // Stops the clock, so no tick can fire after a finish triggered by the last pair.
        handler.removeCallbacks(tick);
        Intent i = new Intent(getApplicationContext(), GameResultActivity.class);
        i.putExtra("Wrong_count", Wrong_count);
        i.putExtra("explode_count", explode_count);
        // Sent as a string: for example, "42" when the board is cleared with 42 seconds left, and
        // "0" on timeout.
        i.putExtra("time", String.valueOf(secondsLeft));
        i.putExtra("totalArraySize", hashMap.size());
        // HashMap and ArrayList are Serializable, so both travel whole as extras.
        i.putExtra("hash_map", hashMap);
        i.putExtra("response", response);
        i.putExtra("test_id", test_id);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing here means back from the result screen does not return to a spent board.
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Setting finished and clearing every pending callback keeps a queued tick or delayed
        // finish from opening the result screen after this screen is gone.
        finished = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
