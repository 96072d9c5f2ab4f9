/*
 * Binds the spelling-checker layout. Its 12 view slots are mapped once, the included toolbar is
 * tracked as observed field 0, and the activity variable becomes the click listener of an image
 * view that has no ID. setActivity and toolbar changes set bits in mDirtyFlags under the lock; the
 * scheduled executeBindings takes those bits and reapplies only what they select. The activity
 * type must implement View.OnClickListener, since it is passed to setOnClickListener.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivitySpellingCheckerBindingImpl extends ActivitySpellingCheckerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits in slot 1 and binds into slot 3. Slots 4 to 11 come from IDs,
        // which leaves slots 0 to 2 for views found by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.Check, 6);
        sViewsWithIds.put(R.id.cbh, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.card_view1, 10);
        sViewsWithIds.put(R.id.search_list, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 image view with no ID; executeBindings gives it the activity as its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivitySpellingCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySpellingCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (com.dalrovo.keyboard.HindiEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[11]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It overwrites earlier bits and, through the 0x6 mask
                // in executeBindings, also reapplies the listener.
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
        // BR.activity is the only variable; any other id returns false, meaning the value was not
        // taken.
        if (BR.activity == variableId) {
            setActivity((com.dalrovo.activity.SpellingCheckerActivity) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable com.dalrovo.activity.SpellingCheckerActivity Activity) {
        this.mActivity = Activity;
        // Sets the activity bit 0x2, tells property observers that BR.activity changed, then
        // schedules a pass. A null activity clears the click listener on that pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only when the toolbar reports BR._all; other property ids from the toolbar are
        // ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.activity.SpellingCheckerActivity activity = mActivity;
        // 0x6 covers the activity bit and the full-rebind bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the listener is set. A toolbar-only change gives 0x1 & 0x6
        // = 0 and leaves the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(activity);
        }
        // Runs the toolbar's own pending bindings inside this pass, because it is a contained
        // binding.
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
