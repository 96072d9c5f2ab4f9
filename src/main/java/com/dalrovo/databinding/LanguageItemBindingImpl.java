/*
 * Binds one language row: the code and name texts, a check image shown only when the name matches
 * the language stored in AppPreferenceManager, and a click handler on the root card. Each setter
 * stores its value, ORs its bit into mDirtyFlags (index 0x1, name 0x2, listener 0x4, code 0x8) and
 * requests a rebind; invalidateAll sets 0x10. executeBindings takes a snapshot of the flags,
 * clears them and then touches only the views whose mask is hit. Clicks go through mCallback35 to
 * _internalCallbackOnClick, which reads the current index and listener at the moment of the click.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class LanguageItemBindingImpl extends LanguageItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_main, 4);
    }
    // views
    @NonNull
    private final com.dalrovo.extra.customCardView.AppCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The single click wrapper, built in the constructor with source id 1 and attached to the root
     * card during binds that carry the full-invalidation bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 the check image, 2 the name text, 3 the code text and
        // 4 the RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tagged views have their binding tag cleared; cvMain, which is found by id, is left as
        // is.
        this.languageCode.setTag(null);
        this.languageName.setTag(null);
        this.mboundView0 = (com.dalrovo.extra.customCardView.AppCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; both masks below, 0x12 and 0x18, include it,
                // as does the 0x10 check for the click handler.
                mDirtyFlags = 0x10L;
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
        if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.LanguageAdapter.OnItemClickListener) variable);
        }
        else if (11 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The index and listener bits (0x1, 0x4) match no mask in executeBindings, so these setters
     * trigger a rebind that writes no view; the click callback picks up the new values directly.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Like the index, the listener is read only at click time; while it is null, clicks do
     * nothing.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.LanguageAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean languageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameJavaLangBooleanFalseJavaLangBooleanTrueLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageName = false;
        java.lang.String androidDatabindingAdaptersTextViewSetTextLanguageCode2 = null;
        java.lang.String androidDatabindingAdaptersTextViewSetTextLanguageName3 = null;
        int androidDatabindingAdaptersViewSetVisibilityLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameViewGONE = 0;
        java.lang.String languageCode = this.mCode;
        java.lang.String name = this.mName;

        // Name changes or a full invalidation recompute whether the check image is visible.
        // Example: a stored language of english and a name of English compare equal ignoring case,
        // giving VISIBLE; any other name gives GONE. The stored value is read at bind time, so a
        // later change there shows only after the name is set again or invalidateAll runs.
        if ((dirtyFlags & 0x12L) != 0) {

                // read AppPreferenceManager.getLang(getRoot().getContext()).equalsIgnoreCase(name)
                languageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameJavaLangBooleanFalseJavaLangBooleanTrueLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageName = com.dalrovo.preferences.AppPreferenceManager.getLang(getRoot().getContext()).equalsIgnoreCase(name);
                // read AppPreferenceManager.getLang(getRoot().getContext()).equalsIgnoreCase(name) ? View.VISIBLE : View.GONE
                androidDatabindingAdaptersViewSetVisibilityLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameViewGONE = ((languageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameJavaLangBooleanFalseJavaLangBooleanTrueLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x12L) != 0) {
                if(languageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameJavaLangBooleanFalseJavaLangBooleanTrueLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Code changes (0x8) or a full invalidation copy the code for the text setter below.
        if ((dirtyFlags & 0x18L) != 0) {

            androidDatabindingAdaptersTextViewSetTextLanguageCode2 = languageCode;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidDatabindingAdaptersTextViewSetTextLanguageName3 = name;
        }
        // Views are written only after all values are computed. The code text uses mask 0x18,
        // while the name text and the image use 0x12, so setting one string does not rewrite the
        // other view.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageCode, androidDatabindingAdaptersTextViewSetTextLanguageCode2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, androidDatabindingAdaptersTextViewSetTextLanguageName3);
            this.mboundView1.setVisibility(androidDatabindingAdaptersViewSetVisibilityLanguageLangNamemDatabindingAdaptersViewSetVisibilityAppPreferenceManagerGetLangGetRootGetContextNameEqualsIgnoreCaseLanguageNameViewGONE);
        }
        // The handler is attached only on a full invalidation, because mCallback35 never changes
        // and reads the listener itself.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // index
        java.lang.Integer index = mIndex;
        // onItemClickListener
        com.dalrovo.adapters.LanguageAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onItemClick(callbackArg_0, index);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
