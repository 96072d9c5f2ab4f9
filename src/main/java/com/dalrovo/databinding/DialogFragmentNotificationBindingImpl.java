/*
 * Binds a notification dialog's views to a NotificationDialogFragment. The constructor maps the
 * inflated views into a seven-slot array, hands six of them to the base binding and requests a
 * first rebind. setFragment stores the fragment, sets dirty bit 0x1 and requests another rebind.
 * executeBindings reads and clears the dirty bits under the object lock, then routes clicks on the
 * submit button, close icon and offer image to the fragment's onClick through one reused listener
 * object. The dirty-flag word is the state shared between the setters and executeBindings, and
 * every access to it synchronizes on this.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class DialogFragmentNotificationBindingImpl extends DialogFragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The heading, message and submit-text views are located by id only, at fixed slots 4 to
        // 6; mapBindings is asked for 7 slots, so indices 0 through 6 all exist.
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.mesage, 5);
        sViewsWithIds.put(R.id.btn_submitText, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl fragmentClickListener;

    public DialogFragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag on each view that takes a binding and on the root layout; from here on
        // these views are reached only through the fields.
        this.btnSubmit.setTag(null);
        this.close.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerImg.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which lies inside mask 0x3, so the first executeBindings
        // pass sets the three listeners even when no fragment exists yet, in which case they are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending fragment bit is replaced by 0x2;
                // executeBindings treats both bits alike because both fall inside mask 0x3.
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
        // Only variable id 16 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.NotificationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.NotificationDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Dirty bits are ORed together, so several setter calls made before executeBindings runs
        // are handled in a single pass.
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // view updates sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.dialogFragments.NotificationDialogFragment Fragment = mFragment;
        OnClickListenerImpl fragmentOnClick = null;

        // Example: setFragment(f) gives dirtyFlags 0x1, which passes mask 0x3; the cached
        // OnClickListenerImpl is reused across passes and only its target changes. With a null
        // fragment, fragmentOnClick stays null and all three views lose their listeners.
        if (((dirtyFlags & 0x3L) != 0) && (Fragment) != (null)) {
            if (fragmentClickListener == null) {
                fragmentClickListener = new OnClickListenerImpl();
            }
            fragmentOnClick = fragmentClickListener.setValue(Fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(fragmentOnClick);
            this.close.setOnClickListener(fragmentOnClick);
            this.offerImg.setOnClickListener(fragmentOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private com.dalrovo.dialogFragments.NotificationDialogFragment value;
        /**
         * Returns itself only when a fragment is given; a null argument yields null, so the caller
         * removes the listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.NotificationDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One listener serves all three views, so the clicked view is passed straight through.
            this.value.onClick(arg0);
        }
    }

}
