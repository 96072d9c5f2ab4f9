/*
 * Binds one downloaded video row. It sets the title and a one-based count padded to two digits,
 * and an int value decides whether the delete icon and a second icon are shown. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings consumes the bits and touches
 * only the views whose inputs changed. Two click sources, the row layout and the delete icon, both
 * report to the same adapter listener with the tapped view, the index and the item.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadItemBindingImpl extends DownloadItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. delete comes from slot 5 and tvCount from slot 2 of the
        // bindings array, and slots 0, 1, 3 and 4 stay in this class.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 value, 0x8 index, 0x10 full invalidation. Higher bits
     * record branch choices on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 leaves only the bit that every mask in executeBindings includes,
                // so the next pass refreshes all views and attaches both listeners.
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
        boolean variableSet = true;
        // 40 selects setValue; each id here matches the number the corresponding setter passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.LearnVideoListItemModel) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.DownloadAdapter.OnItemClickListener) variable);
        }
        else if (40 == variableId) {
            setValue((Integer) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.LearnVideoListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings, so a new listener refreshes no view and is
     * picked up when a tap arrives.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.DownloadAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps bits that a setter sets during this
        // pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
        java.lang.String itemGetTitle = null;
        int valueInVisibleGone = 0;
        boolean valueEq1 = false;
        int value = mValue;
        int index = mIndex;
        boolean valueEq0 = false;
        int valueEq1GoneVisible = 0;
        boolean indexLessThan9 = false;
        int indexPlus1 = 0;
        java.lang.String javaLangStringIndexPlus1 = null;

        // 0x11 means item or full invalidation; with a null item the title text is set to null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                }
        }
        // 0x14 means value or full invalidation. Value 0 hides delete and shows mboundView4, value
        // 1 shows delete and hides mboundView4, and any other value shows both.
        if ((dirtyFlags & 0x14L) != 0) {



                // read value == 0
                valueEq0 = (value) == (0);
                // read value == 1
                valueEq1 = (value) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(valueEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(valueEq1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read value == 0 ? View.GONE : View.VISIBLE
                valueInVisibleGone = ((valueEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read value == 1 ? View.GONE : View.VISIBLE
                valueEq1GoneVisible = ((valueEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 means index or full invalidation. The count is index + 1, so index < 9 pads counts
        // up to 9: index 0 gives "01", 8 gives "09" and 9 gives "10".
        if ((dirtyFlags & 0x18L) != 0) {



                // read index < 9
                indexLessThan9 = (index) < (9);
            if((dirtyFlags & 0x18L) != 0) {
                if(indexLessThan9) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read index + 1
                indexPlus1 = index + 1;
                // read ("0") + (index + 1)
                javaLangStringIndexPlus1 = "0" + indexPlus1;
        }

        // Both listeners are attached only on a full invalidation, because both callbacks are
        // fixed at construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.delete.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.delete.setVisibility(valueInVisibleGone);
            this.mboundView4.setVisibility(valueEq1GoneVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // one-based position, padded with a leading zero below 10
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, (indexLessThan9) ? javaLangStringIndexPlus1 : indexPlus1 + "");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Both cases send the same arguments, so the listener can tell a row tap from a delete
            // tap only by the view it receives.
            case 1: {
                // item
                com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
                // index
                int index = mIndex;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.dalrovo.adapters.DownloadAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // item
                com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
                // index
                int index = mIndex;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.dalrovo.adapters.DownloadAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
}
