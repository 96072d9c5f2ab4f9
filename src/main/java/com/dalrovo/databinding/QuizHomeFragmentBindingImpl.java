/*
 * Concrete binding for the home quiz screen. It turns the inflated tree into five slots and tracks
 * pending work with a dirty-flag word. Bit 0x1 is set when the offline layout's binding changes
 * entirely, bit 0x2 when the empty-data binding does, and bit 0x4 on a full rebind. With no
 * variables of its own, each rebind pass clears the word and runs any pending bindings of the two
 * included layouts.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class QuizHomeFragmentBindingImpl extends QuizHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes places data_layout and layout_network inside the back card in slot 1, at
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"data_layout", "layout_network"},
            new int[] {2, 3},
            new int[] { R.layout.data_layout,
                R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        // quiz_pager is located by id into slot 4, which the constructor casts to RtlViewPager.
        sViewsWithIds.put(R.id.quiz_pager, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public QuizHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 for noInternet and index 1 for noData, as the
        // switch in onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[2]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[3]
            , (com.dalrovo.extra.rtolLibrary.RtlViewPager) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate the back card and root leaves those
        // views with no tag.
        this.cvBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // The first rebind is requested only after both included bindings are registered as
        // contained and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades into both included layouts before the rebind request, so the next
        // pass refreshes them as well.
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
        // The result is true if any of the three bindings still has work queued.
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
        // An unknown localFieldId falls through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(LayoutNetworkBinding NoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(DataLayoutBinding NoData, int fieldId) {
        // Bit 0x2 is set under the lock because setters and executeBindings read and write
        // mDirtyFlags from possibly different threads.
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
            // The own flags are reset first and each included layout then runs its own pending
            // work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoInternet
        flag 1 (0x2L): NoData
        flag 2 (0x4L): null
    flag mapping end*/
}
