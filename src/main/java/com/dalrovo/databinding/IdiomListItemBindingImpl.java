/*
 * Fills an idiom list row from three bindable values and forwards row clicks. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then recomputes only
 * the texts whose inputs changed: the title from the item and a zero-padded count from the index.
 * The root card's click listener routes through _internalCallbackOnClick, which reads the current
 * item, index and listener at click time and calls the listener with them.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class IdiomListItemBindingImpl extends IdiomListItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, the constructor's slots 0 to 3 are the root card, the
        // count text, the title and the icon.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.dalrovo.extra.customCardView.AppCardView mboundView0;
    /**
     * The single click listener uses source id 1; the first full rebind attaches it to the root
     * card.
     */
    private final android.view.View.OnClickListener mCallback6;

    public IdiomListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IdiomListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (com.dalrovo.extra.customCardView.AppCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // It is created before invalidateAll schedules the first rebind, which attaches it under
        // bit 0x8.
        mCallback6 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the item, 0x2 the index, 0x4 the listener and 0x8 a full refresh.
                // 0x10 and 0x20 are set only on the local copy in executeBindings, to choose the
                // count format.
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
        // Ids 20, 19 and 1 are the item, index and listener, the same ids each setter passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (20 == variableId) {
            setItem((com.dalrovo.modal.IdiomResponseModel) variable);
        }
        else if (19 == variableId) {
            // Unboxes the Object to int, so a null index throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.IdiomAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.modal.IdiomResponseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings to apply the new title.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.IdiomAdapter.OnItemClickListener OnItemClickListener) {
        // Setting the listener marks bit 0x4, which no view update reads; the new listener is
        // picked up on the next click.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        com.dalrovo.modal.IdiomResponseModel item = mItem;
        int index = mIndex;
        java.lang.String itemTitle = null;
        java.lang.String tvCountText = null;
        boolean indexLessThan9 = false;
        int indexPlus1 = 0;
        java.lang.String zeroIndexPlus1 = null;

        // Mask 0x9 is the item bit 0x1 plus the full refresh bit 0x8, so the title is recomputed
        // after setItem or invalidateAll; a null item yields a null title.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read item.title
                    itemTitle = ((item) != null) ? item.getTitle() : null;
        }
        // Mask 0xa is the index bit 0x2 plus the full refresh bit 0x8. The comparison then sets a
        // local branch bit, 0x20 when the index is below 9 and 0x10 otherwise, so the next block
        // knows a count must be built.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read index < 9
                    indexLessThan9 = (index) < (9);
                if((dirtyFlags & 0xaL) != 0) {
                    if(indexLessThan9) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // read index + 1
                    indexPlus1 = (index) + (1);
                // Only the 0x20 branch builds the padded string. For example, index 4 gives
                // indexPlus1 of 5 and the text "05", while index 9 sets 0x10 and gives 10 with no
                // padding.
                if ((dirtyFlags & 0x20L) != 0) {
                        // single-digit positions get a leading zero
                        zeroIndexPlus1 = ("0") + (indexPlus1);
                }
        }
        // Picks the padded string or the boxed int and turns it into text; index 11 yields "12".
        if ((dirtyFlags & 0xaL) != 0) {
                    // read "" + String.valueOf(index < 9 ? "0" + (index + 1) : index + 1)
                    tvCountText = ("") + (java.lang.String.valueOf(((indexLessThan9) ? ((java.lang.Object) zeroIndexPlus1) : (java.lang.Integer.valueOf(indexPlus1)))));
        }

        // The icon drawable and the click listener depend on no variable, so they are applied only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv.getContext(), R.drawable.ic_right_arrow));
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.dalrovo.adapters.IdiomAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // index
        int index = mIndex;
        // item
        com.dalrovo.modal.IdiomResponseModel item = mItem;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // With a null listener, a click does nothing.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            // Passes the clicked view, plus the index and item as they stand at click time, which
            // may be newer than the last bound values.
            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
