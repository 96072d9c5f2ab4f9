/*
 * Binds the word-game screen: a toolbar layout included inside the LinearLayout at index 1, and a
 * verdict TextView at index 11 whose text and colour come from the int correct. setCorrect sets
 * flag 0x2, a whole-object change in the toolbar binding sets 0x1, and invalidateAll sets 0x4 and
 * also invalidates the toolbar. executeBindings rewrites the verdict only when 0x2 or 0x4 is set.
 * It always lets the toolbar run its own pending bindings.
 */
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
        // 15 slots for indices 0..14. The include record says view 1 hosts the toolbar layout,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.dalrovo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_name, 3);
        sViewsWithIds.put(R.id.word_hint, 4);
        sViewsWithIds.put(R.id.ll_link, 5);
        sViewsWithIds.put(R.id.ll_link_char, 6);
        sViewsWithIds.put(R.id.Check, 7);
        sViewsWithIds.put(R.id.cv_undo, 8);
        sViewsWithIds.put(R.id.undo, 9);
        sViewsWithIds.put(R.id.Result, 10);
        // Index 11 is absent from this table. It is the verdict TextView, which is located by tag
        // because executeBindings writes to it.
        sViewsWithIds.put(R.id.CorrectWord, 12);
        sViewsWithIds.put(R.id.b_skip, 13);
        sViewsWithIds.put(R.id.next_word, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityScrabbleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityScrabbleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the toolbar binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.toplayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Kept private because only executeBindings writes to it.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are tied to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bit. 0x4 already forces the verdict to
                // be recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full invalidate refreshes both bindings.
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
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.correct == variableId) {
            // Unboxes the Object. A null variable throws NullPointerException, and a value that is
            // not an Integer throws ClassCastException.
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
            // Set even when the value is unchanged, so every call forces a recomputation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.correct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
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
        // Only the whole-object id BR._all marks the toolbar dirty; any other field id returns
        // false.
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
        java.lang.String correctText = null;
        int correctColor = 0;

        // Mask 0x6 means correct or invalidate, so a toolbar change alone (0x1) skips the verdict.
        // Example: correct = 1 gives the games_right text and colour, while 0, 2 or -1 all give
        // games_wrong.
        if ((dirtyFlags & 0x6L) != 0) {
                // correct == 1
                correctInt1 = (correct) == (1);
                correctText = ((correctInt1) ? (mboundView11.getResources().getString(R.string.games_right)) : (mboundView11.getResources().getString(R.string.games_wrong)));
                correctColor = ((correctInt1) ? (getColorFromResource(mboundView11, R.color.games_right_text)) : (getColorFromResource(mboundView11, R.color.games_wrong_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, correctText);
            // Text and colour are set in the same block, so they always describe the same verdict.
            this.mboundView11.setTextColor(correctColor);
        }
        // Sits outside the flag checks, so the toolbar's bindings run on every pass whatever bits
        // were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): correct
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
