/*
 * Maps the solution page into 28 slots: the ScrollView root at 0 and 27 views matched by id. It
 * runs a two-bit dirty cycle, with 0x1 for data and 0x2 for a full refresh. setData stores the
 * question and asks for a rebind, but executeBindings only takes and clears the flags. No view
 * text comes from this binding; outside code fills the public views.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class SolutionAdapterBindingImpl extends SolutionAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewLayout, 1);
        sViewsWithIds.put(R.id.voiceMeaning, 2);
        sViewsWithIds.put(R.id.soundplay, 3);
        sViewsWithIds.put(R.id.tvDirection, 4);
        sViewsWithIds.put(R.id.txtQuestion, 5);
        sViewsWithIds.put(R.id.QueALayout, 6);
        sViewsWithIds.put(R.id.IDA, 7);
        sViewsWithIds.put(R.id.tvOptionA, 8);
        sViewsWithIds.put(R.id.txtA, 9);
        sViewsWithIds.put(R.id.QueBLayout, 10);
        sViewsWithIds.put(R.id.IDB, 11);
        sViewsWithIds.put(R.id.tvOptionB, 12);
        sViewsWithIds.put(R.id.txtB, 13);
        sViewsWithIds.put(R.id.QueCLayout, 14);
        sViewsWithIds.put(R.id.IDC, 15);
        sViewsWithIds.put(R.id.tvOptionC, 16);
        sViewsWithIds.put(R.id.txtC, 17);
        sViewsWithIds.put(R.id.QueDLayout, 18);
        sViewsWithIds.put(R.id.IDD, 19);
        sViewsWithIds.put(R.id.tvOptionD, 20);
        sViewsWithIds.put(R.id.txtD, 21);
        sViewsWithIds.put(R.id.QueELayout, 22);
        sViewsWithIds.put(R.id.IDE, 23);
        sViewsWithIds.put(R.id.tvOptionE, 24);
        sViewsWithIds.put(R.id.txtE, 25);
        sViewsWithIds.put(R.id.linearLayout2, 26);
        // Each id gets a slot from 1 to 27 in layout order, and the constructor must read the same
        // slot for each view; for example, Explation is slot 27 and IDA is slot 7. The array size
        // 28 passed to mapBindings must exceed the largest slot.
        sViewsWithIds.put(R.id.Explation, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SolutionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SolutionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, with Explation first, so the slot
        // numbers jump around. A wrong index would hand the wrong view to a field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call only bit 0x2 is set until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false without touching mData.
        if (BR.data == variableId) {
            setData((com.dalrovo.modal.QuestionList) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the question, marks bit 0x1 and requests a rebind. No property id is passed to
     * notifyPropertyChanged, so observers of data get no change event from this setter.
     */
    public void setData(@Nullable com.dalrovo.modal.QuestionList data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock is the only effect of this pass. The data bit is
        // dropped without updating any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
