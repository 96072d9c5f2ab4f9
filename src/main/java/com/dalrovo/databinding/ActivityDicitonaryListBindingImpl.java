/*
 * Binds the saved-word list screen, which observes two included bindings and binds no expressions
 * itself. The constructor maps ten slots, passes nine typed views to the base class, links the
 * toolbar and data-layout bindings as children and triggers a first pass. Each child has its own
 * dirty bit, set by onFieldChange: 0x1 for the toolbar and 0x2 for the data layout. invalidateAll
 * sets 0x4. executeBindings clears all the bits and runs both children, toolbar first.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityDicitonaryListBindingImpl extends ActivityDicitonaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 and 2 are the toolbar and data layout included
        // directly under it, and 3 to 9 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "data_layout"},
            new int[] {1, 2},
            new int[] {com.dalrovo.R.layout.toolbar, com.dalrovo.R.layout.data_layout});
        // Each id maps to the slot that the constructor casts, so cv_search lands in slot 3 and
        // ivTop in slot 9. An id change must be matched in this table and in the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.sync, 6);
        sViewsWithIds.put(R.id.iv_info, 7);
        sViewsWithIds.put(R.id.rv_dict_down, 8);
        sViewsWithIds.put(R.id.ivTop, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDicitonaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDicitonaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, toolbar as 0 and dataLayout as 1, matching the cases
        // in onFieldChange. The arguments follow the base constructor's order, not the slot order,
        // so clear comes from slot 5 and cvSearch from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[3]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Both children are linked, so a rebind that either one requests is handled by this
        // binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.dataLayout);
        // Puts this binding on the root view, so bind on that view finds it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the spare bit beyond the two child bits. It marks the pass as pending
                // without claiming that either child changed, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so the pass refreshes them fully.
        toolbar.invalidateAll();
        dataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the toolbar, then the data layout; the first one with pending work ends the
        // search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (dataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, and the method answers true for every id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the order the children were registered in: 0 for the
                // toolbar, 1 for the data layout. Unknown ids return false.
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDataLayout((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A whole-object change sets bit 0x1; for example, flags of 0x4 become 0x5 and
        // hasPendingBindings stays true.
        if (fieldId == com.dalrovo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLayout(com.dalrovo.databinding.DataLayoutBinding DataLayout, int fieldId) {
        if (fieldId == com.dalrovo.BR._all) {
            synchronized(this) {
                    // The same rule applies to the data layout with bit 0x2, so a change in both
                    // children gives 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a child change during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Both children run in this pass, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(dataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): dataLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
