/*
 * Declares the binding for a popup layout that holds an EarnFragment reference and exposes the
 * card container, the title and message text, a positive button and a cancel image. Subclasses
 * supply these views through the constructor and must implement setFragment, through which callers
 * hand the fragment to the layout.
 */
package com.dalrovo.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.EarnFragment;

public abstract class EarnLayoutBinding extends ViewDataBinding {

    @Bindable
    protected EarnFragment mFragment;
    // views
    public final com.dalrovo.extra.customCardView.AppCardView mainLayout;
    public final android.widget.TextView popupMessage;
    public final android.widget.TextView popupTitle;
    public final android.widget.TextView positiveButton;
    public final androidx.appcompat.widget.AppCompatImageView reportCancel;

    protected EarnLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root
    , int _localFieldCount
    , com.dalrovo.extra.customCardView.AppCardView mainLayout
    , android.widget.TextView popupMessage
    , android.widget.TextView popupTitle
    , android.widget.TextView positiveButton
    , androidx.appcompat.widget.AppCompatImageView reportCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.popupMessage = popupMessage;
        this.popupTitle = popupTitle;
        this.positiveButton = positiveButton;
        this.reportCancel = reportCancel;
    }
    /**
     * Abstract, so each implementation decides how the fragment is stored in mFragment and bound;
     * the annotation allows a null fragment.
     */
    public abstract void setFragment(@Nullable EarnFragment Fragment);

}
