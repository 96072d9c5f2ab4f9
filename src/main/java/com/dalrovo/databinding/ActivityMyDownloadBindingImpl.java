/*
 * Builds the downloads binding from a 7-slot view array and keeps its three included bindings in
 * step with it. The toolbar and empty-state includes hang off the root, while storage_item sits
 * inside the storage card in slot 1. Each include is an observed local field whose change sets its
 * own dirty bit. Invalidation, pending checks and rebinding fan out to the children in the fixed
 * order toolbar, storage, noDownloadLayout.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityMyDownloadBindingImpl extends ActivityMyDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // These includes hang under slot 0: toolbar goes to slot 2, and no_download_layout goes to
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "no_download_layout"},
            new int[] {2, 4},
            new int[] {com.dalrovo.R.layout.toolbar, com.dalrovo.R.layout.no_download_layout});
        // Parent slot 1 is cvStorage, so the storage_item binding in slot 3 lives inside that card
        // rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"storage_item"},
            new int[] {3},
            new int[] {com.dalrovo.R.layout.storage_item});
        // Only the list and the back card need ids; slots 1 to 4 are reached through the include
        // tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_downloads, 5);
        sViewsWithIds.put(R.id.cv_back, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dalrovo.databinding.NoDownloadLayoutBinding) bindings[4]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
            , (com.dalrovo.databinding.StorageItemBinding) bindings[3]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[2]
            );
        // cvStorage has no entry in the id table, so mapping finds it by its tag. That tag is
        // cleared here, as the root's is next.
        this.cvStorage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.storage);
        setContainedBinding(this.noDownloadLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit 0x8 is set, and each child is then invalidated
                // through its own binding.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        storage.invalidateAll();
        noDownloadLayout.invalidateAll();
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
        if (storage.hasPendingBindings()) {
            return true;
        }
        if (noDownloadLayout.hasPendingBindings()) {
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
        // The ids follow the flag map: 0 is toolbar, 1 is storage, 2 is noDownloadLayout. An
        // unknown id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeStorage((com.dalrovo.databinding.StorageItemBinding) object, fieldId);
            case 2 :
                return onChangeNoDownloadLayout((com.dalrovo.databinding.NoDownloadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.dalrovo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStorage(com.dalrovo.databinding.StorageItemBinding Storage, int fieldId) {
        // Only the _all id counts. A storage change with 0x8 pending gives 0x8 | 0x2 = 0xA and
        // returns true; any other id changes nothing.
        if (fieldId == com.dalrovo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDownloadLayout(com.dalrovo.databinding.NoDownloadLayoutBinding NoDownloadLayout, int fieldId) {
        if (fieldId == com.dalrovo.BR._all) {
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
        // The snapshot and reset happen under the lock, so a child change flagged after the reset
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order invalidateAll used.
        executeBindingsOn(toolbar);
        executeBindingsOn(storage);
        executeBindingsOn(noDownloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): storage
        flag 2 (0x4L): noDownloadLayout
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
