/*
 * Binds one idiom entry of a paged detail view. The item's idiom, meaning and example are rendered
 * from HTML into text views, and the example block is hidden when there is no example. A counter
 * shows the 1-based position as index/size. Three views (the prime card, the more icon and the
 * volume icon) share one click path that passes the clicked view, the current index and the item
 * to the adapter's listener. Each setter sets one bit, and executeBindings uses masks to recompute
 * only the outputs whose inputs changed.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class IdiomWordDetailBindingImpl extends IdiomWordDetailBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are located by id into slots 9 to 14, and nine tagged views take slots 0 to 8.
        // Together they make the 15 slots mapBindings allocates.
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.cv_header, 10);
        sViewsWithIds.put(R.id.cv_contain, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.cv_title, 13);
        sViewsWithIds.put(R.id.txtPrime, 14);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IdiomWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IdiomWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[11]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[10]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // The binding markers in these views' tags were needed only to find the views, so they are
        // cleared here.
        this.cvPrime.setTag(null);
        this.example.setTag(null);
        this.exampleLayout.setTag(null);
        this.ivMore.setTag(null);
        this.ivVolume.setTag(null);
        this.mainLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dalrovo.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x11, 0x10 and 0x16). After
                // this call, all texts, the visibility and the listeners are set even when there
                // is no item yet.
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
        // Variables are matched against BR ids. An unknown id returns false and leaves every field
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.dalrovo.ui.model.VocabWordItem) variable);
        }
        else if (BR.index == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setIndex((int) variable);
        }
        else if (BR.size == variableId) {
            setSize((int) variable);
        }
        else if (BR.OnItemClickListener == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.IdiomDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.VocabWordItem Item) {
        // Only bit 0x1 is set, so the next pass refreshes the item-derived texts and visibility
        // but not the counter or the listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index and size share the 0x16 mask, so changing either one rebuilds the counter
            // string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.IdiomDetailAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x8 is in no mask. The listener is read again on each tap, so storing it is
            // enough.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnItemClickListener);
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
        com.dalrovo.ui.model.VocabWordItem item = mItem;
        int index = mIndex;
        int size = mSize;
        // Every derived value starts as null, false or 0, so the outputs are defined even when
        // item is null.
        java.lang.String itemIdions = null;
        java.lang.String itemMeaning = null;
        java.lang.String itemExample = null;
        android.text.Spanned htmlFromHtmlItemIdions = null;
        android.text.Spanned htmlFromHtmlItemMeaning = null;
        android.text.Spanned htmlFromHtmlItemExample = null;
        boolean itemExampleEmpty = false;
        int itemExampleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String indexInt1JavaLangStringSize = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves all three strings null, so the text views receive null.
                // TextUtils.isEmpty(null) is true, which hides the example block with View.GONE.
                if (item != null) {
                    // read item.idions
                    itemIdions = item.getIdions();
                    // read item.meaning
                    itemMeaning = item.getMeaning();
                    // read item.example
                    itemExample = item.getExample();
                }
                // read Html.fromHtml(item.idions)
                htmlFromHtmlItemIdions = (itemIdions) != (null) ? android.text.Html.fromHtml(itemIdions) : null;
                // read Html.fromHtml(item.meaning)
                htmlFromHtmlItemMeaning = (itemMeaning) != (null) ? android.text.Html.fromHtml(itemMeaning) : null;
                // read Html.fromHtml(item.example)
                htmlFromHtmlItemExample = (itemExample) != (null) ? android.text.Html.fromHtml(itemExample) : null;
                // read TextUtils.isEmpty(item.example)
                itemExampleEmpty = android.text.TextUtils.isEmpty(itemExample);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemExampleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(item.example) ? View.GONE : View.VISIBLE
                itemExampleEmptyViewGONEViewVISIBLE = ((itemExampleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: index 0 and size 10 give (0 + 1) + "/" + 10, which is "1/10". The int
        // addition happens before the string concatenation.
        if ((dirtyFlags & 0x16L) != 0) {
                // read (index + 1) + "/" + size
                indexInt1JavaLangStringSize = ((index) + (1)) + "/" + (size);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.example, htmlFromHtmlItemExample);
            // Visibility follows the example string, so an item whose example is null or empty
            // collapses the whole layout that holds it.
            this.exampleLayout.setVisibility(itemExampleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, htmlFromHtmlItemIdions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, htmlFromHtmlItemMeaning);
        }
        // Listeners are set only on a full rebind and stay attached afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.cvPrime.setOnClickListener(mCallback3);
            this.ivMore.setOnClickListener(mCallback2);
            this.ivVolume.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, indexInt1JavaLangStringSize);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrovo.ui.model.VocabWordItem item = mItem;
        // index
        int index = mIndex;
        // OnItemClickListener
        com.dalrovo.adapters.IdiomDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // OnItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // index and item are read at tap time, so a tap reports the values from the latest setters
        // even if executeBindings has not run yet. A null listener makes the tap do nothing.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): size
        flag 3 (0x8L): OnItemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(item.example) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(item.example) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
