/*
 * Concrete binding for a result row. It resolves the layout's views into fixed slots and accepts
 * posi, text and detail through setVariable or their own setters. Changes are tracked in a
 * bitmask: each setter stores its value, sets one bit and asks for a rebind. executeBindings then
 * takes a snapshot of the mask and clears it under a lock.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class GameResultItemBindingImpl extends GameResultItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id into slots 1 to 4, and the root layout is found by tag in
        // slot 0, so mapBindings allocates 5 slots. The super call reorders them, passing slot 3
        // as respoName and slot 2 as valueName.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.value_name, 2);
        sViewsWithIds.put(R.id.respo_name, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the full-rebind state. The posi, text and detail bits (0x1, 0x2
                // and 0x4) are left clear.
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
        // An unknown id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (29 == variableId) {
            setPosi((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosi(@Nullable java.lang.Integer posi) {
        this.mPosi = posi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs any registered property callbacks. This is separate from
        // requestRebind, which schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setDetail(@Nullable java.lang.String detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Copying and zeroing inside one lock means a setter that runs after this point sets
            // its bit in the fresh mask, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer posi = mPosi;
        java.lang.String text = mText;
        java.lang.String detail = mDetail;
    }
    /* flag mapping
        flag 0x1L: posi
        flag 0x2L: text
        flag 0x4L: detail
        flag 0x8L: null
    flag mapping end*/
}
