/*
 * Abstract binding for the bookmark fragment layout, holding the back card, the two included child
 * bindings for the no-data and no-network states, and the vertical pager.
 */
package com.dalrovo.databinding;

public abstract class VocabBookmarkFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final com.dalrovo.extra.customCardView.AppCardView cvBack;
    public final com.dalrovo.databinding.DataLayoutBinding noData;
    public final com.dalrovo.databinding.LayoutNetworkBinding noInternet;
    public final com.dalrovo.extra.VerticalViewPager vpVocab;

    protected VocabBookmarkFragmentBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final com.dalrovo.extra.customCardView.AppCardView cvBack, final com.dalrovo.databinding.DataLayoutBinding noData, final com.dalrovo.databinding.LayoutNetworkBinding noInternet, final com.dalrovo.extra.VerticalViewPager vpVocab
    ) {
        // The base ViewDataBinding is set up with the root and the count of observed fields before
        // the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBack = cvBack;
        this.noData = noData;
        this.noInternet = noInternet;
        this.vpVocab = vpVocab;
    }
}
