/*
 * Concrete binding for one purchase row. The constructor maps five slots, keeps the two text views
 * that have no named fields, and schedules a first pass. Each setter stores its variable, sets its
 * own bit in the dirty mask and requests a rebind. executeBindings then copies and clears the
 * mask, refreshes the three texts when the item changed, and rebuilds the row's click listener
 * when index, listener or item changed. No child object is observed, so onFieldChange never marks
 * anything.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class AdapterPurchaseDesignBindingImpl extends AdapterPurchaseDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. tv_actual_price and select_mark take slots 1 and 2, while slots
        // 0, 3 and 4 hold the root and the two text views bound by expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_actual_price, 1);
        sViewsWithIds.put(R.id.select_mark, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterPurchaseDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPurchaseDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no variable is observed for its own changes. Editing an item's fields
        // in place therefore does not refresh the row; only calling setItem again does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout markers. setRootTag stores this binding on the root
        // view.
        this.outerLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable. Both masks in executeBindings include it (0x14
                // and 0x17), so the first pass fills every text and the click listener.
                mDirtyFlags = 0x10L;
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
        // Checks the four ids in turn. An unknown id changes nothing and returns false, and a
        // value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.PackageAdapter.OnItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dalrovo.ui.model.PrimePurchaseData.Package) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dalrovo.ui.model.PrimePurchaseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 is index. It appears only in mask 0x17, so a new index rebuilds the click
            // listener but leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.PackageAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is the listener, also tested only by mask 0x17.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    public void setItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData.Package Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is item. It is in both masks, so a new item refreshes the texts and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setModel(@Nullable com.dalrovo.ui.model.PrimePurchaseData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so nothing here reacts to changes inside the variables.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals capture the values once, so the lambda below keeps this pass's index and
        // item even if the setters change them later.
        java.lang.Integer index = mIndex;
        com.dalrovo.adapters.PackageAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        com.dalrovo.ui.model.PrimePurchaseData.Package item = mItem;
        com.dalrovo.ui.model.PrimePurchaseData model = mModel;
        // 0x14 is item (0x4) or the no-variable bit (0x10). With a null item, all three texts
        // receive null.
        if ((dirtyFlags & 0x14L) != 0) {
            // item.title, item.price, item.offerPrice
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualPrice, item == null ? null : item.getPrice());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item == null ? null : item.getOfferPrice());
        }
        // 0x17 covers index, listener, item and the no-variable bit. Example: with a listener set,
        // index null and item p, a tap calls onItemClick(v, 0, p); with a null listener the row
        // gets no click listener at all.
        if ((dirtyFlags & 0x17L) != 0) {
            this.outerLayout.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemClick(v, androidx.databinding.ViewDataBinding.safeUnbox(index), item));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
