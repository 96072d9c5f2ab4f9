package com.dalrovo.backworddictionary.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helpers of the reverse dictionary. setSharedPrefs is called once at start, so the dictionary
 * reads its settings without a Context.
 */
public class Utils {
    private static SharedPreferences sharedPreferences;

    public static void setSharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("backworddictionary", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }
}
