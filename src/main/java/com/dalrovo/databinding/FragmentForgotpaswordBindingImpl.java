/*
 * Binds the forgot-password layout: it maps nine view slots, then on each rebind routes clicks on
 * the continue card and the cancel text to the fragment and puts a right-arrow drawable on three
 * text views. Two dirty bits drive executeBindings: setFragment raises 0x1 and invalidateAll,
 * called by the constructor, sets 0x2. So the drawables are applied on the first pass and again
 * only after another full invalidation. One cached OnClickListenerImpl is repointed at the current
 * fragment rather than rebuilt.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;

public class FragmentForgotpaswordBindingImpl extends FragmentForgotpaswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 to 4 hold the tagged bound views and slots 5 to 8
        // hold the views found only by ID.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.ll_email, 6);
        sViewsWithIds.put(R.id.forget_pass_msg, 7);
        sViewsWithIds.put(R.id.cv_edit, 8);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 3 has no public field in the base class, so it is kept here to receive its drawable.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Created on the first pass that has a fragment and reused afterwards; setValue repoints it.
     */
    private FragmentForgotpaswordBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentForgotpaswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotpaswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[2]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.cvContinue.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with 0x2 alone; setFragment ORs in
                // 0x1 later.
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
        // Only variable id 16 is handled, the same id setFragment passes to notifyPropertyChanged.
        if (16 == variableId) {
            setFragment((com.dalrovo.fragment.ForgetPassordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.dalrovo.fragment.ForgetPassordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change, then a rebind is scheduled so executeBindings sees the
        // 0x1 bit.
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
            // Flags are copied and cleared under the lock, so a setFragment arriving mid-pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.fragment.ForgetPassordFragment fragment = mFragment;
        FragmentForgotpaswordBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listener. Example: setFragment(f) after the first pass leaves
        // dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so the listener is repointed at f, while 0x1 &
        // 0x2 is zero and the drawables are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the local stays null, so the calls below clear both click
                // listeners.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new FragmentForgotpaswordBindingImpl.OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the fragment's onClick has to tell them apart by
            // the view it receives.
            this.cvContinue.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each of the three views gets the same arrow twice, once at the absolute right
            // position and once at the relative end position.
            TextViewBindingAdapter.setDrawableRight(this.etEmail, AppCompatResources.getDrawable(this.etEmail.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableEnd(this.etEmail, AppCompatResources.getDrawable(this.etEmail.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableRight(this.tvCancel, AppCompatResources.getDrawable(this.tvCancel.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableEnd(this.tvCancel, AppCompatResources.getDrawable(this.tvCancel.getContext(), R.drawable.ic_right_arrow));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.fragment.ForgetPassordFragment value;
        public OnClickListenerImpl setValue(com.dalrovo.fragment.ForgetPassordFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller attach no listener at all instead
            // of one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the fragment set at the most recent bind.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
