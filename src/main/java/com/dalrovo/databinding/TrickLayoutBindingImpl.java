/*
 * Connects the trick layout's views to its two variables and routes taps on the text view to the
 * fragment. The constructor finds views by index through mapBindings, creates one click callback
 * and calls invalidateAll. The setters set a dirty bit and request a rebind, and executeBindings
 * later takes and clears the bits under the lock. Only the initial pass attaches the listener. The
 * click handler reads mFragment when the tap happens, so a fragment set after binding still
 * receives clicks.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class TrickLayoutBindingImpl extends TrickLayoutBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ImageView's id to slot 2 of the bindings array. Slots 0 and 1 hold the root
        // LinearLayout and the tagged TextView, which is why mapBindings is asked for 3 views.
        sViewsWithIds.put(R.id.iv_trick, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrickLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrickLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which executeBindings uses to attach the click listener.
                // Because this replaces the all-ones start value, the first pass sees exactly 0x4.
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.TrickFragment) variable);
        }
        else if (20 == variableId) {
            setItem((com.dalrovo.ui.model.BookMarkItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrovo.dialogFragments.TrickFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but no view depends on it, so the rebind it
            // requests changes nothing visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dalrovo.ui.model.BookMarkItemModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.TrickFragment fragment = mFragment;
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x4 is 0, so the listener
        // is not set again; only invalidateAll reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalrovo.dialogFragments.TrickFragment fragment = mFragment;
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        switch(sourceId) {
            case 1: {
                // A null fragment makes the tap do nothing; sourceId 1 is the id given to
                // mCallback1 in the constructor.
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: fragment
        flag 0x2L: item
        flag 0x4L: null
    flag mapping end*/
}
