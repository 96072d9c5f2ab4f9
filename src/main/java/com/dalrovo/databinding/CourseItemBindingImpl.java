/*
 * Concrete course-row binding that maps the root, tvCount and courseName once, then rebinds from
 * three variables, each with its own dirty bit. Each setter ORs its bit, notifies observers and
 * schedules a rebind. executeBindings snapshots and clears the bits, rewrites tvCount when the
 * index changed, and rebuilds the row's click lambda when anything changed. The lambda captures
 * the index, item and listener of that pass, so later setters take effect only after the next
 * rebind.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class CourseItemBindingImpl extends CourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only courseName is found by id. tvCount, in slot 1, is mapped without an id entry, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.course_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is courseName and slot 1 is tvCount, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCount is written by executeBindings, so its tag is cleared once mapping is done.
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit and appears in both the 0x9 and 0xf masks, so a full
                // invalidate refreshes both the text and the click handler.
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
        // Dispatches by BR id. Passing a value of the wrong type under a matching id throws
        // ClassCastException from the cast.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dalrovo.ui.model.CourseItem) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.CourseAdapter.OnItemClickListener) variable);
        }
        else {
            // Unknown ids leave every variable and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0 drives both the count text and the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setItem(@Nullable com.dalrovo.ui.model.CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 affects only the click handler, since nothing else reads the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.CourseAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 2 affects only the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.dalrovo.ui.model.CourseItem item = mItem;
        com.dalrovo.adapters.CourseAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // 0x9 covers the index bit plus rebind-all. Example: setIndex(3) gives flags 0x1, 0x1 &
        // 0x9 is nonzero, and tvCount shows 3. setItem alone gives 0x2 and skips this block.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCount.setText(java.lang.String.valueOf(index));
        }
        // 0xf covers all four bits, so any change rebuilds the handler. Example: with index 3, a
        // tap calls onItemClick(v, 2, item); a null index unboxes to 0 and yields -1.
        if ((dirtyFlags & 0xfL) != 0) {
            // index is the row number the adapter sets (position + 1); the listener gets the position.
            this.mboundView0.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemClick(v, androidx.databinding.ViewDataBinding.safeUnbox(index) - 1, item));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): item
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
