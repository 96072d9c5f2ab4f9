package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replacement for com.nex3z:notification-badge (not served): a small text badge showing a count
 * (the older paragraph page's word-tap counter); setNumber shows the number.
 */
public class NotificationBadge extends AppCompatTextView {

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
    }
}
