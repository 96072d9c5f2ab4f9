/*
 * Concrete game-row binding. It finds the row's views and stores the five variables through
 * setters that each set one dirty bit. executeBindings then refreshes only the text views whose
 * inputs changed. One click listener on the root forwards taps to _internalCallbackOnClick, which
 * reads the listener and position at tap time and calls onItemClick. Because the click path reads
 * these fields at tap time, changing the position or listener never touches any view.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class GamesBindingImpl extends GamesBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 3 to 8. The root and the two text views are found
        // by tag in slots 0 to 2, hence the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.result_card, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ResultLayout, 5);
        sViewsWithIds.put(R.id.value_name, 6);
        sViewsWithIds.put(R.id.respo_name, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks tested in executeBindings (0x2c and 0x30). This one
                // bit therefore forces the listener to be attached and both text views to refresh.
                mDirtyFlags = 0x20L;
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
        // Ids not listed here return false. A value of the wrong type makes its cast throw
        // ClassCastException.
        if (29 == variableId) {
            setPosi((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.GameAdapter.OnItemClickListener) variable);
        }
        else if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosi(@Nullable java.lang.Integer posi) {
        this.mPosi = posi;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask, so a new position only changes what the
            // next tap reports.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.GameAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is also ignored by executeBindings. The new listener takes effect on the
            // next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setDetail(@Nullable java.lang.String detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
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
        java.lang.Integer posi = mPosi;
        com.dalrovo.adapters.GameAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        java.lang.String name = mName;
        java.lang.String text = mText;
        java.lang.String detail = mDetail;
        // The click listener is attached only on a full rebind and stays attached through later
        // partial passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x2c is 0x20 | 0x8 | 0x4, so a change to name or text refreshes this view. For example,
        // a null name with text "Quiz" shows Quiz, while any non-null name is shown instead of the
        // text.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView1.setText(name != null ? name : text);
        }
        // 0x30 is 0x20 | 0x10, so only a detail change or a full rebind rewrites the detail text.
        // A null detail is passed to setText as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setText(detail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals first, so the null check and the call use the same
        // listener even if a setter runs in between.
        java.lang.Integer posi = mPosi;
        com.dalrovo.adapters.GameAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        java.lang.String name = mName;
        java.lang.String text = mText;
        java.lang.String detail = mDetail;
        switch(sourceId) {
            case 1: {
                if (OnItemClickListener != null) {
                    // safeUnbox turns a null position into 0, so a row with no posi reports
                    // position 0 instead of throwing.
                    OnItemClickListener.onItemClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(posi));
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: posi
        flag 0x2L: OnItemClickListener
        flag 0x4L: name
        flag 0x8L: text
        flag 0x10L: detail
        flag 0x20L: null
    flag mapping end*/
}
