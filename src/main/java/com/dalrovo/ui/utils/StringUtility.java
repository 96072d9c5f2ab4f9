/*
 * Validation helpers for user-typed text; every check returns false rather than throwing on null
 * input.
 */
package com.dalrovo.ui.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks on text typed by the user: non-empty, e-mail, phone number and password rules.
 */
public class StringUtility {

    /**
     * True for a string with at least one non-space character.
     */
    public static boolean validateString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * True when the field holds some non-space text.
     */
    public static boolean validateEditText(EditText editText) {
        return editText != null && validateString(editText.getText().toString());
    }

    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A 10-digit mobile number (Indian numbers start with 6 to 9).
     */
    public static boolean isValidPhoneNumber(String phone) {
        // Whitespace-only input passes isEmpty but trims to "", which fails the pattern. A leading
        // +91 or 0 also fails, since exactly ten digits must remain.
        return !TextUtils.isEmpty(phone) && phone.trim().matches("[6-9][0-9]{9}");
    }

    /**
     * At least 6 characters, none of them spaces.
     */
    public static boolean validatePassword(String password) {
        return password != null && password.length() >= 6 && !password.contains(" ");
    }
}
