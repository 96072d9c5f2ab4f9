/*
 * Binds prime_screen: a ScrollView root and fourteen views found by id, with no variables or
 * expressions. Each id in sViewsWithIds names a slot in the array that mapBindings fills, and the
 * private constructor casts each slot to the type PrimeScreenBinding expects. Binding passes only
 * clear mDirtyFlags, so after the first pass hasPendingBindings stays false until invalidateAll is
 * called again.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class PrimeScreenBindingImpl extends PrimeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow the constructor argument order of PrimeScreenBinding, and slot 0 is
        // kept for the root. A new id therefore needs a new slot, a larger array size and a
        // matching constructor argument.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_counter, 2);
        sViewsWithIds.put(R.id.user_count, 3);
        sViewsWithIds.put(R.id.offer_layout, 4);
        sViewsWithIds.put(R.id.txt_offer_name, 5);
        sViewsWithIds.put(R.id.txt_offer_date, 6);
        sViewsWithIds.put(R.id.txt_offer_discount, 7);
        sViewsWithIds.put(R.id.recommendedplan, 8);
        sViewsWithIds.put(R.id.recommendedprice, 9);
        sViewsWithIds.put(R.id.recommendedofferprice, 10);
        sViewsWithIds.put(R.id.recommendedperdayprice, 11);
        sViewsWithIds.put(R.id.select_state, 12);
        sViewsWithIds.put(R.id.querynomobile, 13);
        sViewsWithIds.put(R.id.button_call, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrimeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: the root in slot 0 plus the fourteen ids, with 14 as the largest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrimeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            );
        // The root is cast to ScrollView; a layout whose root is another type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as not handled, because the layout declares none.
        variableSet = false;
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
            // Reading and clearing the flags under the lock is the whole pass, since nothing in
            // this layout takes a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0x1L: null
    flag mapping end*/
}
