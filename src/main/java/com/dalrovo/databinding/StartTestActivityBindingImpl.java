/*
 * Connects the quiz result layout's 42 captured views to the fields of StartTestActivityBinding
 * and keeps the included toolbar binding in step. Static tables tell mapBindings where each view
 * goes: the root sits in slot 0, the toolbar binding in slot 1, and views looked up by id in slots
 * 2 to 41. With no variables to bind, invalidateAll, hasPendingBindings and executeBindings only
 * do their own bookkeeping and pass the call on to the toolbar.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class StartTestActivityBindingImpl extends StartTestActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 matches the slot count passed to mapBindings. setIncludes(0, …) says the root, slot
        // 0, holds one include named "toolbar" whose binding goes into slot 1 and uses the toolbar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Every slot from 2 to 41 is used exactly once. Each must match the cast at the same index
        // in the private constructor; for example, slot 12 must hold the HoloCircleSeekBar passed
        // as accuracypicker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ResultLayout, 2);
        sViewsWithIds.put(R.id.quizData, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.correctAttamp, 5);
        sViewsWithIds.put(R.id.incorrectAttamp, 6);
        sViewsWithIds.put(R.id.skippedQue, 7);
        sViewsWithIds.put(R.id.pieChart, 8);
        sViewsWithIds.put(R.id.scoreValue, 9);
        sViewsWithIds.put(R.id.scorepicker, 10);
        sViewsWithIds.put(R.id.accuracyValue, 11);
        sViewsWithIds.put(R.id.accuracypicker, 12);
        sViewsWithIds.put(R.id.rank_layout, 13);
        sViewsWithIds.put(R.id.RankTextViwe, 14);
        sViewsWithIds.put(R.id.pbBar, 15);
        sViewsWithIds.put(R.id.llTopicAnalysis, 16);
        sViewsWithIds.put(R.id.SYNONYMS, 17);
        sViewsWithIds.put(R.id.tvSynonymsCount, 18);
        sViewsWithIds.put(R.id.ANTONYMS, 19);
        sViewsWithIds.put(R.id.tvAntoymsCount, 20);
        sViewsWithIds.put(R.id.SUBSTITUTION, 21);
        sViewsWithIds.put(R.id.tvSubsiCount, 22);
        sViewsWithIds.put(R.id.SPELLING, 23);
        sViewsWithIds.put(R.id.tvSpellCount, 24);
        sViewsWithIds.put(R.id.BLANKS, 25);
        sViewsWithIds.put(R.id.tvBlanksCount, 26);
        sViewsWithIds.put(R.id.SPOTTING, 27);
        sViewsWithIds.put(R.id.tvSpottingCount, 28);
        sViewsWithIds.put(R.id.IDIOMS, 29);
        sViewsWithIds.put(R.id.tvIdiomsCount, 30);
        sViewsWithIds.put(R.id.CLOZE, 31);
        sViewsWithIds.put(R.id.tvClozeCount, 32);
        sViewsWithIds.put(R.id.rc, 33);
        sViewsWithIds.put(R.id.tvRcCount, 34);
        sViewsWithIds.put(R.id.OTHERS, 35);
        sViewsWithIds.put(R.id.tvOtherCount, 36);
        sViewsWithIds.put(R.id.resetQuiz, 37);
        sViewsWithIds.put(R.id.ViewQuiz, 38);
        sViewsWithIds.put(R.id.bottomFooter, 39);
        sViewsWithIds.put(R.id.first_layout, 40);
        sViewsWithIds.put(R.id.tvViewAll, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StartTestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root, the toolbar binding and 40 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private StartTestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Casts are listed in the superclass parameter order,
        // which is why the slot numbers jump around.
        super(bindingComponent, root, 1
            , (com.dalrovo.extra.HoloCircleSeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[15]
            , (com.dalrovo.extra.PieChart) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalrovo.extra.HoloCircleSeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root LinearLayout, and its tag is cleared once it is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so it is driven by this binding's passes
        // rather than scheduling its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the toolbar is registered, so the first pass also reaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. 0x2 is the only bit set here, and
                // executeBindings reads no bit before delegating.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so that a full refresh of the screen also refreshes the toolbar.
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
        // Pending if this binding or the included toolbar still has work to do.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock before delegating, so a concurrent invalidateAll is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work of the pass is running the toolbar's pending bindings as part of this one.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
