/*
 * Binds a section header row, which is a LinearLayout root holding one TextView. The TextView
 * shows the bound Editorial item's title, and its colour depends on that title and on a separate
 * text variable. Each setter stores its value, ORs a bit into mDirtyFlags and asks the data
 * binding library to rebind. executeBindings later takes a snapshot of those bits, clears them and
 * writes only the views the set bits affect. Bit 0x1 marks item, 0x2 marks text and 0x4 marks a
 * full invalidation, so 0x7 means any change.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSetionHeaderBindingImpl extends ItemSetionHeaderBinding {

    /**
     * A null include table and a null id map tell mapBindings that this layout has no included
     * layouts and no views found by id, so both views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSetionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
        // title TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSetionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapping is done, so the markers left in the layout do not
        // stay behind as view tags; the root gets the binding through setRootTag instead.
        this.mboundView0.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings writes both
        // the title text and its colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes every check in
                // executeBindings pass; each mask there (0x7, 0x5) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric ids map to the item and text variables; an unknown id changes nothing and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (20 == variableId) {
            setItem((com.dalrovo.modal.ksModle.Editorial) variable);
        }
        else if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrovo.modal.ksModle.Editorial Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this bind
            // adds fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean isFree = false;
        java.lang.String text = mText;
        boolean isDate = false;
        boolean useWhite = false;
        java.lang.String itemTitle = null;
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        int textColor = 0;

        // Any change (item, text or full invalidation) recomputes the title and whether it equals
        // Free, ignoring case; a null item or a null title yields false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read item.title
                itemTitle = (item != null) ? item.getTitle() : null;

                // read item.title.equalsIgnoreCase("Free")
                isFree = (itemTitle != null) ? itemTitle.equalsIgnoreCase("Free") : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(isFree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Bit 0x10 is set just above only when the title is Free, so the text is compared with
        // date only in that case; otherwise isDate stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read text.equalsIgnoreCase("date")
                isDate = (text != null) ? text.equalsIgnoreCase("date") : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read isFree ? text.equalsIgnoreCase("date") : false
                useWhite = isFree ? isDate : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(useWhite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // white for free date headers, otherwise the default title colour resource
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(sectionTitle, useWhite ? android.R.color.white : 2131099706);
        }
        // Mask 0x5 rewrites the title only when the item changed or everything was invalidated,
        // because a text change alone cannot alter it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, itemTitle);
        }
        // The colour uses mask 0x7 because it depends on both the item's title and the text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.sectionTitle.setTextColor(textColor);
        }
    }
    // dirty flag
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
