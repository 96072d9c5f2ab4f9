/*
 * Binds one quiz index cell. It shows the one-based position, colors the number and shows a dot
 * when the cell's index equals the selected position, and sends clicks on the outer layout to the
 * adapter listener with that index. Each setter stores its value, sets one dirty bit and requests
 * a rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * inputs changed.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class QuizIndexItemBindingImpl extends QuizIndexItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_dot and tv_index go to slots 3 and 4; slots 0 to 2 hold the outer layout and the
        // image and text that executeBindings updates.
        sViewsWithIds.put(R.id.img_dot, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public QuizIndexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizIndexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence a local field count of 0 and an onFieldChange
        // that returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the rebind that call requests finds it
        // ready to attach.
        mCallback53 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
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
        // Ids 19, 1 and 3 select index, listener and selected position; any other id changes
        // nothing and returns false. A null variable for ids 19 or 3 throws NullPointerException
        // when unboxed to int.
        if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.QuizIndexAdapter.OnItemClickListener) variable);
        }
        else if (3 == variableId) {
            setSelectedPos((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit, notifies observers of the property id and only
     * then requests a rebind.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.QuizIndexAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSelectedPos(int SelectedPos) {
        this.mSelectedPos = SelectedPos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
        int index = mIndex;
        int selectedPos = mSelectedPos;
        java.lang.String BACandIndexInt = null;
        int textViewAndroidColor = 0;
        boolean index1 = false;
        int imgvalueViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xd covers index, selectedPos and the full-rebind bit, the inputs of the match
        // test; a change to the listener alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read index == selectedPos
                    index1 = (index) == (selectedPos);
            if((dirtyFlags & 0xdL) != 0) {
                if(index1) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // Example: index 2 with selected position 2 gives the first color and a visible
                // dot. Index 3 with the same selection gives the second color and an invisible dot
                // that still keeps its space.
                textViewAndroidColor = ((index1) ? (getColorFromResource(mboundView2, 2131099706)) : (getColorFromResource(mboundView2, 2131099829)));
                // read (index==selectedPos)? View.VISIBLE:View.INVISIBLE
                imgvalueViewVISIBLEViewINVISIBLE = ((index1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x9 covers index and the full-rebind bit; for index 4 the displayed text is 5.
        if ((dirtyFlags & 0x9L) != 0) {

                // shown index is one-based
                BACandIndexInt = ("") + (index + 1);
        }
        // The callback object never changes, so it is attached only on a full rebind; the listener
        // itself is read at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(imgvalueViewVISIBLEViewINVISIBLE);
            this.mboundView2.setTextColor(textViewAndroidColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BACandIndexInt);
        }
    }
    /**
     * Index and listener are read when the click happens, so a cell rebound to a new position
     * reports its current index; with no listener set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // onItemClickListener
        com.dalrovo.adapters.QuizIndexAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean OnItemClickListenerJavaLangObjectNull = false;



        OnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (OnItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): selectedPos
        flag 3 (0x8L): null
    flag mapping end*/
}
