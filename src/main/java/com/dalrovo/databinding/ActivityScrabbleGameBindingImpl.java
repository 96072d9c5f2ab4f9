package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivityScrabbleGameBindingImpl extends ActivityScrabbleGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_name, 4);
        sViewsWithIds.put(R.id.word_hint, 5);
        sViewsWithIds.put(R.id.ll_link, 6);
        sViewsWithIds.put(R.id.ll_link_char, 7);
        sViewsWithIds.put(R.id.cv_undo, 8);
        sViewsWithIds.put(R.id.undo, 9);
        sViewsWithIds.put(R.id.Check, 10);
        sViewsWithIds.put(R.id.Result, 11);
        sViewsWithIds.put(R.id.CorrectWord, 12);
        sViewsWithIds.put(R.id.next_word, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityScrabbleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScrabbleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        this.toplayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.correct == variableId) {
            setCorrect((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCorrect(int Correct) {
        this.mCorrect = Correct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.correct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int correct = mCorrect;
        boolean correctInt1 = false;
        java.lang.String correctInt1MboundView2AndroidStringMapperCorrectAnswerMboundView2AndroidStringMapperWrongAnswer = null;
        int correctInt1MboundView2AndroidColorMapperCorrectMboundView2AndroidColorMapperWrong = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read correct == 1
                correctInt1 = (correct) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(correctInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read correct == 1 ? @string/mapper_correct_answer : @string/mapper_wrong_answer
                correctInt1MboundView2AndroidStringMapperCorrectAnswerMboundView2AndroidStringMapperWrongAnswer = ((correctInt1) ? (mboundView2.getResources().getString(R.string.mapper_correct_answer)) : (mboundView2.getResources().getString(R.string.mapper_wrong_answer)));
                // read correct == 1 ? @color/mapper_correct : @color/mapper_wrong
                correctInt1MboundView2AndroidColorMapperCorrectMboundView2AndroidColorMapperWrong = ((correctInt1) ? (getColorFromResource(mboundView2, R.color.mapper_correct)) : (getColorFromResource(mboundView2, R.color.mapper_wrong)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, correctInt1MboundView2AndroidStringMapperCorrectAnswerMboundView2AndroidStringMapperWrongAnswer);
            this.mboundView2.setTextColor(correctInt1MboundView2AndroidColorMapperCorrectMboundView2AndroidColorMapperWrong);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): correct
        flag 2 (0x4L): null
        flag 3 (0x8L): correct == 1 ? @string/mapper_correct_answer : @string/mapper_wrong_answer
        flag 4 (0x10L): correct == 1 ? @string/mapper_correct_answer : @string/mapper_wrong_answer
        flag 5 (0x20L): correct == 1 ? @color/mapper_correct : @color/mapper_wrong
        flag 6 (0x40L): correct == 1 ? @color/mapper_correct : @color/mapper_wrong
    flag mapping end*/
    //end
}
