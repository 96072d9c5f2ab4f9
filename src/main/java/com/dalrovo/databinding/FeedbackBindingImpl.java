/*
 * Binds the feedback report dialog layout. The constructor collects the layout's views, and two
 * variables, a FeedBackReportFrament and a type string, are stored by setters that mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The type picks one of two label
 * sets for the four radio buttons, and the fragment becomes the click handler of mainLayout and
 * reportCancel. A full invalidation also fills email and phoneNo from stored preferences and sets
 * positiveButton's end drawable.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class FeedbackBindingImpl extends FeedbackBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 10 to 13 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_title, 10);
        sViewsWithIds.put(R.id.popup_message, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.feedback, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 14-entry array, and the private constructor then
     * casts it slot by slot into the base class fields.
     */
    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange never has work to
        // do; each cast must match the view type at that slot or a ClassCastException results.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags used to locate these views during mapping; only views that carry binding
        // expressions are listed.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.email.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNo.setTag(null);
        this.positiveButton.setTag(null);
        this.reportCancel.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with every binding pending so the first executeBindings pass fills all views.
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than OR-ing it drops any narrower pending bits, which is harmless
     * because 0x4 passes every mask tested in executeBindings (0x5, 0x6 and 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a setter or an invalidation has run since the last executeBindings cleared
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 16 goes to setFragment and 38 to setType, each after a cast from
     * Object, so a value of the wrong type throws; any other id is ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.FeedBackReportFrament) variable);
        }
        else if (38 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x1 under the lock shared with executeBindings, notifies
     * property 16 and schedules a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.FeedBackReportFrament Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Same pattern as setFragment, using bit 0x2 and property 38; a null type is accepted and
     * later yields the labels for a type other than "2".
     */
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeEquals2AppLocalizationScannerTextHintSJavaLangObjectJavaLangObjectNullBtn1AppLocalizationNewFeedbackWrongQuestionSBtn1AppLocalizationNewFeedbackWrongMeaningS = null;
        java.lang.String typeEquals2AppLocalizationFeedbackTypingErrorBtn4AppLocalizationNewFeedbackWrongExampleS = null;
        com.dalrovo.dialogFragments.FeedBackReportFrament fragment = mFragment;
        java.lang.String type = mType;
        java.lang.String typeEquals2AppLocalizationFeedbackWrongSolutionBtn3AppLocalizationNewFeedbackWrongAntonymsS = null;
        boolean typeEquals2 = false;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
        java.lang.String typeEquals2AppLocalizationFeedbackWrongAnswerBtn2AppLocalizationNewFeedbackWrongSynonymsS = null;

        // Runs when the fragment changed or on a full rebind; a null fragment leaves the listener
        // null, which removes click handling from both views below.
        if ((dirtyFlags & 0x5L) != 0) {

                // One OnClickListenerImpl is created lazily and reused; setValue points it at the
                // current fragment and returns it.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Runs when the type changed or on a full rebind. For example, type "2" gives btn1 to btn4
        // the texts wrong_question, wrong_answer, wrong_solution and typing_error, while any other
        // value, including null, gives wrong_meaning, wrong_synonyms, wrong_antonyms and
        // wrong_example; the equals test is exact and case-sensitive.
        if ((dirtyFlags & 0x6L) != 0) {

                if (type != null) {
                    // read type.equals("2")
                    typeEquals2 = type.equals("2");
                }
            // The high bits set here record which branch was taken; the later checks in this
            // method test only 0x1, 0x2 and 0x4.
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEquals2) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read type.equals("2") ? @string/typing_error : @string/wrong_example
                typeEquals2AppLocalizationFeedbackTypingErrorBtn4AppLocalizationNewFeedbackWrongExampleS = ((typeEquals2) ? (btn4.getResources().getString(R.string.typing_error)) : (btn4.getResources().getString(R.string.wrong_example)));
                // read type.equals("2") ? @string/wrong_answer : @string/wrong_synonyms
                typeEquals2AppLocalizationFeedbackWrongAnswerBtn2AppLocalizationNewFeedbackWrongSynonymsS = ((typeEquals2) ? (btn2.getResources().getString(R.string.wrong_answer)) : (btn2.getResources().getString(R.string.wrong_synonyms)));
                // read type.equals("2") ? @string/wrong_solution : @string/wrong_antonyms
                typeEquals2AppLocalizationFeedbackWrongSolutionBtn3AppLocalizationNewFeedbackWrongAntonymsS = ((typeEquals2) ? (btn3.getResources().getString(R.string.wrong_solution)) : (btn3.getResources().getString(R.string.wrong_antonyms)));
                // read type.equals("2") ? @string/wrong_question : @string/wrong_meaning
                typeEquals2AppLocalizationScannerTextHintSJavaLangObjectJavaLangObjectNullBtn1AppLocalizationNewFeedbackWrongQuestionSBtn1AppLocalizationNewFeedbackWrongMeaningS = ((typeEquals2) ? (btn1.getResources().getString(R.string.wrong_question)) : (btn1.getResources().getString(R.string.wrong_meaning)));
        }
        // The four label locals are filled only inside the 0x6 block above, so this block must
        // keep the same mask or it would write null texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn1, typeEquals2AppLocalizationScannerTextHintSJavaLangObjectJavaLangObjectNullBtn1AppLocalizationNewFeedbackWrongQuestionSBtn1AppLocalizationNewFeedbackWrongMeaningS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, typeEquals2AppLocalizationFeedbackWrongAnswerBtn2AppLocalizationNewFeedbackWrongSynonymsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn3, typeEquals2AppLocalizationFeedbackWrongSolutionBtn3AppLocalizationNewFeedbackWrongAntonymsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn4, typeEquals2AppLocalizationFeedbackTypingErrorBtn4AppLocalizationNewFeedbackWrongExampleS);
        }
        // Email and phone are read from AppPreferenceManager only on a full rebind, so changing
        // the fragment or type does not refresh them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, com.dalrovo.preferences.AppPreferenceManager.getUserEmail(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, com.dalrovo.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.positiveButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(positiveButton.getContext(), R.drawable.ic_right_arrow));
        }
        // Shares the 0x5 mask with the listener block, so both views always receive the listener
        // computed in this pass, and the fragment's onClick is handed the clicked view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mainLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.reportCancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrovo.dialogFragments.FeedBackReportFrament value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * holding no target.
         */
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.FeedBackReportFrament value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the fragment given most recently to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
