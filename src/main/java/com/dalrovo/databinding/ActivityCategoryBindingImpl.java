/*
 * Builds the category screen binding from a five-slot scan. Slot 0 is the root RelativeLayout,
 * slots 1, 3 and 4 are the included toolbar, data_layout and layout_network bindings, and slot 2
 * is the RecyclerView. The three nested bindings are observed as local fields 0–2, and a change in
 * one of them sets its own bit in mDirtyFlags through onFieldChange. invalidateAll,
 * hasPendingBindings and executeBindings each visit the nested bindings in the same order, so
 * every pass over this screen also covers its toolbar and panels.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot numbers in the second array line up with the names in the first: toolbar to 1,
        // data_layout to 3 and layout_network to 4. The constructor's casts repeat these numbers.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "data_layout", "layout_network"},
            new int[] {1, 3, 4},
            new int[] {com.dalrovo.R.layout.toolbar, com.dalrovo.R.layout.data_layout, com.dalrovo.R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_category, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per nested binding, matching the localFieldId values 0, 1 and 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[3]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-binding bit; bits 0x1 to 0x4 are kept for changes reported by
                // the nested bindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noData.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding reported the change; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 from the toolbar marks it dirty; for example, flags of 0x8 become 0x9
        // after this step. Any other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.dalrovo.databinding.DataLayoutBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing before the nested passes means a child change that arrives mid-pass sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in the order toolbar, noData, noInternet,
        // whichever bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): noData
        flag 2 (0x4L): noInternet
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
