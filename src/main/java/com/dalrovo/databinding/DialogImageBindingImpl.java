/*
 * Wires the camera and gallery options of an image-source dialog to an ImageFragment and gives
 * each option a start icon. The constructor maps four view slots and requests a first rebind.
 * setFragment stores the fragment, sets dirty bit 0x1 and requests another rebind. executeBindings
 * clears the dirty bits under the lock, routes clicks on both options to the fragment's onClick
 * through one reused listener, and on a full rebind (bit 0x2) sets the start drawables, which do
 * not depend on the fragment.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class DialogImageBindingImpl extends DialogImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only popup_title is located by id, at slot 3. Slots 1 and 2 hold the camera and gallery
        // views and slot 0 holds the root, which fills the 4-slot array.
        sViewsWithIds.put(R.id.popup_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl fragmentClickListener;

    public DialogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCamera.setTag(null);
        this.tvGallery.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass load the drawables. Because 0x2 also falls inside mask 0x3,
        // the same pass sets both click listeners, to null if no fragment exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.ImageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.ImageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.ImageFragment Fragment = mFragment;
        android.graphics.drawable.Drawable tvCameraDrawable = null;
        OnClickListenerImpl fragmentOnClick = null;

        // Mask 0x3 joins the fragment bit and the full-rebind bit. Example: setFragment(f) alone
        // gives 0x1, so the listeners are pointed at f but the drawables are not loaded again.
        if (((dirtyFlags & 0x3L) != 0) && (Fragment) != (null)) {
            if (fragmentClickListener == null) {
                fragmentClickListener = new OnClickListenerImpl();
            }
            // The listener object is created once and then retargeted; setValue returns null for a
            // null fragment, which clears both listeners.
            fragmentOnClick = fragmentClickListener.setValue(Fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCamera.setOnClickListener(fragmentOnClick);
            this.tvGallery.setOnClickListener(fragmentOnClick);
        }
        // The drawables depend on no variable, so they are loaded only on a full rebind;
        // AppCompatResources resolves each one from its view's own context.
        if ((dirtyFlags & 0x2L) != 0) {

            tvCameraDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCamera.getContext(), R.drawable.ic_chat_camera);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCamera, tvCameraDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGallery, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvGallery.getContext(), R.drawable.ic_image));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private com.dalrovo.dialogFragments.ImageFragment value;
        /**
         * Returns itself only for a non-null fragment, so a null fragment removes the listeners
         * instead of leaving one with no target.
         */
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.ImageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both options share this listener, so the clicked view passed here is the only thing
            // that separates a camera click from a gallery click.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
