/*
 * Binds one row of a PDF list: a LinearLayout root, a title TextView filled from the bound Video,
 * and three views reached by id only. Setting the model marks bit 0x1 dirty and schedules a
 * rebind, and executeBindings then copies the title into txttitle. The constructor's invalidateAll
 * sets bit 0x8, so the first pass also installs the row click listener. A tap on the row runs
 * _internalCallbackOnClick, which reads the listener and index as they are at that moment, so
 * those two setters need no rebind.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.adapter.PDFAdapter;
import com.dalrovo.modal.Video;

public class PdfItemBindingImpl extends PdfItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 of the bindings array hold views found by id. Slot 0 is the root and slot 1
        // the title; both are found through their layout tags instead.
        sViewsWithIds.put(R.id.layoutcolor, 2);
        sViewsWithIds.put(R.id.colottxt, 3);
        sViewsWithIds.put(R.id.lockStstus, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PdfItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array, one slot per root,
        // tagged view or id in sViewsWithIds; the size must exceed the largest slot used, here 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdfItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txttitle.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick on each tap; there is only this
        // one callback, so the id is not checked there.
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the 0x8 bit. Because 0x8 lies inside both
        // masks in executeBindings (0x8 and 0x9), the first pass installs the listener and sets
        // the title.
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
        // Returns true only for the three variable ids this layout declares, so the caller can
        // tell an unknown id apart. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((Video) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((PDFAdapter.OnItemClickListener) variable);
        } else if (BR.index == variableId) {
            // A null Integer is stored as is; the click path turns it into 0 through safeUnbox.
            setIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable Video Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it now, so several setter calls in one frame cost a
        // single pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable PDFAdapter.OnItemClickListener OnItemClickListener) {
        // Neither this setter nor setIndex touches mDirtyFlags: nothing drawn depends on them, and
        // the click callback reads both fields fresh on every tap.
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video model = mModel;
        String modelTitle = null;
        // 0x9 is model (0x1) plus the full-pass bit (0x8). With a null model the title stays null
        // and the TextView is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txttitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PDFAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // Fields are copied to locals so a setter on another thread cannot change them between the
        // null check and the call.
        Integer index = mIndex;
        if (onItemClickListener != null) {
            // With no listener the tap does nothing. A null index is sent as 0, so index null
            // gives onItemClick(view, 0).
            onItemClickListener.onItemClick(callbackArg_0, ViewDataBinding.safeUnbox(index));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
