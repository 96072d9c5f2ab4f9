/*
 * Shows one quiz question and the quiz's timer data on the quiz-attempt screen. Calling setItem or
 * setData stores the object, subscribes to its change notifications, sets a dirty bit and asks for
 * a rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views that depend on them. The question, direction and option texts pass through Html.fromHtml,
 * the fifth-option row is shown only when the option count is 5, and the timer text comes from the
 * data's total time. The arrow drawables on the previous and next labels are set only on a full
 * invalidation.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

/**
 * Dirty bits used throughout: 0x1 means the question (item) changed, 0x2 means the data changed,
 * and 0x4 means a full refresh.
 */
public class ActivityQuizAttempBindingImpl extends ActivityQuizAttempBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 12 to 27 of the bindings array. Slots 0 to 11 hold the root and
     * the eleven views whose layout tags are cleared in the constructor; mapBindings finds those
     * by tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 12);
        sViewsWithIds.put(R.id.iv_pause, 13);
        sViewsWithIds.put(R.id.cv_numbers, 14);
        sViewsWithIds.put(R.id.quiz_recycler, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.QueALayout, 17);
        sViewsWithIds.put(R.id.IDA, 18);
        sViewsWithIds.put(R.id.QueBLayout, 19);
        sViewsWithIds.put(R.id.IDB, 20);
        sViewsWithIds.put(R.id.QueCLayout, 21);
        sViewsWithIds.put(R.id.IDC, 22);
        sViewsWithIds.put(R.id.QueDLayout, 23);
        sViewsWithIds.put(R.id.IDD, 24);
        sViewsWithIds.put(R.id.IDE, 25);
        sViewsWithIds.put(R.id.rl_bottom, 26);
        sViewsWithIds.put(R.id.iv_delete, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array. That length is the
     * highest slot, 27, plus one, so a new id mapped to slot 28 would also need this count raised.
     */
    public ActivityQuizAttempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 reserves observable slot 0 for the question and slot 1 for the
     * data; setItem and setData register into exactly these slots.
     */
    private ActivityQuizAttempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the superclass parameter at the same position. If the
        // layout's view type changes and this cast does not, it throws ClassCastException when the
        // screen is inflated.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer sit on the views.
        this.QueELayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDirection.setTag(null);
        this.tvNext.setTag(null);
        this.tvOptionA.setTag(null);
        this.tvOptionB.setTag(null);
        this.tvOptionC.setTag(null);
        this.tvOptionD.setTag(null);
        this.tvOptionE.setTag(null);
        this.tvPrev.setTag(null);
        this.tvTime.setTag(null);
        this.txtQuestion.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first pass. Bit 0x4 alone is enough to apply every binding, including the
        // arrow drawables that nothing else triggers.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x4. Because 0x4 lies inside both masks, 0x5 and 0x6,
     * executeBindings then refreshes the item texts, the option-row visibility, the timer and the
     * drawables. For example, 0x4 & 0x5 = 0x4, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the setters, the change callbacks and executeBindings, which
        // may run on different threads, so every read and write of it takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports a pending update while any dirty bit is still set. No child binding is consulted
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 20 routes to setItem and id 13 to setData; any other id returns false and stores
     * nothing. The cast throws ClassCastException for an object of the wrong type, while null
     * passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.VocabQuizQuestion) variable);
        }
        else if (13 == variableId) {
            setData((com.dalrovo.ui.model.VocabQuizData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener at observable slot 0 to the new question, or
     * drops it when Item is null, so later notifications from that object arrive at onFieldChange
     * with localFieldId 0.
     */
    @Override
    public void setItem(@Nullable com.dalrovo.ui.model.VocabQuizQuestion Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 20, that setVariable uses for this variable, so observers of this
        // binding see the property change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Works like setItem but uses observable slot 1, dirty bit 0x2 and property id 13.
     */
    @Override
    public void setData(@Nullable com.dalrovo.ui.model.VocabQuizData Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change notification by observable slot. Returning true tells ViewDataBinding that
     * the views need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dalrovo.ui.model.VocabQuizQuestion) object, fieldId);
            case 1 :
                return onChangeData((com.dalrovo.ui.model.VocabQuizData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change reported for the whole object, marks the question dirty. Any other
     * field id returns false and leaves the views as they are.
     */
    private boolean onChangeItem(com.dalrovo.ui.model.VocabQuizQuestion Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItem, but for the data object and bit 0x2.
     */
    private boolean onChangeData(com.dalrovo.ui.model.VocabQuizData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so a change that arrives during
     * this pass sets fresh bits and schedules another pass instead of being lost. mData and mItem
     * are each read once, so the whole pass works from the same two objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOpt4 = null;
        android.text.Spanned itemOpt2Substring = null;
        java.lang.String itemOpt5 = null;
        java.lang.Integer itemNoofoption = null;
        android.text.Spanned itemOpt3Substring = null;
        android.text.Spanned itemOpt1Substring = null;
        java.lang.CharSequence itemOpt5Substring = null;
        boolean itemOpt5IsEmpty = false;
        android.text.Spanned itemDirectionSubstring = null;
        android.text.Spanned itemQuestionSubstring = null;
        android.text.Spanned itemOpt4Substring = null;
        java.lang.String itemOpt2 = null;
        com.dalrovo.ui.model.VocabQuizData data = mData;
        com.dalrovo.ui.model.VocabQuizQuestion item = mItem;
        java.lang.String itemOpt3 = null;
        java.lang.String dataTotalTime = null;
        int itemNoofoptionGetValue5ViewVISIBLEViewGONE = 0;
        java.lang.String itemOpt1 = null;
        java.lang.String itemQuestion = null;
        java.lang.String itemDirection = null;
        int itemNoofoptionGetValue = 0;

        // Mask 0x5 matches a question change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null question every string stays null and the boxed count stays null.
                    // safeUnbox then turns that null count into 0, so the fifth-option row ends up
                    // GONE.
                    if (item != null) {
                        // read item.opt4
                        itemOpt4 = item.getOpt4();
                        // read item.opt2
                        itemOpt2 = item.getOpt2();
                        // read item.noofoption
                        itemNoofoption = item.getNoofoption();
                        // read item.opt5
                        itemOpt5 = item.getOpt5();
                        // read item.opt3
                        itemOpt3 = item.getOpt3();
                        // read item.opt1
                        itemOpt1 = item.getOpt1();
                        // read item.question
                        itemQuestion = item.getQuestion();
                        // read item.direction
                        itemDirection = item.getDirection();
                    }


                    // read Html.fromHtml(item.opt4)
                    itemOpt4Substring = android.text.Html.fromHtml(itemOpt4);
                    // read Html.fromHtml(item.opt2)
                    itemOpt2Substring = android.text.Html.fromHtml(itemOpt2);
                    // read item.noofoption
                    itemNoofoptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemNoofoption);
                    // read item.opt5 == null
                    itemOpt5IsEmpty = itemOpt5 == null;
                    // read Html.fromHtml(item.opt3)
                    itemOpt3Substring = android.text.Html.fromHtml(itemOpt3);
                    // read Html.fromHtml(item.opt1)
                    itemOpt1Substring = android.text.Html.fromHtml(itemOpt1);
                    // read Html.fromHtml(item.question)
                    itemQuestionSubstring = android.text.Html.fromHtml(itemQuestion);
                    // read Html.fromHtml(item.direction)
                    itemDirectionSubstring = android.text.Html.fromHtml(itemDirection);
                // Sets local bit 0x40 when opt5 is null and 0x20 otherwise, recording which branch
                // the conditional below takes. When opt5 is null the fifth option's text becomes
                // "" and Html.fromHtml is not called.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOpt5IsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }




                // read item.opt5 == null ? "" : Html.fromHtml(item.opt5)
                itemOpt5Substring = ((itemOpt5IsEmpty) ? ("") : (android.text.Html.fromHtml(itemOpt5)));
            // Sets local bit 0x10 for a count of 5 and 0x8 otherwise. For example, noofoption 4
            // makes the row GONE, while 5 makes it VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNoofoptionGetValue == 5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.noofoption == 5 ? View.VISIBLE : View.GONE
                itemNoofoptionGetValue5ViewVISIBLEViewGONE = ((itemNoofoptionGetValue == 5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches a data change (0x2) or a full refresh (0x4). A null data object leaves
        // dataTotalTime null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.totalTime
                    dataTotalTime = data.getTotalTime();
                }
        }

        // Pushes every question-derived value, including the visibility of the fifth-option row,
        // in one step whenever the question changed or a full refresh is running.
        if ((dirtyFlags & 0x5L) != 0) {

            this.QueELayout.setVisibility(itemNoofoptionGetValue5ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, itemDirectionSubstring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionA, itemOpt1Substring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionB, itemOpt2Substring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionC, itemOpt3Substring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionD, itemOpt4Substring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionE, itemOpt5Substring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, itemQuestionSubstring);
        }
        // These drawables depend on neither the question nor the data, so they are loaded only on
        // a full refresh. AppCompatResources resolves them through each view's own context.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvNext, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.ic_right_arrow));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPrev, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPrev.getContext(), R.drawable.ic_left_arrow));
        }
        // Writes the total time taken from the data, which is null if the data object was null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTotalTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): item.noofoption == 5 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.noofoption == 5 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.opt5 == null ? "" : Html.fromHtml(item.opt5)
        flag 6 (0x40L): item.opt5 == null ? "" : Html.fromHtml(item.opt5)
    flag mapping end*/
}
