/*
 * Builds the history screen's binding under a RelativeLayout root and wires in two included
 * layouts inside the back card. The nested bindings are registered as contained bindings and
 * observed as local fields 0 and 1. Invalidating, checking for pending work and executing all
 * cascade into them. Dirty bits 0x1 and 0x2 record a change in the network or no-data binding, and
 * 0x4 marks a full refresh. The screen itself binds no variables.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The includes sit inside slot 1, the back card: layout_network fills
        // slot 2 and data_layout fills slot 3, and those slots hold the nested binding objects
        // rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "data_layout"},
            new int[] {2, 3},
            new int[] {com.dalrovo.R.layout.layout_network,
                com.dalrovo.R.layout.data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler list is the only plain view found by id; the card and root reach their
        // slots through their binding tags.
        sViewsWithIds.put(R.id.rv_history, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, for noInternet at field 0 and noData at field 1, which
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[3]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            );
        this.cvBack.setTag(null);
        // The RelativeLayout root occupies slot 0 but has no public field, so it is kept privately
        // so that its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested bindings as contained lets this binding own their rebinds, so a
        // change inside one of them can mark this binding dirty.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it sits above 0x1 and 0x2, which are kept for the
                // nested bindings.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, or their first pass would wait for a rebind of
        // their own.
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
        // Work still pending in either nested binding counts as pending here, even when this
        // binding's own flags are clear.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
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
        // Field ids follow the count passed to the base constructor; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(LayoutNetworkBinding NoInternet, int fieldId) {
        // Only a change to all of a nested binding's properties (BR._all) sets its dirty bit; any
        // other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(DataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are cleared before the nested bindings run, so a change that arrives
            // during their pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of this layout's own, so executing means running each nested
        // binding's pending work.
        executeBindingsOn(noInternet);
        executeBindingsOn(noData);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
