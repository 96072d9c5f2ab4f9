/*
 * Flips the whole pager with a negative X scale in right-to-left layouts, and a page transformer
 * flips every page again, so the two flips cancel on the content.
 */
package com.dalrovo.extra.rtolLibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The quiz pager. In a right-to-left layout the pager is mirrored so that the first page sits on
 * the right and swiping right moves forward; pages themselves are mirrored back so their content
 * reads normally.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        this(context, null);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs for each page on every scroll step; position is ignored, and the layout direction
        // is read again on each call.
        setPageTransformer(false, (page, position) -> page.setScaleX(isRtl() ? -1f : 1f));
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Done on attach because the layout direction is inherited from the parent, which the view
        // has only once attached.
        setScaleX(isRtl() ? -1f : 1f);
    }
}
