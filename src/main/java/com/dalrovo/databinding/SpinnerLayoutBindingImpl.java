/*
 * Binds the spinner_layout root TextView to the index String. The only view is captured in slot 0.
 * setIndex marks the single dirty bit and requests a rebind, and executeBindings clears the bits
 * and copies mIndex into the TextView. It copies the text on every pass, whatever bit was set.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SpinnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only captured view and sViewsWithIds stays
        // empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is set even if setIndex is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the index id is recognized; any other id returns false and stores nothing.
        if (com.dalrovo.BR.index == variableId) {
            setIndex((String) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks the single bit and requests a rebind. Unlike the speaking row setters, it sends no
     * property-change notice.
     */
    public void setIndex(@Nullable String index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, and the text is always rewritten; a null mIndex
        // shows as empty text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        mboundView0.setText(mIndex);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
