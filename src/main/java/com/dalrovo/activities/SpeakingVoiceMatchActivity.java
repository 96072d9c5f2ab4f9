/*
 * Runs one speech check. onCreate shows the stored line and wires the button to listen(), which
 * launches the system recognizer with the line as its prompt. onActivityResult then tests each
 * returned guess against the line through normalize and writes the verdict to tvResult. text and
 * tvResult are shared by all three steps, so onCreate must run before either callback does.
 */
package com.dalrovo.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivitySpeakingVoiceMatchBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows one line (the "text" extra) and lets the user say it. The recognizer's answers are
 * compared with the line, ignoring case, tags and punctuation, and the result is shown.
 */
public class SpeakingVoiceMatchActivity extends BaseActivity {
    /**
     * Request code that ties the recognizer's reply back to this screen; onActivityResult ignores
     * replies that carry any other code.
     */
    private static final int REQUEST_SPEECH = 101;

    ActivitySpeakingVoiceMatchBinding binding;
    String text = "";
    TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaking_voice_match);
        if (getIntent().hasExtra("text")) {
            // Tags are stripped before the line is shown or used as the prompt, so the comparison
            // in onActivityResult runs against the visible text. Without the extra, text stays
            // empty.
            text = SpeakingVocabActivity.removeTags(getIntent().getStringExtra("text"));
        }
        ((TextView) findViewById(R.id.tv_match_text)).setText(text);
        tvResult = findViewById(R.id.tv_match_result);
        findViewById(R.id.btn_match_speak).setOnClickListener(v -> listen());
    }

    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, text);
        try {
            startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles ACTION_RECOGNIZE_SPEECH, so this message takes the
            // place of a result.
            tvResult.setText(R.string.speech_not_available_short);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SPEECH || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty()) {
            tvResult.setText(R.string.repeat);
            return;
        }
        // The recognizer can return several guesses; any one that matches is a pass, and the
        // matching guess is the one quoted.
        for (String heard : results) {
            if (normalize(heard).equals(normalize(text))) {
                tvResult.setText(getString(R.string.voice_match_ok, heard));
                return;
            }
        }
        // On a miss only the first guess is quoted back.
        tvResult.setText(getString(R.string.voice_match_wrong, results.get(0)));
    }

    private static String normalize(String s) {
        // Lowercases the text, drops every character that is not a letter, a decimal digit or a
        // plain space, collapses runs of spaces and trims. For example, "It's  OK!" becomes "its
        // ok". A null input gives "".
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{Nd} ]", "").replaceAll("\\s+", " ").trim();
    }
}
