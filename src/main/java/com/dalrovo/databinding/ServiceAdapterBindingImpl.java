/*
 * Binds one service tile: a FrameLayout root holding a CardView with a name TextView, and four
 * views found by id. Setting the listener, index or name marks bit 0x1, 0x2 or 0x4 and schedules a
 * rebind. executeBindings writes the name when 0x4 or the full-pass bit 0x8 is set, and installs
 * the card's click listener only on the full pass. A tap on mainLayout runs
 * _internalCallbackOnClick, which passes the index and name current at tap time to the listener.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class ServiceAdapterBindingImpl extends ServiceAdapterBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views use slots 3 to 6. Slot 0 is the root, slot 1 is mainLayout and slot 2 is
        // the name TextView; these three are found through layout tags because they take a
        // listener or text.
        sViewsWithIds.put(R.id.cv_header, 3);
        sViewsWithIds.put(R.id.iv_shadow, 4);
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServiceAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root, two tagged views and four id-mapped views, up to slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ServiceAdapterBinding's constructor order, not the order of
        // sViewsWithIds, so image takes slot 6 and imageView1 takes slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which lies in both masks (0x8 and 0xc), so the first pass installs the
        // listener and writes the name.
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
        // Ids are compared as plain numbers: 1 goes to the listener, 19 to index and 23 to name.
        // The setters send the same numbers through notifyPropertyChanged, so both places must
        // change together. Any other id returns false.
        if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.PrimeAdapter.OnItemClickListener) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.PrimeAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change using the same id that setVariable accepts, and
        // requestRebind defers executeBindings to a later pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.adapters.PrimeAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        java.lang.Integer index = mIndex;
        java.lang.String name = mName;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mainLayout.setOnClickListener(mCallback1);
        }
        // 0xc is name (0x4) plus the full pass (0x8). A change to only the listener or index (0x1
        // or 0x2) leaves the text as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            // Calls TextView.setText directly, so a null name shows empty text.
            this.mboundView2.setText(name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalrovo.adapters.PrimeAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        java.lang.Integer index = mIndex;
        java.lang.String name = mName;
        // Source id 1, the card click, is the only id handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                if (OnItemClickListener != null) {
                    // With a null listener the tap does nothing. A null index is sent as 0, so
                    // index null with name "Maths" gives onItemClick(0, "Maths").
                    OnItemClickListener.onItemClick(androidx.databinding.ViewDataBinding.safeUnbox(index), name);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: OnItemClickListener
        flag 0x2L: index
        flag 0x4L: name
        flag 0x8L: null
    flag mapping end*/
}
