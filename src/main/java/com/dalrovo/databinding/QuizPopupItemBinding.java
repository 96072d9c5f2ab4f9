/*
 * Declares the bound views and variables of the quiz popup item layout as a base that its
 * implementation fills and drives. The implementation passes each view to the constructor already
 * cast from its binding array, and callers supply the item and the click-handling fragment through
 * the two setters, which the implementation overrides to store the value and schedule a rebind.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuizPopupItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView mainLayout;
    @NonNull
    public final android.widget.TextView positiveButton;
    @NonNull
    public final android.widget.TextView testCorrectMarks;
    @NonNull
    public final android.widget.TextView testIncorrectMarks;
    @NonNull
    public final android.widget.TextView testMarks;
    @NonNull
    public final android.widget.TextView testQuestion;
    @NonNull
    public final android.widget.TextView testTime;

    /**
     * The implementation's setters assign these together with a dirty bit, which is what makes
     * executeBindings pick up a new value.
     */
    protected com.dalrovo.dialogFragments.QuizPopupFragment mFragment;
    protected com.dalrovo.modal.TopicListData mItem;

    /**
     * Views arrive in the same order as the fields; several parameters share the TextView type, so
     * a swapped argument would still compile.
     */
    protected QuizPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrovo.extra.customCardView.AppCardView mainLayout
        , android.widget.TextView positiveButton
        , android.widget.TextView testCorrectMarks
        , android.widget.TextView testIncorrectMarks
        , android.widget.TextView testMarks
        , android.widget.TextView testQuestion
        , android.widget.TextView testTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.positiveButton = positiveButton;
        this.testCorrectMarks = testCorrectMarks;
        this.testIncorrectMarks = testIncorrectMarks;
        this.testMarks = testMarks;
        this.testQuestion = testQuestion;
        this.testTime = testTime;
    }
    public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.QuizPopupFragment Fragment);
    public abstract void setItem(@Nullable com.dalrovo.modal.TopicListData Item);
}
