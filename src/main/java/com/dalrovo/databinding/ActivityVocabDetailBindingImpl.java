/*
 * Fills the daily-words fields from one walk of the view tree and keeps the two includes in step
 * with this binding. noData is observed as local field 0 and noInternet as field 1, and a change
 * on field n sets bit 1<<n. invalidateAll sets the catch-all bit 0x4 and resets both includes.
 * executeBindings clears the word and runs the includes' pending bindings.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityVocabDetailBindingImpl extends ActivityVocabDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under the root in slot 0 and take slots 2 and 3. 5 matches
        // the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"data_layout", "layout_network"},
            new int[] {2, 3},
            new int[] {com.dalrovo.R.layout.data_layout, com.dalrovo.R.layout.layout_network});
        // The pager and the back card take slots 1 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_vocab, 1);
        sViewsWithIds.put(R.id.cv_back, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVocabDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVocabDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself goes to MainPage, so no separate private root field is kept; 2 local
        // fields cover the two includes.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[4]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[2]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[3]
            , (com.dalrovo.extra.VerticalViewPager) bindings[1]
            );
        this.MainPage.setTag(null);
        // Containing both includes before the constructor's invalidateAll routes their rebind
        // requests through this binding.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the catch-all bit, replacing the all-ones start value; the includes
                // are invalidated directly.
                mDirtyFlags = 0x4L;
        }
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
        // Checked outside the lock after the own flags; either include with pending work makes
        // this binding report true.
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
        // Worked case: noInternet reports field 0 as local field 1, so onChangeNoInternet sets 0x2
        // and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(com.dalrovo.databinding.DataLayoutBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change reported during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): noInternet
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
