/*
 * Binds the word-detail layout. Construction walks the view tree once, casts thirteen slots into
 * typed fields and wraps the toolbar include in its own binding. A dirty-bit word then decides
 * when a pass is due: the toolbar's changes set bit 0x1 through onFieldChange, invalidateAll sets
 * 0x2, and executeBindings clears the word and hands the pass on to the toolbar. No expressions
 * bind here, so each pass only drives the include.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityTabWordDetailBindingImpl extends ActivityTabWordDetailBinding  {

    /**
     * The view in slot 1 holds one include tagged toolbar. Its binding lands in slot 2 and is
     * inflated from R.layout.toolbar, and 13 must equal the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.voice_meaning, 4);
        sViewsWithIds.put(R.id.soundplay, 5);
        sViewsWithIds.put(R.id.like_text, 6);
        sViewsWithIds.put(R.id.iv_bookmark, 7);
        sViewsWithIds.put(R.id.ToTranslate, 8);
        sViewsWithIds.put(R.id.tvDictionary, 9);
        sViewsWithIds.put(R.id.tvHistory, 10);
        sViewsWithIds.put(R.id.tvWikipedia, 11);
        sViewsWithIds.put(R.id.webview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTabWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTabWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is reserved for observing the toolbar include. Slot 0 is the
        // root coordinator layout and the other slots follow sViewsWithIds, for example webview at
        // 12.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (xyz.hanks.library.bang.SmallBangView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[12]
            );
        this.cordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is run
        // through this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the catch-all bit, which also replaces the all-ones start value
                // when the constructor calls this; the toolbar's own state is reset separately.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false, so no rebind is
        // requested.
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
        // Snapshot and clear under the lock, so a change reported during the pass sets a fresh bit
        // for the next one instead of being wiped.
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
