/*
 * Holds the views of a screen with a search card holding an EditText, a RecyclerView, and two
 * included layouts reached as nested bindings, the toolbar and an empty-data layout. The protected
 * constructor forwards the shared arguments to ViewDataBinding and stores each reference as a
 * public final field.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityRandomSearchBinding extends ViewDataBinding {

    public final AppCardView cvSearch;
    public final EditText etSearch;
    public final DataLayoutBinding noData;
    public final RecyclerView rvSearch;
    public final ToolbarBinding toolbar;

    /**
     * localFieldCount is passed straight through; the concrete subclass decides how many fields it
     * observes.
     */
    protected ActivityRandomSearchBinding(Object bindingComponent, View root, int localFieldCount
            , AppCardView cvSearch
            , EditText etSearch
            , DataLayoutBinding noData
            , RecyclerView rvSearch
            , ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.noData = noData;
        this.rvSearch = rvSearch;
        this.toolbar = toolbar;
    }

}
