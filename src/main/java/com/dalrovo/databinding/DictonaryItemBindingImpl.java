/*
 * Binds one dictionary card: it shows an item's letter, its word total and a zero-padded index,
 * and reports taps on the card to an adapter listener. Each setter stores its value, sets its bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The card's click listener
 * is attached on the full-invalidation pass, and it reads the current item, index and listener
 * only when a tap arrives.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class DictonaryItemBindingImpl extends DictonaryItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // forwardArrow is found by its id and placed in slot 4 of the bindings array, which the
        // constructor casts and hands to the base class.
        sViewsWithIds.put(R.id.forwardArrow, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bits: 0x1 item, 0x2 index, 0x4 click listener, 0x8 full invalidation. The field starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x8 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public DictonaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills; slots 1, 2 and 4 go to the base class,
        // and slots 0 and 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DictonaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its tag reset to null, and the root is then tagged with this
        // binding so the binding can be looked up from the root view.
        this.latter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the flag that every mask in
                // executeBindings includes (0x9, 0xa and 0x8 all contain 0x8), so the next pass
                // redoes every view.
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable was not applied.
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.AZWordItemModel) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.DictonaryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.AZWordItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so changing only the listener
     * refreshes no view; taps pick it up by reading the field at click time.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.DictonaryAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local observable fields, so no
        // field change can concern it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.ui.model.AZWordItemModel item = mItem;
        int index = mIndex;
        java.lang.String javaLangStringTotal = null;
        java.lang.String itemGetLatterJavaLangStringItemGetLatterToString = null;
        java.lang.String itemGetTotal = null;
        java.lang.String itemGetLatter = null;
        boolean indexLessThan10 = false;
        java.lang.String javaLangStringZeroJavaLangStringIndexInTvCount = null;
        java.lang.String tvCountJavaLangStringIndexInTvCount = null;

        // 0x9 means item or full invalidation. With latter "A" and total "12", the card shows "A"
        // and "(12 words)".
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.total
                    itemGetTotal = item.getTotal();
                    // read item.latter
                    itemGetLatter = item.getLatter();
                }


                // read ("(") + (item.getTotal())
                javaLangStringTotal = "(" + itemGetTotal;

                javaLangStringTotal = javaLangStringTotal + " words)";


                // read (item.getLatter()) + ("")
                itemGetLatterJavaLangStringItemGetLatterToString = itemGetLatter + "";
        }
        // 0xa means index or full invalidation. Both the padded and the plain string are built
        // here, and the choice between them is made when the text is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // read index < 10
                indexLessThan10 = (index) < (10);
            if((dirtyFlags & 0xaL) != 0) {
                if(indexLessThan10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("0") + (index)
                javaLangStringZeroJavaLangStringIndexInTvCount = "0" + index;

                // read (index)
                tvCountJavaLangStringIndexInTvCount = "" + index;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latter, itemGetLatterJavaLangStringItemGetLatterToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringTotal);
        }
        // The click listener is attached only on a full invalidation because mCallback15 is fixed
        // at construction and never needs rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
        // Index 7 gives "07" and index 10 gives "10".
        if ((dirtyFlags & 0xaL) != 0) {

            // single-digit indexes are padded with a leading zero
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, (indexLessThan10) ? javaLangStringZeroJavaLangStringIndexInTvCount : tvCountJavaLangStringIndexInTvCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrovo.ui.model.AZWordItemModel item = mItem;
        // index
        int index = mIndex;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.dalrovo.adapters.DictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;



        // With no listener set, the tap is ignored. Otherwise the listener receives the tapped
        // view along with the index and item held at click time.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
