/*
 * Binds one card of a list: a counter text built from index and size, a name text, and two tap
 * targets that report to a RandomAdapter listener. setIndex, setSize, setName and
 * setOnItemClickListener each set their own dirty bit and schedule a rebind. executeBindings then
 * uses masks over those bits to refresh only the texts whose inputs changed. The 0x10 bit, set by
 * invalidateAll, forces a full pass that also installs the click listeners, and taps on cvPrime
 * and ivShare both end in _internalCallbackOnClick.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class RandomItemBindingImpl extends RandomItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 5. Slots 0 to 4 hold the views found through layout tags,
        // which are the ones that take bound values or listeners.
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.cv_header, 6);
        sViewsWithIds.put(R.id.cv_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cv_contain, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.paragraph, 11);
        sViewsWithIds.put(R.id.txtPrime, 12);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RandomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed, since the largest slot used is 12 (txtPrime).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RandomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[9]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[4]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.cvPrime.setTag(null);
        this.ivShare.setTag(null);
        this.mainLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones starting flags to 0x10. That bit lies in every mask in
        // executeBindings (0x10, 0x13, 0x14), so the first pass sets both texts and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for the five ids handled here and false for any other. index and size are
        // cast to int, so a null value for either throws NullPointerException on unboxing.
        if (BR.item == variableId) {
            setItem((com.dalrovo.modal.SpotIdModel) variable);
        }
        else if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.size == variableId) {
            setSize((int) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.OnItemClickListener == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.RandomAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.modal.SpotIdModel Item) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
    }
    public void setIndex(int Index) {
        // Sets bit 0x1. Index and size both feed the counter text, so a change to either one
        // refreshes tvCount.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.RandomAdapter.OnItemClickListener OnItemClickListener) {
        // Sets bit 0x8 and schedules a pass; taps read mOnItemClickListener directly at tap time.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        int index = mIndex;
        int size = mSize;
        java.lang.String name = mName;
        java.lang.String indexInt1JavaLangStringSize = null;

        // 0x13 covers index (0x1), size (0x2) and the full-pass bit (0x10). For example, index 0
        // with size 5 gives "1/5", and index 4 with size 5 gives "5/5".
        if ((dirtyFlags & 0x13L) != 0) {
                // read (index + 1) + "/" + size
                indexInt1JavaLangStringSize = ((index) + (1)) + "/" + (size);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.cvPrime.setOnClickListener(mCallback2);
            this.ivShare.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, indexInt1JavaLangStringSize);
        }
        // 0x14 covers name (0x4) and the full pass (0x10); a null name leaves tvName empty.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // OnItemClickListener
        com.dalrovo.adapters.RandomAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // OnItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // The listener was copied to a local first, so a listener set to null on another thread
        // after this check cannot cause a NullPointerException.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            // Both tap targets send the same arguments: the tapped view and the index read at tap
            // time, so index 2 gives onItemClick(view, 2).
            onItemClickListener.onItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): size
        flag 2 (0x4L): name
        flag 3 (0x8L): OnItemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
