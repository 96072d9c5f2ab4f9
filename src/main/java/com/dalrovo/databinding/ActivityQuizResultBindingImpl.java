/*
 * Connects the quiz-result layout to its binding. The static tables tell mapBindings which array
 * slot receives each view with an id and the included toolbar. The private constructor casts those
 * 50 slots into the superclass fields and registers the toolbar as a child binding. Because the
 * layout declares no variables or expressions, setVariable stores nothing and executeBindings only
 * clears the dirty bits and runs the toolbar's pending bindings. invalidateAll and
 * hasPendingBindings also reach into the toolbar.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityQuizResultBindingImpl extends ActivityQuizResultBinding  {

    /**
     * Tells mapBindings where the included toolbar layout sits and which slot receives its
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 50 to match the bindings array. setIncludes(0, ...) says the view in slot 0, the
        // root, contains an include tagged "toolbar" of layout R.layout.toolbar, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Maps view ids to slots 2 to 49. Slots 0 and 1 are taken by the root and the toolbar
        // include, so the highest slot is 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_perforamce, 2);
        sViewsWithIds.put(R.id.tv_performane, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_rank, 5);
        sViewsWithIds.put(R.id.tv_totalRank, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_totalscore, 8);
        sViewsWithIds.put(R.id.charts, 9);
        sViewsWithIds.put(R.id.chart_question, 10);
        sViewsWithIds.put(R.id.correct_count, 11);
        sViewsWithIds.put(R.id.incorrect_count, 12);
        sViewsWithIds.put(R.id.no_attempted_count, 13);
        sViewsWithIds.put(R.id.total_attempt, 14);
        sViewsWithIds.put(R.id.graph_layout, 15);
        sViewsWithIds.put(R.id.ll_score, 16);
        sViewsWithIds.put(R.id.accuracypicker, 17);
        sViewsWithIds.put(R.id.score_value, 18);
        sViewsWithIds.put(R.id.timepicker, 19);
        sViewsWithIds.put(R.id.accuracy_value, 20);
        sViewsWithIds.put(R.id.chart_score_viewline, 21);
        sViewsWithIds.put(R.id.cv_reattemp, 22);
        sViewsWithIds.put(R.id.cv_soulation, 23);
        sViewsWithIds.put(R.id.cv_topic, 24);
        sViewsWithIds.put(R.id.SYNONYMS, 25);
        sViewsWithIds.put(R.id.tv_synonyms_count, 26);
        sViewsWithIds.put(R.id.ANTONYMS, 27);
        sViewsWithIds.put(R.id.tv_antoyms_count, 28);
        sViewsWithIds.put(R.id.SUBSTITUTION, 29);
        sViewsWithIds.put(R.id.tv_subsi_count, 30);
        sViewsWithIds.put(R.id.SPELLING, 31);
        sViewsWithIds.put(R.id.tv_spell_count, 32);
        sViewsWithIds.put(R.id.BLANKS, 33);
        sViewsWithIds.put(R.id.tv_blanks_count, 34);
        sViewsWithIds.put(R.id.SPOTTING, 35);
        sViewsWithIds.put(R.id.tv_spotting_count, 36);
        sViewsWithIds.put(R.id.IDIOMS, 37);
        sViewsWithIds.put(R.id.tv_idioms_count, 38);
        sViewsWithIds.put(R.id.CLOZE, 39);
        sViewsWithIds.put(R.id.tv_cloze_count, 40);
        sViewsWithIds.put(R.id.rc, 41);
        sViewsWithIds.put(R.id.tv_rc_count, 42);
        sViewsWithIds.put(R.id.OTHERS, 43);
        sViewsWithIds.put(R.id.tv_other_count, 44);
        sViewsWithIds.put(R.id.cv_practice, 45);
        sViewsWithIds.put(R.id.cv_test, 46);
        sViewsWithIds.put(R.id.rv_home_para, 47);
        sViewsWithIds.put(R.id.ots_layout, 48);
        sViewsWithIds.put(R.id.cv_online_test, 49);
    }

    /**
     * The count 50 is the highest slot, 49, plus one. Mapping a new id to slot 50 would require
     * raising both this count and the IncludedLayouts size.
     */
    public ActivityQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, index 0, is used for the toolbar binding.
     */
    private ActivityQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.dalrovo.extra.HoloCircleSeekBar) bindings[17]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[45]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[22]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[48]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (com.dalrovo.extra.HoloCircleSeekBar) bindings[19]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // layout2 is bindings[0], the root view, and carries a binding tag that is cleared here.
        this.layout2.setTag(null);
        // Registers the toolbar binding as a child of this one, so its changes reach onFieldChange
        // at local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, here and in the toolbar, so the first pass runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 here, but also invalidates the toolbar so a full refresh reaches the
     * included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has dirty bits or the toolbar binding has its own pending work.
     */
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

    /**
     * The layout declares no variables, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Local field 0 is the toolbar binding; no other slot exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and asks for a rebind. Any other field id returns false.
     */
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits without reading them, because no view in this layout is bound to an
     * expression. executeBindingsOn then runs whatever the toolbar binding has pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
