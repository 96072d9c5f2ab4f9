/*
 * Integer resource ids of RecyclerView's XML attributes: the fast-scroll switch and its four
 * drawables, layout manager, style, reverse layout, span count and stack-from-end. The same values
 * sit in R$styleable.RecyclerView at indices 3 to 11.
 */
package androidx.recyclerview;

public abstract class R$attr
{
    public static final int fastScrollEnabled = 2130969168;
    public static final int fastScrollHorizontalThumbDrawable = 2130969169;
    public static final int fastScrollHorizontalTrackDrawable = 2130969170;
    public static final int fastScrollVerticalThumbDrawable = 2130969171;
    public static final int fastScrollVerticalTrackDrawable = 2130969172;
    public static final int layoutManager = 2130969363;
    /**
     * recyclerViewStyle is the only id in this class that R$styleable.RecyclerView does not list.
     */
    public static final int recyclerViewStyle = 2130969747;
    public static final int reverseLayout = 2130969757;
    public static final int spanCount = 2130969871;
    public static final int stackFromEnd = 2130969892;
}
