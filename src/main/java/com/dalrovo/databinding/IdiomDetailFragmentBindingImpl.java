/*
 * Builds the idiom detail binding from an inflated root. The static tables place two included
 * layouts in slots 1 and 2 and the vertical pager in slot 3 of a four-slot array, and the
 * constructor turns those slots into fields. The layout binds no expressions of its own. Its dirty
 * flag therefore only gates the passing of invalidation, pending checks and execution to the two
 * nested bindings.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class IdiomDetailFragmentBindingImpl extends IdiomDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, data_layout at 1, layout_network at 2 and the pager
        // at 3. The include order is the reverse of the home paragraph binding, so slot numbers do
        // not carry over between the two.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"data_layout", "layout_network"},
            new int[] {1, 2},
            new int[] {R.layout.data_layout,
                R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_vocab, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IdiomDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IdiomDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes room to observe both nested bindings, which onFieldChange
        // distinguishes by localFieldId.
        super(bindingComponent, root, 2
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[1]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[2]
            , (com.dalrovo.extra.VerticalViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both nested bindings are attached as children before invalidateAll runs, and
        // invalidateAll then invalidates them in turn.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings clears it without updating any view of
                // this layout.
                mDirtyFlags = 0x4L;
        }
        // Invalidates data_layout first and layout_network second, the same order executeBindings
        // uses.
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
        // Returns true as soon as this binding or either nested binding has pending work.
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
        // Accepts any variableId as set without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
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
        // A change counts only when the nested binding reports BR._all. It sets bit 0x1, or 0x2
        // for noData, and returns true so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.dalrovo.databinding.DataLayoutBinding NoData, int fieldId) {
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
        // The flags are reset without being read, since no expression here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested bindings run after this binding's flags are cleared, so a change they raise
        // marks a new pass.
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
