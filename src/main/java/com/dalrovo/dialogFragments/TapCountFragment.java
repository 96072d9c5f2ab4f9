/*
 * Shows an upgrade prompt as a bottom sheet. Any click bound to onClick opens PurchaseActivity
 * with a slide transition and dismisses the sheet. The upgrade card is rounded and colored by the
 * saved theme: two resource colors under "default", plain white otherwise.
 */
package com.dalrovo.dialogFragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.databinding.TabCountItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TapCountFragment extends BaseDialogFragment
{
    TabCountItemBinding binding;

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tab_count_item, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        // Sets a corner radius of 100 on the upgrade card, whichever theme is active.
        binding.cvUpgrade.setCornerRadius(100);
        // The theme name is compared ignoring case, so "Default" also picks the resource colors.
        if (AppPreferenceManager.getTheme(getActivity()).equalsIgnoreCase("default"))
        {
            binding.cvUpgrade.BackMethod(getActivity().getResources().getColor(2131100045), getResources().getColor(2131099825));
        }
        else
        {
            binding.cvUpgrade.BackMethod(Color.WHITE, Color.WHITE);
        }
        return dialog;
    }

    public void onClick(View v)
    {
        startActivity(new Intent(getActivity(), PurchaseActivity.class));
        // Called right after startActivity, so the purchase screen slides in from the right while
        // the current one slides out to the left.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        dismiss();
    }
}
