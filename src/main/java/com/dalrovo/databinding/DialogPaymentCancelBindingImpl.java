/*
 * Fills a payment-cancel dialog with the stored user's name and phone number and routes its three
 * button clicks to a CancelPaymentDialog. The constructor maps seven view slots, including a name
 * text view held only in this class, and requests a first rebind. setFragment sets dirty bit 0x1
 * and requests a rebind, which retargets the shared click listener. The full-rebind bit 0x4 set by
 * invalidateAll also reads the user name and phone from AppPreferenceManager, using the root
 * view's context.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class DialogPaymentCancelBindingImpl extends DialogPaymentCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toplayout is located by id, at slot 6. Slots 1 to 5 hold the cross, user name,
        // mobile number, callback and not-interested views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.toplayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNameView;
    // variables
    @Nullable
    private OnClickListenerImpl fragmentClickListener;

    public DialogPaymentCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPaymentCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.btnCallback.setTag(null);
        this.cross.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // userNameView has no public field in the base class; it exists only to show the stored
        // user name.
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.mobileNumber.setTag(null);
        this.notInterested.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, so the first pass reads preferences and also
                // sets the button listeners, which stay null until a fragment is set.
                mDirtyFlags = 0x4L;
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
        // Id 16 selects the fragment and id 25 the package title; any other id returns false.
        if (16 == variableId) {
            setFragment((com.dalrovo.dialogFragments.CancelPaymentDialog) variable);
        }
        else if (25 == variableId) {
            setPkgTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrovo.dialogFragments.CancelPaymentDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPkgTitle(@Nullable java.lang.String PkgTitle) {
        this.mPkgTitle = PkgTitle;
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
        com.dalrovo.dialogFragments.CancelPaymentDialog Fragment = mFragment;
        OnClickListenerImpl fragmentOnClick = null;
        boolean stringLengthGT0 = false;
        java.lang.String userName = null;
        java.lang.String mobileNumberText = null;

        // Mask 0x5 joins the fragment bit and the full-rebind bit. Example: setFragment(d) gives
        // 0x1, so the three buttons are pointed at d while the name and number texts are left as
        // they were.
        if (((dirtyFlags & 0x5L) != 0) && (Fragment) != (null)) {
            if (fragmentClickListener == null) {
                fragmentClickListener = new OnClickListenerImpl();
            }
            fragmentOnClick = fragmentClickListener.setValue(Fragment);
        }
        // Records the phone check in the local copy of the flags as bit 0x10 (non-empty) or 0x8
        // (empty), matching the flag mapping.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0
            stringLengthGT0 = com.dalrovo.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0;
            if(stringLengthGT0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if (((dirtyFlags & 0x5L) != 0)) {
            this.btnCallback.setOnClickListener(fragmentOnClick);
            this.cross.setOnClickListener(fragmentOnClick);
            this.notInterested.setOnClickListener(fragmentOnClick);
        }
        // Preferences are read only on a full rebind, so a name or phone saved while the dialog is
        // showing appears only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppPreferenceManager.getUserName(getRoot().getContext())
            userName = com.dalrovo.preferences.AppPreferenceManager.getUserName(getRoot().getContext());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);

            // the stored phone number, or a prompt to add one when none is saved
            mobileNumberText = com.dalrovo.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0
                    ? com.dalrovo.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext())
                    : mobileNumber.getResources().getString(R.string.add_mobile_number);
            // getUserPhone is read from preferences twice in this step and once in the check
            // above. Example: a stored number of length 10 is shown as is, and an empty one shows
            // the add_mobile_number string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, mobileNumberText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private com.dalrovo.dialogFragments.CancelPaymentDialog value;
        public OnClickListenerImpl setValue(com.dalrovo.dialogFragments.CancelPaymentDialog value) {
            this.value = value;
            // Returns null for a null fragment, so the three buttons lose their listeners instead
            // of holding one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three buttons share this listener, so the clicked view is the fragment's only
            // clue to which one was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0 == false
        flag 4 (0x10L): AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0 == true
    flag mapping end*/
}
