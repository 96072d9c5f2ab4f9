/*
 * A ViewPager that never reacts to touch, so its pages change only when code selects an item.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * [old] Pager of the older home's tabs: pages change only through the tabs, so a swipe goes to the
 * dated pager inside the page.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent leaves every gesture, swipes included, to the
        // views inside the page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
