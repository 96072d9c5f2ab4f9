/*
 * Binds a quiz card layout to a quiz model and a fragment click handler, and also drives two
 * included layouts held as child bindings. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind; observed changes on the quiz arrive through onFieldChange and
 * set bits the same way. executeBindings later takes and clears the bits, applies only the view
 * updates whose bits are set, then runs the children's bindings. The constructor ends with
 * invalidateAll so that the first pass treats everything as changed.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class QuizItemBindingImpl extends QuizItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 of the 18-slot binding array is the card that hosts the two includes; the
        // includes land in slots 9 and 10 as child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(8, 
            new String[] {"layout_network", "data_layout"},
            new int[] {9, 10},
            new int[] { R.layout.layout_network,
                R.layout.data_layout});
        // Views that have an id but no binding expression still get slots, 11 to 17, so the base
        // class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.cv_ques, 12);
        sViewsWithIds.put(R.id.cv_time, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.cv_pos, 15);
        sViewsWithIds.put(R.id.cv_neg, 16);
        sViewsWithIds.put(R.id.cv_progress, 17);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public QuizItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-entry array indexed by the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuizItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: slot 0 for the quiz, 1 for noInternet
        // and 2 for noData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[16]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[12]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[10]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[7]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers the layout left on bound views, and
        // setContainedBinding links the two included bindings to this one.
        this.cvBack.setTag(null);
        this.negative.setTag(null);
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        this.outerLayout.setTag(null);
        this.positive.setTag(null);
        this.primequiz.setTag(null);
        this.start.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvQuizStart.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x20, the full-pass
                // bit that every mask in executeBindings includes (0x28, 0x31, 0x21 and 0x20).
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so one call refreshes the whole card.
        noInternet.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts, so this binding reports itself
        // settled only when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.dalrovo.fragment.QuizDetailFragment) variable);
        }
        else if (29 == variableId) {
            setQuiz((com.dalrovo.ui.model.VocabQuizData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrovo.fragment.QuizDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 mask that rebuilds the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setQuiz(@Nullable com.dalrovo.ui.model.VocabQuizData Quiz) {
        // Registers the new quiz under local field 0 so that its later change notifications reach
        // onFieldChange case 0.
        updateRegistration(0, Quiz);
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuiz((com.dalrovo.ui.model.VocabQuizData) object, fieldId);
            case 1 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuiz(com.dalrovo.ui.model.VocabQuizData Quiz, int fieldId) {
        // Field id 0 marks the whole quiz as changed and refreshes every quiz text. Field 6 sets
        // 0x10, which only reaches the 0x31 mask, so it refreshes the start label but not the four
        // mark, question and time texts. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        // Only field id 0 from the included binding is accepted and sets 0x2; no mask in
        // executeBindings tests 0x2, and the child's own views are updated through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.dalrovo.databinding.DataLayoutBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.fragment.QuizDetailFragment fragment = mFragment;
        com.dalrovo.ui.model.VocabQuizData quiz = mQuiz;
        OnClickListenerImpl fragmentOnClickListener = null;
        java.lang.String quizRightMarkString = null;
        java.lang.String quizWrongMarkString = null;
        java.lang.String quizTotalQuestionString = null;
        java.lang.String quizTotalTimeString = null;
        java.lang.String quizStartText = null;

        // The listener is only prepared when a fragment is present; with no fragment the local
        // stays null and the views below get their listeners cleared.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            // One listener object is created lazily and reused across passes; only its target
            // fragment is swapped.
            if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
        }

        // Runs on the initial bind, a new quiz, or a field 6 change (0x20, 0x1 or 0x10).
        if ((dirtyFlags & 0x31L) != 0) {
            // The four texts are rebuilt only for the initial bind or a new quiz object.
            // Concatenating with "" turns each value into a string: a null value, including every
            // value when quiz is null, becomes the text "null", and an Integer question count of
            // 20 becomes "20".
            if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String quizRightMark = null;
                java.lang.String quizTotalTime = null;
                java.lang.Integer quizTotalQuestion = null;
                java.lang.String quizWrongMark = null;
                if (quiz != null) {
                    quizRightMark = quiz.getRightMark();
                    quizTotalTime = quiz.getTotalTime();
                    quizTotalQuestion = quiz.getTotalQuestion();
                    quizWrongMark = quiz.getWrongMark();
                }
                quizRightMarkString = "" + quizRightMark;
                quizTotalTimeString = "" + quizTotalTime;
                quizTotalQuestionString = "" + quizTotalQuestion;
                quizWrongMarkString = "" + quizWrongMark;
            }
            // an attempted quiz shows its result instead of the start label
            boolean quizAttempted = (quiz != null ? quiz.getAttemp() : 0) == 1;
            dirtyFlags |= quizAttempted ? 0x80L : 0x40L;
            // The string is looked up through the label view's own resources, so it follows that
            // view's configuration.
            quizStartText = this.tvQuizStart.getResources().getString(quizAttempted ? R.string.view_result : R.string.start_quiz);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negative, quizWrongMarkString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positive, quizRightMarkString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, quizTotalQuestionString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, quizTotalTimeString);
        }
        // The card and the start view share the same listener instance.
        if ((dirtyFlags & 0x28L) != 0) {
                this.primequiz.setOnClickListener(fragmentOnClickListener);
                this.start.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizStart, quizStartText);
        }
        // The end drawable depends on no variable, so it is set only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvQuizStart, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvQuizStart.getContext(), R.drawable.ic_right_arrow));
        }
        // Child bindings run after this binding's own views have been updated.
        executeBindingsOn(noInternet);
        executeBindingsOn(noData);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.fragment.QuizDetailFragment value;
        /**
         * Returns null for a null fragment so the caller's setOnClickListener clears the listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.dalrovo.fragment.QuizDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on either bound view to the fragment's onClick together with that
            // view, so the fragment tells the views apart itself.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 quiz, 0x2 noInternet, 0x4 noData, 0x8 fragment, 0x10 quiz field 6, 0x20 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
