/*
 * Static accessors over one private SharedPreferences file: each key has a getter and setter that
 * read or write through small typed helpers. Every call looks the file up again by name, so all
 * methods share one in-memory map. Writes use apply, so a later read in the same process sees the
 * new value at once while the disk write finishes in the background. Each key has to be read with
 * the type it was written with.
 */
package com.dalrovo.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrovo.Vocab24App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's settings and session, in one SharedPreferences file. Getters give a default when a
 * value was never saved.
 */
public class AppPreferenceManager {

    /**
     * All saved values live in the file with this name, so renaming it starts from an empty file
     * and every getter falls back to its default.
     */
    private static final String PREF_NAME = "vocab24_prefs";

    /**
     * These strings are the keys stored on disk. Changing one leaves the old value behind under
     * the old key, and the getter returns its default.
     */
    private static final String IS_USER_LOGGED_IN = "is_user_logged_in";
    private static final String USER_ID = "user_id";
    private static final String LAST_USER_ID = "last_user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_THUMB = "user_thumb";
    private static final String TOKEN = "token";
    private static final String LOGIN_TYPE = "login_type";
    private static final String MOBILE_VERIFIED = "mobile_verified";
    private static final String PUSH_REG_ID = "push_reg_id";
    private static final String PRIME_ACTIVE = "prime_active";
    private static final String PRIME_EXPIRED_DATE = "prime_expired_date";
    private static final String LANG = "lang";
    private static final String LANG_CODE = "lang_code";
    private static final String LANG_API = "lang_api";
    private static final String THEME = "theme";
    private static final String FONT = "font";
    private static final String VOICE = "voice";
    private static final String TAB_COUNT = "tab_count";
    private static final String TAB_LIMIT = "tab_limit";
    private static final String AUTO_IMAGE = "auto_image";
    private static final String AUTO_SOUND = "auto_sound";
    private static final String AUTO_ENABLE_COPY = "auto_enable_copy";
    private static final String DEFAULT_PLAYER = "default_player";
    private static final String STORAGE = "storage";
    private static final String SOFT_UPDATE = "soft_update";
    private static final String NEED_TO_REFRESH = "need_to_refresh";
    private static final String SWIPE_HINT_COUNT = "swipe_hint_count";
    private static final String PROMO_COMPLETED = "promo_completed";
    private static final String TEACHER_NAME = "teacher_name";
    private static final String TEACHER_GENDER = "teacher_gender";
    private static final String TEACHER_IMAGE = "teacher_image";

