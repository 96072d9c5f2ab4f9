/*
 * Gives hosted fragments showSnackBar, which shows a long snackbar over the content view with its
 * text forced to white.
 */
package com.dalrovo.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dalrovo.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Host of the e-mail sign-up (RegisterFragment): shows its messages in a snackbar. Written from
 * its callers only; the screen of its own (activity_login: e-mail field, continue) is not.
 */
public class LoginActivity extends BaseActivity {

    public void showSnackBar(String message, String actionTitle, final View.OnClickListener callback) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        // The action and its yellow colour are added only when a callback is given; without one,
        // actionTitle is ignored.
        if (callback != null) {
            snackbar.setAction(actionTitle, callback);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
