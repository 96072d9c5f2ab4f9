/*
 * Binds the question-count panel to a QuestionCountsFragment: submit clicks are forwarded to the
 * fragment's onClick, and the unnamed text view in slot 2 gets an ic_right_arrow end drawable. Bit
 * 0x1 marks a new fragment and 0x2 a full refresh; executeBindings takes and clears them under the
 * lock. The drawable depends only on 0x2, so it is applied on the first bind and after each
 * invalidateAll, but not when only the fragment changes.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;
import com.dalrovo.dialogFragments.QuestionCountsFragment;

public class QuestionCountItemBindingImpl extends QuestionCountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views take slots 3-7; the root, the submit area and the slot-2 text view
        // are located by tags, giving 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_count_list, 3);
        sViewsWithIds.put(R.id.cv_answered, 4);
        sViewsWithIds.put(R.id.tv_answered, 5);
        sViewsWithIds.put(R.id.cv_unanswered, 6);
        sViewsWithIds.put(R.id.tv_unanswered, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public QuestionCountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionCountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange can only return
        // false.
        super(bindingComponent, root, 0
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[4]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned to replace the all-ones starting value, so the first pass runs only the
                // full-refresh branches plus the fragment-dependent ones that 0x3 covers.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is recognized; any other id returns false.
        if (16 == variableId) {
            setFragment((QuestionCountsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable QuestionCountsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionCountsFragment fragment = mFragment;
        OnClickListenerImpl fragmentJavaLangObjectNull = null;

        // 0x3 means the fragment changed or a full refresh is due. The wrapper is created once and
        // reused; a null fragment leaves the listener variable null, so the submit area loses its
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment::onClick
                    fragmentJavaLangObjectNull = (mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mFragmentOnClickAndroidViewViewOnClickListener);
                    fragmentJavaLangObjectNull = fragmentJavaLangObjectNull.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // AppCompatResources loads the drawable through the view's own context, so vector
            // drawables resolve on older API levels too.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView2,
                AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_right_arrow));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same bits as the computation above, so the listener always matches the
            // fragment read in this pass.
            this.submit.setOnClickListener(fragmentJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuestionCountsFragment value;
        public OnClickListenerImpl setValue(QuestionCountsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
