/*
 * Binds one bookmarked quiz question to a list row: question and direction text, up to five
 * options with circle badges and row tints, an explanation, a "Q. n/size" counter, and a click
 * target that passes the row's position and item to a listener. Each setter stores its value, sets
 * a bit in a dirty mask and requests a rebind. executeBindings later takes and clears both masks
 * under the object's lock and writes only the views those bits cover. The item is observed under
 * local id 0, so a change it reports re-marks the item bit and follows the same path. Option
 * styling comes from comparing the item's answer and attempted answer with the exact strings
 * "optiona" to "optione".
 */
package com.dalrovo.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrovo.R;

/**
 * Keeps the views found by mapBindings and two 64-bit dirty masks. In mDirtyFlags, 0x1 is the
 * item, 0x2 the index, 0x4 the size, 0x8 the listener and 0x10 a full invalidation. Higher bits of
 * both masks are set only inside executeBindings, to route one pass to the resource lookups it
 * needs. The class also implements the click callback interface, so clicks on ivMoreIcon come back
 * through _internalCallbackOnClick.
 */
public class QuizBookmarkItemBindingImpl extends QuizBookmarkItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the only view located by resource id rather than by its binding position. Its slot,
     * 26, is the last of the 27 array entries, and the constructor casts bindings[26] to the
     * AppCompatImageView it passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_corner_header, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the "Q. n/size" counter text whenever the index, size or full-invalidation bit is
     * dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Marker for option B, shown only when the attempted answer is "optionb". mboundView7, 15, 19
     * and 23 play the same role for options A, C, D and E.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Explanation text view. It is hidden only when the explanation is exactly the empty string,
     * so a null explanation leaves it visible with no text.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The one click listener, attached to ivMoreIcon. It is built once in the constructor with
     * source id 1 and forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    // State
    private long mDirtyFlags = -1L;
    /**
     * Holds the routing bits that do not fit in the first mask. Both masks start at -1, but the
     * constructor's invalidateAll resets them to 0x10 and 0 before any bind runs.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Finds the row's 27 views in one pass. The constructor's casts depend on slot positions 0 to
     * 26, so any change to the layout that shifts these positions must be matched there.
     */
    public QuizBookmarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array and passes the 19 views that have ids to the superclass, in the
     * superclass's own field order. The 1 is the number of observable slots, which matches the
     * single updateRegistration slot used by setItem.
     */
    private QuizBookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on each mapped view once mapBindings has used them to locate the views.
        this.IDA.setTag(null);
        this.IDB.setTag(null);
        this.IDC.setTag(null);
        this.IDD.setTag(null);
        this.IDE.setTag(null);
        this.QueALayout.setTag(null);
        this.QueBLayout.setTag(null);
        this.QueCLayout.setTag(null);
        this.QueDLayout.setTag(null);
        this.QueELayout.setTag(null);
        this.ivMoreIcon.setTag(null);
        // Views without ids are stored in fields of this class rather than in the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDirection.setTag(null);
        this.tvOptionA.setTag(null);
        this.tvOptionB.setTag(null);
        this.tvOptionC.setTag(null);
        this.tvOptionD.setTag(null);
        this.tvOptionE.setTag(null);
        this.txtQuestion.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the row view.
        setRootTag(root);
        // listeners
        mCallback24 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the row is filled even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x10 is set. executeBindings reads it as part of masks 0x11 and 0x16, so it
        // recomputes every item-driven view and the counter. It also reattaches the click
        // listener, which is gated on 0x10 alone.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        synchronized(this) {
                // The second mask starts empty because its bits are set only during
                // executeBindings.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bind is pending while either mask has any bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to exactly one setter. An unknown id returns false, so the caller
        // knows this layout has no such variable. A value of the wrong type for a known id throws
        // ClassCastException at the cast, and a null Integer for id 19 or 32 fails when it is
        // unboxed to int.
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.BookMarkItemModel) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.QuizBookmarkAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item under local id 0, replacing any earlier registration in that slot,
     * then sets bit 0x1.
     */
    public void setItem(@Nullable com.dalrovo.ui.model.BookMarkItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        // The lock guards the masks against an executeBindings that may be reading and clearing
        // them at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The bind itself runs later. Setting item, index and size in a row can therefore lead to
        // a single executeBindings pass with bits 0x1, 0x2 and 0x4 all set.
        super.requestRebind();
    }
    /**
     * The index is used only for the counter text (mask 0x16). It is also read again at click
     * time, so a click reports the latest value.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * The size feeds only the denominator of the counter text.
     */
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * No view update in executeBindings is gated on bit 0x8. The listener is read from
     * mOnItemClickListener when a click happens, so a new listener takes effect on the next click
     * without any rebind work.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.QuizBookmarkAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is ever registered. Any other slot returns false, and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dalrovo.ui.model.BookMarkItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalrovo.ui.model.BookMarkItemModel Item, int fieldId) {
        // Field id 0 re-marks the item bit and returns true, so the base class schedules a rebind.
        // Any other field id returns false and leaves the masks untouched.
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
        long dirtyFlags_1 = 0;
        // The masks are copied and zeroed under the lock. If a setter runs on another thread
        // during the bind, its bit is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent snapshot
        // even if a setter changes a field mid-bind.
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        int index = mIndex;
        int size = mSize;
        // These are the values used when the item is null: all texts null, no answer or attempt
        // matched, option count 0. That pass hides the question, direction, all markers and option
        // E. It still leaves the explanation visible, because the explanation's emptiness test is
        // skipped for null.
        java.lang.String ItemOpt1 = null;
        java.lang.String ItemOpt2 = null;
        java.lang.String ItemOpt3 = null;
        java.lang.String ItemOpt4 = null;
        java.lang.String ItemOpt5 = null;
        java.lang.String ItemAnswer = null;
        java.lang.String ItemAttempAns = null;
        java.lang.Integer ItemNoofoption = null;
        java.lang.String ItemExplanation = null;
        java.lang.String ItemQuestion = null;
        java.lang.String ItemDirection = null;
        int AndroidXDatabindingViewDataBindingSafeUnboxItemNoofoption = 0;
        boolean answerEqualsOptionA = false;
        boolean answerEqualsOptionB = false;
        boolean answerEqualsOptionC = false;
        boolean answerEqualsOptionD = false;
        boolean answerEqualsOptionE = false;
        boolean attempAnsEqualsOptionA = false;
        boolean attempAnsEqualsOptionB = false;
        boolean attempAnsEqualsOptionC = false;
        boolean attempAnsEqualsOptionD = false;
        boolean attempAnsEqualsOptionE = false;
        boolean questionEmpty = false;
        boolean directionEmpty = false;
        boolean explanationEqualsEmpty = false;
        boolean noofoptionEquals5 = false;
        int mboundView7Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView15Visibility = 0;
        int mboundView19Visibility = 0;
        int mboundView23Visibility = 0;
        int questionVisibility = 0;
        int directionVisibility = 0;
        int explanationVisibility = 0;
        int queELayoutVisibility = 0;
        java.lang.String indexSizeText = null;
        Drawable drawableA = null;
        Drawable drawableB = null;
        Drawable drawableC = null;
        Drawable drawableD = null;
        Drawable drawableE = null;
        int tintA = 0;
        int tintB = 0;
        int tintC = 0;
        int tintD = 0;
        int tintE = 0;
        int textColorA = 0;
        int textColorB = 0;
        int textColorC = 0;
        int textColorD = 0;
        int textColorE = 0;
        int queALayoutTint = 0;
        int queBLayoutTint = 0;
        int queCLayoutTint = 0;
        int queDLayoutTint = 0;
        int queELayoutTint = 0;

        // Mask 0x11 covers a new or changed item (0x1) and a full invalidation (0x10). Every
        // item-derived value is computed only inside this block.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves every local at the default declared above.
                if (item != null) {
                    // read Item.opt4
                    ItemOpt4 = item.getOpt4();
                    // read Item.answer
                    ItemAnswer = item.getAnswer();
                    // read Item.attempAns
                    ItemAttempAns = item.getAttempAns();
                    // read Item.opt3
                    ItemOpt3 = item.getOpt3();
                    // read Item.opt2
                    ItemOpt2 = item.getOpt2();
                    // read Item.noofoption
                    ItemNoofoption = item.getNoofoption();
                    // read Item.opt5
                    ItemOpt5 = item.getOpt5();
                    // read Item.explanation
                    ItemExplanation = item.getExplanation();
                    // read Item.opt1
                    ItemOpt1 = item.getOpt1();
                    // read Item.question
                    ItemQuestion = item.getQuestion();
                    // read Item.direction
                    ItemDirection = item.getDirection();
                }


                // The comparisons are exact and case-sensitive. Any other answer string, or null,
                // matches no option, so no option gets the correct-answer styling.
                if (ItemAnswer != null) {
                    answerEqualsOptionA = ItemAnswer.equals("optiona");
                    answerEqualsOptionC = ItemAnswer.equals("optionc");
                    answerEqualsOptionE = ItemAnswer.equals("optione");
                    answerEqualsOptionB = ItemAnswer.equals("optionb");
                    answerEqualsOptionD = ItemAnswer.equals("optiond");
                }
                // Each correct-answer test decides which attempted-answer lookups run for that
                // option. When A is not the answer, this branch sets 0x200000 (drawable), 0x8000
                // (badge tint) and 0x2000000000000000 (text color) in dirtyFlags, plus 0x80000000
                // (row tint) in dirtyFlags_1. When A is the answer, those bits stay clear, because
                // the override block at the end supplies A's values instead.
                if((dirtyFlags & 0x11L) != 0) {
                    if(answerEqualsOptionA) {
                            dirtyFlags |= 0x4000000000410000L;
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000208000L;
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                // Option C uses the same routing. When C is not the answer, this sets 0x20000
                // (drawable), 0x20 (badge tint) and 0x800000000 (row tint), plus 0x800 (text
                // color) in dirtyFlags_1.
                if((dirtyFlags & 0x11L) != 0) {
                    if(answerEqualsOptionC) {
                            dirtyFlags |= 0x1000040040L;
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800020020L;
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                // When E is not the answer, this sets 0x20000000 (drawable) and 0x200 (badge
                // tint), plus 0x8000 (text color) and 0x2000000 (row tint) in dirtyFlags_1.
                if((dirtyFlags & 0x11L) != 0) {
                    if(answerEqualsOptionE) {
                            dirtyFlags |= 0x40000400L;
                            dirtyFlags_1 |= 0x4010000L;
                    }
                    else {
                            dirtyFlags |= 0x20000200L;
                            dirtyFlags_1 |= 0x2008000L;
                    }
                }
                // When B is not the answer, this sets 0x800000 (drawable) and 0x800 (badge tint),
                // plus 0x800000 (row tint) and 0x80 (text color) in dirtyFlags_1. The value
                // 0x800000 means different things in the two masks.
                if((dirtyFlags & 0x11L) != 0) {
                    if(answerEqualsOptionB) {
                            dirtyFlags |= 0x1001000L;
                            dirtyFlags_1 |= 0x1000100L;
                    }
                    else {
                            dirtyFlags |= 0x800800L;
                            dirtyFlags_1 |= 0x800080L;
                    }
                }
                // When D is not the answer, this sets 0x80000 (drawable) and 0x200000000 (badge
                // tint), plus 0x2000 (text color) and 0x200000 (row tint) in dirtyFlags_1.
                if((dirtyFlags & 0x11L) != 0) {
                    if(answerEqualsOptionD) {
                            dirtyFlags |= 0x400100000L;
                            dirtyFlags_1 |= 0x404000L;
                    }
                    else {
                            dirtyFlags |= 0x200080000L;
                            dirtyFlags_1 |= 0x202000L;
                    }
                }
                // The attempted answer is matched against the same exact strings, so at most one
                // of the five flags is true. A null attempt leaves all five false.
                if (ItemAttempAns != null) {
                    attempAnsEqualsOptionA = ItemAttempAns.equals("optiona");
                    attempAnsEqualsOptionB = ItemAttempAns.equals("optionb");
                    attempAnsEqualsOptionC = ItemAttempAns.equals("optionc");
                    attempAnsEqualsOptionD = ItemAttempAns.equals("optiond");
                    attempAnsEqualsOptionE = ItemAttempAns.equals("optione");
                }
                // Most gates here test a bit that only a not-the-answer branch above sets. They
                // therefore run only for options whose styling still depends on the attempt. The
                // gates on 0x11 run on every item pass.
                if((dirtyFlags & 0x200000L) != 0) {
                    if(attempAnsEqualsOptionA) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags_1 & 0x80000000L) != 0) {
                    if(attempAnsEqualsOptionA) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(attempAnsEqualsOptionA) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(attempAnsEqualsOptionA) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x2000000000000000L) != 0) {
                    if(attempAnsEqualsOptionA) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x80L) != 0) {
                    if(attempAnsEqualsOptionB) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(attempAnsEqualsOptionB) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(attempAnsEqualsOptionB) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(attempAnsEqualsOptionB) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x800000L) != 0) {
                    if(attempAnsEqualsOptionB) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(attempAnsEqualsOptionC) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(attempAnsEqualsOptionC) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x800L) != 0) {
                    if(attempAnsEqualsOptionC) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(attempAnsEqualsOptionC) {
                            dirtyFlags_1 |= 0x400000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(attempAnsEqualsOptionC) {
                            dirtyFlags_1 |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(attempAnsEqualsOptionD) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(attempAnsEqualsOptionD) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x2000L) != 0) {
                    if(attempAnsEqualsOptionD) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(attempAnsEqualsOptionD) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000L) != 0) {
                    if(attempAnsEqualsOptionD) {
                            dirtyFlags_1 |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(attempAnsEqualsOptionE) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(attempAnsEqualsOptionE) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x8000L) != 0) {
                    if(attempAnsEqualsOptionE) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x2000000L) != 0) {
                    if(attempAnsEqualsOptionE) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(attempAnsEqualsOptionE) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }


                // read AndroidXDatabindingViewDataBindingSafeUnbox(Item.noofoption)
                AndroidXDatabindingViewDataBindingSafeUnboxItemNoofoption = androidx.databinding.ViewDataBinding.safeUnbox(ItemNoofoption);
                // read TextUtils.isEmpty(Item.question)
                questionEmpty = TextUtils.isEmpty(ItemQuestion);
                // read TextUtils.isEmpty(Item.direction)
                directionEmpty = TextUtils.isEmpty(ItemDirection);
            // TextUtils.isEmpty treats null and "" alike, so the question and the direction each
            // hide for either one. A string of only spaces still counts as not empty.
            if((dirtyFlags & 0x11L) != 0) {
                if(questionEmpty) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(directionEmpty) {
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }


                // read Item.explanation.equals("")
                if (ItemExplanation != null) {
                    // equals("") runs only for a non-null explanation. A null explanation keeps
                    // the flag false and the view visible; only the exact empty string hides it.
                    explanationEqualsEmpty = ItemExplanation.equals("");
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(explanationEqualsEmpty) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }


            // the marker next to each option shows only for the attempted answer
            mboundView7Visibility = ((attempAnsEqualsOptionA) ? (View.VISIBLE) : (View.GONE));
            mboundView11Visibility = ((attempAnsEqualsOptionB) ? (View.VISIBLE) : (View.GONE));
            mboundView15Visibility = ((attempAnsEqualsOptionC) ? (View.VISIBLE) : (View.GONE));
            mboundView19Visibility = ((attempAnsEqualsOptionD) ? (View.VISIBLE) : (View.GONE));
            mboundView23Visibility = ((attempAnsEqualsOptionE) ? (View.VISIBLE) : (View.GONE));

                // read (AndroidXDatabindingViewDataBindingSafeUnbox(Item.noofoption)==(5))
                noofoptionEquals5 = (AndroidXDatabindingViewDataBindingSafeUnboxItemNoofoption==(5));
                // read TextUtils.isEmpty(Item.question) ? View.GONE : View.VISIBLE
                questionVisibility = ((questionEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(Item.direction) ? View.GONE : View.VISIBLE
                directionVisibility = ((directionEmpty) ? (View.GONE) : (View.VISIBLE));
                // read Item.explanation.equals("") ? View.GONE : View.VISIBLE
                explanationVisibility = ((explanationEqualsEmpty) ? (View.GONE) : (View.VISIBLE));
            // Only an option count of exactly 5 shows row E. A count of 4, 6 or null (unboxed to 0
            // above) hides it. Rows A to D are never hidden by this binding.
            if((dirtyFlags & 0x11L) != 0) {
                if(noofoptionEquals5) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // option E is only shown for five-option questions
            queELayoutVisibility = ((noofoptionEquals5) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x16 means index, size or full invalidation. For example, index 0 and size 12 give
        // "Q. 1/12": the index is zero-based, so one is added, while the size is shown as given.
        if ((dirtyFlags & 0x16L) != 0) {
                // read "Q. " + (index + 1) + "/" + size
                indexSizeText = (("Q. " + (index + 1)) + "/") + size;
        }

        // Each lookup below runs only when its routing bit was set, that is, only for an option
        // that is not the correct answer. The ternary then picks round_quiz_circle for the
        // attempted option and round_gray_border_circle for the others. When the bit is clear, the
        // local keeps its null or 0 default until the override block replaces it.
        if ((dirtyFlags & 0x200000L) != 0) {
            drawableA = AppCompatResources.getDrawable(this.IDA.getContext(), (attempAnsEqualsOptionA) ? (R.drawable.round_quiz_circle) : (R.drawable.round_gray_border_circle));
        }
        if ((dirtyFlags_1 & 0x80000000L) != 0) {
            // Row tint for A: color resource 2131100752 if A was attempted, otherwise 2131099829.
            // The badge tints of every option and the other four row tints use the same pair.
            queALayoutTint = getColorFromResource(this.QueALayout, (attempAnsEqualsOptionA) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            drawableE = AppCompatResources.getDrawable(this.IDE.getContext(), (attempAnsEqualsOptionE) ? (R.drawable.round_quiz_circle) : (R.drawable.round_gray_border_circle));
        }
        if ((dirtyFlags_1 & 0x80L) != 0) {
            // Badge text is white for the attempted option and color resource 2131099706 for the
            // others. The same pair is used for every option.
            textColorB = getColorFromResource(this.IDB, (attempAnsEqualsOptionB) ? (android.R.color.white) : (2131099706));
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            drawableB = AppCompatResources.getDrawable(this.IDB.getContext(), (attempAnsEqualsOptionB) ? (R.drawable.round_quiz_circle) : (R.drawable.round_gray_border_circle));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            tintA = getColorFromResource(this.IDA, (attempAnsEqualsOptionA) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            drawableD = AppCompatResources.getDrawable(this.IDD.getContext(), (attempAnsEqualsOptionD) ? (R.drawable.round_quiz_circle) : (R.drawable.round_gray_border_circle));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            tintB = getColorFromResource(this.IDB, (attempAnsEqualsOptionB) ? (2131100752) : (2131099829));
        }
        // This is the text-color counterpart for A. Like the others, it is computed only when A is
        // not the correct answer.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            textColorA = getColorFromResource(this.IDA, (attempAnsEqualsOptionA) ? (android.R.color.white) : (2131099706));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            drawableC = AppCompatResources.getDrawable(this.IDC.getContext(), (attempAnsEqualsOptionC) ? (R.drawable.round_quiz_circle) : (R.drawable.round_gray_border_circle));
        }
        if ((dirtyFlags_1 & 0x8000L) != 0) {
            textColorE = getColorFromResource(this.IDE, (attempAnsEqualsOptionE) ? (android.R.color.white) : (2131099706));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            tintC = getColorFromResource(this.IDC, (attempAnsEqualsOptionC) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags_1 & 0x800000L) != 0) {
            queBLayoutTint = getColorFromResource(this.QueBLayout, (attempAnsEqualsOptionB) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            textColorD = getColorFromResource(this.IDD, (attempAnsEqualsOptionD) ? (android.R.color.white) : (2131099706));
        }
        if ((dirtyFlags_1 & 0x2000000L) != 0) {
            // Row E's tint is computed even when the option count hides row E, so the row is
            // styled if it is shown later.
            queELayoutTint = getColorFromResource(this.QueELayout, (attempAnsEqualsOptionE) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            tintD = getColorFromResource(this.IDD, (attempAnsEqualsOptionD) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags_1 & 0x800L) != 0) {
            textColorC = getColorFromResource(this.IDC, (attempAnsEqualsOptionC) ? (android.R.color.white) : (2131099706));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            tintE = getColorFromResource(this.IDE, (attempAnsEqualsOptionE) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            queCLayoutTint = getColorFromResource(this.QueCLayout, (attempAnsEqualsOptionC) ? (2131100752) : (2131099829));
        }
        if ((dirtyFlags_1 & 0x200000L) != 0) {
            queDLayoutTint = getColorFromResource(this.QueDLayout, (attempAnsEqualsOptionD) ? (2131100752) : (2131099829));
        }

        // This runs for the same 0x11 mask as the item block. Each option's drawable, text color,
        // badge tint and row tint is either overridden here or was computed above, so no default
        // survives. Worked case: answer "optionb", attempt "optiona". A gets round_quiz_circle,
        // white text and tint 2131100752. B gets round_quiz_circle, white text and tint
        // 2131100798. C, D and E get round_gray_border_circle, text color 2131099706 and tint
        // 2131099829.
        if ((dirtyFlags & 0x11L) != 0) {
            // the correct answer overrides the attempted-answer styling
            tintC = (answerEqualsOptionC) ? (getColorFromResource(this.IDC, 2131100798)) : (tintC);
            tintE = (answerEqualsOptionE) ? (getColorFromResource(this.IDE, 2131100798)) : (tintE);
            tintB = (answerEqualsOptionB) ? (getColorFromResource(this.IDB, 2131100798)) : (tintB);
            tintA = (answerEqualsOptionA) ? (getColorFromResource(this.IDA, 2131100798)) : (tintA);
            drawableC = (answerEqualsOptionC) ? (AppCompatResources.getDrawable(this.IDC.getContext(), R.drawable.round_quiz_circle)) : (drawableC);
            drawableD = (answerEqualsOptionD) ? (AppCompatResources.getDrawable(this.IDD.getContext(), R.drawable.round_quiz_circle)) : (drawableD);
            drawableA = (answerEqualsOptionA) ? (AppCompatResources.getDrawable(this.IDA.getContext(), R.drawable.round_quiz_circle)) : (drawableA);
            drawableB = (answerEqualsOptionB) ? (AppCompatResources.getDrawable(this.IDB.getContext(), R.drawable.round_quiz_circle)) : (drawableB);
            drawableE = (answerEqualsOptionE) ? (AppCompatResources.getDrawable(this.IDE.getContext(), R.drawable.round_quiz_circle)) : (drawableE);
            tintD = (answerEqualsOptionD) ? (getColorFromResource(this.IDD, 2131100798)) : (tintD);
            queCLayoutTint = (answerEqualsOptionC) ? (getColorFromResource(this.QueCLayout, 2131100798)) : (queCLayoutTint);
            textColorA = (answerEqualsOptionA) ? (getColorFromResource(this.IDA, android.R.color.white)) : (textColorA);
            textColorB = (answerEqualsOptionB) ? (getColorFromResource(this.IDB, android.R.color.white)) : (textColorB);
            textColorC = (answerEqualsOptionC) ? (getColorFromResource(this.IDC, android.R.color.white)) : (textColorC);
            textColorD = (answerEqualsOptionD) ? (getColorFromResource(this.IDD, android.R.color.white)) : (textColorD);
            textColorE = (answerEqualsOptionE) ? (getColorFromResource(this.IDE, android.R.color.white)) : (textColorE);
            queDLayoutTint = (answerEqualsOptionD) ? (getColorFromResource(this.QueDLayout, 2131100798)) : (queDLayoutTint);
            queBLayoutTint = (answerEqualsOptionB) ? (getColorFromResource(this.QueBLayout, 2131100798)) : (queBLayoutTint);
            queELayoutTint = (answerEqualsOptionE) ? (getColorFromResource(this.QueELayout, 2131100798)) : (queELayoutTint);
            queALayoutTint = (answerEqualsOptionA) ? (getColorFromResource(this.QueALayout, 2131100798)) : (queALayoutTint);

            // Backgrounds and text colors are written for all five badges even while row E is
            // hidden.
            ViewBindingAdapter.setBackground(this.IDA, drawableA);
            this.IDA.setTextColor(textColorA);
            ViewBindingAdapter.setBackground(this.IDB, drawableB);
            this.IDB.setTextColor(textColorB);
            ViewBindingAdapter.setBackground(this.IDC, drawableC);
            this.IDC.setTextColor(textColorC);
            ViewBindingAdapter.setBackground(this.IDD, drawableD);
            this.IDD.setTextColor(textColorD);
            ViewBindingAdapter.setBackground(this.IDE, drawableE);
            this.IDE.setTextColor(textColorE);
            this.QueELayout.setVisibility(queELayoutVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView19.setVisibility(mboundView19Visibility);
            this.mboundView23.setVisibility(mboundView23Visibility);
            // The explanation's text and visibility are written together. A null explanation is
            // passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, ItemExplanation);
            this.mboundView25.setVisibility(explanationVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            // Direction and question text are paired with their visibility, so an empty value
            // clears the text and hides the view in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, ItemDirection);
            this.tvDirection.setVisibility(directionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionA, ItemOpt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionB, ItemOpt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionC, ItemOpt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionD, ItemOpt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionE, ItemOpt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, ItemQuestion);
            this.txtQuestion.setVisibility(questionVisibility);
            // setBackgroundTintList exists only from API 21. On older builds the tints computed
            // above are not applied, and only backgrounds and text colors change.
            if(getBuildSdkInt() >= 21) {
                this.IDA.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tintA)));
                this.IDB.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tintB)));
                this.IDC.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tintC)));
                this.IDD.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tintD)));
                this.IDE.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tintE)));
                // The row tints follow the same rule as the badge tints: the correct answer's
                // color overrides, otherwise the attempted/unattempted pair applies.
                this.QueALayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((queALayoutTint)));
                this.QueBLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((queBLayoutTint)));
                this.QueCLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((queCLayoutTint)));
                this.QueDLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((queDLayoutTint)));
                this.QueELayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((queELayoutTint)));
            }
        }
        // The click listener is attached only on a full invalidation, which the constructor's
        // invalidateAll provides. Item, index or size changes do not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivMoreIcon.setOnClickListener(mCallback24);
        }
        // This is gated separately from the item block, so changing only the index or size
        // rewrites the counter without touching any option view.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexSizeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        // index
        int index = mIndex;
        // onItemClickListener
        com.dalrovo.adapters.QuizBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // The item, index and listener are read at click time, not captured when the callback was
        // built. A row rebound to a new position therefore reports that position. With no listener
        // set, the click does nothing, and sourceId is not consulted because mCallback24 is the
        // only callback.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            // The clicked view, which is ivMoreIcon, is passed along with the row's index and
            // item.
            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
