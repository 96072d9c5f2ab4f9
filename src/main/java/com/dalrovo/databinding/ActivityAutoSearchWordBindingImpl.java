/*
 * Wires the word search layout to its activity. The constructor maps the inflated tree into 17
 * slots, passes them to the parent and schedules a first bind. Three sources set dirty bits:
 * setActivity, or setVariable with BR.activity, sets 0x2; a change reported by the included
 * toolbar sets 0x1; invalidateAll sets 0x4. When 0x2 or 0x4 is set, executeBindings gives the
 * bookmark, mic, noun and speak image views one shared listener that forwards to the activity's
 * onClick. The toolbar binding runs its own pass every time.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityAutoSearchWordBindingImpl extends ActivityAutoSearchWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only id-bearing views are listed. The four clickable image views at slots 1 to 4 have no
        // entry here and get their slots from their binding tags.
        sViewsWithIds.put(R.id.searchword, 6);
        sViewsWithIds.put(R.id.SearchWordDB, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.searchLayout, 9);
        sViewsWithIds.put(R.id.searchList, 10);
        sViewsWithIds.put(R.id.wordhindimeaning, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.likeText, 13);
        sViewsWithIds.put(R.id.englisgdict, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.webview, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityAutoSearchWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAutoSearchWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (xyz.hanks.library.bang.SmallBangView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.webkit.WebView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // These views and the root carry the binding tags used for mapping. Clearing them leaves
        // no mapping marker behind.
        this.bookmarkDB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.micDB.setTag(null);
        this.nounDB.setTag(null);
        this.speakDB.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-rebind bit, which the 0x6 mask in
                // executeBindings also covers.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (com.dalrovo.BR.activity == variableId) {
            setActivity((com.dalrovo.activity.AutoSearchWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dalrovo.activity.AutoSearchWord Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's activity property. requestRebind then schedules
        // executeBindings, which applies the new listener.
        notifyPropertyChanged(com.dalrovo.BR.activity);
        super.requestRebind();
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
        // A toolbar change reported as BR._all sets bit 0x1. That bit is outside the 0x6 mask, so
        // it leads only to a pass that reaches the toolbar.
        if (fieldId == com.dalrovo.BR._all) {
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
        com.dalrovo.activity.AutoSearchWord activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the activity bit and the full-rebind bit. After setActivity the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the listener is rebuilt. After only a toolbar change
        // they are 0x1, and 0x1 & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bookmarkDB.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            // All four views share one listener, and the activity's onClick tells them apart by
            // the view it receives. A null activity leaves the listener null, which removes their
            // click handling.
            this.micDB.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.nounDB.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.speakDB.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings inside this pass, whatever bits were set.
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
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.activity.AutoSearchWord value;
        /**
         * Returns null for a null activity, so the caller sets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.dalrovo.activity.AutoSearchWord value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands out the
            // instance only for a non-null activity.
            this.value.onClick(arg0);
        }
    }
}
