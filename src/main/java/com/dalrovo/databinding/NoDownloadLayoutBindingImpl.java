/*
 * Binds the empty-downloads layout, which has no variables and no observed fields. The constructor
 * takes both views from the mapped bindings, and invalidateAll sets the single dirty bit. The next
 * executeBindings pass then puts the no_downloads drawable above the message text.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalrovo.R;

public class NoDownloadLayoutBindingImpl extends NoDownloadLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, both views come from layout binding tags: the root
        // LinearLayout in slot 0 and the TextView in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NoDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nobookmark.setTag(null);
        this.rlDataInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a later invalidateAll schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On each full rebind the drawable is loaded through AppCompatResources and set as the
        // message's top compound drawable.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read AppCompatResources.getDrawable(nobookmark.getContext(), R.drawable.no_downloads)
                    android.graphics.drawable.Drawable nobookmarkDrawableTop = AppCompatResources.getDrawable(nobookmark.getContext(), R.drawable.no_downloads);

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.nobookmark, nobookmarkDrawableTop);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
