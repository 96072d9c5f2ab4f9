/*
 * Wires the home paragraph item layout into its binding. Static tables assign each named view and
 * two included layouts to slots of a sixteen-slot array, and the constructor casts those slots
 * into the base-class fields. On a full refresh the binding sets right-arrow end drawables on two
 * text views. The two nested bindings are observed as local fields 0 and 1, so invalidation, the
 * pending check and execution all pass through to them after this binding handles its own flags.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class HomeParaItemBindingImpl extends HomeParaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count and matches the size passed to mapBindings. The included layouts
        // hang under slot 0 and land in slots 3 and 4, which the constructor reads as noInternet
        // and noData.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "data_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network,
                R.layout.data_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 through 15 hold views found by id. The constructor maps each slot to a field by
        // the same number, so changing a slot here must be mirrored there.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv_home_para, 6);
        sViewsWithIds.put(R.id.categoryRecyclerList, 7);
        sViewsWithIds.put(R.id.rv_more_cat_layout, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.rv_more_cat, 10);
        sViewsWithIds.put(R.id.SliderDots, 11);
        sViewsWithIds.put(R.id.support_card, 12);
        sViewsWithIds.put(R.id.support_email, 13);
        sViewsWithIds.put(R.id.support_whatsapp, 14);
        sViewsWithIds.put(R.id.plan_subscribe, 15);
    }
    /**
     * The text view in slot 2 has no public field, but it still receives an end drawable in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeParaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the sixteen-element array from root using the include and id tables
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeParaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observed slots for the two nested bindings, which
        // onFieldChange tells apart as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalrovo.databinding.DataLayoutBinding) bindings[4]
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Bound views have their tags reset to null once they are captured; setRootTag then marks
        // the root so this binding can be found from it.
        this.mboundView2.setTag(null);
        // Registers each nested binding as contained by this one, so its rebinding is driven from
        // this binding's passes.
        setContainedBinding(this.noData);
        setContainedBinding(this.noInternet);
        this.outerLayout.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and is the only bit that redraws the arrows; bits 0x1
                // and 0x2 are set only by the nested-binding change handlers.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings as well makes one full refresh of this item rerun both
        // included layouts.
        noInternet.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two nested bindings; any other id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.dalrovo.databinding.DataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1 and returns true; a change to a
        // single field returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.dalrovo.databinding.DataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4, so both arrow drawables are loaded;
        // after only onChangeNoData it is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_right_arrow));
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvView.getContext(), R.drawable.ic_right_arrow));
        }
        // The nested bindings are executed after this binding's own views, in the noInternet then
        // noData order used by invalidateAll.
        executeBindingsOn(noInternet);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
