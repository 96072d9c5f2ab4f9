/*
 * Concrete binding for activity_question_quiz: it maps thirteen view slots, shows mStr in a text
 * view that has no id, and keeps the side bar include in step. Each setter stores its value, sets
 * a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits. It updates the text only when the string or a full rebind is pending,
 * then runs the side bar's bindings.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivityQuestionQuizBindingImpl extends ActivityQuestionQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the drawer root, 1 the text view with no id, 2 to 11 the views listed
        // below, and 12 the side bar include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_solution_side_bar"},
            new int[] {12},
            new int[] {com.dalrovo.R.layout.layout_solution_side_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.backimage, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.icBookmark, 5);
        sViewsWithIds.put(R.id.likeText, 6);
        sViewsWithIds.put(R.id.icReportQuiz, 7);
        sViewsWithIds.put(R.id.icShareQuiz, 8);
        sViewsWithIds.put(R.id.imgList, 9);
        sViewsWithIds.put(R.id.pb, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQuestionQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (xyz.hanks.library.bang.SmallBangView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dalrovo.databinding.LayoutSolutionSideBarBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that marked the root and slot 1, since both views have now been
        // found.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sideBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 requests everything; together with 0x8 it forms the 0x18 mask that
                // executeBindings tests for the text.
                mDirtyFlags = 0x10L;
        }
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return sideBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted by id; values are set through the typed setters instead.
        return false;
    }

    public void setIndexPos(@Nullable int indexPos) {
        this.mIndexPos = indexPos;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x18 text mask, so the pass this setter triggers updates
            // only the side bar.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setIndexSize(@Nullable int indexSize) {
        this.mIndexSize = indexSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setStr(@Nullable java.lang.String str) {
        this.mStr = str;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so the next pass rewrites the text view.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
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
        // 0x18 is 0x8 (string set) plus 0x10 (full rebind). For example, after setStr on a bound
        // screen the flags are 0x8, and 0x8 & 0x18 is nonzero, so mStr is written; setIndexSize
        // alone leaves 0x4 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mStr);
        }
        // Runs after the text update so the side bar's own pending changes are applied in the same
        // pass.
        executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
