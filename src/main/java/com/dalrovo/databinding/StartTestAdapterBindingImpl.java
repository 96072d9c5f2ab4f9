/*
 * Builds the concrete start_test_adapter binding. mapBindings walks the inflated tree once and
 * places each view in a 20-slot array at the index listed in sViewsWithIds; the private
 * constructor then hands those slots to the base fields. Because the layout binds no variables,
 * the dirty-flag cycle only records that a first pass is owed. invalidateAll raises the single
 * flag, hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class StartTestAdapterBindingImpl extends StartTestAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids run from
        // 1 to 19 and the array needs 20 entries. Adding a view means a new id here, a larger
        // count in the public constructor and a new cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDirection, 1);
        sViewsWithIds.put(R.id.txtQuestion, 2);
        sViewsWithIds.put(R.id.QueALayout, 3);
        sViewsWithIds.put(R.id.IDA, 4);
        sViewsWithIds.put(R.id.tvOptionA, 5);
        sViewsWithIds.put(R.id.QueBLayout, 6);
        sViewsWithIds.put(R.id.IDB, 7);
        sViewsWithIds.put(R.id.tvOptionB, 8);
        sViewsWithIds.put(R.id.QueCLayout, 9);
        sViewsWithIds.put(R.id.IDC, 10);
        sViewsWithIds.put(R.id.tvOptionC, 11);
        sViewsWithIds.put(R.id.QueDLayout, 12);
        sViewsWithIds.put(R.id.IDD, 13);
        sViewsWithIds.put(R.id.tvOptionD, 14);
        sViewsWithIds.put(R.id.QueELayout, 15);
        sViewsWithIds.put(R.id.IDE, 16);
        sViewsWithIds.put(R.id.tvOptionE, 17);
        sViewsWithIds.put(R.id.BtnClear, 18);
        sViewsWithIds.put(R.id.BtnSubmit, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StartTestAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus the 19 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StartTestAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked fields, since nothing observable is bound. Each cast takes the slot given to
        // its id in sViewsWithIds; for example BtnClear is slot 18 and txtQuestion is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ScrollView; it is kept here, but no base-class field exposes it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings matched on the root, leaving the view without layout
        // bookkeeping.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view.
        setRootTag(root);
        // Flags a first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the one flag covers the whole layout and replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no observable change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically; there is no bound expression to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
