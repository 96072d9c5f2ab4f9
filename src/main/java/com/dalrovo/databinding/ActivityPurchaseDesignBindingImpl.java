/*
 * Binds the purchase design layout to a PrimePurchaseData offer and its Recomanded plan, filling
 * the offer and plan text views and giving one text view an end arrow. The constructor maps a
 * 25-slot view array, passing the cards, named views and toolbar to the parent and keeping the
 * unnamed bound views here. Setters and toolbar changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings consumes those bits under the lock and touches only the views tied to
 * them, finishing with the toolbar.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;
import com.dalrovo.ui.model.PrimePurchaseData;

public class ActivityPurchaseDesignBindingImpl extends ActivityPurchaseDesignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–24: the toolbar include is at 10, the id-mapped views at 11–24, and 0–9 are the
        // views bound here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view at slot 1, and its binding fills slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Each id maps to a fixed slot; cv_img1, for example, lands at 13 and becomes the cvImg1
        // argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrovo.R.id.cv_layout1, 11);
        sViewsWithIds.put(com.dalrovo.R.id.cv_layout2, 12);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img1, 13);
        sViewsWithIds.put(com.dalrovo.R.id.dictonary, 14);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img2, 15);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img4, 16);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img40, 17);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img5, 18);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img6, 19);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img7, 20);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img8, 21);
        sViewsWithIds.put(com.dalrovo.R.id.cv_img9, 22);
        sViewsWithIds.put(com.dalrovo.R.id.emailSupport, 23);
        sViewsWithIds.put(com.dalrovo.R.id.plan_subscribe, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
     * Slot 9 receives no text, only the arrow drawable, and only on a full invalidate.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPurchaseDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must match the IncludedLayouts size and cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar; the remaining arguments are cast
        // from slots in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[13]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[15]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[16]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[17]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[18]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[19]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[20]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[21]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[22]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[11]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Nests the toolbar under this binding, so its rebind requests pass through here.
        setContainedBinding(this.toolbar);
        this.tvActualPrice.setTag(null);
        this.tvOfferPrice.setTag(null);
        setRootTag(root);
        // Runs last because the first pass reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending flags rather than adding to them. 0x8 matches both 0xa
                // and 0xc, so every text is rebound and the arrow reapplied.
                mDirtyFlags = 0x8L;
        }
        // The included binding tracks its own flags and needs its own invalidation.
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
        // Only ids 20 and 33 are accepted; anything else returns false with no effect.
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

    /**
     * The parent class declares no setItem, so code holding only the parent type must use
     * setVariable with id 20.
     */
    public void setItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is caught only by mask 0xa, so only the offer name, discount and date views
            // are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSubItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData.Recomanded SubItem) {
        // With a null plan, the next pass sets the four plan text views to null.
        this.mSubItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field; any other local id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 marks bit 0x1 so hasPendingBindings reports work; other field ids are
        // dropped.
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
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the following pass. Example: after setSubItem the flags are 0x4. 0x4 & 0xc is
        // non-zero, so the four plan views update, while 0x4 & 0xa and 0x4 & 0x8 are zero.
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
        PrimePurchaseData item = mItem;
        java.lang.String stringValueOfSubItemOfferPrice = null;
        PrimePurchaseData.Recomanded subItem = mSubItem;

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



                // If subItem is null, these locals stay null.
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
        // This only fires after invalidateAll, since the arrow is constant.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView9, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_right_arrow));
        }
        // Called on every pass; the toolbar skips the work when it has nothing pending.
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
