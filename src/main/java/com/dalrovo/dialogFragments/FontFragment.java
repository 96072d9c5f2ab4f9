/*
 * Shows a bottom sheet of three radio buttons for choosing a font size, saves the choice to
 * preferences and tells the hosting screen to refresh. onCreateDialog inflates a data-bound layout
 * and gives it this fragment, so taps in the layout reach onClick. Each branch of onClick sets the
 * three checked states, stores a size label with AppPreferenceManager.setFont, calls DataChange on
 * the host the accessors below resolve, and then dismisses. Each accessor returns the host cast to
 * one activity type, or null when the host is some other type.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.AppSettingActivity;
import com.dalrovo.activities.BookmarkDetailActivity;
import com.dalrovo.activities.HomeDetailActivity;
import com.dalrovo.activities.NewHomeDetailActivity;
import com.dalrovo.databinding.FontItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FontFragment extends BaseDialogFragment {

    FontItemBinding binding;

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {

        // The view is inflated with no parent and without attaching, because the dialog takes the
        // root as its content below.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),R.layout.font_item,null,false);

        binding.setFragment(this);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // design_bottom_sheet is the Material bottom sheet container; clearing its background lets
        // the layout's own background and shape show instead of the default sheet fill.
        dialog.getWindow().findViewById(com.dalrovo.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        return dialog;
    }

    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rb_normal :

                // All three states are set explicitly, so exactly one shows checked whatever the
                // previous selection was.
                binding.rbSmaller.setChecked(false);
                binding.rbNormal.setChecked(true);
                binding.rbLarge.setChecked(false);

                // The stored labels are "Default", "Small" and "Large" (not "Normal"); any code
                // reading this preference must match these exact strings.
                AppPreferenceManager.setFont(getActivity(), "Default");

                // Hosts are tried in order: settings, bookmark detail, then the editorial reader.
                // The last branch runs for any other host.
                if (getParentActivity() != null) {
                    getParentActivity().DataChange();
                } else if (getParent3Activity() != null) {
                    getParent3Activity().DataChange();
                } else if (getParent4Activity() != null) {
                    getParent4Activity().DataChange();
                } else {
                    getParent2Activity().DataChange();
                }

                // The sheet closes only after the host has been told, so one tap both saves and
                // closes.
                dismiss();

                break;

            case R.id.rb_smaller :

                binding.rbSmaller.setChecked(true);
                binding.rbNormal.setChecked(false);
                binding.rbLarge.setChecked(false);

                AppPreferenceManager.setFont(getActivity(), "Small");

                if (getParentActivity() != null) {
                    getParentActivity().DataChange();
                } else if (getParent3Activity() != null) {
                    getParent3Activity().DataChange();
                } else if (getParent4Activity() != null) {
                    getParent4Activity().DataChange();
                } else {
                    getParent2Activity().DataChange();
                }

                dismiss();


                break;

            case R.id.rb_large :

                binding.rbSmaller.setChecked(false);
                binding.rbNormal.setChecked(false);
                binding.rbLarge.setChecked(true);

                AppPreferenceManager.setFont(getActivity(), "Large");


                if (getParentActivity() != null) {
                    getParentActivity().DataChange();
                } else if (getParent3Activity() != null) {
                    getParent3Activity().DataChange();
                } else if (getParent4Activity() != null) {
                    getParent4Activity().DataChange();
                } else {
                    getParent2Activity().DataChange();
                }

                dismiss();

                break;
        }

    }

    /**
     * instanceof is already false for null, so each accessor returns null both when detached and
     * when hosted elsewhere; this lets onClick probe host types one after another.
     */
    public AppSettingActivity getParentActivity() {
        if (getActivity() != null && getActivity() instanceof AppSettingActivity) {
            return (AppSettingActivity) getActivity();
        }
        return null;
    }

    public HomeDetailActivity getParent2Activity() {
        if (getActivity() != null && getActivity() instanceof HomeDetailActivity) {
            return (HomeDetailActivity) getActivity();
        }
        return null;
    }

    public BookmarkDetailActivity getParent3Activity() {
        if (getActivity() != null && getActivity() instanceof BookmarkDetailActivity) {
            return (BookmarkDetailActivity) getActivity();
        }
        return null;
    }

    /**
     * Returns the host as NewHomeDetailActivity, or null otherwise.
     */
    public NewHomeDetailActivity getParent4Activity() {
        if (getActivity() != null && getActivity() instanceof NewHomeDetailActivity) {
            return (NewHomeDetailActivity) getActivity();
        }
        return null;
    }
}
