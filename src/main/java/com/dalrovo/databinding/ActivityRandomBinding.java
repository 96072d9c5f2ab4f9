/*
 * Holds the views of a screen made of a back card, a ViewPager and two included layouts, named for
 * empty data and for a missing network. The protected constructor hands the shared arguments to
 * ViewDataBinding and keeps the four references as public final fields.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityRandomBinding extends ViewDataBinding {

    public final AppCardView cvBack;
    /**
     * noData and noInternet are bindings of included layouts rather than views, so their content
     * is reached through their own fields.
     */
    public final DataLayoutBinding noData;
    public final LayoutNetworkBinding noInternet;
    public final ViewPager pager;

    protected ActivityRandomBinding(Object bindingComponent, View root, int localFieldCount
            , AppCardView cvBack
            , DataLayoutBinding noData
            , LayoutNetworkBinding noInternet
            , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvBack = cvBack;
        this.noData = noData;
        this.noInternet = noInternet;
        this.pager = pager;
    }

}
