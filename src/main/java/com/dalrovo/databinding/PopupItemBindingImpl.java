/*
 * Binds the popup layout to a PopupFragment: when the fragment is set or everything is
 * invalidated, mainLayout gets a click listener that forwards to the fragment's onClick. The
 * included storage layout is bound as a child in every pass. Dirty bits are 0x1 for a change
 * reported by the included binding, 0x2 for the fragment and 0x4 for a full refresh. Invalidation
 * and pending checks reach into the child, so parent and child stay in step.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.dialogFragments.PopupFragment;

public class PopupItemBindingImpl extends PopupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes storage_item into slot 2 of the 6-slot bindings array; three
        // more ids map to slots 3-5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"storage_item"},
            new int[] {2},
            new int[] {R.layout.storage_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_title, 3);
        sViewsWithIds.put(R.id.popup_message, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public PopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be watched as local field 0, which is
        // how its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dalrovo.databinding.StorageItemBinding) bindings[2]
            );
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers storagLay as a child, so its rebinding follows this binding's.
        setContainedBinding(this.storagLay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // refresh.
        this.storagLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings ends by binding
        // the child.
        if (storagLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.PopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.PopupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is storagLay; a field id of 0 from it sets 0x1 and reports the
                // change as handled.
                return onChangeStoragLay((com.dalrovo.databinding.StorageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoragLay(com.dalrovo.databinding.StorageItemBinding StoragLay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.PopupFragment fragment = mFragment;
        OnClickListenerImpl fragmentJavaLangObjectNull = null;

        // 0x6 means the fragment changed or a full refresh is due. The wrapper is created once and
        // reused; for a null fragment the listener variable stays null, so mainLayout ends up with
        // no click listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragment != null) {
                    // read fragment::onClick
                    fragmentJavaLangObjectNull = (mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mFragmentOnClickAndroidViewViewOnClickListener);
                    fragmentJavaLangObjectNull = fragmentJavaLangObjectNull.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainLayout.setOnClickListener(fragmentJavaLangObjectNull);
        }

        // Runs on every pass, whatever the flags, so the included layout is bound along with its
        // parent.
        executeBindingsOn(storagLay);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PopupFragment value;
        public OnClickListenerImpl setValue(PopupFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listener instead of
            // attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
