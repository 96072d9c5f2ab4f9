/*
 * Builds ActivityScannerReadBinding from an inflated root and gives tvWord a right-hand arrow
 * drawable on a full bind. mapBindings fills seven slots from the static tables, and the private
 * constructor casts them into the typed fields and registers the toolbar as a child. mDirtyFlags
 * has two bits: 0x1 for a whole toolbar change and 0x2 for a full rebind. Only the 0x2 bit
 * reapplies the drawable, and the toolbar is run on every pass.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;

public class ActivityScannerReadBindingImpl extends ActivityScannerReadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 tvWord, 2 the toolbar included inside the root, 3 to 6 the views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanText, 3);
        sViewsWithIds.put(R.id.sharetext, 4);
        sViewsWithIds.put(R.id.rl_tab_word, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
    }

    // views
    private final RelativeLayout mboundView0;

    public ActivityScannerReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityScannerReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (WebView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ToolbarBinding) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // tvWord was located through a layout tag because it carries a binding expression, the
        // drawable set in executeBindings; the tag is cleared once mapped.
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the toolbar bit, since the toolbar is invalidated in full just
            // below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // A whole toolbar change sets 0x1 and returns true, so ViewDataBinding schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy then clear under the lock, so a change arriving during the pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass sets the arrow; a later toolbar
        // change sets only 0x1, and 0x1 & 0x2 is 0, so the drawable is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvWord, AppCompatResources.getDrawable(tvWord.getContext(), R.drawable.ic_right_arrow));
        }
        // The toolbar's pending bindings run on every pass, whichever bit was set.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