    /**
     * Android caches the SharedPreferences object per file name within a process, so repeated
     * lookups return the same shared map.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each helper opens its own editor and applies it, and successive applies reach memory and
     * disk in call order.
     */
    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * def comes back only when the key is absent. A null value passed to putString removes the
     * key, so a later read also gets def.
     */
    private static String get(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * Generic read for any key, with "" when it is absent. A key stored as a boolean or int makes
     * the getString cast throw ClassCastException.
     */
    public static String getString(Context context, String key) {
        return get(context, key, "");
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /**
     * Removes every key, including theme, language, teacher and counters. Afterwards each getter
     * returns its default, such as "default" for the theme and "10" for the tap limit.
     */
    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }

    // Session

    public static boolean getIsUserLoggedIn(Context context) {
        // A fresh install reads as logged out.
        return prefs(context).getBoolean(IS_USER_LOGGED_IN, false);
    }

    public static void setUserLoggedIn(Context context, boolean loggedIn) {
        put(context, IS_USER_LOGGED_IN, loggedIn);
    }

    public static String getUserId(Context context) {
        return get(context, USER_ID, "");
    }

    public static void setUserId(Context context, String userId) {
        put(context, USER_ID, userId);
    }

    /**
     * Kept under its own key, so setUserId does not overwrite it; clearAll still removes it.
     */
    public static String getLastUserId(Context context) {
        return get(context, LAST_USER_ID, "");
    }

    public static void setLastUserId(Context context, String userId) {
        put(context, LAST_USER_ID, userId);
    }

    public static String getUserName(Context context) {
        return get(context, USER_NAME, "");
    }

    public static void setUserName(Context context, String name) {
        put(context, USER_NAME, name);
    }

    public static String getUserEmail(Context context) {
        return get(context, USER_EMAIL, "");
    }

    public static void setUserEmail(Context context, String email) {
        put(context, USER_EMAIL, email);
    }

    public static String getUserPhone(Context context) {
        return get(context, USER_PHONE, "");
    }

    public static void setUserPhone(Context context, String phone) {
        put(context, USER_PHONE, phone);
    }

    public static String getUserThumb(Context context) {
        return get(context, USER_THUMB, "");
    }

    public static void setUserThumb(Context context, String thumb) {
        put(context, USER_THUMB, thumb);
    }

    public static String getToken(Context context) {
        return get(context, TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        put(context, TOKEN, token);
    }

    public static void setLoginType(Context context, String loginType) {
        put(context, LOGIN_TYPE, loginType);
    }

    public static void setMobileVerified(Context context, String verified) {
        put(context, MOBILE_VERIFIED, verified);
    }

    public static String getPushRegId(Context context) {
        return get(context, PUSH_REG_ID, "");
    }

    public static void setPushRegId(Context context, String id) {
        put(context, PUSH_REG_ID, id);
    }

    // Prime membership: "1" is active

    public static String getPrimeActive(Context context) {
        // When the key was never saved, the value reads as "0", which counts as not active.
        return get(context, PRIME_ACTIVE, "0");
    }

    public static void setPrimeActive(Context context, String status) {
        put(context, PRIME_ACTIVE, status);
    }

    public static String getPrimeExpiredDate(Context context) {
        return get(context, PRIME_EXPIRED_DATE, "");
    }

    public static void setPrimeExpiredDate(Context context, String date) {
        put(context, PRIME_EXPIRED_DATE, date);
    }

    /**
     * Uses the application context from Vocab24App instead of a Context argument; it is the same
     * file, so a later getPrimeActive returns "0".
     */
    public static void prefPrimeStatusDelete() {
        prefs(Vocab24App.getAppContext()).edit().remove(PRIME_ACTIVE).apply();
    }

    /**
     * After removal, getPrimeExpiredDate returns "".
     */
    public static void prefPrimeExpDateDelete() {
        prefs(Vocab24App.getAppContext()).edit().remove(PRIME_EXPIRED_DATE).apply();
    }

    /** Today as yyyy-MM-dd, the format the prime expiry date is compared in. */
    public static String getCurrentDate(Context context) {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe. Locale.ENGLISH keeps ASCII digits whatever the device locale, and the
        // device's default time zone decides which day it is. Zero-padded yyyy-MM-dd strings sort
        // as text in date order, because each field has a fixed width and the largest field comes
        // first.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    // Translation language

    public static String getLang(Context context) {
        return get(context, LANG, "");
    }

    public static void setLang(Context context, String lang) {
        put(context, LANG, lang);
    }

    public static String getLangCode(Context context) {
        return get(context, LANG_CODE, "");
    }

    public static void setLangCode(Context context, String code) {
        put(context, LANG_CODE, code);
    }

    public static String getLangApi(Context context) {
        return get(context, LANG_API, "");
    }

    public static void setLangApi(Context context, String api) {
        put(context, LANG_API, api);
    }

    // Appearance and reading

    public static String getTheme(Context context) {
        // The default "default" is lower case, unlike the font default "Default", so each value
        // has to be matched with its own case.
        return get(context, THEME, "default");
    }

    public static void setTheme(Context context, String theme) {
        put(context, THEME, theme);
    }

    public static String getFont(Context context) {
        return get(context, FONT, "Default");
    }

    public static void setFont(Context context, String font) {
        put(context, FONT, font);
    }

    public static String getVoice(Context context) {
        return get(context, VOICE, "India");
    }

    public static void setVoice(Context context, String voice) {
        put(context, VOICE, voice);
    }

    public static boolean getAutoImage(Context context) {
        // A never-saved value turns auto image on, while auto sound and copy stay off.
        return prefs(context).getBoolean(AUTO_IMAGE, true);
    }

    public static boolean getAutoSound(Context context) {
        return prefs(context).getBoolean(AUTO_SOUND, false);
    }

    public static boolean getAutoEnableCopy(Context context) {
        return prefs(context).getBoolean(AUTO_ENABLE_COPY, false);
    }

    public static void setAutoEnableCopy(Context context, boolean enable) {
        put(context, AUTO_ENABLE_COPY, enable);
    }

    public static boolean getDefaultPlayer(Context context) {
        return prefs(context).getBoolean(DEFAULT_PLAYER, false);
    }

    public static void setStorage(Context context, String storage) {
        put(context, STORAGE, storage);
    }

    // Word taps: count of today's taps and the daily limit the server sets

    public static int getTabCount(Context context) {
        // The count is an int, but the limit below is a String, so comparing the two means parsing
        // the limit first.
        return prefs(context).getInt(TAB_COUNT, 0);
    }

    public static void setTabCount(Context context, int count) {
        put(context, TAB_COUNT, count);
    }

    public static String getTabLimit(Context context) {
        // Reads "10" until a limit is saved.
        return get(context, TAB_LIMIT, "10");
    }

    public static void setTabLimit(Context context, String limit) {
        put(context, TAB_LIMIT, limit);
    }

    // Updates and refresh

    public static boolean getSoftUpdate(Context context) {
        // A never-saved value reads as true. setShowSoftUpdate writes the same key.
        return prefs(context).getBoolean(SOFT_UPDATE, true);
    }

    public static void setShowSoftUpdate(Context context, boolean show) {
        put(context, SOFT_UPDATE, show);
    }

    public static void setNeedToRefresh(Context context, boolean refresh) {
        put(context, NEED_TO_REFRESH, refresh);
    }

    public static int getSwipeHintCount(Context context) {
        return prefs(context).getInt(SWIPE_HINT_COUNT, 0);
    }

    public static void setSwipeHintCount(Context context, int count) {
        put(context, SWIPE_HINT_COUNT, count);
    }

    // AI teacher

    public static boolean isPromoCompleted(Context context) {
        return prefs(context).getBoolean(PROMO_COMPLETED, false);
    }

    public static void setPromoCompleted(Context context, boolean completed) {
        put(context, PROMO_COMPLETED, completed);
    }

    public static void saveSelectedTeacher(Context context, String name, String gender, int imageRes) {
        // All three values go into one editor and are applied together, so a reader never sees the
        // name without the gender and image.
        prefs(context).edit().putString(TEACHER_NAME, name).putString(TEACHER_GENDER, gender)
                .putInt(TEACHER_IMAGE, imageRes).apply();
    }

    public static boolean isTeacherSelected(Context context) {
        // Only the presence of the name key counts, so a saved empty name still counts as
        // selected. clearAll makes this return false.
        return prefs(context).contains(TEACHER_NAME);
    }

    public static boolean hasSelectedTeacher(Context context) {
        // Same answer as isTeacherSelected under another name.
        return isTeacherSelected(context);
    }

    public static String getSelectedTeacherName(Context context) {
        return get(context, TEACHER_NAME, "");
    }

    public static String getSelectedTeacherGender(Context context) {
        return get(context, TEACHER_GENDER, "");
    }

    public static int getSelectedTeacherImage(Context context) {
        // Returns 0 when nothing was saved, which is Resources.ID_NULL and matches no resource.
        return prefs(context).getInt(TEACHER_IMAGE, 0);
    }
}
