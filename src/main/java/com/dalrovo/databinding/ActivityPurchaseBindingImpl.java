/*
 * Binds the purchase screen to a PrimePurchaseData offer and its Recomanded plan, writing their
 * strings into text views and an end drawable into joinNew. The constructor maps the inflated view
 * tree into a 23-slot array, hands the named and included views to the parent, and keeps the
 * unnamed bound views itself. setItem, setSubItem and toolbar changes set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose source changed, then runs the toolbar binding, which is also
 * invalidated and checked alongside this one.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0–22: the toolbar include takes slot 10, the id-mapped views take 11–22,
        // and 0–9 hold the views this class binds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The toolbar layout is included inside the view at slot 1, and its binding lands in slot
        // 10, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Views found by resource id are stored at the slot given here; for example, packageList
        // goes to 11 and is cast to RecyclerView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrovo.R.id.packageList, 11);
        sViewsWithIds.put(com.dalrovo.R.id.cv_layout1, 12);
        sViewsWithIds.put(com.dalrovo.R.id.cv_layout2, 13);
        sViewsWithIds.put(com.dalrovo.R.id.offer_ovel, 14);
        sViewsWithIds.put(com.dalrovo.R.id.couponcode, 15);
        sViewsWithIds.put(com.dalrovo.R.id.apply_type, 16);
        sViewsWithIds.put(com.dalrovo.R.id.apply, 17);
        sViewsWithIds.put(com.dalrovo.R.id.emailSupport, 18);
        sViewsWithIds.put(com.dalrovo.R.id.contact_text, 19);
        sViewsWithIds.put(com.dalrovo.R.id.apply_call, 20);
        sViewsWithIds.put(com.dalrovo.R.id.dictonary, 21);
        sViewsWithIds.put(com.dalrovo.R.id.plan_subscribe, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 contains the toolbar include. Slots 2 and 5 show the subItem plan message and per-day
     * price, and 6–8 show the item's offer name, discount and date.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root once and fills 23 slots from layout tags, sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar is field 0, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[12]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags mapBindings used to locate these views.
        this.joinNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes the toolbar a child of this binding, so rebind requests from it are routed through
        // this one.
        setContainedBinding(this.toolbar);
        this.tvActualPrice.setTag(null);
        this.tvOfferPrice.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the first bind pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value.
                // Bit 0x8 lies in both mask 0xa and mask 0xc, so the next pass refreshes every
                // item and subItem text and reapplies the drawable.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // With no bits of its own pending, the answer comes from the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setItem and 33 to setSubItem. Any other id changes nothing and returns
        // false, and a value of the wrong type fails its cast.
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.PrimePurchaseData) variable);
        }
        else if (33 == variableId) {
            setSubItem((com.dalrovo.ui.model.PrimePurchaseData.Recomanded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData Item) {
        // The field is written before the flag is set, so a pass that sees bit 0x2 reads the new
        // value. A null item makes the next pass set the three offer views to null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSubItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData.Recomanded SubItem) {
        // Uses bit 0x4, which lies only in mask 0xc, so just the plan message, price, offer price
        // and per-day texts refresh.
        this.mSubItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
        // Only field id 0 from the toolbar sets bit 0x1 and returns true, telling the base class a
        // rebind is needed; other ids are ignored.
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped. Example: after setItem alone
        // the flags are 0x2. 0x2 & 0xa is non-zero, so the item texts refresh, while 0x2 & 0xc and
        // 0x2 & 0x8 are zero, so the subItem texts and the drawable are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOfferName = null;
        java.lang.String stringValueOfSubItemPrice = null;
        java.lang.String itemOfferDate = null;
        java.lang.String itemOfferDiscount = null;
        java.lang.String stringValueOfSubItemPricePerday = null;
        java.lang.String subItemPlanMsg = null;
        // Each variable is read once into a local, so every view in this pass sees the same
        // object.
        com.dalrovo.ui.model.PrimePurchaseData item = mItem;
        java.lang.String stringValueOfSubItemOfferPrice = null;
        com.dalrovo.ui.model.PrimePurchaseData.Recomanded subItem = mSubItem;

        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.offerName
                    itemOfferName = item.getOfferName();
                    // read item.offerDate
                    itemOfferDate = item.getOfferDate();
                    // read item.offerDiscount
                    itemOfferDiscount = item.getOfferDiscount();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (subItem != null) {
                    // read subItem.price
                    stringValueOfSubItemPrice = subItem.getPrice();
                    // read subItem.offerPrice
                    stringValueOfSubItemOfferPrice = subItem.getOfferPrice();
                    // read subItem.planMsg
                    subItemPlanMsg = subItem.getPlanMsg();
                    // read subItem.pricePerday
                    stringValueOfSubItemPricePerday = subItem.getPricePerday();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The arrow depends on no variable, so it is applied only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.joinNew, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.joinNew.getContext(), R.drawable.ic_right_arrow));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subItemPlanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfSubItemPricePerday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualPrice, stringValueOfSubItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, stringValueOfSubItemOfferPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOfferName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemOfferDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemOfferDate);
        }
        // This always runs; the toolbar decides from its own flags whether anything changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): subItem
        flag 3 (0x8L): null
    flag mapping end*/
}
