/*
 * Keeps one SharedPreferences handle in a static field and builds the copy-or-share popup of a
 * result row. getSharedPrefs returns null until setSharedPrefs has run, so every read must come
 * after that call. The popup's click handler uses the text built when the menu was made, not one
 * read at click time.
 */
package com.dalrovo.backworddictionary.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;

import com.dalrovo.R;
import com.dalrovo.backworddictionary.adapters.holders.WordItem;

/**
 * Helpers of the reverse dictionary. setSharedPrefs is called once at start, so the dictionary
 * reads its settings without a Context.
 */
public class Utils {
    private static SharedPreferences sharedPreferences;

    public static void setSharedPrefs(Context context) {
        // Every call opens the same private file "backworddictionary", so calling again only swaps
        // in a handle to the same data.
        sharedPreferences = context.getSharedPreferences("backworddictionary", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }

    /**
     * The overflow menu of a result row: copy the word and its definition, or share them.
     */
    public static void showPopupMenu(View overflow, WordItem wordItem, int position) {
        final Context context = overflow.getContext();
        // For word "apt" with definition "suitable", the copied or shared text is "apt: suitable".
        final String text = wordItem.getWord() + ": " + wordItem.getDefinition();
        PopupMenu popup = new PopupMenu(context, overflow);
        // Item id 1 is copy and id 2 is share; the order values 0 and 1 put copy above share.
        popup.getMenu().add(0, 1, 0, R.string.bd_copy);
        popup.getMenu().add(0, 2, 1, R.string.bd_share);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(wordItem.getWord(), text));
            } else {
                // Any item other than id 1 lands here and shares, so a new menu item needs its own
                // branch before this one.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text);
                // The word is the chooser title, and the clip label in the copy branch.
                context.startActivity(Intent.createChooser(share, wordItem.getWord()));
            }
            // Returning true marks the click as handled.
            return true;
        });
        popup.show();
    }
}
