/*
 * Binds one options row to a MoreFragment: both the llBookmark and report layouts forward clicks
 * to that fragment's onClick(View). setFragment stores the fragment, sets a dirty bit and requests
 * a rebind; executeBindings then attaches one shared listener object to both layouts, or removes
 * their listeners when the fragment is null. Because both layouts share a listener, the fragment
 * has to tell them apart by the View it receives.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class MoreItemBindingImpl extends MoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 hold views found by id only; slots 0 to 2 are the root and the two layouts that
     * get listeners.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_img1, 3);
        sViewsWithIds.put(R.id.iv_book, 4);
        sViewsWithIds.put(R.id.tv_book, 5);
        sViewsWithIds.put(R.id.cv_img3, 6);
        sViewsWithIds.put(R.id.dictonary, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public MoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[3]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.llBookmark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so it covers the fragment
                // bit as well.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; others return false, and a value that is not a MoreFragment
        // throws ClassCastException.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.dalrovo.dialogFragments.MoreFragment Fragment) {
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
        com.dalrovo.dialogFragments.MoreFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
        // Runs on a new fragment or a full rebind; a null fragment leaves the local listener null,
        // which clears the click handling of both layouts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // the click listener is created once and reused
                    if(mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener is kept and only its target swapped, so no new object is made
                    // per rebind; setValue returns the listener itself for a non-null fragment.
                    fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }

            this.llBookmark.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.report.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.dialogFragments.MoreFragment value;
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.MoreFragment value) {
            this.value = value;
            // Returns null for a null target so callers pass null to setOnClickListener rather
            // than a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only attached after setValue was
            // given a non-null fragment.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
