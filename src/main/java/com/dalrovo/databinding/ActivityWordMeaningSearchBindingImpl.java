/*
 * Concrete binding for activity_word_meaning_search. The constructor maps seven view slots, casts
 * them into the parent's fields and schedules a first bind. The root LinearLayout in slot 0
 * contains the toolbar include in slot 1, so the toolbar binding is invalidated, checked for
 * pending work and executed together with this one. No view here takes a value from an expression,
 * so executeBindings only clears the mask and runs the toolbar.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivityWordMeaningSearchBindingImpl extends ActivityWordMeaningSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the toolbar include, which takes slot 1. The remaining five
        // ids map to slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voiceMeaning, 2);
        sViewsWithIds.put(R.id.likeText, 3);
        sViewsWithIds.put(R.id.ivBookmark, 4);
        sViewsWithIds.put(R.id.ToTranslate, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWordMeaningSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWordMeaningSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, which matches localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (xyz.hanks.library.bang.SmallBangView) bindings[3]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker. setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable. Setting it makes hasPendingBindings true until
                // the first pass runs.
                mDirtyFlags = 0x4L;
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other id returns false and changes nothing. A value
        // that is not a WordMeaning throws at the cast.
        if (BR.activity == variableId) {
            setActivity((com.dalrovo.activity.WordMeaning) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the reference for getActivity. No dirty bit is set and no rebind is requested,
     * because no view reads this variable.
     */
    public void setActivity(@Nullable com.dalrovo.activity.WordMeaning Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on the toolbar field sets bit 0x1 and returns true to ask for a
        // rebind. Any other change is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit under the lock without reading it, since no view in this layout depends
        // on the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own bindings still run on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
