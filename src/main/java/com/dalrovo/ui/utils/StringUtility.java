package com.dalrovo.ui.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks for the text the user types: names, e-mail, mobile number and password.
 */
public abstract class StringUtility {
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * True when the text holds something other than spaces.
     */
    public static boolean validateString(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean validateEditText(EditText editText) {
        return editText != null && validateString(editText.getText().toString());
    }

    public static boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A ten-digit mobile number.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("\\d{10}");
    }

    /**
     * At least six characters, none of them spaces.
     */
    public static boolean validatePassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH && !password.contains(" ");
    }
}
