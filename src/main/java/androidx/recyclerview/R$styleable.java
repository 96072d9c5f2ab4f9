/*
 * RecyclerView lists the attribute ids to resolve from a layout as one styled set. Each
 * RecyclerView_* constant is an index into that array, so the resolved value at that index belongs
 * to the named attribute.
 */
package androidx.recyclerview;

public abstract class R$styleable
{
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
    
    static {
        // Order must match the index constants: entries 0 to 2 are the three android: attributes,
        // index 3 holds 2130969168 (fastScrollEnabled in R$attr) and index 11 holds 2130969892
        // (stackFromEnd).
        RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969363, 2130969757, 2130969871, 2130969892 };
    }
}
