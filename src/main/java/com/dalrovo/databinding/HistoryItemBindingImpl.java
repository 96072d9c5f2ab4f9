/*
 * Turns one PlanHistoryItem into the texts of a history row. setItem stores the item, raises dirty
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags, reads the
 * item's fields, builds the validity, price and id strings, and picks a date label. The label
 * depends on whether the pid contains "Payment Cancelled", and the choice passes through the local
 * bits 0x4 and 0x8. Bit 0x2 is the full refresh set by invalidateAll.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.extra.Constants;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.model.PlanHistoryItem;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only Plan_price is found by id; slots 0 to 5 hold the views that carry binding
        // expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.Plan_price, 6);
    }
    /**
     * An unnamed TextView in slot 5 that shows the price string built from payprice.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot: PlanDate from 3, PlanDateTxt from 2, PlanId from 1,
        // PlanPrice from 6, PlanValdity from 4, and the card from 0. PlanPrice is never written by
        // executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[0]
            );
        this.PlanDate.setTag(null);
        this.PlanDateTxt.setTag(null);
        this.PlanId.setTag(null);
        this.PlanValdity.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it passes the 0x3 checks in executeBindings
                // just as an item change does.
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
        // 20 is the variable id for item, the same id setItem passes to notifyPropertyChanged; any
        // other id is rejected with false.
        if (20 == variableId) {
            setItem((PlanHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PlanHistoryItem Item) {
        // The item is stored before the bit is raised, so a pass triggered by the bit always reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that a setItem arriving during the pass
        // sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPackType = null;
        java.lang.String itemDtdate = null;
        com.dalrovo.ui.model.PlanHistoryItem item = mItem;
        java.lang.String itemPid = null;
        java.lang.String PlanvalditytTxt = null;
        java.lang.String Payment = null;
        java.lang.String itemPayprice = null;
        boolean itemPidContainsPaymentCanc = false;
        java.lang.String SpaceTXt = null;
        android.text.SpannableString Pd = null;
        android.text.SpannableString ItemIdTxt = null;
        int ItemIdLength = 0;


        // Runs when the item changed (0x1) or on a full refresh (0x2); all of the row's text is
        // derived inside this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and the concatenations below then
                // produce "Plan Validity: null" and "₹null".
                if (item != null) {
                    // read item.packType
                    itemPackType = item.getPackType();
                    // read item.dtdate
                    itemDtdate = item.getDtdate();
                    // read item.payprice
                    itemPayprice = item.getPayprice();
                    // read item.pid
                    itemPid = item.getPid();
                }


                // read ("Plan Validity: ") + (itemPackType)
                PlanvalditytTxt = ("Plan Validity: ") + (itemPackType);
                // read ("₹") + (itemPayprice)
                Payment = ("₹") + (itemPayprice);


                // A null pid leaves contains false and the length at 0, and 0 is then passed to
                // TAB_COUNT.
                if (itemPid != null) {
                    // read itemPid.contains("Payment Cancelled")
                    itemPidContainsPaymentCanc = itemPid.contains("Payment Cancelled");
                    // read item.pid.length
                    ItemIdLength = itemPid.length();
                }


                // The choice is recorded as a bit on the local copy only: 0x8 selects the
                // cancelled label and 0x4 the subscription label. For example, a pid containing
                // "Payment Cancelled" sets 0x8.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPidContainsPaymentCanc) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (PlanvalditytTxt) + ("  ")
                SpaceTXt = (PlanvalditytTxt) + ("  ");


                // read Utils.TAB_COUNT(getRoot().getContext(), item.pid, 7, ItemIdLength)
                ItemIdTxt = Utils.TAB_COUNT(getRoot().getContext(), itemPid, 7, ItemIdLength);
                // read Utils.TAB_COUNT1((SpaceTXt), 14, 24)
                Pd = Utils.TAB_COUNT1(SpaceTXt, 14, 24);
        }

        java.lang.String PD = null;
        java.lang.String PdID = null;
        java.lang.String PDTXT = null;
        // Exactly one of 0x4 and 0x8 is set whenever the 0x3 block ran, so only the label that is
        // needed is read.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Constants.Subscription_date
                PD = Constants.Subscription_date;
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // read Constants.Canceled_date
                PDTXT = Constants.Canceled_date;
        }
        // With the example pid above, the contains check is true and 0x8 is set, so PdID becomes
        // Canceled_date; otherwise it becomes Subscription_date.
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemPidContainsPaymentCanc ? PDTXT : PD
                PdID = itemPidContainsPaymentCanc ? PDTXT : PD;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written together on any item change or full refresh; none is
            // updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlanDate, itemDtdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlanDateTxt, PdID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlanId, ItemIdTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlanValdity, Pd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Payment);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
