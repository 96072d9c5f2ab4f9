package com.dalrovo.ui.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks for user-entered text (sign-up, change password, file paths, messages).
 */
public final class StringUtility {

    /** Shortest password the account forms accept. */
    public static final int MIN_PASSWORD_LENGTH = 6;

    /** A 10-digit Indian mobile number, optionally written with +91 or 0 in front. */
    private static final Pattern PHONE = Pattern.compile("^(\\+91|0)?[6-9]\\d{9}$");

    private StringUtility() {
    }

    /** True when the text holds something other than blanks. */
    public static boolean validateString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True when the field holds something other than blanks. */
    public static boolean validateEditText(EditText editText) {
        return editText != null && editText.getText() != null && validateString(editText.getText().toString());
    }

    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        return validateString(phone) && PHONE.matcher(phone.trim().replace(" ", "")).matches();
    }

    /** True when the password is long enough and has no blanks. */
    public static boolean validatePassword(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= MIN_PASSWORD_LENGTH
                && !password.contains(" ");
    }
}
