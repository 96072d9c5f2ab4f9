/*
 * Binds the earn popup so clicks on mainLayout and reportCancel reach the EarnFragment's onClick.
 * The constructor maps six views, passes five to the EarnLayoutBinding base, clears the lookup
 * tags and calls invalidateAll, which sets bit 0x2 and requests a rebind. setFragment, called
 * directly or through setVariable with id 16, stores the fragment and sets bit 0x1.
 * executeBindings then reuses one OnClickListenerImpl holding the fragment and sets it, or null,
 * on both views.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

/**
 * Binds the earn popup: the card and the close icon send their clicks to the fragment.
 */
public class EarnLayoutBindingImpl extends EarnLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title, message and button are found by id, in slots 3 to 5; slots 1 and 2 are
        // bound views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_title, 3);
        sViewsWithIds.put(R.id.popup_message, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl fragmentClickListener;

    public EarnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the bound card 1 and icon 2, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EarnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the two clickable views carry lookup tags to clear; the id-mapped text views are
        // left as they are.
        this.mainLayout.setTag(null);
        this.reportCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setFragment reports through notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.EarnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.EarnFragment Fragment) {
        // mFragment is declared in the base class; the new value reaches the views only when
        // executeBindings next runs.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.EarnFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClick = null;

        // Flag 0x1 marks a new fragment and 0x2 a full invalidate; for example, flags 0x2 after
        // construction rebuild the listener with whatever fragment is held, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClick = (((fragmentClickListener == null) ? (fragmentClickListener = new OnClickListenerImpl()) : fragmentClickListener).setValue(fragment));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener object, so a tap on either calls the same fragment
            // method with the view that was tapped.
            this.mainLayout.setOnClickListener(fragmentOnClick);
            this.reportCancel.setOnClickListener(fragmentOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.dialogFragments.EarnFragment value;
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.EarnFragment value) {
            this.value = value;
            // A null fragment yields null, which removes the click listeners instead of installing
            // one that forwards nowhere.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
