/*
 * Binds the bookmark fragment layout, where two included child layouts sit under the view in slot
 * 1 beside a vertical pager. It has no variables of its own: invalidation, pending checks and
 * execution are forwarded to the two child bindings, and changes that either child reports mark
 * this binding dirty through onFieldChange.
 */
package com.dalrovo.databinding;

import android.view.View;

public class VocabBookmarkFragmentBindingImpl extends VocabBookmarkFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the two includes hang under slot 1 and take slots 2 and 3, using
        // data_layout and layout_network.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"data_layout", "layout_network"}
            , new int[] {2, 3}
            , new int[] {com.dalrovo.R.layout.data_layout, com.dalrovo.R.layout.layout_network});
        // The pager is found by id and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrovo.R.id.vp_vocab, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public VocabBookmarkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VocabBookmarkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the children: noInternet is local field 0 and noData is
        // local field 1, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[2]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[3]
            , (com.dalrovo.extra.VerticalViewPager) bindings[4]
            );
        this.cvBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included layout's binding as contained by this one.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full invalidate; the children are invalidated too, so they rebind along with
     * this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        noData.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either child has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from a child sets bit 0x1 for noInternet (or 0x2 for noData, below) and asks for
     * a rebind.
     */
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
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

    /**
     * With no values of its own to set, it clears its bits and only has the library run each
     * child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
