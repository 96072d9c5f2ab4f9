/*
 * Binds one home-list card to an Editorial item, its list index and a HomeParagraphAdapter click
 * listener. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then fills the two text views from the item and, on a full rebind only, attaches one click
 * listener to the root card. A click reaches _internalCallbackOnClick, which reads the listener,
 * item and index as they stand at that moment and passes them on.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class ParagraphHomeAdapterBindingImpl extends ParagraphHomeAdapterBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cover image is found by id, into slot 3; the root card and the two text views
        // come from binding tags in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCover, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public ParagraphHomeAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParagraphHomeAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are passed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCateg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, so it marks a full rebind and also matches the 0xa
                // mask that refreshes the texts.
                mDirtyFlags = 0x8L;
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
        // The ids match those sent by notifyPropertyChanged in the three setters, and an unknown
        // id returns false. A null Integer for id 19 throws NullPointerException when it is
        // unboxed for setIndex.
        if (24 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener) variable);
        }
        else if (20 == variableId) {
            setItem((com.dalrovo.modal.ksModle.Editorial) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 updates no view, because the listener is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dalrovo.modal.ksModle.Editorial Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 likewise updates no view; the index is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemCourtesy = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getCourtesy()
                    itemCourtesy = item.getCourtesy();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once per full rebind. Later changes to the listener, item
            // or index take effect without reattaching, because the callback reads the fields on
            // each click.
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both texts change only when bit 0x2 or 0x8 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCateg, itemCourtesy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // item
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        // index
        int index = mIndex;



        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing. Otherwise the listener gets the clicked
        // view, the index and the item, which may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {





            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
