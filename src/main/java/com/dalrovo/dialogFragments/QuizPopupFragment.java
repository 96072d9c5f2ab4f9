/*
 * Shows a bottom sheet that previews one test before it starts, with a time value chosen by the
 * "Name" category. onCreate reads the test item, Name and fromScreen from the arguments.
 * onCreateDialog binds the item and works out the time. onClick sends the item's test id to a
 * TopicTestItemActivity host when fromScreen equals that class's simple name, and otherwise to a
 * PypTestItemActivity host.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.PypTestItemActivity;
import com.dalrovo.activities.TopicTestItemActivity;
import com.dalrovo.databinding.QuizPopupItemBinding;
import com.dalrovo.modal.TopicListData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class QuizPopupFragment extends BaseDialogFragment {
    QuizPopupItemBinding binding;
    TopicListData item;
    String fromScreen;
    String Name = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("item")) {
            item = (TopicListData) getArguments().getSerializable("item");
        }

        if (getArguments() != null && getArguments().containsKey("Name")) {
            Name = getArguments().getString("Name");
        }
        if (getArguments() != null && getArguments().containsKey("fromScreen")) {
            fromScreen = getArguments().getString("fromScreen");
        }
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.quiz_popup_item, null, false);
        binding.setFragment(this);
        binding.setItem(item);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        binding.mainLayout.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));
        binding.mainLayout.setCornerRadius(100);

        // By default the time is half the question count, rounded up: "25" gives 12.5 and then 13.
        // The count must parse as a number, or parseDouble throws NumberFormatException.
        String Time = String.valueOf((int) Math.ceil((Double.parseDouble(item.getNumberofquestion()) / 2.0)));

        if (Name.equalsIgnoreCase(getActivity().getResources().getString(R.string.RC))) {
            // For the RC category the time is double the question count, so "5" gives 10.
            Time = String.valueOf((int) Math.ceil((Double.parseDouble(item.getNumberofquestion()) * 2)));
        } else if (Name.equalsIgnoreCase(getActivity().getResources().getString(R.string.Cloze_Test))) {
            // For Cloze Test the time equals the question count string unchanged.
            Time = item.getNumberofquestion();
        } else if (Name.equalsIgnoreCase(getActivity().getResources().getString(R.string.SSC)) || Name.equalsIgnoreCase(getActivity().getResources().getString(R.string.BANKING))) {
            // For the SSC and BANKING categories the item's own time value is shown without any
            // calculation.
            Time = item.getTime();
        }

        binding.testTime.setText(String.format("%s", Time));
        return bottomSheetDialog;
    }

    public void onClick(final View view) {
        // fromScreen must have been passed in, because it is compared with the simple class name
        // before any null check.
        if (fromScreen.equalsIgnoreCase(TopicTestItemActivity.class.getSimpleName())) {
            getParentActivity().NextActivity(item.getTestid());
        } else {
            getPypParentActivity().NextActivity(item.getTestid());
        }
        dismiss();
    }

    public TopicTestItemActivity getParentActivity() {
        if (getActivity() instanceof TopicTestItemActivity) {
            return (TopicTestItemActivity) getActivity();
        }
        return null;
    }

    public PypTestItemActivity getPypParentActivity() {
        if (getActivity() instanceof PypTestItemActivity) {
            return (PypTestItemActivity) getActivity();
        }
        return null;
    }
}
