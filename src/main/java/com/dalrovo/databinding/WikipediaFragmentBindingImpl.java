/*
 * Binds the Wikipedia tab layout. The static tables tell mapBindings which array slot each view
 * lands in: slot 0 is the root, slot 1 the included network layout, and slots 2 to 5 the views
 * with ids. The private constructor casts those slots into the base fields. The dirty-flag methods
 * then pass invalidation and rebinding through to the included noInternet binding, which is the
 * only thing this binding observes.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class WikipediaFragmentBindingImpl extends WikipediaFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the six binding slots; setIncludes(0, ...) declares the layout_network
        // include as a child of slot 0 and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {1},
            new int[] {R.layout.layout_network});
        // mapBindings finds each id under the root and stores that view at the paired index, so
        // these numbers must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.tv_def, 3);
        sViewsWithIds.put(R.id.tv_word_source, 4);
        sViewsWithIds.put(R.id.wv_wiki, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WikipediaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WikipediaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included noInternet binding is observed as local
        // field 0. The slots do not follow argument order: slot 3 goes to tvDef and slot 2 to
        // tvWord.
        super(bindingComponent, root, 1
            , (com.dalrovo.databinding.LayoutNetworkBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child binding lets its change notifications arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.noInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every flag with 0x2, the flag tied to no expression, so
                // hasPendingBindings reports true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes it.
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.dalrovo.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dalrovo.databinding.LayoutNetworkBinding NoInternet, int fieldId) {
        // Only field id 0, a change of the whole observed object, marks flag 0x1 and asks for a
        // rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set after this point
            // schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a binding pass consists only of running
        // the included binding.
        executeBindingsOn(noInternet);
    }
    /* flag mapping
        flag 0x1L: inc:noInternet
        flag 0x2L: null
    flag mapping end*/
}
