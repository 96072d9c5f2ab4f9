/*
 * Lists the names in R.array.old_states. A tap passes the chosen name to the hosting
 * PurchasePlanActivity and closes the list.
 */
package com.dalrovo.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.activity.PurchasePlanActivity;

/**
 * [old] Asks the buyer's state before a prime payment (PurchasePlanActivity "select state"); the
 * choice goes to PurchasePlanActivity.getState, which starts the payment.
 */
public class StateDailogFrament extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The array is read once per dialog build, and which indexes this same array in the click
        // handler.
        final String[] states = getResources().getStringArray(R.array.old_states);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.old_select_state)
                .setItems(states, (dialog, which) -> {
                    // Under any host other than PurchasePlanActivity, a tap just closes the list.
                    if (getActivity() instanceof PurchasePlanActivity) {
                        ((PurchasePlanActivity) getActivity()).getState(states[which]);
                    }
                })
                .create();
    }
}
