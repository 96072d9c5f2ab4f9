/*
 * Binds a video list row: writes the item title and a zero-padded position, and picks one of two
 * drawables for the arrow from a preference flag and the item status. Row clicks go to a listener.
 * Setters set bits in mDirtyFlags under the instance lock and request a rebind; executeBindings
 * takes and clears those bits and reevaluates only the dependent expressions. Clicks pass through
 * mCallback2 to _internalCallbackOnClick, which reads the item, index and listener at click time.
 * The constructor calls invalidateAll, whose bit 0x8 makes the first pass write every view and
 * attach the click listener.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class VideoListItemBindingImpl extends VideoListItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views are found by their layout tags, in slots 0 to 3 of the
        // array from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on all four views after they are held in fields; setRootTag links
        // this binding to the root view.
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.LearnVideoListItemModel) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.VideoListAdapter.OnItemClickListener) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.LearnVideoListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no binding mask reads it; the click callback picks up the new listener on
     * the next click anyway.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.VideoListAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the pending bits under the lock, so setters running during this pass
        // set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
        // index
        int index = mIndex;
        // item.title
        java.lang.String itemTitle = null;
        // index + 1
        int indexAdd1 = 0;
        // utils.prime_active == "1"
        boolean utilsPrime_activeEq1 = false;
        // item.status
        java.lang.String itemStatus = null;
        // item.status == "0" ? @drawable/ic_right_arrow : @drawable/ic_password
        android.graphics.drawable.Drawable ivArrowAndroidDrawableDrawableIvArrowAndroidContentContextIvArrowAndroidDrawableDR = null;
        // index < 9
        boolean indexLessThan9 = false;
        // item.status == "0"
        boolean itemStatusEq0 = false;
        // utils.prime_active == "1" ? @drawable/ic_right_arrow : (item.status == "0" ? @drawable/ic_right_arrow : @drawable/ic_password)
        android.graphics.drawable.Drawable utilsPrime_activeEq1AndroidDrawableIc_right_arrowItemStatusEq0AndroidDrawableIc_right_arrowAndroidDrawableIc_password = null;
        java.lang.String utilsPrime_active = null;
        // "0" + (index + 1)
        java.lang.String textFormat01 = null;
        android.content.Context ivArrowAndroidContentContext = null;

        // Index change or full refresh: records index < 9 as bit 0x200 (true) or 0x100 (false) for
        // the count text block below.
        if ((dirtyFlags & 0xcL) != 0) {
            // read index < 9
            indexLessThan9 = (index) < (9);
            if((dirtyFlags & 0xcL) != 0) {
                if(indexLessThan9) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Item change or full refresh: reads the prime-active preference from the root context
        // each time. A changed preference therefore shows only after the item is set again or the
        // binding is invalidated. A value of "1", in any case, sets bit 0x80; anything else sets
        // 0x40, which enables the status-based choice below.
        if ((dirtyFlags & 0x9L) != 0) {

            // read com.dalrovo.preferences.AppPreferenceManager.getPrimeActive(root.getContext())
            utilsPrime_active = com.dalrovo.preferences.AppPreferenceManager.getPrimeActive(getRoot().getContext());
            // read utils.prime_active == "1"
            utilsPrime_activeEq1 = utilsPrime_active.equalsIgnoreCase("1");
                if((dirtyFlags & 0x9L) != 0) {
                    if(utilsPrime_activeEq1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Example: index 0 gives 1 and "01"; index 12 gives 13 with no padded string.
        if ((dirtyFlags & 0x300L) != 0) {
            // read index + 1
            indexAdd1 = (index) + (1);
            if((dirtyFlags & 0x200L) != 0) {
                // read "0" + (index + 1)
                textFormat01 = "0" + indexAdd1;
            }
        }
        // Runs only when the preference is not "1". Status "0" (case-insensitive) selects
        // ic_right_arrow; any other status, a null status or a null item selects ic_password. Both
        // drawables are loaded from the arrow view's own context.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                // read item.status
                itemStatus = item.getStatus();
            }
            if (itemStatus != null) {
                // read item.status == "0"
                itemStatusEq0 = itemStatus.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemStatusEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            ivArrowAndroidContentContext = this.ivArrow.getContext();
            // read itemStatusEq0 ? @drawable/ic_right_arrow : @drawable/ic_password
            ivArrowAndroidDrawableDrawableIvArrowAndroidContentContextIvArrowAndroidDrawableDR = itemStatusEq0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowAndroidContentContext, R.drawable.ic_right_arrow) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowAndroidContentContext, R.drawable.ic_password);
        }
        // The preference wins: when it is "1" the arrow is ic_right_arrow regardless of status;
        // otherwise the status-based drawable from the block above is used.
        if ((dirtyFlags & 0x9L) != 0) {

            // read utilsPrime_activeEq1 ? @drawable/ic_right_arrow : (itemStatusEq0 ? @drawable/ic_right_arrow : @drawable/ic_password)
            utilsPrime_activeEq1AndroidDrawableIc_right_arrowItemStatusEq0AndroidDrawableIc_right_arrowAndroidDrawableIc_password = utilsPrime_activeEq1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArrow.getContext(), R.drawable.ic_right_arrow) : ivArrowAndroidDrawableDrawableIvArrowAndroidContentContextIvArrowAndroidDrawableDR;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Applies the drawable as the view background rather than its image source; the title
            // text is null when the item is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivArrow, utilsPrime_activeEq1AndroidDrawableIc_right_arrowItemStatusEq0AndroidDrawableIc_right_arrowAndroidDrawableIc_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Attached only on a full refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: index 8 shows "09", index 9 shows "10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, ("").concat(String.valueOf(indexLessThan9 ? textFormat01 : indexAdd1)));
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
        // onItemClickListener
        com.dalrovo.adapters.VideoListAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // index
        int index = mIndex;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // Calls back only when a listener is set, passing the clicked view, the current index and
        // the current item, which may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag 4 (0x10L): !(item.status == "0")
        flag 5 (0x20L): item.status == "0"
        flag 6 (0x40L): !(utils.prime_active == "1")
        flag 7 (0x80L): utils.prime_active == "1"
        flag 8 (0x100L): !(index < 9)
        flag 9 (0x200L): index < 9
    flag mapping end*/
}
