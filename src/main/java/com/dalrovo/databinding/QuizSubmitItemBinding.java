/*
 * Declares the views of the quiz submit popup and its fragment variable, as the base that its
 * implementation builds from a binding array and binds. The fragment is the only variable and is
 * set through the abstract setFragment, which the implementation overrides.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuizSubmitItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView mainLayout;
    @NonNull
    public final android.widget.TextView popupTitle;
    @NonNull
    public final android.widget.TextView positiveButton;
    @NonNull
    public final android.widget.TextView tvAnswered;
    @NonNull
    public final android.widget.TextView tvUnanswered;

    /**
     * Assigned by the implementation's setFragment together with a dirty bit, so the card's click
     * listener is rebound to it.
     */
    protected com.dalrovo.dialogFragments.QuizSubmitFragment mFragment;

    protected QuizSubmitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrovo.extra.customCardView.AppCardView mainLayout
        , android.widget.TextView popupTitle
        , android.widget.TextView positiveButton
        , android.widget.TextView tvAnswered
        , android.widget.TextView tvUnanswered
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.popupTitle = popupTitle;
        this.positiveButton = positiveButton;
        this.tvAnswered = tvAnswered;
        this.tvUnanswered = tvUnanswered;
    }
    public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.QuizSubmitFragment Fragment);
}
