/*
 * One static conversion from dp to pixels, using the density from the context's display metrics.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper for views sized in code (the game balloons).
 */
public class PixelHelper {

    /**
     * Turns a size given in dp into the pixels of this screen, e.g. 100 becomes 200 on a
     * density-2 screen: the value LayoutParams take.
     */
    public static int pixelsToDp(int px, Context context) {
        // The cast truncates the float result, so 1 dp on a density-1.5 screen gives 1, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px,
                context.getResources().getDisplayMetrics());
    }
}
