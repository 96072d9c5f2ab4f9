/*
 * Works only through resource entry names and keeps no state, so the pairing holds only while the
 * layout ids follow the tc_…0 / tc_…1 pattern.
 */
package com.dalrovo.keyboard;

import android.app.Activity;
import android.widget.TextView;

/**
 * Click on the Latin column of the Hindi key chart (tc_N0): gives the Hindi letter shown in the
 * same row (tc_N1), which the caller appends to the typed word. Any other id gives "" (a Hindi
 * cell is appended by the caller itself).
 */
public class ListClick {

    public String click(int id, Activity activity) {
        String name;
        // getResourceEntryName throws for an id with no resource entry, and that case gives an
        // empty result.
        try {
            name = activity.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
        if (!name.startsWith("tc_") || !name.endsWith("0")) {
            return "";
        }
        // Only the last character changes, so tc_120 becomes tc_121; an unknown name gives no id,
        // and then the view is not found.
        int pairId = activity.getResources().getIdentifier(name.substring(0, name.length() - 1) + "1", "id", activity.getPackageName());
        TextView pair = activity.findViewById(pairId);
        return pair == null ? "" : pair.getText().toString();
    }
}
