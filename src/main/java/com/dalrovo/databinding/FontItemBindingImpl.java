/*
 * Binds the font choice layout: the three radio buttons are checked from the stored font
 * preference and share one click listener that forwards to the FontFragment variable. Setting the
 * fragment marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the flags
 * under the lock, refreshes the listener when either bit is set and re-reads the preference only
 * on 0x2, so changing the fragment alone does not re-check the buttons.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class FontItemBindingImpl extends FontItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The title and the group go to slots 4 and 5; the root and the radio buttons fill slots 0 to
    // 3.
    sViewsWithIds.put(R.id.popup_title, 4);
    sViewsWithIds.put(R.id.rg_font, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

  public FontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is cast to rbSmaller, 2 to rbNormal and 3 to rbLarge; each cast must match the view at
   * that slot.
   */
  private FontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (android.widget.RadioGroup) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbLarge.setTag(null);
    this.rbNormal.setTag(null);
    this.rbSmaller.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 passes both the listener mask 0x3 and the preference mask 0x2, so it forces a complete
   * pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only id 16 is accepted and handed to setFragment after a cast; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setFragment((com.dalrovo.dialogFragments.FontFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the fragment and marks 0x1 under the lock before notifying property 16 and requesting
   * the rebind.
   */
  @Override
  public void setFragment(@Nullable com.dalrovo.dialogFragments.FontFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags atomically, so a setFragment call during this pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrovo.dialogFragments.FontFragment fragment = mFragment;
    boolean fontEqualsDefault = false;
    OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
    boolean fontEqualsSmall = false;
    boolean fontEqualsLarge = false;

    // A null fragment leaves the listener null, and the three buttons then lose their click
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {

        if (fragment != null) {
          // read fragment::onClick
          fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    // The branch bits 0x4 to 0x80 set below record each comparison's result and are not tested
    // again in this method.
    if ((dirtyFlags & 0x2L) != 0) {

        if((dirtyFlags & 0x2L) != 0) {
            // The preference is fetched again for every comparison, and matching ignores case, so
            // "default" also counts as Default.
            if(com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Default")) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x2L) != 0) {
            if(com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Small")) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x2L) != 0) {
            if(com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Large")) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Default")
            fontEqualsDefault = com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Default");
            // read AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Small")
            fontEqualsSmall = com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Small");
            // read AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Large")
            fontEqualsLarge = com.dalrovo.preferences.AppPreferenceManager.getFont(getRoot().getContext()).equalsIgnoreCase("Large");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.rbLarge.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
      this.rbNormal.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
      this.rbSmaller.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
    // Example: a stored font of "small" checks rbSmaller and unchecks the other two, while a value
    // matching none of Default, Small or Large leaves all three unchecked.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLarge, fontEqualsLarge);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNormal, fontEqualsDefault);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSmaller, fontEqualsSmall);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.dalrovo.dialogFragments.FontFragment value;
    /**
     * A null fragment yields null, so no listener is installed.
     */
    public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.FontFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click, with the clicked button, to the fragment set last.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
