/*
 * Builds the login choice binding from a nine-slot view array and keeps three extra text views,
 * found by layout tag, that each receive the ic_google drawable. The bit set mDirtyFlags, guarded
 * by synchronized(this), has one bit, 0x1, which invalidateAll sets. When executeBindings sees
 * that bit, it sets the drawable on all three views. There are no variables and no observed
 * fields, so setVariable stores nothing and onFieldChange always returns false.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 4 to 8; slot 0 is the root and slots 1 to 3 are the tagged text views.
    sViewsWithIds.put(R.id.google_login, 4);
    sViewsWithIds.put(R.id.trucaller_login, 5);
    sViewsWithIds.put(R.id.truecaller_login, 6);
    sViewsWithIds.put(R.id.login, 7);
    sViewsWithIds.put(R.id.cb_select, 8);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityLoginMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, three tagged text views and five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[4]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[7]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[5]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
      );
    // Clears the layout tags once the root and the three text views have been found.
    this.coordinator.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only bit 0x1, which is the bit that makes executeBindings apply the drawables.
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
      // Accepts any id and value without storing anything; callers always get true, whatever they
      // pass.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty, so every change notification is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock so a change made during binding schedules a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each view gets the same ic_google drawable at both left and start, so it shows in either
    // layout direction.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setDrawableLeft(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_google));
      TextViewBindingAdapter.setDrawableStart(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_google));
      TextViewBindingAdapter.setDrawableLeft(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_google));
      TextViewBindingAdapter.setDrawableStart(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_google));
      TextViewBindingAdapter.setDrawableLeft(this.mboundView3, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_google));
      TextViewBindingAdapter.setDrawableStart(this.mboundView3, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_google));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
