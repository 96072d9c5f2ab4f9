/*
 * Binds the network error layout: a LinearLayout root with a title TextView, a description
 * TextView and a CardView. The only thing it binds is the title's top drawable, set to the
 * no_connection image. There are no variables, so the only binding work happens on a full
 * invalidation, which the constructor triggers once.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class LayoutNetworkBindingImpl extends LayoutNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    public LayoutNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters: the CardView from slot 3, the
        // description from slot 2, the root from slot 0 and the title from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views need their binding tag cleared; the two id-found views are left alone.
        this.layoutNetwork.setTag(null);
        this.title.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the drawable is loaded once after construction
        // and again only on later invalidateAll calls.
        if ((dirtyFlags & 0x1L) != 0) {

            // AppCompatResources resolves the drawable with the title's context, which also lets
            // vector drawables load on older platform versions.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.title, androidx.appcompat.content.res.AppCompatResources.getDrawable(title.getContext(), R.drawable.no_connection));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
