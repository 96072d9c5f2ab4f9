/*
 * Builds the course purchase binding by mapping a 13-slot view array from the inflated layout,
 * which includes a nested toolbar binding, and passing the slots to the base constructor. A long
 * bit set, mDirtyFlags, records pending work and is guarded by synchronized(this). Bit 0x1 is set
 * when the toolbar reports a change. Bit 0x8 is set by invalidateAll and makes executeBindings put
 * an arrow drawable on one text view. Each binding pass clears the flags and then runs the
 * toolbar's own pending bindings. The item setters only store their values and do not request a
 * rebind.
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

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivityCoursePurchaseBindingImpl extends ActivityCoursePurchaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 13 to match the slot count given to mapBindings; slot 1 holds the include tagged
    // "toolbar", whose binding goes into slot 3 from R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
    // Maps view ids to slots 4 to 12 so mapBindings can place views found by id; slots 0 to 2 are
    // filled through layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.course_name, 4);
    sViewsWithIds.put(R.id.tv_actual_price, 5);
    sViewsWithIds.put(R.id.tv_offer_price, 6);
    sViewsWithIds.put(R.id.emailSupport, 7);
    sViewsWithIds.put(R.id.contact_text, 8);
    sViewsWithIds.put(R.id.couponcode, 9);
    sViewsWithIds.put(R.id.apply_type, 10);
    sViewsWithIds.put(R.id.apply, 11);
    sViewsWithIds.put(R.id.plan_subscribe, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityCoursePurchaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns the filled slot array, which the private
    // constructor then casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCoursePurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot index must agree with sViewsWithIds and sIncludes; for example apply is slot 11
    // because R.id.apply maps to 11.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[12]
      , (com.dalrovo.databinding.ToolbarBinding) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tags that located these views so they are not mistaken for binding tags
    // later.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Registers the toolbar binding so its changes reach onFieldChange with localFieldId 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8 and drops the toolbar bit 0x1, because the next line invalidates the
        // toolbar binding itself.
        mDirtyFlags = 8L;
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
    // Also reports pending work when only the nested toolbar has dirty bindings.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 33 selects the sub item and 20 the item; any other id leaves the values untouched and
    // returns false.
    if (33 == variableId) {
      setSubItem((com.dalrovo.ui.model.PrimePurchaseData.Recomanded) variable);
    }
    else if (20 == variableId) {
      setItem((com.dalrovo.ui.model.PrimePurchaseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData.Recomanded SubItem) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mSubItem = SubItem;
  }
  public void setItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData Item) {
    this.mItem = Item;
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
    // Only a whole-object change (BR._all) marks bit 0x1; a change to one field of the toolbar
    // returns false.
    if (fieldId == BR._all) {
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
    // Copies the flags and clears them under the lock, so a change that arrives during binding
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll or the all-ones initial value; for example, flags of 0x1 alone
    // skip the drawable and only rebind the toolbar.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_right_arrow));
    }
    // The toolbar is rebound on every pass, whatever flags were set.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 3 (0x8L): null
    flag mapping end*/
}
