/*
 * Maps the inflated course layout into the base class's view fields and keeps its two included
 * layouts in step with this binding. The static tables tell mapBindings which of five slots each
 * view fills. The constructor then registers the included bindings, tags the root and invalidates.
 * Invalidation, pending checks and execution each act first on this binding's mDirtyFlags and then
 * on the network and data bindings, since this layout binds no expressions of its own.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes layout_network into slot 1 and data_layout into slot 2, which
        // the constructor casts to LayoutNetworkBinding and DataLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "data_layout"},
            new int[] {1, 2},
            new int[] {com.dalrovo.R.layout.layout_network,
                com.dalrovo.R.layout.data_layout});
        // Views found by resource ID rather than by tag go to slots 3 and 4, after the three slots
        // taken by the root and its includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_home_para, 4);
    }
    private long mDirtyFlags = -1L;
    public FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is noInternet and field 1 is noData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[2]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.outerLayout.setTag(null);
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value becomes just 0x8; any
                // nonzero value still reads as pending.
                mDirtyFlags = 0x8L;
        }
        noInternet.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in either included layout also counts as pending here, so a caller polling
        // only this binding still sees it.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false so the caller knows it was
        // not taken here.
        if (16 == variableId) {
            setFragment((com.dalrovo.fragment.CourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.dalrovo.fragment.CourseFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        // Only a fieldId of 0 marks the child as changed; other ids return false. Example: noData
        // reporting 0 ORs in 0x2, so hasPendingBindings then returns true.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind
            // raises a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child then runs its own pending bindings, network first and data second, the same
        // order invalidateAll uses.
        executeBindingsOn(noInternet);
        executeBindingsOn(noData);
    }
}
