/*
 * Pushes a date string and a click listener into the date_pager views. setDate and setVariable(7)
 * store their value, raise their own dirty bit and ask for a rebind. executeBindings then updates
 * only what changed: the text of the TextView in slot 1 and its click handler. invalidateAll
 * raises bit 0x4, which both masks include, so the first pass sets both.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.adapter.DateAdapterMain;

public class DatePagerBindingImpl extends DatePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bullet is found by id; the root (slot 0) and the date TextView (slot 1) are
        // found by their binding tags, giving 3 slots.
        sViewsWithIds.put(R.id.bullet, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public DatePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the bullet and bindings[0] the root LinearLayout, passed in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything: it matches both the 0x5 and 0x6 masks in
                // executeBindings.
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

    /** Variable 7 is the date's click listener (adapter.DateAdapterMain sets it by that number). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 7 returns false, so the caller learns that this layout does not own
        // the variable.
        if (7 == variableId) {
            // A value of the wrong type throws ClassCastException here, before any flag changes.
            this.mOnItemClickListener = (DateAdapterMain.OnItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized(this) {
            // Bit 0x1 marks only the text for update, so the click handler is not rebuilt.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the date bit plus the full-refresh bit; after setDate alone the flags are 0x1, so
        // only the text is set and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(mDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            final DateAdapterMain.OnItemClickListener listener = mOnItemClickListener;
            // A null listener clears the click handler. Otherwise a new method reference is made
            // on each pass where bit 0x2 or 0x4 is set, and it hands the tapped view to
            // onDateClick.
            this.mboundView1.setOnClickListener(listener == null ? null : listener::onDateClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): OnItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
