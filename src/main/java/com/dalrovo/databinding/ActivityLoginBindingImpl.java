/*
 * Builds the login binding from a nine-slot view array and keeps one text view, found by layout
 * tag, that receives an arrow drawable. The bit set mDirtyFlags, guarded by synchronized(this),
 * has one meaningful bit, 0x2, which invalidateAll sets. executeBindings reads and clears the
 * flags and, when 0x2 is present, sets the arrow as both the right and the end drawable. The
 * activity variable is stored only, and nothing is observed, so onFieldChange always returns
 * false.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 2 to 8; slot 0 is the coordinator root and slot 1 the tagged text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.toplayout, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.ll_email, 5);
    sViewsWithIds.put(R.id.cv_edit, 6);
    sViewsWithIds.put(R.id.et_email, 7);
    sViewsWithIds.put(R.id.cv_continue, 8);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, one for each view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because this binding observes nothing.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[3]
      );
    // Clears the root's layout tag once it has been located.
    this.coordinator.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with just 0x2, the only bit that executeBindings
        // checks.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 4 is accepted; any other id returns false and stores nothing.
    if (4 == variableId) {
      setActivity((com.dalrovo.activities.LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.dalrovo.activities.LoginActivity Activity) {
    // Stores the activity without setting a dirty bit, so no rebind follows from this call alone.
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because there are no observed fields, so every change notification is ignored.
    switch (localFieldId) {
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
    // Both the right and the end drawable are set, so the arrow appears in either layout
    // direction.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setDrawableRight(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_right_arrow));
      TextViewBindingAdapter.setDrawableEnd(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_right_arrow));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
