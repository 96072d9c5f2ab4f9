/*
 * Binds the header of a settings list from values read out of AppPreferenceManager: the user
 * thumbnail, name, email and membership state. It also wires four click targets that all report to
 * one SettingAdapter listener. The preferences are read only when the full-invalidation bit 0x2 is
 * set, which happens in the constructor and on later invalidateAll calls; setting the listener
 * marks 0x1, which no view depends on. Clicks travel from the four wrapper listeners, each with
 * its own source id, into _internalCallbackOnClick, which forwards the clicked view to
 * onHeadClick.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;

public class ListHeaderBindingImpl extends ListHeaderBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.rl_image, 11);
        sViewsWithIds.put(R.id.rl_group_outer, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in total, the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tagged views have their binding tag cleared; the three id-found layouts are left alone.
        this.LoginSignName.setTag(null);
        this.LoginSignUp.setTag(null);
        this.appSetting.setTag(null);
        this.arrow.setTag(null);
        this.cvPrime.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.tvGroupName.setTag(null);
        this.txtPrime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dalrovo.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.dalrovo.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any executeBindings block checks, so this call is what makes
                // the header refresh from preferences.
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
        if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.SettingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not checked in executeBindings, so this rebind writes no views; the callbacks
     * read mOnItemClickListener directly when a click arrives.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.SettingAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The prime state is re-read from preferences for every expression that uses it, with 0
        // meaning free. Example: 0 gives the text Free Membership, txtPrime VISIBLE and, further
        // down, arrow GONE; any other value gives Prime Membership, txtPrime GONE and arrow
        // VISIBLE.
        if ((dirtyFlags & 0x2L) != 0) {


            if((dirtyFlags & 0x2L) != 0) {
                if(AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0")) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            com.dalrovo.binding.DataBindingAdapter.setMyProfileSrcUrl(this.profileImage, AppPreferenceManager.getUserThumb(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0")  ? "Free Membership": "Prime Membership");
            this.txtPrime.setVisibility(AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0")? android.view.View.VISIBLE:android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Name and email are read at bind time, so after they change in preferences the header
            // shows the new values only once invalidateAll runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginSignName, AppPreferenceManager.getUserName(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginSignUp, AppPreferenceManager.getUserEmail(getRoot().getContext()));
            // Handlers are attached under the same full-invalidation bit; because they read the
            // listener only when clicked, they never need re-attaching when it changes.
            this.appSetting.setOnClickListener(mCallback46);
            this.arrow.setVisibility(AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("0") ? android.view.View.GONE:android.view.View.VISIBLE);
            this.cvPrime.setOnClickListener(mCallback47);
            this.ivProfile.setOnClickListener(mCallback45);
            this.txtPrime.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.dalrovo.adapters.SettingAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // Every case calls onHeadClick with the clicked view, so the listener must tell the four
        // targets apart by that view; a null listener turns each click into a no-op.
        switch(sourceId) {
            case 3: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onHeadClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onHeadClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onHeadClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onHeadClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
