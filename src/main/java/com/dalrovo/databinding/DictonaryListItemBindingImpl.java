/*
 * Binds one row of the dictionary list. tvCount gets the first letter of the item's English word,
 * and mboundView2 shows either the English word alone or the English word with its Hindi meaning
 * in brackets. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings consumes those bits and updates the two text views only when the item or a full
 * invalidation is pending. Taps on the card reach the adapter listener with the index and item
 * read at click time.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class DictonaryListItemBindingImpl extends DictonaryListItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rightArrow is located by id into slot 3 and handed to the base class together with
        // tvCount from slot 1; slots 0 and 2 stay in this class.
        sViewsWithIds.put(R.id.rightArrow, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Bits: 0x1 item, 0x2 index, 0x4 listener, 0x10 full invalidation. 0x20 and 0x40 are set only
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DictonaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DictonaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is left pending, and every mask in executeBindings includes it, so the
                // next pass redoes every view.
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
        if (20 == variableId) {
            setItem((com.dalrovo.modal.DictionaryModel) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.DictonaryListAdapter.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setAlpha((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.modal.DictionaryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The index feeds no view; it is only handed to the click listener, which is why bit 0x2
     * appears in no mask in executeBindings.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.DictonaryListAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the string: no dirty bit is set, nothing is notified and no rebind is requested,
     * so an alpha change alone starts no binding pass.
     */
    public void setAlpha(@Nullable String Alpha) {
        this.mAlpha = Alpha;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping out the pending bits under the lock keeps any bits a setter sets during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.modal.DictionaryModel item = mItem;
        java.lang.String itemGetEnglish = null;
        java.lang.String itemGetHindi = null;
        java.lang.String itemGetEnglishSubstring01 = null;
        boolean itemGetHindiEqualsIgnoreCase = false;
        java.lang.String javaLangStringItemGetEnglishSubstring01 = null;
        java.lang.String itemToString = null;
        java.lang.String itemGetHindiJavaLangStringToString = null;
        java.lang.String selected = null;

        // 0x11 means item or full invalidation. English "apple" gives tvCount the text "a".
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.english
                    itemGetEnglish = item.getEnglish();
                    // read item.hindi
                    itemGetHindi = item.getHindi();
                }


                if (itemGetEnglish != null) {
                    // read item.english.substring(0, 1)
                    itemGetEnglishSubstring01 = itemGetEnglish.substring(0, 1);
                }
                if (itemGetHindi != null) {
                    // read item.hindi.equalsIgnoreCase("")
                    itemGetHindiEqualsIgnoreCase = itemGetHindi.equalsIgnoreCase("");
                }
            // Records whether the Hindi text is empty, setting 0x40 if it is and 0x20 if it is
            // not, so the bracketed string below is built only when it will be shown.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGetHindiEqualsIgnoreCase) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("") + (item.english.substring(0, 1))
                javaLangStringItemGetEnglishSubstring01 = "" + itemGetEnglishSubstring01;
        }
        // Runs only when 0x20 was set above. English "apple" with Hindi "seb" builds "apple
        // (seb)".
        if ((dirtyFlags & 0x20L) != 0) {



                // read (item.english) + (" (")
                itemToString = (itemGetEnglish) + (" (");


                // read ((item.english) + (" (")) + (item.hindi)
                itemGetHindiJavaLangStringToString = (itemToString) + (itemGetHindi);


                // read (((item.english) + (" (")) + (item.hindi)) + (")")
                itemGetHindiJavaLangStringToString = (itemGetHindiJavaLangStringToString) + (")");
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // without a hindi meaning only the english word is shown
                selected = ((itemGetHindiEqualsIgnoreCase) ? (itemGetEnglish) : (itemGetHindiJavaLangStringToString));
        }

        // The card listener is attached only on a full invalidation because mCallback13 is fixed
        // at construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringItemGetEnglishSubstring01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrovo.modal.DictionaryModel item = mItem;
        // index
        int index = mIndex;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.dalrovo.adapters.DictonaryListAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // With no listener set, the tap is dropped. Otherwise the listener receives the tapped
        // view, the current index and the current item.
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
