/*
 * Shows a single-choice list of the three VOICES. The stored voice is pre-checked, and a tap saves
 * the new choice and closes the dialog at once.
 */
package com.dalrovo.dialogFragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.Arrays;

/**
 * Picks the speaking voice (India, US or UK). SpeakingVocabActivity reads the choice through
 * AppPreferenceManager.getVoice before every utterance.
 */
public class VoiceFragment extends BaseDialogFragment {
    private static final String[] VOICES = {"India", "US", "UK"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // indexOf returns -1 when the stored value is none of the three entries, for example null,
        // and -1 leaves no item checked.
        int checked = Arrays.asList(VOICES).indexOf(AppPreferenceManager.getVoice(getActivity()));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_voice)
                .setSingleChoiceItems(VOICES, checked, (dialog, which) -> {
                    // which indexes VOICES directly, so the saved text is exactly "India", "US" or
                    // "UK". Cancel closes without touching the preference.
                    AppPreferenceManager.setVoice(getActivity(), VOICES[which]);
                    dismiss();
                })
                .setNegativeButton(R.string.cancel_voice, null)
                .create();
    }
}
