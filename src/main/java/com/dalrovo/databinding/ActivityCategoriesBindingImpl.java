/*
 * Builds the category list binding from a six-slot scan. Slot 0 is the root LinearLayout, slot 1
 * is the included layout_network binding and slots 2–5 are the plain views. invalidateAll and
 * hasPendingBindings forward to the nested availText, so its state counts as part of the parent's.
 * executeBindings clears the parent flags before running the nested binding's own pass.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityCategoriesBindingImpl extends ActivityCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. setIncludes(0, ...) records that the include tagged layout_network
        // sits inside view 0 and that its binding, built from R.layout.layout_network, goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_network"},
            new int[] {1},
            new int[] {com.dalrovo.R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.category_spinner, 3);
        sViewsWithIds.put(R.id.recycler_view, 5);
        // recycler_view gets slot 5 and swipe_refresh_layout gets slot 4, so the constructor's
        // casts must match these numbers rather than the order of the lines.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding with this one before invalidateAll below forwards to it.
        setContainedBinding(this.availText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        availText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the nested panel has unbound changes; for example,
        // parent flags of 0 with a dirty availText still return true.
        if (availText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(availText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
