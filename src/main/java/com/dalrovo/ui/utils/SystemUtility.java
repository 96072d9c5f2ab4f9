/*
 * Static Android helpers that keep no state between calls, so each can be used alone and in any
 * order. Most work through a passed Context or Activity: hiding the soft keyboard, picking a cache
 * directory, turning a content Uri into a file path or display name, checking Play Services and
 * launching a chat link. encipherPV and decipherPV123 shift symbols found in Constants.CRUX by +8
 * and -8 places, so one undoes the other apart from the final trim.
 */
package com.dalrovo.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalrovo.extra.Constants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SystemUtility {

    /**
     * Hides the keyboard through the focused view's window token when a view has focus; otherwise
     * it marks the window's soft input state as hidden. A null activity or window does nothing.
     */
    public static void hideVirtualKeyboard(Activity applicationContext) {
        try {
            if (applicationContext != null && applicationContext.getWindow() != null) {
                View view = applicationContext.getWindow().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) applicationContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    applicationContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        } catch (Exception exception) {
            // Any exception is printed and swallowed, so this method never throws.
            exception.printStackTrace();
        }
    }

    /**
     * Uses the app's external cache when external storage is mounted and the internal cache
     * otherwise. Returns that directory's absolute path, or null if no usable directory results.
     */
    public static String getTempMediaDirectory(Context context) {
        File f = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            f = context.getExternalCacheDir();
        } else {
            f = context.getCacheDir();
        }
        if (f != null && !f.exists()) {
            f.mkdirs();
        }
        // mkdirs can fail without throwing, so this check alone decides between a path and null.
        if (f != null && f.exists() && f.isDirectory()) {
            return f.getAbsolutePath();
        }
        return null;
    }

    /**
     * True only when StringUtility accepts the string and a file exists at that path.
     */
    private static boolean validateFilePath(final String filePath) {
        if (StringUtility.validateString(filePath) == true) {
            return validateFile(new File(filePath));
        }
        return false;
    }

    private static boolean validateFile(final File file) {
        return file.exists();
    }

    public static String getRealPathFromURI(final Context context, final Uri contentUri) {
        // A Uri whose path already names an existing file is returned as it is, with no content
        // query.
        if (validateFilePath(contentUri.getPath()) == true) {
            return contentUri.getPath();
        }
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Otherwise asks the content resolver for the MediaStore DATA column. A null cursor or
            // an empty result gives null.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(column_index);
            } else
                return null;
        } finally {
            // Runs on every exit, including the early returns and a throw from
            // getColumnIndexOrThrow, so an opened cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Builds a new English-locale formatter on each call: day, abbreviated month and four-digit
     * year, joined by hyphens. SimpleDateFormat is not thread-safe, so callers never share one
     * instance.
     */
    public static SimpleDateFormat getDDMMYYYYDateFormat() {
        return new SimpleDateFormat("dd-MMM-yyyy", new Locale("en"));

    }

    public static String getFileName(Context c, Uri uri) {
        String result = null;
        // For content Uris, reads the DISPLAY_NAME column of the first row.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = c.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Fallback example: in the path /docs/a/report.pdf the last '/' is at index 7, so the
        // result is report.pdf. A path with no '/' is returned whole.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * @return true if the Play Services sdk is available
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();
        // Only ConnectionResult.SUCCESS counts as available; every other status returns false.
        return gaa.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Methode to decipher the given string
     * Used Cyclic Shift Cipher (caesar cipher)
     *
     * @param inputStr : string need to decrypt using caesar cipher
     * @return the deciphered, trimmed string
     */
    public static String decipherPV123(String inputStr) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < inputStr.length(); i++) {
            char symbol = inputStr.charAt(i);

            // A symbol not in CRUX gives -1 and is copied unchanged below.
            int currentSymbolIndex = Constants.CRUX.indexOf(symbol);
            int offset = -8;
            // Shifts back 8 places and wraps around; adding the length keeps the dividend
            // non-negative when CRUX has at least 8 symbols. With a length of 40, index 3 gives
            // (3-8+40)%40 = 35.
            int newIndex = (currentSymbolIndex + offset + Constants.CRUX.length()) % Constants.CRUX.length();
            if (currentSymbolIndex < 0) {
                result.append(inputStr.charAt(i));
            } else result.append(Constants.CRUX.charAt(newIndex));
        }

        // The trim removes whitespace at either end of the shifted text, so such whitespace is
        // lost in a round trip.
        return result.toString().trim();
    }

    /**
     * Same loop as decipherPV123 but shifting +8, so decipherPV123(encipherPV(s)) gives back s up
     * to trimming.
     */
    public static String encipherPV(String inputStr) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < inputStr.length(); i++) {
            char symbol = inputStr.charAt(i);

            // Find the index of the current symbol in the CRUX string
            int currentSymbolIndex = Constants.CRUX.indexOf(symbol);
            // With a length of 40, index 35 gives (35+8+40)%40 = 3, which undoes the decipherPV123
            // example.
            int newIndex = (currentSymbolIndex + 8 + Constants.CRUX.length()) % Constants.CRUX.length();
            if (currentSymbolIndex < 0) {
                result.append(inputStr.charAt(i));
            } else result.append(Constants.CRUX.charAt(newIndex));
        }

        return result.toString().trim();
    }

    /**
     * Supplies a default message; the next overload then supplies a default number.
     */
    public static void openWhatsApp(Context context) {
        openWhatsApp(context, "Hi, I need the help to purchase the course with Vocab24");
    }

    public static void openWhatsApp(Context context, String message) {
        openWhatsApp(context, message, "910000000000");
    }

    public static void openWhatsApp(Context context, String message, String number) {
        // The message is URL-encoded into the text query parameter, so spaces and symbols survive.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number + "?text=" + Uri.encode(message)));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Used when no activity can handle the chat link: opens the messaging app's store page
            // instead. A failure here is not caught and reaches the caller.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp"));
            context.startActivity(intent);
        }
    }


    /**
     * Replaces every listed character in msg with text. Because text is a Matcher replacement
     * string, any '$' or '\' in it is treated specially.
     */
    public static String replaceSpecialCharacter(String msg, String text) {
        // Matches ; / : * ? " < > | & and '. The \/ is only an escaped slash, so backslash itself
        // is kept. For example, a/b:c with "_" becomes a_b_c.
        Pattern pattern = Pattern.compile("[;\\/:*?\"<>|&']");
        Matcher matcher = pattern.matcher(msg);
        return matcher.replaceAll(text);

    }
}
