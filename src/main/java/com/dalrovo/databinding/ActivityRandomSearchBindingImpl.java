/*
 * Builds ActivityRandomSearchBinding from an inflated root. mapBindings uses the static include
 * and id tables to fill six slots, which the private constructor casts into the typed fields. The
 * toolbar and noData bindings are registered as children, so invalidation, pending checks and
 * binding passes forward to both. A whole change of either child sets its own bit in mDirtyFlags,
 * which is only read or written under the instance lock.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

public class ActivityRandomSearchBindingImpl extends ActivityRandomSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) declares both includes directly inside the root in slot 0; the
        // toolbar binding goes to slot 1 and noData to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar", "data_layout"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.data_layout});
        sViewsWithIds = new SparseIntArray();
        // The three views found by id take slots 3 to 5.
        sViewsWithIds.put(R.id.cv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
    }

    // views
    private final RelativeLayout mboundView0;

    public ActivityRandomSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRandomSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot layout: 1 toolbar, 2 noData, 3 cvSearch, 4 etSearch, 5
        // rvSearch; the 2 is one observed field per child.
        super(bindingComponent, root, 2
                , (AppCardView) bindings[3]
                , (EditText) bindings[4]
                , (DataLayoutBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root was located by a layout tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; assignment drops the child bits 0x1 and 0x2 because both
            // children are invalidated in full next.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated toolbar first, then noData, the same order used by
        // hasPendingBindings and executeBindings.
        toolbar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are only asked when this binding's own flags are 0; the first child with
        // pending work ends the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is noData and 1 is toolbar, mirroring the flag mapping below rather
        // than the order of the invalidation calls.
        switch (localFieldId) {
            case 0:
                return onChangeNoData((DataLayoutBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeNoData(DataLayoutBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // For example, a whole toolbar change turns flags 0x0 into 0x2, and the true result
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since each pass only runs the two children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noData);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
