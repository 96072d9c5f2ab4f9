/*
 * Holds typed references to eight views of a game intro screen: four LinearLayouts, three
 * TextViews and an AppCardView. It declares no variables and no included layouts, so it only gives
 * typed access to views; the protected constructor forwards the shared arguments to
 * ViewDataBinding and stores each view.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityScrabbleBinding extends ViewDataBinding {

    public final LinearLayout activityBooster;
    public final TextView gameDes;
    public final LinearLayout llLink;
    public final LinearLayout llSpell;
    public final LinearLayout llSpell2;
    public final AppCardView mainLayout;
    public final TextView name;
    public final TextView startgame;

    /**
     * Four LinearLayout and three TextView parameters share types, so the subclass's super call
     * must keep exactly this order.
     */
    protected ActivityScrabbleBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout activityBooster
            , TextView gameDes
            , LinearLayout llLink
            , LinearLayout llSpell
            , LinearLayout llSpell2
            , AppCardView mainLayout
            , TextView name
            , TextView startgame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityBooster = activityBooster;
        this.gameDes = gameDes;
        this.llLink = llLink;
        this.llSpell = llSpell;
        this.llSpell2 = llSpell2;
        this.mainLayout = mainLayout;
        this.name = name;
        this.startgame = startgame;
    }

}
