/*
 * Binds the spelling-check screen. It maps 52 view slots from the inflated layout, hands them to
 * the superclass fields, and keeps the included toolbar as its one observed child binding. No data
 * variables are bound, so a pass only clears its own dirty bits and then runs the toolbar's
 * pending bindings. mDirtyFlags is the shared state: invalidateAll and toolbar changes set bits
 * under the object's lock, and executeBindings takes and clears them under that same lock. The
 * constructor ends with invalidateAll so that the first pass also rebinds the toolbar.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivitySpellingCheckBindingImpl extends ActivitySpellingCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds an include of R.layout.toolbar whose binding lands
        // in slot 2. The size 52 matches the slot count that the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Maps each view ID to its fixed slot, 3 through 51. The root (slot 0) and the inner
        // LinearLayout (slot 1) have no entry here and are located by mapBindings through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_swicth, 3);
        sViewsWithIds.put(R.id.toggle_hindi, 4);
        sViewsWithIds.put(R.id.right_switch, 5);
        sViewsWithIds.put(R.id.et_text, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.cv_check, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.iv_opt, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
        sViewsWithIds.put(R.id.card_view1, 12);
        sViewsWithIds.put(R.id.search_list, 13);
        sViewsWithIds.put(R.id.ll_keys, 14);
        sViewsWithIds.put(R.id.typing_keyboard_hints, 15);
        sViewsWithIds.put(R.id.tc_00, 16);
        sViewsWithIds.put(R.id.tc_01, 17);
        sViewsWithIds.put(R.id.tc_10, 18);
        sViewsWithIds.put(R.id.tc_11, 19);
        sViewsWithIds.put(R.id.tc_20, 20);
        sViewsWithIds.put(R.id.tc_21, 21);
        sViewsWithIds.put(R.id.tc_30, 22);
        sViewsWithIds.put(R.id.tc_31, 23);
        sViewsWithIds.put(R.id.tc_40, 24);
        sViewsWithIds.put(R.id.tc_41, 25);
        sViewsWithIds.put(R.id.tc_50, 26);
        sViewsWithIds.put(R.id.tc_51, 27);
        sViewsWithIds.put(R.id.tc_60, 28);
        sViewsWithIds.put(R.id.tc_61, 29);
        sViewsWithIds.put(R.id.tc_70, 30);
        sViewsWithIds.put(R.id.tc_71, 31);
        sViewsWithIds.put(R.id.tc_80, 32);
        sViewsWithIds.put(R.id.tc_81, 33);
        sViewsWithIds.put(R.id.tc_90, 34);
        sViewsWithIds.put(R.id.tc_91, 35);
        sViewsWithIds.put(R.id.tc_100, 36);
        sViewsWithIds.put(R.id.tc_101, 37);
        sViewsWithIds.put(R.id.tc_110, 38);
        sViewsWithIds.put(R.id.tc_111, 39);
        sViewsWithIds.put(R.id.tc_120, 40);
        sViewsWithIds.put(R.id.tc_121, 41);
        sViewsWithIds.put(R.id.tc_130, 42);
        sViewsWithIds.put(R.id.tc_131, 43);
        sViewsWithIds.put(R.id.tc_140, 44);
        sViewsWithIds.put(R.id.tc_141, 45);
        sViewsWithIds.put(R.id.tc_150, 46);
        sViewsWithIds.put(R.id.tc_151, 47);
        sViewsWithIds.put(R.id.tc_160, 48);
        sViewsWithIds.put(R.id.tc_161, 49);
        sViewsWithIds.put(R.id.tc_170, 50);
        sViewsWithIds.put(R.id.tc_171, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySpellingCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 52 entries indexed by slot;
        // for example, R.id.et_text lands at index 6 and R.id.tc_171 at index 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivitySpellingCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable child, the toolbar, tracked as field 0.
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 36 (tc_100) comes right after slot 18 (tc_10). Any change to either list must keep each
        // cast matched to its parameter.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
            , (com.dalrovo.keyboard.HindiEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dalrovo.keyboard.HindiTextView) bindings[16]
            , (com.dalrovo.keyboard.HindiTextView) bindings[17]
            , (com.dalrovo.keyboard.HindiTextView) bindings[18]
            , (com.dalrovo.keyboard.HindiTextView) bindings[36]
            , (com.dalrovo.keyboard.HindiTextView) bindings[37]
            , (com.dalrovo.keyboard.HindiTextView) bindings[19]
            , (com.dalrovo.keyboard.HindiTextView) bindings[38]
            , (com.dalrovo.keyboard.HindiTextView) bindings[39]
            , (com.dalrovo.keyboard.HindiTextView) bindings[40]
            , (com.dalrovo.keyboard.HindiTextView) bindings[41]
            , (com.dalrovo.keyboard.HindiTextView) bindings[42]
            , (com.dalrovo.keyboard.HindiTextView) bindings[43]
            , (com.dalrovo.keyboard.HindiTextView) bindings[44]
            , (com.dalrovo.keyboard.HindiTextView) bindings[45]
            , (com.dalrovo.keyboard.HindiTextView) bindings[46]
            , (com.dalrovo.keyboard.HindiTextView) bindings[47]
            , (com.dalrovo.keyboard.HindiTextView) bindings[48]
            , (com.dalrovo.keyboard.HindiTextView) bindings[49]
            , (com.dalrovo.keyboard.HindiTextView) bindings[50]
            , (com.dalrovo.keyboard.HindiTextView) bindings[51]
            , (com.dalrovo.keyboard.HindiTextView) bindings[20]
            , (com.dalrovo.keyboard.HindiTextView) bindings[21]
            , (com.dalrovo.keyboard.HindiTextView) bindings[22]
            , (com.dalrovo.keyboard.HindiTextView) bindings[23]
            , (com.dalrovo.keyboard.HindiTextView) bindings[24]
            , (com.dalrovo.keyboard.HindiTextView) bindings[25]
            , (com.dalrovo.keyboard.HindiTextView) bindings[26]
            , (com.dalrovo.keyboard.HindiTextView) bindings[27]
            , (com.dalrovo.keyboard.HindiTextView) bindings[28]
            , (com.dalrovo.keyboard.HindiTextView) bindings[29]
            , (com.dalrovo.keyboard.HindiTextView) bindings[30]
            , (com.dalrovo.keyboard.HindiTextView) bindings[31]
            , (com.dalrovo.keyboard.HindiTextView) bindings[32]
            , (com.dalrovo.keyboard.HindiTextView) bindings[33]
            , (com.dalrovo.keyboard.HindiTextView) bindings[34]
            , (com.dalrovo.keyboard.HindiTextView) bindings[35]
            , (com.dalrovo.extra.toggleButton.LabeledSwitch) bindings[4]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root coordinator layout. The binding tags on slots 0 and 1 have served
        // mapBindings and are cleared here. setRootTag then marks the root with this binding so it
        // can be looked up from the view.
        this.cordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests runs through this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x2, the full-rebind bit, and replaces any pending bits. The toolbar is invalidated
        // too, because executeBindings only forwards to it. requestRebind schedules the pass
        // rather than running it now.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set, for example 0x1 after a toolbar change, or while the
        // toolbar still has unbound work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1 and returns true, which makes the base class
        // request a rebind. Other field ids leave the flags unchanged.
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
        // Takes and clears the bits under the lock, so a change made during the pass sets fresh
        // bits for the next pass. No bit selects a view binding here, so the only work left is the
        // toolbar's pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
