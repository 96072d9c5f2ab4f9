/*
 * Binds one list row: the index decides whether versionNumber shows, and a click on the inner
 * layout hands that index to a SettingAdapter listener. Setters store a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * the bits and updates only the views they cover. The click path does not rely on rebinding, as
 * the callback reads mIndex and mOnItemClickListener at the moment of each click.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.generated.callback.OnClickListener;

public class ListSubItemBindingImpl extends ListSubItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold views found by id only; slots 0 to 2 are the root, the inner clickable
     * layout and versionNumber.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_img, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.dictonary, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback52;

    public ListSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outerLayout.setTag(null);
        this.versionNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests 0x6 for visibility and 0x4 for
                // the listener, so this bit alone refreshes everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 19 select listener and index; other ids return false, and a value of the wrong
        // type for a known id throws ClassCastException.
        if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.SettingAdapter.OnItemClickListener) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(com.dalrovo.adapters.SettingAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No view depends on bit 0x1, since the click callback reads mOnItemClickListener when
            // the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIndex(java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        int indexInt6Int6ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // read index == 6 ? android.view.View.VISIBLE : android.view.View.GONE
                boolean indexInt6Int = false;
                // safeUnbox turns a null index into 0, so null hides the label like any value but
                // 6: index 6 gives VISIBLE, index 5 gives GONE.
                indexInt6Int = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (6);
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt6Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read index == 6 ? android.view.View.VISIBLE : android.view.View.GONE
                indexInt6Int6ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(index)) == (6)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, as the callback object is final and never changes.
            this.mboundView1.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.versionNumber.setVisibility(indexInt6Int6ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        java.lang.Integer index = mIndex;
        // onItemClickListener
        com.dalrovo.adapters.SettingAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; otherwise the listener gets mIndex as it is now,
        // possibly null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
