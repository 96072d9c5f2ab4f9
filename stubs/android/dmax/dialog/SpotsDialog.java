/*
 * Replacement for dmax.dialog.SpotsDialog (com.github.d-max:spots-dialog, not served): a small
 * non-cancelable progress dialog showing a spinner and the given message, with the given theme.
 * Only the constructor the app calls is provided; show/dismiss/isShowing come from AlertDialog.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {
    private final CharSequence message;

    public SpotsDialog(Context context, String message, int theme) {
        super(context, theme);
        this.message = message;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        // In this stub a plain ProgressBar spinner sits beside the text, unlike the spots-dialog
        // library, whose dialog draws a row of animated dots.
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}
