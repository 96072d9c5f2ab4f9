/*
 * Fills an editorial row from its NewParaIdModel and routes row taps to the adapter's listener.
 * setVariable dispatches by id to setListener, setPosition or setItem; each stores its value, sets
 * the single dirty bit 0x1 and requests a rebind. executeBindings ignores which bit was set and
 * reapplies everything. It puts the item's title and category name into title and heading, and
 * gives the root a click lambda that calls onItemClick with the view, position and item.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class EditorialAdapterBindingImpl extends EditorialAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Heading, time and title are found by id in slots 1 to 3; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditorialAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditorialAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The adapter sets these by the older variable numbers: 7 listener, 22 position, 5 item.
        if (variableId == 7) {
            setListener((com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener) variable);
            return true;
        }
        if (variableId == 22) {
            setPosition((Integer) variable);
            return true;
        }
        if (variableId == 5) {
            setItem((com.dalrovo.modal.NewParaIdModel) variable);
            return true;
        }
        // Unknown ids return false and change nothing.
        return false;
    }

    public void setListener(@Nullable com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setItem(@Nullable com.dalrovo.modal.NewParaIdModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a setter that runs during this pass sets the bit again
            // and schedules another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        final com.dalrovo.modal.NewParaIdModel item = mItem;
        final com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener listener = mListener;
        // A null position binds as 0, so a tap then reports row 0.
        final int position = mPosition == null ? 0 : mPosition;
        // With no item, both texts are set to null and show as empty; only title and heading are
        // filled here.
        title.setText(item == null ? null : item.getTitle());
        heading.setText(item == null ? null : item.getCatname());
        // The lambda captures the item and position read in this pass, so a tap reports the values
        // from the last rebind; with no listener, the root gets no click handler.
        mboundView0.setOnClickListener(listener == null ? null : v -> listener.onItemClick(v, position, item));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
