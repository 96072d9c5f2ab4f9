/*
 * Sets up a centred AppCompatTextView with uniform auto-sizing on creation, so XML layouts and
 * code get the same shrink-to-fit behaviour.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text view that shrinks its text (down to 8sp) so the whole text fits its bounds, centred: the
 * game balloons carry words of any length on a fixed size.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        // The code-only constructor passes null attributes so both paths share the same setup.
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The upper bound is 22 and the step 1 sp, so the size used is the largest whole sp value
        // from 8 to 22 at which the text fits.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 22, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
