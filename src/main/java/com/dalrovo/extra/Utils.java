/*
 * Static helpers shared by the screens: option and colour styling of views, styled text spans,
 * file and download paths, and intents such as sharing, shortcuts and permission requests. Most
 * methods are independent and keep no state. The colour helpers read the list from
 * loadJSONFromAsset and setColors builds on setColorsicon, while storage relies on
 * isStoragePermissionGranted and on the screen calling it again after the permission answer. The
 * token and prime methods hand their network work to the caller's executor and MainPresenter.
 */
package com.dalrovo.extra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.dalrovo.R;
import com.dalrovo.database.Utills;
import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.presenter.MainPresenter;
import com.dalrovo.ui.utils.SystemUtility;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared view, text, file and sharing helpers of the current screens.
 */
public class Utils {

    /**
     * Colours of the result chart slices: correct, wrong, not attempted.
     */
    public static final int[] QUESTION_CHART_COLOR = {
            Color.rgb(76, 175, 80), Color.rgb(244, 67, 54), Color.rgb(158, 158, 158)
    };

    /**
     * Row colours used when the colour list asset is missing.
     */
    private static final String[] DEFAULT_COLORS = {
            "#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#E53935", "#00897B", "#3949AB", "#6D4C41"
    };

    /**
     * Puts every option of an older quiz page (start_test_adapter) back to unchosen: plain letter
     * and row, as the layout draws them.
     */
    public static void Normal(com.dalrovo.databinding.StartTestAdapterBinding binding, Context context) {
        // The two arrays are matched by index, so letter i belongs to row i; a new option must go
        // into both at the same position.
        TextView[] letters = {binding.IDA, binding.IDB, binding.IDC, binding.IDD, binding.IDE};
        View[] rows = {binding.QueALayout, binding.QueBLayout, binding.QueCLayout, binding.QueDLayout, binding.QueELayout};
        for (int i = 0; i < letters.length; i++) {
            letters[i].setTextColor(Color.rgb(0x21, 0x21, 0x21));
            letters[i].setBackground(null);
            rows[i].setBackgroundResource(com.dalrovo.R.drawable.btn_background);
        }
    }

