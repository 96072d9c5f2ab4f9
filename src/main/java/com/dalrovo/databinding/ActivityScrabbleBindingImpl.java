/*
 * Builds ActivityScrabbleBinding from an inflated root with no includes and no observed fields.
 * mapBindings fills eight slots from the id table, the private constructor casts them into the
 * typed fields, and the binding passes only reset a single full-rebind flag.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

public class ActivityScrabbleBindingImpl extends ActivityScrabbleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null here and uses only the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views found by id take slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_link, 1);
        sViewsWithIds.put(R.id.ll_spell, 2);
        sViewsWithIds.put(R.id.ll_spell2, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.game_des, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.startgame, 7);
    }

    public ActivityScrabbleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityScrabbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (AppCardView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // activityBooster is the root in slot 0; its layout tag is cleared once it is mapped.
        this.activityBooster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is the full-rebind bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
