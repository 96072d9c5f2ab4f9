/*
 * A TextView that only adds a public marker, false on creation; flagValue sets it to true and
 * nothing in this class sets it back.
 */
package com.dalrovo.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A key of the on-screen Hindi chart (tc_N1 in hindihelp): a TextView that HindiKBHelper marks
 * with flagValue before giving it a Hindi letter, and SpellingCheckActivity reads back.
 */
@SuppressLint("AppCompatCustomView")
public class HindiTextView extends TextView {
    /** True once the view holds a Hindi letter. */
    public boolean flag = false;

    /**
     * Views declared in an XML layout are inflated through this (Context, AttributeSet)
     * constructor.
     */
    public HindiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void flagValue() {
        flag = true;
    }
}
