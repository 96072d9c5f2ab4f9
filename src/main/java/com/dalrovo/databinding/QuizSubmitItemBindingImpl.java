/*
 * Binds the quiz submit popup to its fragment: the fragment receives clicks on the card, and the
 * positive button gets an end arrow drawable on a full pass. setFragment stores the value, sets
 * bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings takes and clears the
 * bits and applies only the matching updates. The title, answered and unanswered texts are exposed
 * as views but bound to no expression here.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class QuizSubmitItemBindingImpl extends QuizSubmitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_title, 3);
        sViewsWithIds.put(R.id.tv_answered, 4);
        sViewsWithIds.put(R.id.tv_unanswered, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public QuizSubmitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots; slots 3 to 5 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuizSubmitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card and slot 2 the positive button; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which both masks in executeBindings include.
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
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.QuizSubmitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrovo.dialogFragments.QuizSubmitFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFragment that runs during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.QuizSubmitFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickListener = null;

        // Builds or reuses the single listener only when there is a fragment; otherwise the card's
        // listener is cleared below.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.mainLayout.setOnClickListener(fragmentOnClickListener);
        }
        // The drawable depends on no variable, so it is applied only on the initial or invalidated
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.positiveButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(positiveButton.getContext(), R.drawable.ic_right_arrow));
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.dialogFragments.QuizSubmitFragment value;
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.QuizSubmitFragment value) {
            this.value = value;
            // A null fragment yields null so no listener without a target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 fragment, 0x2 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
