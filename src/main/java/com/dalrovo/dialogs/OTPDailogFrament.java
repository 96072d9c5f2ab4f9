/*
 * Builds a phone-number dialog around a plain EditText, pre-filled from the stored mobile. On OK a
 * number of at least 9 characters is saved, the user is marked as OTP-verified, and the host
 * PurchasePlanActivity opens its call-back popup with that number and the stored email.
 */
package com.dalrovo.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.activity.PurchasePlanActivity;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;

/**
 * [old] Asks the mobile number for a call-back request (PurchasePlanActivity "request a call"),
 * argument opt_type: 1 number not yet confirmed, 0 number missing. The number is saved as the
 * user's and the call-back popup follows.
 */
public class OTPDailogFrament extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText mobile = new EditText(requireContext());
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        mobile.setHint(R.string.old_mobile_hint);
        // The stored value can be the text "null", so every "null" in it is removed to start the
        // box empty instead of showing that word.
        mobile.setText(SharePrefrence.getMobile(requireContext()).replace("null", ""));
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.old_mobile_title)
                .setView(mobile)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String number = mobile.getText().toString().trim();
                    // A number shorter than 9 characters after trimming, such as "98765" (5
                    // characters), is dropped. The dialog still closes, because AlertDialog
                    // buttons dismiss on click.
                    if (number.length() < 9) return;
                    SharePrefrence.setMobile(requireContext(), number);
                    // The verified flag is written as 1 here directly, with no code being sent or
                    // checked.
                    SharePrefrence.getInstance(requireContext()).putInteger(Utills.OTP_VERIFIED, 1);
                    // The popup follows only when the host is a PurchasePlanActivity; under any
                    // other host the number is saved and nothing else happens.
                    if (getActivity() instanceof PurchasePlanActivity) {
                        ((PurchasePlanActivity) getActivity()).showPopupDialog(number, SharePrefrence.getEmail(requireContext()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
