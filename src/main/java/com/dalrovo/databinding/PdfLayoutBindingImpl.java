/*
 * Wires pdf_layout to its views: a RelativeLayout root, the swipe container and list found by id,
 * and two included layout_network layouts that become child bindings. There are no variables, so
 * every pass only clears this binding's flags and runs the children's pending work. invalidateAll
 * and hasPendingBindings both reach into noTest and noInternet, so pending work in a child counts
 * as pending here too.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class PdfLayoutBindingImpl extends PdfLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0, the root, and fill slots 1 and 2. The super call below
        // turns slot 1 into noTest and slot 2 into noInternet.
        sIncludes.setIncludes(0,
            new String[] {"layout_network", "layout_network"},
            new int[] {1, 2},
            new int[] {com.dalrovo.R.layout.layout_network, com.dalrovo.R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.livetest_recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PdfLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdfLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the two child bindings act as local fields 0 and 1, which
        // onFieldChange maps to noTest and noInternet.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[2]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a contained binding, so its changes reach onFieldChange and it
        // is bound together with this one.
        setContainedBinding(this.noTest);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of the screen also redraws both
        // network blocks.
        noTest.invalidateAll();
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
        // Checks this binding's own flags first; only when they are clear does it ask the two
        // children.
        return noTest.hasPendingBindings() || noInternet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only field id 0 of local fields 0 and 1, setting 0x1 for noTest or 0x2 for
        // noInternet; returning true asks for a rebind. Any other combination is ignored and
        // returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's own flags are cleared. executeBindingsOn runs a
        // child's pending work now rather than waiting for that child's own frame.
        executeBindingsOn(noTest);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noTest
        flag 1 (0x2L): noInternet
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
