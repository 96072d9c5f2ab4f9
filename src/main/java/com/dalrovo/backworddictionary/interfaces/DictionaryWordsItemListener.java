/*
 * Handles taps and long presses on a dictionary word row by opening the popup menu through
 * Utils.showPopupMenu for the stored overflow view, word item and position, or by showing an
 * upgrade toast. Both handlers use the same gate: a prime flag equal to "1" in any letter case
 * allows every row, and otherwise only positions below 1 pass.
 */
package com.dalrovo.backworddictionary.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalrovo.R;
import com.dalrovo.backworddictionary.adapters.holders.WordItem;
import com.dalrovo.backworddictionary.helpers.Utils;
import com.dalrovo.preferences.AppPreferenceManager;

public final class DictionaryWordsItemListener implements View.OnLongClickListener,
        View.OnClickListener {

    private final View overflow;
    private final WordItem wordItem;
    /**
     * Row index checked by the gate; the menu opens without the prime flag only when this is below
     * 1, so row 0 qualifies and row 1 does not.
     */
    int position;
    Context context;

    public DictionaryWordsItemListener(View overflow, WordItem wordItem, int position, Context context) {
        this.overflow = overflow;
        this.wordItem = wordItem;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The flag is read again on each click, so a change to the preference takes effect without
        // rebuilding the listener.
        if (AppPreferenceManager.getPrimeActive(context).equalsIgnoreCase("1"))
            Utils.showPopupMenu(overflow, wordItem, position);
        else {
            // Without prime membership only the first item opens the menu
            if (position < 1)
                Utils.showPopupMenu(overflow, wordItem, position);
            else {
                String msgStr = context.getString(R.string.upgrade_to_prime_membership);
                Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (AppPreferenceManager.getPrimeActive(context).equalsIgnoreCase("1"))
            Utils.showPopupMenu(overflow, wordItem, position);
        else {
            if (position < 1)
                Utils.showPopupMenu(overflow, wordItem, position);
            else {
                String msgStr = context.getString(R.string.upgrade_to_prime_membership);
                Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
            }
        }

        // Returning true marks the long press as consumed.
        return true;
    }
}
