/*
 * Concrete binding for activity_word_hindi_guess. The constructor maps the layout's views into a
 * slot array, hands them to the parent and schedules a first full bind. Changes are tracked in a
 * bitmask of dirty flags: setValue and setCorrect each set their own bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * bits were set. The included toolbar binding is invalidated, checked for pending work and
 * executed alongside this one.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.BR;
import com.dalrovo.R;

public class ActivityWordHindiGuessBindingImpl extends ActivityWordHindiGuessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots in the bindings array. Slot 1, the inner LinearLayout,
        // contains the toolbar include, which takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Views with ids but no binding expressions take slots 7 to 13. Slots 0 to 5 hold the
        // root, the toolbar's parent and the four views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_name, 7);
        sViewsWithIds.put(R.id.ll_link, 8);
        sViewsWithIds.put(R.id.tv_chance, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
        sViewsWithIds.put(R.id.undo, 11);
        sViewsWithIds.put(R.id.recylerview, 12);
        sViewsWithIds.put(R.id.backButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWordHindiGuessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWordHindiGuessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the toolbar. Each cast must match the slot order
        // set by the static tables: for example, slot 2 is check and slot 13 is backButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the layout markers from the views that carry bindings.
        // setRootTag then stores this binding on root.
        this.toplayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.check.setTag(null);
        this.tvAnsw.setTag(null);
        this.nextButton.setTag(null);
        this.tvCount.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the bit with no variable, and both masks
                // tested in executeBindings (0xa and 0xc) include it, so this one bit forces every
                // view update.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this mask is non-zero or if the toolbar still has work to do.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else if (BR.correct == variableId) {
            setCorrect((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable java.lang.Integer Value) {
        this.mValue = Value;
        synchronized(this) {
            // 0x2 is the value bit. The lock keeps the mask consistent with executeBindings, which
            // reads and clears it.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it now, so several setter calls fold into one pass.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    public void setCorrect(@Nullable java.lang.Integer Correct) {
        this.mCorrect = Correct;
        synchronized(this) {
            // 0x4 is the correct bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.correct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on local field 0, the toolbar, sets bit 0x1, and returning
        // true asks for a rebind. Neither mask below tests 0x1; the toolbar is refreshed through
        // executeBindingsOn on every pass anyway.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer value = mValue;
        java.lang.Integer correct = mCorrect;
        // 0xa is value (0x2) or the no-variable bit (0x8). For example, value 1 shows check and
        // tvAnsw and hides nextButton, value 2 does the reverse, and null or 3 hides all three.
        if ((dirtyFlags & 0xaL) != 0) {
            int round = (value != null && value == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.check.setVisibility(round);
            this.tvAnsw.setVisibility(round);
            this.nextButton.setVisibility((value != null && value == 2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is correct (0x4) or 0x8. Only correct == 1 picks h16c_right; null, 0 or 2 pick
        // h16c_wrong.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCount.setTextColor(getRoot().getContext().getResources().getColor(
                    (correct != null && correct == 1) ? R.color.h16c_right : R.color.h16c_wrong));
        }
        // Runs the toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): value
        flag 2 (0x4L): correct
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
