/*
 * Binds a category header card: the name goes into the label, and a click on the card is routed
 * through a generated callback with source id 1. Each setter stores its value, raises a dirty bit
 * (0x1 name, 0x2 index, 0x4 listener) and requests a rebind, while 0x8 marks a full refresh.
 * executeBindings attaches the click callback only on a full refresh and sets the label text when
 * the name changes. The click handler reads the index, name and listener at click time, so
 * changing them needs no rebind.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class HomeDetailCategoaryAdapterBindingImpl extends HomeDetailCategoaryAdapterBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two images are found by id; the card in slot 0 and the label in slot 1 reach
        // their slots through binding tags.
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public HomeDetailCategoaryAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeDetailCategoaryAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvHeader.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // The callback is created in the constructor before invalidateAll, so it already exists
        // when the first pass attaches it to the card.
        mCallback37 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and sits above the three per-variable bits.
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
        // Variable ids are 23 for name, 19 for index and 1 for the click listener; any other id
        // leaves variableSet false.
        if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.HomeDetailCatgoaryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.HomeDetailCatgoaryAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // The listener bit is raised, but executeBindings never tests 0x4, because the
            // listener is read only when the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // As with the listener, the index bit 0x2 is never tested, because the index is only
            // read at click time.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // 0x9 covers a name change (0x1) or a full refresh (0x8), the two cases in which the label
        // must be rewritten.
        long dirtyFlagsAny = dirtyFlags & 0x9L;

        // The click callback never changes, so it is attached only on a full refresh and not on
        // every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvHeader.setOnClickListener(mCallback37);
        }
        if (dirtyFlagsAny != 0) {

            // A null name clears the label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, name);
        }
    }

    // Forwards the header click to the item listener with the bound index and name
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The fields are copied at click time, so the latest index, name and listener are used.
        // With no listener set, the click does nothing, and a null index is passed on unchanged.
        java.lang.Integer index = mIndex;
        java.lang.String name = mName;
        com.dalrovo.adapters.HomeDetailCatgoaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(index, name);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
