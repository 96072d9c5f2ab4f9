/*
 * Wraps one private SharedPreferences file as a lazily created singleton, plus static helpers for
 * user details. Booleans, ints, longs and the user fields are stored under their keys as given.
 * getString/putString, the prime and expiry accessors, HasIntKey and prefDelete pass key and value
 * through encipherPV on write and decipherPV123 on read, so such keys must always go through that
 * same group of methods. getInstance replaces the shared static context on every call, and
 * SetPrime/GettPrime use that context to fetch the user id they mix into the stored value.
 */
package com.dalrovo.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefrence {
    @SuppressLint("StaticFieldLeak")
    private static Context ctx;
    @SuppressLint("StaticFieldLeak")
    private static SharePrefrence mySession;
    /**
     * Created once in the constructor and reused by every instance write; each of those writes
     * commits synchronously.
     */
    private SharedPreferences.Editor editor;
    /**
     * Static and shared with the static helpers; whichever of the constructor or
     * getSharedPreferences runs first creates it.
     */
    private static SharedPreferences sharePreference;
    private static String sharePrefName = "mySharePrefwifistudy";
    /**
     * Character ring for encipherPV/decipherPV123: characters found in it are rotated and all
     * others are kept. The shift wraps modulo its length, so changing or reordering it makes
     * values already stored read back differently.
     */
    private String CRUX = "abcABCdefghij]kIJKlmnopqrst[uvwx{yzUVW:XYZDEFGHLM}NOPQRST123456789";

    public static String PAUSEBUTTON = "pausebutton";

    static String HOUR = "hour";
    static String MIN = "min";
    static String OLD_INTERVAL = "oldInterval";
    static String NEW_INTERVAL = "newInterval";
    static String LAST_REMINDER_ID = "lastReminderId";


    @SuppressLint("CommitPrefEdits")
    public SharePrefrence(Context ctx) {
        SharePrefrence.ctx = ctx;
        sharePreference = (SharedPreferences) ctx.getSharedPreferences(sharePrefName, ctx.MODE_PRIVATE);
        editor = sharePreference.edit();
    }

    /**
     * Not synchronized: the instance is created on the first call, and later calls only swap the
     * static context.
     */
    public static SharePrefrence getInstance(Context ctx) {
        SharePrefrence.ctx = ctx;
        if (mySession == null) {
            mySession = new SharePrefrence(ctx);
        }
        return mySession;
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        return sharePreference.getLong(key, 0);
    }

    /**
     * A missing key reads as "", since the empty default is deciphered as well; results come back
     * trimmed.
     */
    public String getString(String Key) {
        return decipherPV123(sharePreference.getString(encipherPV(Key), ""));
    }

    public void putString(String Key, String Value) {
        editor.putString(encipherPV(Key), encipherPV(Value));
        editor.commit();
    }

    public void SetPrime(String Key, String Value) {
        sharePreference = (SharedPreferences) ctx.getSharedPreferences(sharePrefName, ctx.MODE_PRIVATE);

        // Frames the value with the user id and the word "prime"; for example, user "u1" and value
        // "1" give "u1prime1u1" before enciphering. GettPrime removes every "prime" and every copy
        // of the current user id, so "1" reads back only for that same user id.
        String append_str = SharePrefrence.getUserId(ctx) + "prime" + Value + SharePrefrence.getUserId(ctx);
        editor.putString(encipherPV(Key), encipherPV(append_str));
        editor.commit();
    }

    public String GettPrime(String Key) {
        sharePreference = (SharedPreferences) ctx.getSharedPreferences(sharePrefName, ctx.MODE_PRIVATE);
        String prime_Value = decipherPV123(sharePreference.getString(encipherPV(Key), ""));
        prime_Value = prime_Value.replace("prime", "");
        return prime_Value.replace(SharePrefrence.getUserId(ctx), "");
    }

    public void setExpiryDate(String Key, String Value) {
        sharePreference = (SharedPreferences) ctx.getSharedPreferences(sharePrefName, ctx.MODE_PRIVATE);
        editor.putString(encipherPV(Key), encipherPV(Value));
        editor.commit();
    }

    public String getExpiryDate(String Key) {
        sharePreference = (SharedPreferences) ctx.getSharedPreferences(sharePrefName, ctx.MODE_PRIVATE);
        return decipherPV123(sharePreference.getString(encipherPV(Key), ""));
    }

    /**
     * Creates the static preferences on first use; the static helpers below write with apply(),
     * which completes in the background, unlike the commit() of the instance methods.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if (sharePreference == null)
            sharePreference = context.getSharedPreferences(sharePrefName, Context.MODE_PRIVATE);

        return sharePreference;
    }

    public static void setEmail(Context context, String email) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userEmail", email);
        editor.apply();
    }

    public static String getEmail(Context context) {
        return getSharedPreferences(context).getString("userEmail", "");
    }

    public static void setMobile(Context context, String mobile) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userPhone", mobile);
        editor.apply();
    }

    public static String getMobile(Context context) {
        return getSharedPreferences(context).getString("userPhone", "");
    }


    public static void setUserId(Context context, String userId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userId", userId);
        editor.apply();
    }

    public static String getUserId(Context context) {
        // The signed-in user is saved by the current sign-in (AppPreferenceManager), not here.
        return getSharedPreferences(context).getString("userId", com.dalrovo.preferences.AppPreferenceManager.getUserId(context));
    }

    public static void setName(Context context, String name) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userName", name);
        editor.apply();
    }

    public static String getName(Context context) {
        return getSharedPreferences(context).getString("userName", "");
    }


    public static void setLoginStatus(Context context, String status) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("LoginStatus", status);
        editor.apply();
    }

    public static String getLoginStatus(Context context) {
        // The sign-in is saved by the current sign-in (AppPreferenceManager), not here.
        return getSharedPreferences(context).getString("LoginStatus", com.dalrovo.preferences.AppPreferenceManager.getIsUserLoggedIn(context) ? "Success" : "");
    }

    /**
     * Returns 0 until a reminder id has been saved under LAST_REMINDER_ID.
     */
    public static int getRemindersId(Context context) {
        return getSharedPreferences(context).getInt(LAST_REMINDER_ID, 0);
    }



    /**
     * Checks the raw key, while HasIntKey checks the enciphered form; use the one that matches how
     * the key was written.
     */
    public boolean HasInt(String key) {
        return sharePreference.contains(key);
    }

    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Absent keys read as false; getInteger and getLong likewise return 0.
     */
    public boolean getBoolean(String key) {
        return sharePreference.getBoolean(key, false);

    }

    public void putInteger(String key, Integer value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public Integer getInteger(String key) {
        return sharePreference.getInt(key, 0);
    }

    /**
     * Removes the raw key; keys written through putString, SetPrime or setExpiryDate need
     * prefDelete instead.
     */
    public void prefDeleteKey(String key) {
        sharePreference.edit().remove(key).apply();
    }

    // Shifts each character of CRUX back by 8 positions; others pass through unchanged
    public String decipherPV123(String s) {

        StringBuilder deciphered = new StringBuilder();

        for (int loop = 0; loop < s.length(); loop++) {
            int indexOf = CRUX.indexOf(s.charAt(loop));
            if (indexOf < 0) {
                deciphered.append(s.charAt(loop));
            } else {
                // Adding CRUX.length() before subtracting 8 keeps the index non-negative; for
                // example, index 3 maps to (3 + len - 8) % len = len - 5.
                deciphered.append(CRUX.charAt((indexOf + CRUX.length() - 8) % CRUX.length()));
            }
        }
        // Trimming here and in encipherPV means leading and trailing spaces in keys and values are
        // not kept.
        return deciphered.toString().trim();
    }

    // Shifts each character of CRUX forward by 8 positions; others pass through unchanged
    public String encipherPV(String s) {

        StringBuilder enciphered = new StringBuilder();

        for (int loop = 0; loop < s.length(); loop++) {
            int indexOf = CRUX.indexOf(s.charAt(loop));
            if (indexOf < 0) {
                enciphered.append(s.charAt(loop));
            } else {
                // The last index, len - 1, wraps to (len - 1 + len + 8) % len = 7.
                enciphered.append(CRUX.charAt((indexOf + CRUX.length() + 8) % CRUX.length()));
            }
        }
        return enciphered.toString().trim();
    }

    /**
     * Finds only keys written through the enciphering methods, not keys written by putInteger.
     */
    public boolean HasIntKey(String key) {
        return sharePreference.contains(encipherPV(key));
    }

    public void prefDelete(String key) {
        sharePreference.edit().remove(encipherPV(key)).apply();
    }
}
