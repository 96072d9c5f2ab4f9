/*
 * Plays each word game against the offline dictionary, with a stub server shared across the class.
 * withWords seeds the first n entries of WORDS for a user. tap and tapText click through to the
 * nearest parent that has a listener, then settle. The tile test reads the result screen, which
 * the server scores, and its answers sheet. The other tests each play one game and check the score
 * or reveal it shows. Choreographer frames are paused before every test, so frames advance only
 * when a test moves the clock.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.extra.JellyBalloon;
import com.dalrovo.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Word games on the offline dictionary: the hub, each game, the result screen scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private static StubServer server;
    /**
     * Each pair holds the Hindi meaning at index 0 and the English word at index 1. withWords
     * takes pairs from the start, so with n = 1 the only word is calm.
     */
    static final String[][] WORDS = {{"शांत", "calm"}, {"साहसी", "brave"}, {"उत्सुक", "eager"}, {"विनम्र", "humble"}, {"प्रचुर", "abundant"}, {"परोपकारी", "benevolent"}};

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Frames only as the clock moves, so the games' endless animations never keep the looper busy. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** A signed-in user whose offline dictionary holds the first n words. */
    static Application withWords(String uid, int n) {
        Application app = ViewScreens.signedIn(uid, "0");
        DatabaseHandler db = new DatabaseHandler(app);
        // An n above 6 runs past the table and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++) db.addOfflineDic(WORDS[i][0], WORDS[i][1], "");
        return app;
    }

    /** Clicks the view or the nearest parent that takes clicks. */
    static void tap(View view) throws InterruptedException {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ViewScreens.settle();
    }

    static void tapText(Activity a, String text) throws InterruptedException {
        View v = ViewScreens.withText(a.getWindow().getDecorView(), text);
        // The message lists every text on screen, to show what was there instead.
        if (v == null) throw new AssertionError("no " + text + " in " + ViewScreens.texts(a));
        tap(v);
    }

    static String text(Activity a, int id) {
        // The id must name a TextView in the activity, or the cast or getText throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hubOpensTheTileGameWhoseMatchesTheServerScores() throws Exception {
        Application app = withWords("1", 6);
        Activity hub = ViewScreens.start(GamesActivity.class, new Intent(app, GamesActivity.class));
        assertTrue(ViewScreens.texts(hub).toString(), ViewScreens.texts(hub).containsAll(java.util.List.of("Word Guess", "Scrabble", "Word Tiles")));
        ViewScreens.tapRow(hub.getWindow().getDecorView(), "Word Tiles");
        Activity intro = ViewScreens.next();
        assertTrue(intro instanceof WordCheckerActivity);
        intro.findViewById(R.id.startgame).performClick();
        Activity tiles = ViewScreens.next();

        ViewGroup grid = tiles.findViewById(R.id.grid_tiles);
        // Tiles are paired by tag. The first tile seen with a tag is kept, and when a second tile
        // with the same tag turns up, the kept tile is clicked and then this one. With six words
        // this gives six matched pairs.
        Map<Object, View> first = new HashMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            View other = first.put(tile.getTag(), tile);
            if (other != null) {
                other.performClick();
                tile.performClick();
            }
        }
        assertEquals("Matched 6 of 6", text(tiles, R.id.tv_score));
        // The result screen is only looked up after settle, because it starts once matching has
        // finished.
        ViewScreens.settle();
        Activity result = ViewScreens.next();
        assertTrue(result instanceof GameResultActivity);
        assertEquals("6", text(result, R.id.correct_number));
        int score = Integer.parseInt(text(result, R.id.score));
        assertTrue("score " + score, score > 100);   // 120 minus 2 a second taken, no wrong picks
        assertEquals(String.valueOf(score), text(result, R.id.yourbest));
        // When the status view is GONE, the result was scored.
        assertEquals(View.GONE, result.findViewById(R.id.result_status).getVisibility());

        tap(result.findViewById(R.id.tv_soulation));
        androidx.fragment.app.DialogFragment answers = (androidx.fragment.app.DialogFragment)
                ((GameResultActivity) result).getSupportFragmentManager().findFragmentByTag("GameBottomSheetFrament");
        String shown = ViewScreens.texts(answers.getDialog().getWindow().getDecorView()).toString();
        // शांत is the meaning of the first word, calm, which was matched correctly.
        assertTrue(shown, shown.contains("Synonyms : शांत, Your response: Correct"));
    }

    @Test
    public void sixWrongLettersEndTheWordGuessAndShowTheWord() throws Exception {
        // With one word seeded, the game must ask for calm, shown by its Hindi meaning.
        Application app = withWords("1", 1);
        WordGuessActivity game = ViewScreens.start(WordGuessActivity.class, new Intent(app, WordGuessActivity.class));
        assertTrue(ViewScreens.texts(game).contains("शांत"));
        // C is in CALM, so this first guess uses up no chance before the five misses.
        tapText(game, "C");
        for (String miss : new String[]{"B", "D", "E", "F", "G"}) tapText(game, miss);
        // After five wrong letters the count reads 1, so the sixth miss, H, ends the game.
        assertEquals("1", game.binding.tvCount.getText().toString());
        tapText(game, "H");
        assertEquals("Answer", game.binding.tvChance.getText().toString());
        // Once the game ends, the count view shows the English word itself.
        assertEquals("CALM", game.binding.tvCount.getText().toString());
    }

    @Test
    public void typingTheHindiMeaningIsCorrect() throws Exception {
        // No words are seeded, so after the next line कल/tomorrow is the only word the game can
        // ask.
        Application app = withWords("1", 0);
        new DatabaseHandler(app).addOfflineDic("कल", "tomorrow", "");
        WordHindiGuessActivity game = ViewScreens.start(WordHindiGuessActivity.class, new Intent(app, WordHindiGuessActivity.class));
        assertTrue(ViewScreens.texts(game).contains("TOMORROW"));
        for (String key : new String[]{"क", "ल"}) tapText(game, key);
        game.findViewById(R.id.tv_Check).performClick();
        ViewScreens.settle();
        assertEquals("कल", game.binding.tvCount.getText().toString());
        ViewGroup top = game.findViewById(R.id.toplayout);
        boolean confetti = false;
        // A right answer adds a ConfettiView as a direct child of the top layout, so only one
        // level is searched.
        for (int i = 0; i < top.getChildCount(); i++) confetti |= top.getChildAt(i) instanceof com.github.jinatonic.confetti.ConfettiView;
        assertTrue("confetti for a right answer", confetti);
    }

    @Test
    public void scrabbleIntroStartsTheGameAndTheSpeltWordIsRight() throws Exception {
        Application app = withWords("1", 1);
        Activity intro = ViewScreens.start(ScrabbleActivity.class, new Intent(app, ScrabbleActivity.class));
        intro.findViewById(R.id.startgame).performClick();
        Activity game = ViewScreens.next();
        assertTrue(game instanceof ScrabbleGameActivity);
        ViewGroup letters = game.findViewById(R.id.ll_link_char);
        // Tapping C, A, L, M in order spells the only seeded word.
        for (String letter : new String[]{"C", "A", "L", "M"}) tap(ViewScreens.withText(letters, letter));
        game.findViewById(R.id.Check).performClick();
        ViewScreens.settle();
        assertEquals("Correct word : CALM", text(game, R.id.CorrectWord));
        assertTrue(ViewScreens.texts(game).toString(), ViewScreens.texts(game).contains("Correct!"));
    }

    @Test
    public void boosterCountsTheRightMeaning() throws Exception {
        Application app = withWords("1", 6);
        Activity game = ViewScreens.start(BoosterGameActivity.class, new Intent(app, BoosterGameActivity.class).putExtra("test_id", ""));
        String word = text(game, R.id.tv_question);
        String meaning = null;
        // The question shows an English word, and the loop finds its Hindi meaning in WORDS; the
        // option to tap is that meaning.
        for (String[] w : WORDS) if (w[1].equals(word)) meaning = w[0];
        tap(ViewScreens.withText(game.getWindow().getDecorView(), meaning));
        assertTrue(text(game, R.id.tv_score), text(game, R.id.tv_score).contains("Correct 1 · Wrong 0"));
    }

    @Test
    public void balloonIntroPlaysAndPoppingTheWordCounts() throws Exception {
        Application app = withWords("1", 6);
        // The intro loops its animation for ever: it is only created, never idled until idle.
        Activity intro = Robolectric.buildActivity(com.dalrovo.activity.BalloonActivity.class,
                new Intent(app, com.dalrovo.activity.BalloonActivity.class).putExtra("test_id", "6").putExtra("name", "Balloon Pop")).create().get();
        intro.findViewById(R.id.btnPlay).performClick();
        // Play only records an intent, so the test checks its target and test_id, then starts the
        // game from that intent itself.
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(BalloonGameNewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("6", play.getStringExtra("test_id"));

        Activity game = ViewScreens.start(BalloonGameNewActivity.class, play);
        String question = text(game, R.id.tv_question);
        String word = null;
        // The question ends with a Hindi meaning, and the balloon to pop carries the matching
        // English word.
        for (String[] w : WORDS) if (question.endsWith(w[0])) word = w[1];
        ViewGroup area = game.findViewById(R.id.balloon_area);
        for (int i = 0; i < area.getChildCount(); i++) {
            if (area.getChildAt(i) instanceof JellyBalloon && ((JellyBalloon) area.getChildAt(i)).getText().toString().equals(word)) {
                long t = SystemClock.uptimeMillis();
                // Only ACTION_DOWN is sent, at (5, 5) inside the balloon, with no ACTION_UP, so
                // the pop is counted on touch down.
                area.getChildAt(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
                break;
            }
        }
        // Moving the clock 100 ms lets the pop's delayed work run while frames stay paused.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(text(game, R.id.tv_score), text(game, R.id.tv_score).contains("Correct 1 · Wrong 0"));
    }

    @Test
    public void aResultOfAnUnknownUserIsNotScoredAndCloses() throws Exception {
        // Uid 99 is not a stub-server user, and no words are seeded.
        Application app = withWords("99", 0);
        Activity result = ViewScreens.start(GameResultActivity.class, new Intent(app, GameResultActivity.class)
                .putExtra("Wrong_count", 2).putExtra("explode_count", 3).putExtra("time", "10").putExtra("totalArraySize", 6)
                .putExtra("hash_map", new HashMap<String, String>()).putExtra("test_id", "7"));
        // Expected: the screen closes itself instead of showing an unscored result.
        assertTrue(result.isFinishing());
    }
}
