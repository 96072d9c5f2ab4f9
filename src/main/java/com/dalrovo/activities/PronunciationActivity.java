/*
 * Shows the accent choices as a single-choice list added under the title of the activity_translate
 * screen, with the stored voice already checked. Tapping a row saves that voice first. If the
 * app's text-to-speech engine exists, the tap then switches the engine's locale and speaks a
 * sample sentence, so the user hears the new accent right away.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.databinding.ActivityTranslateBinding;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.Arrays;
import java.util.Locale;

/**
 * Settings row "Pronunciation": picks the accent words are spoken in (India, US or UK), the voice
 * preference Vocab24App's text-to-speech reads. No layout of its own is mapped, so it uses the
 * plain choice screen activity_translate. A pick is applied to the running engine at once.
 */
public class PronunciationActivity extends BaseActivity {
    ActivityTranslateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sysBars.top, 0, sysBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The code assumes the first child of the layout root is a TextView, which it reuses as
        // the screen title.
        ViewGroup root = (ViewGroup) binding.getRoot();
        ((TextView) root.getChildAt(0)).setText(R.string.pronunciation_title);

        // voices and labels are parallel arrays: a row's position in the list of labels is also
        // the index of its voice value.
        final String[] voices = getResources().getStringArray(R.array.pronunciation_voice);
        String[] labels = getResources().getStringArray(R.array.pronunciation_voice_label);

        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        // indexOf gives -1 when the stored voice is not in the array, and then no row is checked.
        int current = Arrays.asList(voices).indexOf(AppPreferenceManager.getVoice(this));
        if (current >= 0) {
            list.setItemChecked(current, true);
        }
        // The preference is always saved. The engine is only touched when it exists, so without it
        // the pick applies the next time the engine is set up.
        list.setOnItemClickListener((parent, view, position, id) -> {
            AppPreferenceManager.setVoice(this, voices[position]);
            if (Vocab24App.tts != null) {
                Vocab24App.tts.setLanguage(locale(voices[position]));
                // QUEUE_FLUSH drops any speech already queued, so rapid taps play only the latest
                // sample.
                Vocab24App.tts.speak(getResources().getString(R.string.pronunciation_sample), android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "pronunciation");
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Same mapping as Vocab24App's engine set-up. */
    private static Locale locale(String voice) {
        // Matching ignores case, so "us" gives Locale.US. Any other value falls back to the
        // device's default locale.
        if (voice.equalsIgnoreCase("India")) {
            return new Locale("en", "IN");
        } else if (voice.equalsIgnoreCase("US")) {
            return Locale.US;
        } else if (voice.equalsIgnoreCase("UK")) {
            return Locale.UK;
        }
        return Locale.getDefault();
    }
}
