/*
 * Shows a bottom sheet with two speech settings for the SpeakingVocabActivity host: the
 * speech-to-text language and the text-to-speech voice. Each option calls the matching host method
 * through getParentActivity and then dismisses the sheet.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.SpeakingVocabActivity;
import com.dalrovo.databinding.DialogSpeechBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SpeechFragment extends BaseDialogFragment
{
    DialogSpeechBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_speech, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Clearing the Material container's background lets the inflated layout draw its own
        // shape.
        View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        return dialog;
    }

    public void onClick(View v)
    {
        // Clicks on other view ids are ignored and leave the sheet open.
        switch (v.getId())
        {
            case R.id.tv_stt:
                getParentActivity().onSetSpeechToTextLanguage();
                dismiss();
                break;
            case R.id.tv_tts:
                getParentActivity().onSetTextToSpeechVoice();
                dismiss();
                break;
        }
    }

    /**
     * Returns null for any other host, so both options need SpeakingVocabActivity as the host.
     */
    public SpeakingVocabActivity getParentActivity()
    {
        if (getActivity() instanceof SpeakingVocabActivity)
        {
            return (SpeakingVocabActivity) getActivity();
        }
        else
        {
            return null;
        }
    }
}
