/*
 * Sets parts of the membership layout from the prime-active preference. With no variables, only
 * invalidateAll marks work, and executeBindings then reads the preference and sets the group name
 * text and the visibility of arrow, cvPrime and txtPrime. Because the preference is read during
 * binding, a changed value appears only after another invalidateAll and a following pass.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class FragmentPrimeBindingImpl extends FragmentPrimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no expressions and are placed by id into slots 5 to 7.
        sViewsWithIds.put(R.id.aiTeacher, 5);
        sViewsWithIds.put(R.id.rv_prime, 6);
        sViewsWithIds.put(R.id.rl_group_outer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPrimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the views with expressions: cvPrime, tvGroupName, txtPrime and arrow.
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.arrow.setTag(null);
        this.cvPrime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName.setTag(null);
        this.txtPrime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 is the only way to give a pass work here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist; any id returns true without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        int arrowVisibility = 0;
        int cvPrimeVisibility = 0;
        int txtPrimeVisibility = 0;
        java.lang.String tvGroupNameText = null;
        boolean appCompatPreferenceManagerGetPrimeActive = false;
        boolean primeActiveEquals1 = false;

        // Both comparisons ignore case, and since 0x1 is the only bit ever set, this block runs on
        // every pass that has pending flags.
        if ((dirtyFlags & 0x1L) != 0) {

                // read AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0")
                appCompatPreferenceManagerGetPrimeActive = com.dalrovo.preferences.AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0");
            if((dirtyFlags & 0x1L) != 0) {
                if(appCompatPreferenceManagerGetPrimeActive) {
                        // These branch bits are not tested again in this method.
                        dirtyFlags |= 0x144L;
                }
                else {
                        dirtyFlags |= 0xa2L;
                }
            }
                // read AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")
                primeActiveEquals1 = com.dalrovo.preferences.AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1");
            if((dirtyFlags & 0x1L) != 0) {
                if(primeActiveEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // free membership: arrow hidden, "Free Membership" label and prime hint shown
                tvGroupNameText = ((appCompatPreferenceManagerGetPrimeActive) ? ("Free Membership") : ("Prime Membership"));
                arrowVisibility = ((appCompatPreferenceManagerGetPrimeActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                txtPrimeVisibility = ((appCompatPreferenceManagerGetPrimeActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // prime card hidden for active prime members
                cvPrimeVisibility = ((primeActiveEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example outcomes: "0" gives Free Membership, a hidden arrow, and a shown txtPrime and
        // cvPrime; "1" gives Prime Membership, a shown arrow, and a hidden txtPrime and cvPrime;
        // any other value, such as "2", gives Prime Membership with arrow and cvPrime shown and
        // txtPrime hidden.
        if ((dirtyFlags & 0x1L) != 0) {

            this.arrow.setVisibility(arrowVisibility);
            this.cvPrime.setVisibility(cvPrimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, tvGroupNameText);
            this.txtPrime.setVisibility(txtPrimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
