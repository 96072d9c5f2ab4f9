/*
 * Fills the quiz popup item views from a topic item and routes card clicks to the popup fragment.
 * setItem and setFragment store their value, set one dirty bit each and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views tied to bits that were
 * set. Nothing inside the item is observed, so edits to an item that is already bound show only
 * after setItem is called again or the binding is invalidated.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class QuizPopupItemBindingImpl extends QuizPopupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; only the time text and the positive button get slots, 6 and 7,
        // without having expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_time, 6);
        sViewsWithIds.put(R.id.positive_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private QuizPopupItemBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public QuizPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, covering slots 0 through 7 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuizPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mainLayout.setTag(null);
        // Slot 0 is the root layout; it is kept privately because the base has no public field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testCorrectMarks.setTag(null);
        this.testIncorrectMarks.setTag(null);
        this.testMarks.setTag(null);
        this.testQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and is part of both masks, 0x5 and 0x6, used in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 20 goes to setItem and 16 to setFragment; any other id returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalrovo.modal.TopicListData) variable);
        }
        else if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.QuizPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.modal.TopicListData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.dalrovo.dialogFragments.QuizPopupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        com.dalrovo.modal.TopicListData item = mItem;
        com.dalrovo.dialogFragments.QuizPopupFragment fragment = mFragment;
        QuizPopupItemBindingImpl.OnClickListenerImpl fragmentOnClickListener = null;
        java.lang.String negative = null;
        java.lang.String positive = null;
        java.lang.String numberofquestion = null;
        java.lang.String testMarks = null;

        // Runs on the initial bind or a new item (0x4 or 0x1).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item all three strings stay null, the parse below fails, and every
                // text is set from null.
                if (item != null) {
                    negative = item.getNegative();
                    positive = item.getPositive();
                    numberofquestion = item.getNumberofquestion();
                }
                // total marks = marks per correct answer * number of questions
                try {
                    // Either parse failing, including a null or non-numeric positive value or
                    // question count, leaves testMarks null; for example positive "4" and
                    // numberofquestion "25" give "100".
                    int positiveMarks = java.lang.Integer.parseInt(positive);
                    testMarks = "" + java.lang.Integer.parseInt(numberofquestion) * positiveMarks;
                } catch (java.lang.NumberFormatException e) {
                    testMarks = null;
                }
        }
        // 0x6 covers the initial bind and a fragment change; with no fragment the listener stays
        // null and the card's listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
            if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mainLayout.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The marks and question texts show the item's raw strings; only testMarks is
                // computed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCorrectMarks, positive);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testIncorrectMarks, negative);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testMarks, testMarks);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testQuestion, numberofquestion);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.dialogFragments.QuizPopupFragment value;
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.QuizPopupFragment value) {
            this.value = value;
            // A null fragment yields null so the card ends up with no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 item, 0x2 fragment, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
