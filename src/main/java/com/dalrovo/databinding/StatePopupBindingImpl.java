/*
 * Implements the state dialog binding. The constructor maps five slots (root, included toolbar,
 * two text views, spinner), links the toolbar as a nested binding and creates one click listener.
 * Setters store a variable, raise its dirty bit and request a rebind. executeBindings then
 * snapshots the bits, applies only what they select and rebinds the toolbar. Clicks arrive in
 * _internalCallbackOnClick and go to whichever fragment is set at that moment, so the fragment may
 * be set before or after the views are bound.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class StatePopupBindingImpl extends StatePopupBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count. The root (index 0) includes the toolbar layout, whose
        // binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Only the spinner is found by id (slot 4); slots 2 and 3 are found through the binding
        // tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_idioms, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StatePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tracked field: local field 0 is the included toolbar, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[4]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding, so its rebinds are driven from this one; this
        // matches the executeBindingsOn call at the end of each pass.
        setContainedBinding(this.toolbar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first pass can attach it. The listener's source
        // id 1 is the case that _internalCallbackOnClick matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It alone selects the click listener, and it also
                // selects the price text through the 0x14 mask.
                mDirtyFlags = 0x10L;
        }
        // The nested toolbar is invalidated too, so a full refresh reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids tested are the ones each setter passes to notifyPropertyChanged: 16 for
        // fragment, 28 for planPrice, 11 for code. An unknown id returns false; a value of the
        // wrong type fails the cast.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.StateDailogFrament) variable);
        }
        else if (28 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrovo.dialogFragments.StateDailogFrament fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Fragment bit 0x2; no pass tests it, because the click callback reads mFragment when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPlanPrice(@Nullable java.lang.String planPrice) {
        this.mPlanPrice = planPrice;
        synchronized(this) {
            // Price bit 0x4, which the 0x14 mask in executeBindings selects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String code) {
        this.mCode = code;
        synchronized(this) {
            // Code bit 0x8; executeBindings tests only 0x10 and 0x14, so this bit schedules a pass
            // without selecting a view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets toolbar bit 0x1 and returns true, which lets the base class request
        // a rebind; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during the pass raises fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.StateDailogFrament fragment = mFragment;
        java.lang.String planPrice = mPlanPrice;
        java.lang.String code = mCode;
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // 0x14 is price (0x4) or invalidate-all (0x10). Example: after setPlanPrice("499") the
        // flags are 0x4, and 0x4 & 0x14 is nonzero, so the text becomes the fixed prefix followed
        // by 499. A null price gives an empty string rather than the word null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setText(planPrice != null ? "\u20B9 " + planPrice : "");
        }
        // Runs the toolbar's own pending bindings inside this pass, every time.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment at click time; a null fragment drops the click.
        com.dalrovo.dialogFragments.StateDailogFrament fragment = mFragment;
        java.lang.String planPrice = mPlanPrice;
        java.lang.String code = mCode;
        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: inc:toolbar
        flag 0x2L: fragment
        flag 0x4L: planPrice
        flag 0x8L: code
        flag 0x10L: null
    flag mapping end*/
}
