/*
 * Abstract ViewPager page adapter that declares an empty click-listener interface for its callers.
 */
package com.dalrovo.adapters;

import androidx.viewpager.widget.PagerAdapter;

public abstract class EditorialBookmarkAdapter extends PagerAdapter {
    public interface OnItemClickListener {
    }
}
