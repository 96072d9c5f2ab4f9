/*
 * Builds the mobile confirmation binding by mapping a twelve-slot view array and passing the slots
 * to the base constructor. It has no view expressions, so executeBindings only clears mDirtyFlags
 * under the lock. The one variable is stored only, and onFieldChange always returns false because
 * nothing is observed.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityMobileConfirmBindingImpl extends ActivityMobileConfirmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 11 and slot 0 is the coordinator root, so every view is found by id
    // except the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.numberText, 3);
    sViewsWithIds.put(R.id.et_1, 4);
    sViewsWithIds.put(R.id.et_2, 5);
    sViewsWithIds.put(R.id.et_3, 6);
    sViewsWithIds.put(R.id.et_4, 7);
    sViewsWithIds.put(R.id.pin_hidden_edittext, 8);
    sViewsWithIds.put(R.id.btn_submit, 9);
    sViewsWithIds.put(R.id.inputContainer, 10);
    sViewsWithIds.put(R.id.resend_timer, 11);
  }

  public ActivityMobileConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMobileConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[9]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      );
    // Only the root's tag is cleared, because no other view was located through a layout tag.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit so that hasPendingBindings reports true until the next pass clears it.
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
    // Only id 16 is accepted; any other id returns false.
    if (16 == variableId) {
      setFragment((com.dalrovo.activities.MobileVerificationConfirmation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.dalrovo.activities.MobileVerificationConfirmation Fragment) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to views, so a pass only resets the flags and hasPendingBindings goes back
    // to false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
