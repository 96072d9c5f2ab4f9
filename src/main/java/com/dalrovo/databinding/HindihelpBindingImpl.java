/*
 * Builds the concrete binding for the help layout by looking up every cell by its id and handing
 * the views to the abstract parent. The layout has no variables, expressions or included layouts.
 * Rebinding only raises or clears a single dirty bit and writes nothing to any view. The static id
 * table fixes which slot of the lookup array each view lands in, and the constructor casts those
 * slots back to the parent's parameter order.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class HindihelpBindingImpl extends HindihelpBinding {

    /**
     * The layout includes no other layouts, so no include table is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns, with slot 0 kept
        // for the root. The 1 slots come first (1–9 for tc_01 to tc_81), then the 0 slots, and the
        // two groups alternate in blocks up to slot 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tc_01, 1);
        sViewsWithIds.put(R.id.tc_11, 2);
        sViewsWithIds.put(R.id.tc_21, 3);
        sViewsWithIds.put(R.id.tc_31, 4);
        sViewsWithIds.put(R.id.tc_41, 5);
        sViewsWithIds.put(R.id.tc_51, 6);
        sViewsWithIds.put(R.id.tc_61, 7);
        sViewsWithIds.put(R.id.tc_71, 8);
        sViewsWithIds.put(R.id.tc_81, 9);
        sViewsWithIds.put(R.id.tc_00, 10);
        sViewsWithIds.put(R.id.tc_10, 11);
        sViewsWithIds.put(R.id.tc_20, 12);
        sViewsWithIds.put(R.id.tc_30, 13);
        sViewsWithIds.put(R.id.tc_40, 14);
        sViewsWithIds.put(R.id.tc_50, 15);
        sViewsWithIds.put(R.id.tc_60, 16);
        sViewsWithIds.put(R.id.tc_70, 17);
        sViewsWithIds.put(R.id.tc_80, 18);
        sViewsWithIds.put(R.id.tc_91, 19);
        sViewsWithIds.put(R.id.tc_101, 20);
        sViewsWithIds.put(R.id.tc_111, 21);
        sViewsWithIds.put(R.id.tc_121, 22);
        sViewsWithIds.put(R.id.tc_131, 23);
        sViewsWithIds.put(R.id.tc_141, 24);
        sViewsWithIds.put(R.id.tc_151, 25);
        sViewsWithIds.put(R.id.tc_161, 26);
        sViewsWithIds.put(R.id.tc_171, 27);
        sViewsWithIds.put(R.id.tc_90, 28);
        sViewsWithIds.put(R.id.tc_100, 29);
        sViewsWithIds.put(R.id.tc_110, 30);
        sViewsWithIds.put(R.id.tc_120, 31);
        sViewsWithIds.put(R.id.tc_130, 32);
        sViewsWithIds.put(R.id.tc_140, 33);
        sViewsWithIds.put(R.id.tc_150, 34);
        sViewsWithIds.put(R.id.tc_160, 35);
        sViewsWithIds.put(R.id.tc_170, 36);
    }

    public HindihelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 37 slots, one for the root and one for each of the 36 mapped ids;
        // the count must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HindihelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. Each argument pulls its slot from the id
        // table: tc00 takes bindings[10] because R.id.tc_00 maps to 10, and tc100 takes
        // bindings[29] because R.id.tc_100 maps to 29.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.dalrovo.keyboard.HindiTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (com.dalrovo.keyboard.HindiTextView) bindings[20]
            , (com.dalrovo.keyboard.HindiTextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (com.dalrovo.keyboard.HindiTextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (com.dalrovo.keyboard.HindiTextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (com.dalrovo.keyboard.HindiTextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (com.dalrovo.keyboard.HindiTextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (com.dalrovo.keyboard.HindiTextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (com.dalrovo.keyboard.HindiTextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (com.dalrovo.keyboard.HindiTextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.dalrovo.keyboard.HindiTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.dalrovo.keyboard.HindiTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.dalrovo.keyboard.HindiTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.dalrovo.keyboard.HindiTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.dalrovo.keyboard.HindiTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.dalrovo.keyboard.HindiTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.dalrovo.keyboard.HindiTextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (com.dalrovo.keyboard.HindiTextView) bindings[19]
            );
        // Clears the tag on the root layout after lookup, since no binding tag needs to remain on
        // that view.
        this.kbhelpId.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Raises the dirty bit so the first rebind request runs even though there is nothing to
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending from the moment invalidateAll raises the bit until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings consists only of clearing
            // the dirty bit.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
