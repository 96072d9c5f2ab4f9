package com.dalrovo.dialogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;

/**
 * Shown when a free user opens a prime-only item (video, notes): Upgrade opens PurchaseActivity,
 * Not now closes the dialog.
 */
public class UpgradeFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.upgrade_title)
                .setMessage(R.string.upgrade_message)
                .setPositiveButton(R.string.upgrade_now, (dialog, which) -> {
                    startActivity(new Intent(requireActivity(), PurchaseActivity.class));
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                })
                .setNegativeButton(R.string.upgrade_not_now, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
