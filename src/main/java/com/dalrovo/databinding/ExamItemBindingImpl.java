/*
 * Binds one exam row: a CardView root, the title text and a one-letter badge. Each setter stores
 * its value, ORs in its own dirty bit, notifies the change and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views those bits affect.
 * Card taps reach a single callback with source id 1, which reads the item, index and listener at
 * tap time.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class ExamItemBindingImpl extends ExamItemBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the count badge and 2 the title, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the initial bind and is the only bit that attaches the click
                // listener.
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
        // Unknown ids return false so the caller can tell the variable was not taken.
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.ExamListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            // 0x2 is in neither executeBindings mask, so a new index changes no view; it is only
            // read on a tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.ExamListAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // The listener bit 0x4 is also outside both masks; the tap-time read picks up the new
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter racing with this pass sets a
            // fresh bit and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat item = mItem;
        java.lang.Integer index = mIndex;
        com.dalrovo.adapters.ExamListAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0x9 covers a new item (0x1) or the initial bind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemTitle = item != null ? item.getTitle() : null;
            this.title.setText(itemTitle);
            // For the title "Banking" the badge shows "B". A null item, or a null or empty title,
            // gives the title null text and the badge an empty string.
            this.tvCount.setText(itemTitle != null && itemTitle.length() > 0 ? itemTitle.substring(0, 1) : "");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat item = mItem;
        java.lang.Integer index = mIndex;
        com.dalrovo.adapters.ExamListAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        switch(sourceId) {
            case 1: {
                if (OnItemClickListener != null) {
                    // safeUnbox turns a null index into 0, so the listener always receives an int.
                    OnItemClickListener.onItemClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(index), item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: item
        flag 0x2L: index
        flag 0x4L: OnItemClickListener
        flag 0x8L: null
    flag mapping end*/
}
