/*
 * Builds ActivityRandomBinding from an inflated root. mapBindings walks the view tree once using
 * the include and id tables from the static block, and the private constructor casts the resulting
 * slots into the typed fields. The two included bindings are registered as children, so
 * invalidateAll, hasPendingBindings and executeBindings each forward to them. onFieldChange
 * records a whole change of either child as a bit in mDirtyFlags, and every method here touches
 * mDirtyFlags only under the instance lock.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

public class ActivityRandomBindingImpl extends ActivityRandomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 cvBack, 2 and 3 the included bindings, 4 the pager;
        // setIncludes(1, ...) says both includes sit inside the view in slot 1, and their bindings
        // land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"data_layout", "layout_network"}, new int[]{2, 3}, new int[]{R.layout.data_layout, R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.pager, 4);
    }

    // views
    private final RelativeLayout mboundView0;

    public ActivityRandomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 must equal the slot count used by the tables above, since the private constructor
        // indexes up to slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRandomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppCardView) bindings[1]
            , (DataLayoutBinding) bindings[2]
            , (LayoutNetworkBinding) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Views in slots 0 and 1 were located through layout tags; the tags are cleared once the
        // views are mapped.
        this.cvBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer here; invalidateAll replaces
        // that with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any child bits, since both children are
                // invalidated in full just below.
                mDirtyFlags = 0x4L;
        }
        noData.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first; right after construction they are 0x4, so this returns true without
            // asking either child.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noInternet and 1 is noData, as in the flag mapping below; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeNoInternet(LayoutNetworkBinding NoInternet, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind; for example, a clean 0 becomes
        // 0x1 after a whole change of noInternet.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(DataLayoutBinding NoData, int fieldId) {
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
            // The flags are cleared without being read, since this layout has no expressions of
            // its own and each pass only runs the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn applies each child's pending bindings now, noData first and then
        // noInternet.
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): noData
        flag 2 (0x4L): null
    flag mapping end*/
}
