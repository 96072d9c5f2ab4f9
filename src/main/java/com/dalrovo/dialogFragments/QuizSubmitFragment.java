/*
 * Shows a bottom sheet that confirms a quiz submission, with the answered and unanswered counts
 * read from the arguments in onCreate and written into the layout in onCreateDialog. Tapping the
 * bound button calls FinishMethod on the host quiz activity and dismisses the sheet. Cancelling
 * the sheet instead calls RestartTime on the host. The host may be either of two quiz activity
 * classes, and each call checks which one with instanceof.
 */
package com.dalrovo.dialogFragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.QuizAttempActivity;
import com.dalrovo.activities.QuizAttemptActivity;
import com.dalrovo.databinding.QuizSubmitItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class QuizSubmitFragment extends BaseDialogFragment
{
    QuizSubmitItemBinding binding;
    /**
     * Both counts stay 0 when there are no arguments or a key is missing, so the sheet then shows
     * "0".
     */
    int Attempted = 0;
    int UnAttempted = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            if (getArguments().containsKey("Attempted"))
            {
                Attempted = getArguments().getInt("Attempted");
            }
            if (getArguments().containsKey("UnAttempted"))
            {
                UnAttempted = getArguments().getInt("UnAttempted");
            }
        }
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState)
    {
        // Inflated with no parent; setting the fragment variable lets the layout send its clicks
        // to onClick.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.quiz_submit_item, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // design_bottom_sheet is the container that the Material BottomSheetDialog wraps content
        // in; clearing its background lets the rounded main layout show its own shape.
        View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        binding.mainLayout.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));
        binding.mainLayout.setCornerRadius(100);
        // Concatenating with "" turns the int into text, because passing an int to setText would
        // be read as a string resource id.
        binding.tvAnswered.setText("" + Attempted);
        binding.tvUnanswered.setText("" + UnAttempted);

        return dialog;
    }

    public void onClick(View v)
    {
        // The near copy QuizAttempActivity uses this sheet too.
        if (getActivity() instanceof QuizAttempActivity) ((QuizAttempActivity) getActivity()).FinishMethod(); else getParentActivity().FinishMethod();
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        // onCancel runs only when the sheet is closed by back or an outside touch, not by
        // dismiss() in onClick, so the timer restarts only when the user backs out without
        // submitting.
        if (getActivity() instanceof QuizAttempActivity) ((QuizAttempActivity) getActivity()).RestartTime(); else getParentActivity().RestartTime();
    }

    /**
     * Returns the host as QuizAttemptActivity, or null for any other host.
     */
    public QuizAttemptActivity getParentActivity()
    {
        if (getActivity() instanceof QuizAttemptActivity)
        {
            return (QuizAttemptActivity) getActivity();
        }
        else
        {
            return null;
        }
    }
}
