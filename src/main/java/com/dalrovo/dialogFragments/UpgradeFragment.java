/*
 * Builds a prime upsell bottom sheet from the upgrade_prime_layout binding. The sheet closes on
 * outside touches and on back, and its whole root acts as one button.
 */
package com.dalrovo.dialogFragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.databinding.UpgradePrimeLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet telling a free user that the content is for prime members. Tapping it opens
 * PurchaseActivity, then closes the sheet.
 */
public class UpgradeFragment extends BaseDialogFragment {

    UpgradePrimeLayoutBinding binding;

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the BottomSheetDialog supplies the container once
        // setContentView runs.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.upgrade_prime_layout, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The listener sits on the root, so a tap anywhere on the sheet starts the purchase
        // screen.
        binding.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PurchaseActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Dismissing after the activity starts keeps the sheet from still showing when the
            // user comes back.
            dismiss();
        });
        return dialog;
    }
}
