/*
 * Turns the whole root layout of the home share dialog into one click target that reports the
 * current item and index to an OnItemClickListener. The constructor maps six view slots, creates
 * one callback object with source id 1 that points back at this binding, and requests a first
 * rebind. The three setters store values and set dirty bits, but executeBindings acts only on bit
 * 0x8, which installs the root click listener. The listener, item and index are read at click time
 * in _internalCallbackOnClick, so later setter calls take effect without attaching anything again.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class DialogHomeShareBindingImpl extends DialogHomeShareBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All five views are located by id, at slots 1 to 5; slot 0 holds the root, which gives
        // the 6-slot array.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tv_categ, 2);
        sViewsWithIds.put(R.id.share_smily, 3);
        sViewsWithIds.put(R.id.emailSupport, 4);
        sViewsWithIds.put(R.id.contact_text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public DialogHomeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHomeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, the only bit executeBindings tests, so the first pass attaches
        // mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 24, 20 and 19 select the listener, the item and the index. The index arrives boxed
        // and is unboxed by the cast, so it must be a non-null Integer.
        if (24 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener) variable);
        }
        else if (20 == variableId) {
            setItem((com.dalrovo.modal.ksModle.Editorial) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 are recorded, but executeBindings tests only 0x8, so these
            // setters cause a rebind pass that changes no view; the new value is picked up at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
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
            mDirtyFlags |= 0x4L;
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
        // The root listener never depends on the variables, so it is set only when the full-rebind
        // bit is present.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs with sourceId 1 when the root is clicked and reads the three variables at that moment;
     * with no listener set, the click is ignored. Example: after setIndex(3) and setItem(e), a
     * click calls onItemClick(rootView, 3, e); if setItem was never called, the item passed is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // item
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        // index
        int index = mIndex;
        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