    /**
     * A copy of the drawable tinted with the colour.
     */
    public static Drawable DrawableChange(Context context, int drawableId, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) return null;
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource, and wrap lets DrawableCompat tint on older platform versions.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Shows a meaning (HTML) in the web view.
     */
    /**
     * [old] Shows an editorial's text (HTML) in the page's WebView with every word tappable: a tap
     * marks the word and passes it to custom.WebBrowserJSInterface (bridge "Android"), which puts its
     * meaning into the page's word bar. The page head is R.string.meta.
     */
    @android.annotation.SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public static void webView(Activity activity, WebView webView, android.widget.LinearLayout llLink,
                               com.dalrovo.databinding.ParagraphAdapterBinding binding, String html) {
        StringBuilder body = new StringBuilder();
        // The HTML is reduced to plain text and split into paragraphs at newlines; each word is
        // HTML-encoded and wrapped in a span whose click calls wordClicked, so a word holding < or
        // & cannot break the page markup.
        for (String paragraph : android.text.Html.fromHtml(html == null ? "" : html).toString().split("\n+")) {
            if (paragraph.trim().isEmpty()) continue;
            body.append("<p>");
            for (String word : paragraph.trim().split("\\s+")) {
                body.append("<span class='words' onclick='wordClicked(this)'>").append(android.text.TextUtils.htmlEncode(word)).append("</span> ");
            }
            body.append("</p>");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The bridge is added before the page loads so the page's script can reach it under the
        // name Android.
        webView.addJavascriptInterface(new com.dalrovo.custom.WebBrowserJSInterface(binding.voiceMeaning, activity, binding), "Android");
        // Only the closing body and html tags are added here, so R.string.meta supplies the
        // opening of the document; the asset folder as base URL lets it refer to files under
        // assets.
        webView.loadDataWithBaseURL("file:///android_asset/", activity.getString(R.string.meta) + body + "</body></html>", "text/html", "UTF-8", null);
    }

    /**
     * Shows the given HTML as is with JavaScript turned off; null text gives an empty page.
     */
    public static void MeaningWebView(Context context, WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    /**
     * The list colours from assets/colors.json (a JSON array of "#RRGGBB"), or the built-in list.
     */
    public static JSONArray loadJSONFromAsset(Context context) {
        try (InputStream is = context.getAssets().open("colors.json")) {
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            return new JSONArray(new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure, such as a missing asset or text that is not a JSON array, falls back to
            // the built-in colours, so a missing or broken file still gives a usable list.
            return new JSONArray(java.util.Arrays.asList(DEFAULT_COLORS));
        }
    }

    /**
     * The colour for a row: entry (position + parent) of the list, wrapping around.
     */
    public static int setColorsicon(int position, JSONArray colors, int parent) {
        try {
            if (colors != null && colors.length() > 0) {
                // Position plus parent is taken modulo the list length, so with 8 colours row 3 of
                // parent 6 gets entry 1; abs turns a negative sum positive before the modulo.
                return Color.parseColor(colors.getString(Math.abs(position + parent) % colors.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An entry that is not a colour, or an empty or null list, ends here and picks from the
        // built-in colours by the same index rule.
        return Color.parseColor(DEFAULT_COLORS[Math.abs(position + parent) % DEFAULT_COLORS.length]);
    }

    /**
     * Paints the view as a rounded badge in the row's colour and returns that colour.
     */
    public static int setColors(int position, View view, JSONArray colors, int parent) {
        int color = setColorsicon(position, colors, parent);
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            // A new GradientDrawable is built on every call, so no two views share a background
            // whose colour a later call would change.
            shape.setCornerRadius(12 * view.getResources().getDisplayMetrics().density);
            shape.setColor(color);
            view.setBackground(shape);
        }
        return color;
    }

    /**
     * A left-to-right gradient from startColor to endColor.
     */
    public static GradientDrawable paint(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
    }

    /** Makes the screen's toolbar its action bar, without the window title (the toolbar shows its own). */
    public static void ToolBack(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * [old home] A one-time hint on a part of the screen: its title and description in a small
     * dialog the user closes (radius is the size of the spot the hint is about).
     */
    public static void showTapView(Activity activity, View target, String title, String description, int radius, DialogInterface.OnDismissListener listener) {
        // The listener runs however the dialog is closed, so a caller can show the next hint from
        // it.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(description)
                .setPositiveButton(android.R.string.ok, null).setOnDismissListener(listener).show();
    }

    /**
     * [old home] Makes the app's folder (Utills.sdcard_path) on the device storage once it may be
     * written; otherwise the permission is asked (request 1, after which the screen calls this again).
     */
    public static void storage(Activity activity, Storage storage) {
        if (isStoragePermissionGranted(activity)) {
            storage.createDirectory(new File(Environment.getExternalStorageDirectory(), Utills.sdcard_path));
        }
    }

    /** [old home] Sends this device's push token to the server for the signed-in user, on the executor. */
    public static void fcmKeyGet(Activity activity, ExecutorService executor, MainPresenter presenter) {
        // Without Play services no token is requested. The success listener runs on the main
        // thread, so the upload is handed to the executor; a failed token request reaches no
        // listener and does nothing.
        if (!SystemUtility.isGooglePlayServicesAvailable(activity)) return;
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token ->
                executor.execute(() -> presenter.sendFcmKey(activity.getApplicationContext(), token)));
    }

    /** [old home] Reads the user's prime status from the server on the executor (MainPresenter keeps it). */
    public static void checkPrimeMembershipStatus(Activity activity, ExecutorService executor, MainPresenter presenter) {
        executor.execute(() -> presenter.checkPrimeStatus(activity.getApplicationContext()));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still belongs to this activity's
        // window, so the keyboard is hidden either way.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Root of the shared storage, ending in "/".
     */
    public static String getPath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * Full path of a downloaded video with the given title: the copy in the app's files folder
     * (where the downloads are saved), else the one on the shared storage.
     */
    public static String PATH(Context context, String title) {
        File file = new File(context.getFilesDir(), title + ".mp4");
        // The title becomes the file name with .mp4 added, so two videos with the same title map
        // to the same file; the shared-storage path is returned whether or not a file exists
        // there.
        return file.exists() ? file.getPath() : getPath(context) + Constants.sdcard_path + title + ".mp4";
    }

    /**
     * "done MB / total MB" of a download.
     */
    public static String getDownloadPerSize(long finished, long length) {
        // Bytes are divided by 1048576 (1024 x 1024), so 5242880 of 10485760 shows as
        // 5.00MB/10.00MB; the English locale keeps a dot as the decimal mark.
        return String.format(Locale.ENGLISH, "%.2fMB/%.2fMB", finished / 1048576f, length / 1048576f);
    }

    /**
     * Shows at most maxLine lines with a "more" link; tapping it shows the whole text, and with
     * viewMore a "less" link then folds it again.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        // The full text is saved in the tag on the first call only, so later calls and the more
        // link always work from the original rather than from a shortened text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        // Posted because line layout exists only after the view is measured; the full text is set
        // first so the line count is that of the whole text.
        tv.post(() -> {
            CharSequence full = (CharSequence) tv.getTag();
            tv.setText(full);
            // If the layout is still missing, or the text fits in maxLine lines, the full text
            // stays and no link is added.
            if (tv.getLayout() == null || tv.getLineCount() <= maxLine) {
                return;
            }
            // The cut leaves room for the link: if line maxLine ends at offset 120 and expandText
            // is "more" (4 characters), 115 characters are kept, then a space and the link.
            int end = tv.getLayout().getLineEnd(maxLine - 1);
            int cut = Math.max(0, end - expandText.length() - 1);
            SpannableStringBuilder text = new SpannableStringBuilder(full.subSequence(0, cut)).append(" ");
            int start = text.length();
            text.append(expandText);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Lifting the line limit before restoring the full text from the tag shows
                    // everything and drops the link.
                    tv.setMaxLines(Integer.MAX_VALUE);
                    tv.setText((CharSequence) tv.getTag());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(tv.getContext(), R.color.colorPrimary));
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(text);
            // LinkMovementMethod makes the ClickableSpan answer taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    /**
     * Scales the bitmap down so its longer side is at most maxSize.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        // The aspect ratio decides which side becomes maxSize: a 4000x3000 image with maxSize 1000
        // gives 1000x750, a 3000x4000 one 750x1000, and a square one maxSize on both sides.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = (int) (width / ratio);
        } else {
            height = maxSize;
            width = (int) (height * ratio);
        }
        // Each side is kept at least 1 because createScaledBitmap rejects a zero size, which a
        // very thin image would produce.
        return Bitmap.createScaledBitmap(image, Math.max(width, 1), Math.max(height, 1), true);
    }

    /**
     * The first `bold` characters in bold (a heading such as "definition"), the rest plain.
     */
    public static SpannableString spann(String text, int bold) {
        SpannableString s = new SpannableString(text);
        // The end is capped at the text length, so a bold count longer than the text marks the
        // whole text instead of throwing.
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(bold, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Text from start to end (the duration after the title) smaller and grey.
     */
    public static SpannableString spann1(String text, int start, int end) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Ends past the text are cut back to its length, and an empty or reversed range adds no
        // span.
        int from = Math.min(start, s.length());
        int to = Math.min(end, s.length());
        if (from < to) {
            s.setSpan(new RelativeSizeSpan(0.8f), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.GRAY), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * A label (the first labelLength characters) in grey followed by the value in bold, e.g. the
     * plan id row of the prime history.
     */
    public static SpannableString TAB_COUNT(Context context, String text, int labelLength, int length) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Both ranges are capped at the length and the bold part starts no earlier than the label
        // end: with "Plan ID: 42", labelLength 8 and length 11, "Plan ID:" is grey and " 42" bold.
        int label = Math.min(labelLength, s.length());
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, label, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), label, Math.min(Math.max(length, label), s.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Characters from start to end in bold.
     */
    public static SpannableString TAB_COUNT1(String text, int start, int end) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // The same capping as spann1: ends past the text are cut back and an empty range adds
        // nothing.
        int from = Math.min(start, s.length());
        int to = Math.min(end, s.length());
        if (from < to) {
            s.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * The first `length` characters in the primary colour and bold.
     */
    public static SpannableString TxtSpann(String text, int length) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Bold and colour cover the same capped range; the colour is a fixed RGB value, not read
        // from the theme.
        int to = Math.min(length, s.length());
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.rgb(30, 58, 138)), 0, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Page number "3/10" with the current page larger.
     */
    public static SpannableString SpannString(String position, int size, Context context) {
        // Only the first position.length() characters are enlarged 1.3 times and bolded, so "3/10"
        // enlarges "3" and "12/40" enlarges "12".
        SpannableString s = new SpannableString(position + "/" + size);
        s.setSpan(new RelativeSizeSpan(1.3f), 0, position.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, position.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * True for links the app plays as video (YouTube, .mp4/.m3u8 and player hosts) rather than
     * loads as an image.
     */
    public static boolean isVideoUrl(String url) {
        if (url == null) return false;
        String u = url.toLowerCase(Locale.ENGLISH);
        // The tests look for substrings of the lowercased link, so any link containing one of
        // these markers counts as video; .mp4 counts only at the very end, so a query after it
        // does not match.
        return u.contains("youtube.com") || u.contains("youtu.be") || u.endsWith(".mp4")
                || u.contains(".m3u8") || u.contains("player.");
    }

    /**
     * The 11-character YouTube id of a watch, share, embed or shorts link, or "" if none.
     */
    public static String extractYoutubeVideoId(String url) {
        if (url == null) return "";
        // The first match wins, and the id is the 11 allowed characters after v=, youtu.be/,
        // embed/ or shorts/: "youtu.be/abcdefghijk?t=5" yields "abcdefghijk".
        Matcher m = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{11})").matcher(url);
        return m.find() ? m.group(1) : "";
    }

    /**
     * True when the app may write to shared storage; otherwise asks for it and returns false.
     * From Android 10 on apps need no permission for their own folders.
     */
    public static boolean isStoragePermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1 is what the activity receives in onRequestPermissionsResult; the answer
        // comes later, so this call still returns false.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /**
     * The whole word around the character offset (letters, digits and apostrophes).
     */
    public static String findWordForRightHanded(String str, int offset) {
        if (str == null || str.isEmpty()) return "";
        // An offset past the end is moved to the last character; a negative one gives "".
        if (offset >= str.length()) offset = str.length() - 1;
        if (offset < 0) return "";
        // The range grows left while the previous character is a word character and right while
        // the current one is, so in "don't go" offset 2 gives "don't".
        int start = offset;
        int end = offset;
        while (start > 0 && isWordChar(str.charAt(start - 1))) start--;
        while (end < str.length() && isWordChar(str.charAt(end))) end++;
        // On a space or punctuation the right scan stops at once and only the word to the left, if
        // any, is returned: offset 5 in "don't go" gives "don't".
        return str.substring(start, end);
    }

    /**
     * Apostrophes count so that contractions stay whole; Character.isLetterOrDigit also accepts
     * non-Latin letters.
     */
    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'';
    }

    public static void Toast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean whatsappInstalledOrNot(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes the false answer.
            context.getPackageManager().getPackageInfo("com.whatsapp", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the share sheet with the app's store link.
     */
    public static void ShareDialog(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The store link is built from this build's package name, so it follows the application
        // id.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Puts a launcher shortcut that opens the given screen.
     */
    public static void createShortcutOfApptrans(Activity activity, Class<?> target, String label) {
        Intent intent = new Intent(activity, target).setAction(Intent.ACTION_VIEW);
        // The shortcut id is the target class's simple name, so asking again for the same screen
        // reuses the same id.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, target.getSimpleName())
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(activity, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
        // On launchers that cannot pin shortcuts nothing happens and nothing is reported.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            ShortcutManagerCompat.requestPinShortcut(activity, info, null);
        }
    }

    /**
     * "dd MMMM yyyy" (as shown) to the API form "yyyy-MMM-dd"; other text is returned as is.
     */
    public static String parseDate(String date) {
        try {
            // The month goes from its full English name to the three-letter short form and the
            // year moves to the front; null or text in any other form comes back unchanged.
            return new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH)
                    .format(new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * True when the text is probably an English word: letters only (and ' or -), at least two.
     */
    public static boolean isProbably(String s) {
        // The whole text must match: a letter first, then at least one letter, apostrophe or
        // hyphen, so "a" and "x1" fail while "it's" passes.
        return s != null && s.matches("[A-Za-z][A-Za-z'\\-]+");
    }

    /**
     * Orders dictionary entries by their English word, ignoring case.
     */
    public static class CustomComparator implements Comparator<DictionaryModel> {
        @Override
        public int compare(DictionaryModel o1, DictionaryModel o2) {
            // A null word sorts as the empty string, so such entries come first.
            String a = o1.getEnglish() == null ? "" : o1.getEnglish();
            String b = o2.getEnglish() == null ? "" : o2.getEnglish();
            return a.compareToIgnoreCase(b);
        }
    }
}
