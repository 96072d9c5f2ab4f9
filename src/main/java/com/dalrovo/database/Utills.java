/*
 * Static strings and helpers with no state of their own. Screens read the key and category strings
 * to store values in SharedPreferences and cache tables; the dialogs run on the Activity they are
 * given. The date helpers format the device clock in its default time zone. isTimeAutomatic
 * reports whether that clock follows the network, and AlertAutoTimeSet sends the user to that
 * setting.
 */
package com.dalrovo.database;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dalrovo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Preference keys, cache categories and small date/time helpers shared by the reading, quiz and
 * prime screens.
 */
public class Utills {

    // SharePrefrence keys
    public static String PRIME_MEMBER = "prime_member";
    /**
     * Values are stored under these exact strings, so changing one leaves anything saved under the
     * old string unreachable.
     */
    public static String PRIME_MEMBER_EXPIREDATE = "prime_member_expiredate";
    public static String TAP_WORD_COUNT = "tap_word_count";
    public static String TAP_LIMIT = "tap_limit";
    public static String TAP_DATE = "TAP_DATE";
    public static String CURRENT_DATE = "current_date";
    public static String WHICH_SELECTED = "which_selected";
    public static String OTP_VERIFIED = "otp_verified";
    public static String FCMKEY = "fcm_key";
    public static String SEL_LANGUAGE_CODE = "sel_language_code";
    public static String SEL_LANGUAGE_API = "sel_language_api";
    public static String AUTO_SWITCH = "auto_switch";
    public static String AUTO_NOTI_SWITCH = "auto_noti_switch";
    public static String AUTO_IMAGE_SWITCH = "auto_image_switch";
    public static String AUTO_IMAGE_SMALLER = "auto_image_smaller";
    public static String AUTO_IMAGE_DEFAULT = "auto_image_default";
    public static String AUTO_IMAGE_LARGE = "auto_image_large";
    public static String AUTO_IMAGE_NOGHTMODE = "auto_image_nightmode";
    public static String POSI_VIEWPAGER_PARA = "posi_viewpager_para";
    public static String POSI_VIEWPAGER_WORD = "posi_viewpager_word";
    public static String POSI_VIEWPAGER_QUIZ = "posi_viewpager_quiz";
    public static String LAST_PLAN_PRICE = "last_plan_price";
    public static String key_id = "key_id";
    public static String Key_secret = "key_secret";

    // categories of cached server answers (DatabaseHandler web service table)
    public static String WORD = "word";
    /**
     * A cached answer is found again only under the same category string, so these strings must
     * stay as they are.
     */
    public static String WORD_VOCAB = "word_vocab";
    public static String WORD_IDIOMS = "idioms";
    public static String PARAGRAPH = "paragraph";
    public static String EDITORIAL = "editorial";

    // texts of the tap-a-word meaning box
    public static String TAB_WORD = "Tap on a word to see its meaning";
    public static String TAB_WORD_Meaning = "Tap any word for meaning";

    /**
     * Folder of downloaded videos below the storage root.
     */
    public static String sdcard_path = "Android/data/com.dalrovo/files/";

    /**
     * Keeps letters and spaces only, so "word," and "(word)" look up "word".
     */
    public static String getOnlyStrings(String s) {
        if (s == null) return "";
        // null gives "". \p{L} matches any Unicode letter, so digits, punctuation and apostrophes
        // are removed: "(don't)," becomes "dont". Inner spaces stay, and only the ends are
        // trimmed.
        return s.replaceAll("[^\\p{L} ]", "").trim();
    }

    /**
     * True when the device takes its date and time from the network. A device that has never
     * stored the setting counts as automatic, which is the system default.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 1;
    }

    /**
     * Asks the user to turn on automatic date and time, with a button to the date settings.
     */
    public static void AlertAutoTimeSet(final Activity activity) {
        // A missing or finishing Activity gets no dialog, because a dialog can't be shown on a
        // window that is closing.
        if (activity == null || activity.isFinishing()) return;
        // The dialog can't be cancelled: back and outside taps do not close it, only the button,
        // which dismisses it and opens the settings.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.auto_time_title)
                .setMessage(R.string.auto_time_message)
                .setCancelable(false)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> {
                    // Caught so that a device without a date settings screen only logs the
                    // failure.
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }

    /**
     * Tells a free user the day's taps are used up and offers the prime screen.
     */
    public static void AlertPrimeDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.prime_limit_title)
                .setMessage(R.string.prime_limit_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.upgrade, (dialog, which) ->
                        // by name: the prime screen is declared in the manifest
                        activity.startActivity(new Intent().setClassName(activity, "com.dalrovo.activities.PrimeActivity")))
                .show();
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String GetToday() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Today as dd-MM-yyyy, the day stamp of the tap counter.
     */
    public static String GetDateTAP() {
        // The day comes first, unlike GetToday, so the two texts can't be compared with each
        // other.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * Whole days from startDate to endDate (both yyyy-MM-dd, anything after the date is ignored),
     * as text; negative when endDate is earlier. Unreadable dates give "0".
     */
    public static String printDifference(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // split(" ")[0] keeps only the text before the first space, so a time after the date
            // is dropped.
            Date start = format.parse(startDate.trim().split(" ")[0]);
            Date end = format.parse(endDate.trim().split(" ")[0]);
            // Both dates parse to local midnight, and toDays truncates toward zero. A start one
            // day before the end gives "1", the reverse gives "-1", and equal dates give "0".
            return String.valueOf(TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()));
        } catch (ParseException | NullPointerException e) {
            // The NullPointerException branch covers null arguments, which also give "0".
            return "0";
        }
    }
}
