/*
 * Locates the activity_main views and hands them to the abstract binding. A static table maps each
 * view id to a slot in a 17-entry array. mapBindings walks the root's tree and fills those slots,
 * and the private constructor casts each slot to its field type. The layout has no variables and
 * no observed fields, so rebinding comes down to clearing a single dirty flag.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 16 must stay unique and below the array size given to mapBindings;
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.SearchWordDB, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.img2, 5);
        sViewsWithIds.put(R.id.img3, 6);
        sViewsWithIds.put(R.id.img4, 7);
        sViewsWithIds.put(R.id.img5, 8);
        sViewsWithIds.put(R.id.imgDate, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.pagerLeft, 11);
        sViewsWithIds.put(R.id.pagerRight, 12);
        sViewsWithIds.put(R.id.pagerdate, 13);
        sViewsWithIds.put(R.id.searchIcon, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.topLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus sixteen id slots, so adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type. For example, R.id.pager maps to 10, so
        // bindings[10] becomes the CustomViewPager passed as pager.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalrovo.extra.CustomViewPager) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout is held privately in mboundView0. Its tag is reset before
        // setRootTag records this binding on the root view.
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
        // Returns false for every id, because this layout accepts no variables; the sibling
        // bindings return true instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a rebind only resets the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
