/*
 * Shows a bottom sheet with a five-column grid of question numbers, the counts of answered and
 * unanswered questions, and a submit button when no "key" is given. onCreate copies the arguments
 * into fields. onCreateDialog builds the grid adapter from those fields and highlights and scrolls
 * to the current position. Tapping a cell forwards the position to a QuizAttemptActivity host, or
 * otherwise to a QuizSoulationActivity host, and closes the sheet. onClick asks an attempt host to
 * finish and then closes.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activities.QuizAttemptActivity;
import com.dalrovo.activities.QuizSoulationActivity;
import com.dalrovo.adapters.QuizIndexAdapter;
import com.dalrovo.databinding.QuestionCountItemBinding;
import com.dalrovo.extra.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class QuestionCountsFragment extends BaseDialogFragment implements QuizIndexAdapter.OnItemClickListener {
    QuestionCountItemBinding binding;
    ArrayList quizData;
    QuizIndexAdapter adapter;

    int CurrentPos = 0;
    int Attempted = 0;
    int UnAttempted = 0;
    String key = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with an
        // argument bundle. Each key is optional, and a missing one keeps its default of 0, "" or
        // null.
        if (getArguments().containsKey("CurrentPos")) {
            CurrentPos = getArguments().getInt("CurrentPos");
        }
        if (getArguments().containsKey("quizData")) {
            quizData = (ArrayList) getArguments().getSerializable("quizData");
        }
        if (getArguments().containsKey("Attempted")) {
            Attempted = getArguments().getInt("Attempted");
        }
        if (getArguments().containsKey("UnAttempted")) {
            UnAttempted = getArguments().getInt("UnAttempted");
        }
        if (getArguments().containsKey("key")) {
            key = getArguments().getString("key");
        }
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.question_count_item, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        binding.setFragment(this);
        adapter = new QuizIndexAdapter(this, quizData, key);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        binding.rvCountList.setLayoutManager(manager);
        binding.rvCountList.setAdapter(adapter);
        // The selected position is set on the adapter and the grid scrolls to it. For example,
        // position 12 in five columns sits in the third row, since 12 / 5 = 2 zero-based.
        adapter.Selected_pos = CurrentPos;
        binding.rvCountList.scrollToPosition(CurrentPos);

        binding.cvAnswered.BackMethod(getActivity().getResources().getColor(2131100829), getActivity().getResources().getColor(2131100829));
        binding.cvAnswered.setCornerRadius(100);
        binding.cvUnanswered.BackMethod(getActivity().getResources().getColor(2131100829), getActivity().getResources().getColor(2131100829));
        binding.cvUnanswered.setCornerRadius(100);

        // Concatenating with "" passes a String. Calling setText with a bare int would treat the
        // number as a resource id.
        binding.tvAnswered.setText("" + Attempted);
        binding.tvUnanswered.setText("" + UnAttempted);

        binding.submit.setBackground(Utils.paint(getActivity().getResources().getColor(2131100045),getActivity().getResources().getColor(2131099825)));

        // Any non-empty key hides the submit button, so only a sheet created without "key" offers
        // submission.
        if (!key.equalsIgnoreCase("")) {
            binding.submit.setVisibility(View.GONE);
        }
        return bottomSheetDialog;
    }

    /**
     * Only an attempt host is told to finish; the sheet is dismissed whatever the host type.
     */
    public void onClick(final View view) {
        if (getParentActivity() != null) {
            getParentActivity().FinishMethod();
        }
        dismiss();
    }

    @Override
    public void onItemClick(View vew, int pos) {

        // If the host is not an attempt activity, the tap goes to the solution activity host
        // instead.
        if (getParentActivity() == null) {
            get2ParentActivity().onItemClick(vew, pos);
        } else {
            getParentActivity().onItemClick(vew, pos);
        }
        dismiss();
    }

    public QuizAttemptActivity getParentActivity() {
        if (getActivity() instanceof QuizAttemptActivity) {
            return (QuizAttemptActivity) getActivity();
        }
        return null;
    }

    public QuizSoulationActivity get2ParentActivity() {
        if (getActivity() instanceof QuizSoulationActivity) {
            return (QuizSoulationActivity) getActivity();
        }
        return null;
    }
}
