/*
 * Integer resource ids for RecyclerView dimensions: the fast scroller's thickness, margin and
 * minimum range, plus the item touch helper's per-frame drag scroll limit and swipe escape
 * velocities.
 */
package androidx.recyclerview;

public abstract class R$dimen
{
    public static final int fastscroll_default_thickness = 2131166214;
    public static final int fastscroll_margin = 2131166215;
    public static final int fastscroll_minimum_range = 2131166216;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166228;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166229;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166230;
}
