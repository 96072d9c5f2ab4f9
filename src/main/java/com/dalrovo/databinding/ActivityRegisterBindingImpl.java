/*
 * Connects the sign-up layout's views to RegisterFragment. mapBindings finds twelve views, and
 * setFragment records the fragment and sets flag 0x1. executeBindings then turns that flag into
 * one shared click listener on the back icon and the login card. invalidateAll sets 0x2, so the
 * first pass runs even before any fragment exists. Flags are read and reset under the object's
 * lock, while view updates happen outside it.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // backRegister (1) and cv_login (11) are bound by tag (fragment::onClick); the rest by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_name, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.cv_email, 4);
    sViewsWithIds.put(R.id.et_email, 5);
    sViewsWithIds.put(R.id.cv_mobile, 6);
    sViewsWithIds.put(R.id.et_mobile, 7);
    sViewsWithIds.put(R.id.cv_password, 8);
    sViewsWithIds.put(R.id.et_password, 9);
    sViewsWithIds.put(R.id.cb_select, 10);
  }

  /**
   * Reused across passes; only its target fragment changes. Repeated setFragment calls therefore
   * create at most one listener object.
   */
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

  public ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the length of the bindings array, one slot for each index 0..11 read in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing observable is tracked, so onFieldChange never has a field to
    // report.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.CheckBox) bindings[10]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[4]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[11]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[2]
      , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      );
    // Clears the tags through which mapBindings located the root, the back icon and the login
    // card.
    this.backRegister.setTag(null);
    this.coordinator.setTag(null);
    this.cvLogin.setTag(null);
    setRootTag(root);
    // Starts with the rebind bit set, so the first binding pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than OR-ing them. 0x2 alone still satisfies the 0x3 mask in
        // executeBindings.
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
    // Only BR.fragment is accepted; any other id returns false and changes nothing. A value that
    // is not a RegisterFragment throws ClassCastException.
    if (com.dalrovo.BR.fragment == variableId) {
      setFragment((com.dalrovo.fragment.RegisterFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.dalrovo.fragment.RegisterFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR keeps any pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalrovo.BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. A setFragment that arrives during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrovo.fragment.RegisterFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 matches both a new fragment (0x1) and a full invalidate (0x2). For example, the
    // flags after setFragment are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      if (fragment != null) {
        // setValue returns null for a null fragment, so the local listener stays null. Otherwise
        // the cached listener is pointed at the new fragment.
        fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing null removes any earlier listener, for example after setFragment(null).
      this.backRegister.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
      this.cvLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that receives clicks. It is replaced in place on each binding pass rather than
     * by a new listener.
     */
    private com.dalrovo.fragment.RegisterFragment value;
    public OnClickListenerImpl setValue(com.dalrovo.fragment.RegisterFragment value) {
      this.value = value;
      // Returning null for a null value means no listener is installed, rather than one whose
      // onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Both views share this handler. The fragment's onClick receives the tapped view and must
      // use it to tell the back icon from the login card.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
