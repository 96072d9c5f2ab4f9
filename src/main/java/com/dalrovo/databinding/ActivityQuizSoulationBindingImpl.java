/*
 * Binds a VocabQuizQuestion to a quiz-solution layout. It shows the question, an optional
 * direction, options A to D, an option E that appears only when the item reports five options, and
 * an explanation, and it marks which option is the stored answer and which one was attempted.
 * setItem and the field-change callbacks set bits in two dirty-flag words. executeBindings later
 * takes and clears those bits under a lock, computes the display values into locals and pushes
 * them onto the views. Bits 0x1 (new item) and 0x8 (full invalidate) redraw texts and highlights,
 * while bit 0x4 (item field 7 changed) redraws only the highlights, marks and result icon. The
 * included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.dalrovo.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.VocabQuizQuestion;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Holds two observable slots: slot 0 is the current item and slot 1 is the included toolbar
 * binding, and onFieldChange routes each callback by that slot number.
 */
public class ActivityQuizSoulationBindingImpl extends ActivityQuizSoulationBinding {

    /**
     * Describes the one include in this layout: the root view at index 0 hosts the toolbar layout,
     * whose binding lands at index 28 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that the layout declares but that carry no bound values to their slots 29 to
     * 35, so mapBindings still places them in the array handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits for this binding: 0x1 marks an item change, 0x2 a toolbar change, 0x4 an item
     * field-7 change and 0x8 a full invalidate. Higher bits are set only on the local copy inside
     * executeBindings, to pick which branch values get computed. It holds -1 until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits. No setter here ever sets it, so outside executeBindings it holds
     * only its initial -1 or the 0 written by invalidateAll. Inside executeBindings, its local
     * copy carries further branch-selection bits.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * Mark views for options C, D and E; mboundView5 and mboundView9 play the same part for A and
     * B. Each is shown only when its option was attempted, and its text color tells whether that
     * option is the stored answer.
     */
    private final TextView mboundView13;
    private final TextView mboundView17;
    private final TextView mboundView21;
    /**
     * Shows the explanation text; it is hidden when the explanation is missing or empty.
     */
    private final TextView mboundView23;
    /**
     * Shows the right or wrong icon for the attempt; it is hidden when the attempt is an empty
     * string.
     */
    private final AppCompatImageView mboundView25;
    /**
     * Shown only when the attempted answer is an empty string, the exact reverse of the result
     * icon.
     */
    private final TextView mboundView26;
    private final TextView mboundView5;
    private final TextView mboundView9;

    static {
        // 36 is the total number of views in this layout, the same count that mapBindings
        // receives, so indices 0 to 35 are the valid slots used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"}, new int[]{28}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report, 29);
        sViewsWithIds.put(R.id.like_text, 30);
        sViewsWithIds.put(R.id.iv_bookmark, 31);
        sViewsWithIds.put(R.id.cv_numbers, 32);
        sViewsWithIds.put(R.id.quiz_recycler, 33);
        sViewsWithIds.put(R.id.iv_more, 34);
        sViewsWithIds.put(R.id.rl_bottom, 35);
    }

    /**
     * Public entry point: it collects the layout's views into a 36-slot array and hands that array
     * to the private constructor.
     */
    public ActivityQuizSoulationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityQuizSoulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the mapped views into the fields declared by the superclass, in the order that
        // class expects. The 2 passed on is the number of observable slots: the item and the
        // toolbar.
        super(bindingComponent, root, 2, (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[20], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (RelativeLayout) bindings[11], (RelativeLayout) bindings[15], (RelativeLayout) bindings[19], (RelativeLayout) bindings[0], (AppCardView) bindings[32], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[29], (SmallBangView) bindings[30], (RecyclerView) bindings[33], (RelativeLayout) bindings[35], (ToolbarBinding) bindings[28], (TextView) bindings[1], (TextView) bindings[27], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[2]);

        // Each bound view's tag is reset to null once the view has been found in the mapped array.
        this.IDA.setTag((String) null);
        this.IDB.setTag((String) null);
        this.IDC.setTag((String) null);
        this.IDD.setTag((String) null);
        this.IDE.setTag((String) null);
        this.QueALayout.setTag((String) null);
        this.QueBLayout.setTag((String) null);
        this.QueCLayout.setTag((String) null);
        this.QueDLayout.setTag((String) null);
        this.QueELayout.setTag((String) null);

        this.cordinatorLayout.setTag((String) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((String) null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag((String) null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag((String) null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag((String) null);
        this.mboundView25 = (AppCompatImageView) bindings[25];
        this.mboundView25.setTag((String) null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag((String) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((String) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((String) null);
        // Registers the included toolbar binding as a child, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        this.tvDirection.setTag((String) null);
        this.tvNext.setTag((String) null);
        this.tvOptionA.setTag((String) null);
        this.tvOptionB.setTag((String) null);
        this.tvOptionC.setTag((String) null);
        this.tvOptionD.setTag((String) null);
        this.tvOptionE.setTag((String) null);
        this.tvPrev.setTag((String) null);
        this.txtQuestion.setTag((String) null);
        // Tags the root view with this binding, which is how the binding can be found again from
        // the view.
        setRootTag(root);

        // Schedules the first full bind; the views show nothing from the item until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only bit 0x8, which both of executeBindings' masks 0x9 and
     * 0xd include. The next pass therefore recomputes texts, highlights and the arrow drawables.
     * The toolbar is invalidated as well, because its bindings are run from this binding's pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
            // The second word is cleared, because its bits are only rebuilt locally during
            // executeBindings.
            this.mDirtyFlags1 = 0L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word is non-zero or the toolbar still has pending
     * bindings; the lock guards only the reads of the two words.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags1 != 0) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Variable id 20 is the only one handled, and its value is cast to VocabQuizQuestion, so
     * another type under that id throws ClassCastException. Any other id returns false so the
     * caller can try elsewhere.
     */
    public boolean setVariable(int variableId, Object variable) {

        if (20 == variableId) {
            setItem((VocabQuizQuestion) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the shown question. A null item is allowed; executeBindings then reads every field
     * as null.
     */
    public void setItem(@Nullable VocabQuizQuestion Item) {
        // Moves observation to the new item in slot 0, so the item's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute both the text section and the highlight
            // section.
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property id 20, the same id that setVariable accepts, to listeners of this
        // binding.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Dispatches observable callbacks by slot: 0 is the item and 1 is the toolbar. Returning true
     * means a dirty bit was set and a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((VocabQuizQuestion) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change to the whole object and sets 0x1, a full item redraw. Field
     * id 7 sets only 0x4, which reruns the highlight and result section but not the texts. Other
     * field ids are ignored.
     */
    private boolean onChangeItem(VocabQuizQuestion Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the toolbar as a whole sets 0x2; other toolbar field ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases: compute values from the item into locals, let the
     * correct answer override the attempt styling, then apply the values to the views, with each
     * group gated by this pass's dirty bits. Mask 0xd (item, field 7 or full invalidate) covers
     * highlights, marks and the result icon. Mask 0x9 (item or full invalidate) covers texts,
     * visibilities and mark colors. Bit 0x8 alone sets the arrow drawables.
     */
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Both words are copied and zeroed in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0L;
        }
        // Read once into a local, so the whole pass works on one item reference.
        VocabQuizQuestion item = this.mItem;
        // Starts true, so a missing explanation stays hidden; it is overwritten only when an
        // explanation string exists.
        boolean hideExplanation = true;
        CharSequence optionEDisplay = null;
        boolean attemptedC;
        Drawable resultIcon;
        Spanned questionText;
        boolean optionEMissing;
        String optionE;
        Spanned directionText;
        boolean answerD;
        Spanned optionDText;
        boolean answerA;
        int optionCMarkVisibility;
        boolean attemptedD;
        boolean attemptedE;
        boolean answerB;
        int optionEMarkVisibility;
        Spanned optionAText;
        boolean attemptedA;
        boolean answerC;
        boolean explanationMissing;
        int optionDMarkVisibility;
        int directionVisibility;
        int questionVisibility;
        boolean answerE;
        Spanned optionCText;
        Spanned optionBText;
        boolean attemptedB;
        int optionBMarkColor;
        String explanation;
        int optionEMarkColor;
        int optionCMarkColor;
        int optionBMarkVisibility;
        int optionAMarkColor;
        int optionELayoutVisibility;
        int optionDMarkColor;
        int optionAMarkVisibility;
        int notAttemptedVisibility;
        int resultIconVisibility;

        // The extra dirty bits only select which of the values below get computed.
        if ((dirtyFlags & 0xdL) != 0L) {
            // Texts are read and converted only for a new item or a full invalidate. A field-7
            // change alone skips this block and leaves the current texts on screen.
            if ((dirtyFlags & 0x9L) != 0L) {
                String optionD;
                String optionC;
                String optionB;
                Integer noOfOptions;
                String optionA;
                String direction;
                String question;
                // A null item yields null for every field. The checks below then treat it as
                // having no option E text and no explanation, keep the direction and question
                // views visible, and hide the option E row because the count unboxes to 0.
                if (item != null) {
                    optionD = item.getOpt4();
                    optionC = item.getOpt3();
                    optionB = item.getOpt2();
                    noOfOptions = item.getNoofoption();
                    explanation = item.getExplanation();
                    optionA = item.getOpt1();
                    direction = item.getDirection();
                    optionE = item.getOpt5();
                    question = item.getQuestion();
                } else {
                    optionD = null;
                    optionC = null;
                    optionB = null;
                    noOfOptions = null;
                    explanation = null;
                    optionA = null;
                    direction = null;
                    optionE = null;
                    question = null;
                }
                optionDText = Html.fromHtml(optionD);
                optionCText = Html.fromHtml(optionC);
                optionBText = Html.fromHtml(optionB);
                // safeUnbox turns a null count into 0, so a missing count behaves like any count
                // other than 5.
                int optionCount = ViewDataBinding.safeUnbox(noOfOptions);

                explanationMissing = explanation == null;
                optionAText = Html.fromHtml(optionA);
                directionText = Html.fromHtml(direction);

                optionEMissing = optionE == null;
                questionText = Html.fromHtml(question);
                // This block and the next few set a local bit for the chosen side of each
                // condition. For example, a non-null explanation sets 0x1000000000000000 and the
                // second word's 0x1000000000000, and those bits later enable the empty check and
                // the HTML conversion of the explanation.
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (explanationMissing) {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags1 |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                // A present option E sets the second word's 0x100000000, which is the only thing
                // that lets its HTML be converted further down; a null one puts an empty string on
                // tvOptionE.
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (optionEMissing) {
                        dirtyFlags1 |= 0x200000000L;
                    } else {
                        dirtyFlags1 |= 0x100000000L;
                    }
                }
                // Only a zero-length direction hides tvDirection; a null direction leaves
                // directionEmpty false and the view visible.
                boolean directionEmpty = false;
                if (direction != null) {
                    directionEmpty = direction.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (directionEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The question follows the same rule: only an empty string hides txtQuestion.
                boolean questionEmpty = false;
                if (question != null) {
                    questionEmpty = question.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags1 |= questionEmpty ? 0x80000L : 0x40000L;
                }
                // The option E row is shown only for a count of exactly 5. With 4, or with a null
                // count unboxed to 0, QueELayout is set to GONE while its text is still bound.
                boolean fiveOptions = optionCount == 5;

                directionVisibility = directionEmpty ? View.GONE : View.VISIBLE;

                questionVisibility = questionEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags |= fiveOptions ? 0x20000000L : 0x10000000L;
                }

                optionELayoutVisibility = fiveOptions ? View.VISIBLE : View.GONE;
            } else {
                optionDText = null;
                optionCText = null;
                optionBText = null;
                optionAText = null;
                explanation = null;
                directionText = null;
                optionE = null;
                questionText = null;
                optionELayoutVisibility = 0;
                explanationMissing = false;
                questionVisibility = 0;
                directionVisibility = 0;
                optionEMissing = false;
            }

            // The stored answer and the attempt are read on every 0xd pass, including a field-7
            // change, because the highlights depend on them.
            String answer;
            String attemptedAnswer;
            if (item != null) {
                answer = item.getAnswer();
                attemptedAnswer = item.getAttempAns();
            } else {
                answer = null;
                attemptedAnswer = null;
            }
            // Answers are matched case-insensitively against the five option keys. An answer that
            // matches none of them, or a null answer, leaves every option without the answer
            // styling.
            if (answer != null) {
                answerB = answer.equalsIgnoreCase("optionb");
                answerA = answer.equalsIgnoreCase("optiona");
                answerE = answer.equalsIgnoreCase("optione");
                answerC = answer.equalsIgnoreCase("optionc");
                answerD = answer.equalsIgnoreCase("optiond");
            } else {
                answerC = false;
                answerD = false;
                answerB = false;
                answerA = false;
                answerE = false;
            }
            // Each answer flag picks one of two bit groups. The false group, here 0x40000010 plus
            // the second word's 0x400004, turns on the computation of option B's circle tint, text
            // color, background and row tint from the attempt. The bits of the true group are not
            // tested later, and B's look then comes from the override block.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (answerB) {
                    dirtyFlags |= 0x80000020L;
                    dirtyFlags1 |= 0x800008L;
                } else {
                    dirtyFlags |= 0x40000010L;
                    dirtyFlags1 |= 0x400004L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (answerB) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // For A, the false group sets 0x40000000000000 and 0x100000 in the first word and
            // 0x100 and 0x4000000000000 in the second word, enabling A's background, text color,
            // row tint and circle tint.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (answerA) {
                    dirtyFlags |= 0x80000000200000L;
                    dirtyFlags1 |= 0x8000000000200L;
                } else {
                    dirtyFlags |= 0x40000000100000L;
                    dirtyFlags1 |= 0x4000000000100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags1 |= answerA ? 0x8000000L : 0x4000000L;
            }
            // For E, the false group sets 0x4000000000000000 and 0x100 in the first word and
            // 0x10000 and 0x10000000000000 in the second word, enabling E's text color, circle
            // tint, row tint and background.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (answerE) {
                    dirtyFlags |= 0x8000000000000200L;
                    dirtyFlags1 |= 0x20000000020000L;
                } else {
                    dirtyFlags |= 0x4000000000000100L;
                    dirtyFlags1 |= 0x10000000010000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags1 |= answerE ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= answerC ? 0x800L : 0x400L;
            }
            // For C, the false group sets 0x1000, 0x1000000000 and 0x100000000000000 in the first
            // word and 0x1000 in the second word, so C's row tint, text color, circle tint and
            // background follow the attempt.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (answerC) {
                    dirtyFlags |= 0x200002000002000L;
                    dirtyFlags1 |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100001000001000L;
                    dirtyFlags1 |= 0x1000L;
                }
            }
            // For D, the false group sets 0x400000000 and 0x1000000000000 in the first word and
            // 0x10 and 0x10000000000 in the second word, enabling D's row tint, circle tint,
            // background and text color.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (answerD) {
                    dirtyFlags |= 0x2000800000000L;
                    dirtyFlags1 |= 0x20000000020L;
                } else {
                    dirtyFlags |= 0x1000400000000L;
                    dirtyFlags1 |= 0x10000000010L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags1 |= answerD ? 0x8000L : 0x4000L;
            }

            // An attempt stored as an empty string counts as not attempted. A null attempt is
            // neither attempted nor not attempted, so every flag here stays false.
            boolean notAttempted;
            boolean attemptedCorrect;
            if (attemptedAnswer != null) {
                attemptedC = attemptedAnswer.equalsIgnoreCase("optionc");
                attemptedA = attemptedAnswer.equalsIgnoreCase("optiona");
                notAttempted = attemptedAnswer.equalsIgnoreCase("");
                attemptedE = attemptedAnswer.equalsIgnoreCase("optione");
                attemptedD = attemptedAnswer.equalsIgnoreCase("optiond");
                // Compared case-insensitively with the stored answer: the attempt "OptionB"
                // against the answer "optionb" is correct, and a null answer never matches.
                attemptedCorrect = attemptedAnswer.equalsIgnoreCase(answer);
                attemptedB = attemptedAnswer.equalsIgnoreCase("optionb");
            } else {
                attemptedB = false;
                attemptedC = false;
                attemptedA = false;
                attemptedCorrect = false;
                notAttempted = false;
                attemptedE = false;
                attemptedD = false;
            }
            // Bits set from here on record which attempt branch was taken; the values themselves
            // are recomputed from the booleans in the next phase.
            if ((dirtyFlags1 & 0x1000L) != 0L) {
                dirtyFlags |= attemptedC ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= attemptedC ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                dirtyFlags1 |= attemptedC ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags1 |= attemptedC ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                dirtyFlags1 |= attemptedC ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                dirtyFlags |= attemptedA ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= attemptedA ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags1 & 0x100L) != 0L) {
                dirtyFlags |= attemptedA ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags1 |= attemptedA ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags1 & 0x4000000000000L) != 0L) {
                dirtyFlags1 |= attemptedA ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags1 |= notAttempted ? 0x200000000800L : 0x100000000400L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= attemptedE ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags1 & 0x10000L) != 0L) {
                dirtyFlags |= attemptedE ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags1 & 0x10000000000000L) != 0L) {
                dirtyFlags |= attemptedE ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags1 |= attemptedE ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                dirtyFlags1 |= attemptedE ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                dirtyFlags |= attemptedD ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= attemptedD ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags1 & 0x10L) != 0L) {
                dirtyFlags |= attemptedD ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags1 & 0x10000000000L) != 0L) {
                dirtyFlags |= attemptedD ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                dirtyFlags1 |= attemptedD ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= attemptedCorrect ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags1 |= attemptedB ? 0x2L : 0x1L;
            }
            if ((dirtyFlags1 & 0x400000L) != 0L) {
                dirtyFlags1 |= attemptedB ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags1 |= attemptedB ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags1 |= attemptedB ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags1 & 0x4L) != 0L) {
                dirtyFlags1 |= attemptedB ? 0x800000000000000L : 0x400000000000000L;
            }

            // Mark colors depend only on the stored answer. Each option's mark uses one color
            // resource when that option is the answer and another otherwise, so an attempted wrong
            // option shows its mark in the second color.
            if ((dirtyFlags & 0x9L) != 0L) {
                optionBMarkColor = ViewDataBinding.getColorFromResource(this.mboundView9, answerB ? 2131099697 : 2131099698);
                optionAMarkColor = ViewDataBinding.getColorFromResource(this.mboundView5, answerA ? 2131099697 : 2131099698);
                optionEMarkColor = ViewDataBinding.getColorFromResource(this.mboundView21, answerE ? 2131099697 : 2131099698);
                optionCMarkColor = ViewDataBinding.getColorFromResource(this.mboundView13, answerC ? 2131099697 : 2131099698);
                optionDMarkColor = ViewDataBinding.getColorFromResource(this.mboundView17, answerD ? 2131099697 : 2131099698);
            } else {
                optionBMarkColor = 0;
                optionDMarkColor = 0;
                optionAMarkColor = 0;
                optionEMarkColor = 0;
                optionCMarkColor = 0;
            }
            // A mark is visible only on the attempted option; with no match, or with a null
            // attempt, all five marks are GONE.
            optionCMarkVisibility = attemptedC ? View.VISIBLE : View.GONE;
            optionAMarkVisibility = attemptedA ? View.VISIBLE : View.GONE;
            // The not-attempted notice and the result icon are exact opposites, so exactly one of
            // the two is visible.
            notAttemptedVisibility = notAttempted ? View.VISIBLE : View.GONE;
            resultIconVisibility = notAttempted ? View.GONE : View.VISIBLE;
            optionEMarkVisibility = attemptedE ? View.VISIBLE : View.GONE;
            optionDMarkVisibility = attemptedD ? View.VISIBLE : View.GONE;
            // Picks right_icon only when the attempt equals the answer. An empty or null attempt
            // also yields wrong_icon, though for an empty attempt the icon is hidden.
            resultIcon = AppCompatResources.getDrawable(this.mboundView25.getContext(), attemptedCorrect ? R.drawable.right_icon : R.drawable.wrong_icon);
            optionBMarkVisibility = attemptedB ? View.VISIBLE : View.GONE;
        } else {
            // Reached when neither the item bits nor a full invalidate are dirty. None of these
            // placeholders is applied, because both apply sections below are gated by masks that
            // are clean in that case.
            resultIcon = null;
            explanation = null;
            optionE = null;
            questionText = null;
            optionDText = null;
            optionCText = null;
            optionBText = null;
            optionAText = null;
            directionText = null;
            optionEMarkColor = 0;
            optionBMarkColor = 0;
            optionDMarkColor = 0;
            optionCMarkColor = 0;
            optionAMarkVisibility = 0;
            notAttemptedVisibility = 0;
            optionDMarkVisibility = 0;
            optionELayoutVisibility = 0;
            optionAMarkColor = 0;
            optionCMarkVisibility = 0;
            optionEMarkVisibility = 0;
            optionBMarkVisibility = 0;
            resultIconVisibility = 0;
            answerA = false;
            answerE = false;
            attemptedB = false;
            attemptedA = false;
            answerC = false;
            answerD = false;
            optionEMissing = false;
            explanationMissing = false;
            answerB = false;
            attemptedE = false;
            attemptedC = false;
            attemptedD = false;
            questionVisibility = 0;
            directionVisibility = 0;
        }

        boolean explanationEmpty;
        // Checked only for a non-null explanation, through the bit set earlier; a missing
        // explanation is handled by explanationMissing instead.
        if ((dirtyFlags & 0x1000000000000000L) != 0L && explanation != null) {
            explanationEmpty = explanation.equalsIgnoreCase("");
        } else {
            explanationEmpty = false;
        }
        Drawable idCBackground;
        // Each attempt-based value below is gated by a bit that is set only when that option is
        // not the stored answer. For the answer option, the value stays null or 0 here and is
        // filled in by the override block. Example: with answer "optiona" and attempt "optionc", C
        // gets round_quiz_circle here, while A's background stays null until the override.
        if ((dirtyFlags1 & 0x1000L) != 0L) {
            idCBackground = AppCompatResources.getDrawable(this.IDC.getContext(), attemptedC ? R.drawable.round_quiz_circle : R.drawable.round_gray_border_circle);
        } else {
            idCBackground = null;
        }
        int queDLayoutTint;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // The row tint of an option that is not the answer uses one color resource when the
            // option was attempted and another when it was not; the other rows follow the same
            // rule.
            queDLayoutTint = ViewDataBinding.getColorFromResource(this.QueDLayout, attemptedD ? 2131099698 : 2131099829);
        } else {
            queDLayoutTint = 0;
        }
        Spanned explanationText;
        if ((dirtyFlags1 & 0x1000000000000L) != 0L) {
            explanationText = Html.fromHtml(explanation);
        } else {
            explanationText = null;
        }
        int queELayoutTint;
        if ((dirtyFlags1 & 0x10000L) != 0L) {
            queELayoutTint = ViewDataBinding.getColorFromResource(this.QueELayout, attemptedE ? 2131099698 : 2131099829);
        } else {
            queELayoutTint = 0;
        }
        Drawable idABackground;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            idABackground = AppCompatResources.getDrawable(this.IDA.getContext(), attemptedA ? R.drawable.round_quiz_circle : R.drawable.round_gray_border_circle);
        } else {
            idABackground = null;
        }
        int idATextColor;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // The circle text turns white for an attempted option and uses another color resource
            // otherwise.
            idATextColor = ViewDataBinding.getColorFromResource(this.IDA, attemptedA ? android.R.color.white : 2131099706);
        } else {
            idATextColor = 0;
        }
        int queALayoutTint;
        if ((dirtyFlags1 & 0x100L) != 0L) {
            queALayoutTint = ViewDataBinding.getColorFromResource(this.QueALayout, attemptedA ? 2131099698 : 2131099829);
        } else {
            queALayoutTint = 0;
        }
        int queCLayoutTint;
        if ((dirtyFlags & 0x1000L) != 0L) {
            queCLayoutTint = ViewDataBinding.getColorFromResource(this.QueCLayout, attemptedC ? 2131099698 : 2131099829);
        } else {
            queCLayoutTint = 0;
        }
        Drawable idDBackground;
        if ((dirtyFlags1 & 0x10L) != 0L) {
            idDBackground = AppCompatResources.getDrawable(this.IDD.getContext(), attemptedD ? R.drawable.round_quiz_circle : R.drawable.round_gray_border_circle);
        } else {
            idDBackground = null;
        }
        Drawable idEBackground;
        if ((dirtyFlags1 & 0x10000000000000L) != 0L) {
            idEBackground = AppCompatResources.getDrawable(this.IDE.getContext(), attemptedE ? R.drawable.round_quiz_circle : R.drawable.round_gray_border_circle);
        } else {
            idEBackground = null;
        }
        int idDTextColor;
        if ((dirtyFlags1 & 0x10000000000L) != 0L) {
            idDTextColor = ViewDataBinding.getColorFromResource(this.IDD, attemptedD ? android.R.color.white : 2131099706);
        } else {
            idDTextColor = 0;
        }
        Drawable idBBackground;
        if ((dirtyFlags1 & 0x400000L) != 0L) {
            idBBackground = AppCompatResources.getDrawable(this.IDB.getContext(), attemptedB ? R.drawable.round_quiz_circle : R.drawable.round_gray_border_circle);
        } else {
            idBBackground = null;
        }
        int idCTextColor;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            idCTextColor = ViewDataBinding.getColorFromResource(this.IDC, attemptedC ? android.R.color.white : 2131099706);
        } else {
            idCTextColor = 0;
        }
        int attemptedETint;
        if ((dirtyFlags & 0x100L) != 0L) {
            attemptedETint = ViewDataBinding.getColorFromResource(this.IDE, attemptedE ? 2131099698 : 2131099829);
        } else {
            attemptedETint = 0;
        }
        Spanned optionEText;
        if ((dirtyFlags1 & 0x100000000L) != 0L) {
            optionEText = Html.fromHtml(optionE);
        } else {
            optionEText = null;
        }
        int idDTint;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            idDTint = ViewDataBinding.getColorFromResource(this.IDD, attemptedD ? 2131099698 : 2131099829);
        } else {
            idDTint = 0;
        }
        int idBTextColor;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            idBTextColor = ViewDataBinding.getColorFromResource(this.IDB, attemptedB ? android.R.color.white : 2131099706);
        } else {
            idBTextColor = 0;
        }
        int idCTint;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            idCTint = ViewDataBinding.getColorFromResource(this.IDC, attemptedC ? 2131099698 : 2131099829);
        } else {
            idCTint = 0;
        }
        int idETextColor;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            idETextColor = ViewDataBinding.getColorFromResource(this.IDE, attemptedE ? android.R.color.white : 2131099706);
        } else {
            idETextColor = 0;
        }
        int idBTint;
        if ((dirtyFlags & 0x10L) != 0L) {
            idBTint = ViewDataBinding.getColorFromResource(this.IDB, attemptedB ? 2131099698 : 2131099829);
        } else {
            idBTint = 0;
        }
        int idATint;
        if ((dirtyFlags1 & 0x4000000000000L) != 0L) {
            idATint = ViewDataBinding.getColorFromResource(this.IDA, attemptedA ? 2131099698 : 2131099829);
        } else {
            idATint = 0;
        }
        int queBLayoutTint;
        if ((dirtyFlags1 & 0x4L) != 0L) {
            queBLayoutTint = ViewDataBinding.getColorFromResource(this.QueBLayout, attemptedB ? 2131099698 : 2131099829);
        } else {
            queBLayoutTint = 0;
        }

        // The correct answer overrides the look of the attempted option.
        int idETint;
        // Runs whenever the highlight section is dirty. For the option that is the stored answer,
        // it sets white text, round_quiz_circle and the same color resource on both the circle
        // tint and the row tint, replacing the null or 0 left above. Example: answer "optiona"
        // with attempt "optionc" gives A this styling and C the attempted styling from above, with
        // mark mboundView13 visible in the non-answer color.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (answerA) {
                idATextColor = ViewDataBinding.getColorFromResource(this.IDA, android.R.color.white);
                idABackground = AppCompatResources.getDrawable(this.IDA.getContext(), R.drawable.round_quiz_circle);
                queALayoutTint = ViewDataBinding.getColorFromResource(this.QueALayout, 2131099697);
                idATint = ViewDataBinding.getColorFromResource(this.IDA, 2131099697);
            }
            if (answerB) {
                idBTint = ViewDataBinding.getColorFromResource(this.IDB, 2131099697);
                idBTextColor = ViewDataBinding.getColorFromResource(this.IDB, android.R.color.white);
                queBLayoutTint = ViewDataBinding.getColorFromResource(this.QueBLayout, 2131099697);
                idBBackground = AppCompatResources.getDrawable(this.IDB.getContext(), R.drawable.round_quiz_circle);
            }
            if (answerC) {
                queCLayoutTint = ViewDataBinding.getColorFromResource(this.QueCLayout, 2131099697);
                idCTextColor = ViewDataBinding.getColorFromResource(this.IDC, android.R.color.white);
                idCTint = ViewDataBinding.getColorFromResource(this.IDC, 2131099697);
                idCBackground = AppCompatResources.getDrawable(this.IDC.getContext(), R.drawable.round_quiz_circle);
            }
            if (answerD) {
                queDLayoutTint = ViewDataBinding.getColorFromResource(this.QueDLayout, 2131099697);
                idDTint = ViewDataBinding.getColorFromResource(this.IDD, 2131099697);
                idDBackground = AppCompatResources.getDrawable(this.IDD.getContext(), R.drawable.round_quiz_circle);
                idDTextColor = ViewDataBinding.getColorFromResource(this.IDD, android.R.color.white);
            }
            // Option E's circle tint is resolved in one expression: the answer color when E is the
            // answer, otherwise the attempt-based attemptedETint.
            idETint = answerE ? ViewDataBinding.getColorFromResource(this.IDE, 2131099697) : attemptedETint;
            if (answerE) {
                idETextColor = ViewDataBinding.getColorFromResource(this.IDE, android.R.color.white);
                queELayoutTint = ViewDataBinding.getColorFromResource(this.QueELayout, 2131099697);
                idEBackground = AppCompatResources.getDrawable(this.IDE.getContext(), R.drawable.round_quiz_circle);
            }
        } else {
            // Reached only when mask 0xd is clean, and in that case none of these values is
            // applied.
            idCBackground = null;
            idBBackground = null;
            idEBackground = null;
            idDBackground = null;
            idABackground = null;
            idCTextColor = 0;
            idATextColor = 0;
            idDTextColor = 0;
            idBTextColor = 0;
            idETextColor = 0;
            queBLayoutTint = 0;
            idETint = 0;
            idCTint = 0;
            queALayoutTint = 0;
            queCLayoutTint = 0;
            idATint = 0;
            idBTint = 0;
            idDTint = 0;
            queELayoutTint = 0;
            queDLayoutTint = 0;
        }

        CharSequence explanationDisplay;
        int explanationVisibility;
        // The explanation and option E display texts are resolved only in a text pass.
        if ((dirtyFlags & 0x9L) != 0L) {
            // Three outcomes: a null explanation is hidden with empty text, an empty one is
            // hidden, and any other is visible with its HTML rendering.
            if (!explanationMissing) {
                hideExplanation = explanationEmpty;
            }
            // A null option E shows an empty string instead of converted text; otherwise the text
            // from the 0x100000000 branch is used.
            optionEDisplay = optionEMissing ? "" : optionEText;
            explanationDisplay = explanationMissing ? "" : explanationText;
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hideExplanation ? 0x80000L : 0x40000L;
            }
            explanationVisibility = hideExplanation ? View.GONE : View.VISIBLE;
        } else {
            explanationDisplay = null;
            explanationVisibility = 0;
        }

        // Applies highlights, marks and the result icon. Backgrounds and text colors are written
        // for all five circles on every such pass, so an option that is neither the answer nor
        // attempted is reset to round_gray_border_circle and its default colors.
        if ((dirtyFlags & 0xdL) != 0L) {

            ViewBindingAdapter.setBackground(this.IDA, idABackground);
            this.IDA.setTextColor(idATextColor);
            ViewBindingAdapter.setBackground(this.IDB, idBBackground);
            this.IDB.setTextColor(idBTextColor);
            ViewBindingAdapter.setBackground(this.IDC, idCBackground);
            this.IDC.setTextColor(idCTextColor);
            ViewBindingAdapter.setBackground(this.IDD, idDBackground);
            this.IDD.setTextColor(idDTextColor);
            ViewBindingAdapter.setBackground(this.IDE, idEBackground);
            this.IDE.setTextColor(idETextColor);
            this.mboundView13.setVisibility(optionCMarkVisibility);
            this.mboundView17.setVisibility(optionDMarkVisibility);
            this.mboundView21.setVisibility(optionEMarkVisibility);
            ViewBindingAdapter.setBackground(this.mboundView25, resultIcon);
            this.mboundView25.setVisibility(resultIconVisibility);
            this.mboundView26.setVisibility(notAttemptedVisibility);
            this.mboundView5.setVisibility(optionAMarkVisibility);
            this.mboundView9.setVisibility(optionBMarkVisibility);

            // Background tint lists need API 21, so on older builds the tint values are computed
            // but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.IDA.setBackgroundTintList(Converters.convertColorToColorStateList(idATint));
                this.IDB.setBackgroundTintList(Converters.convertColorToColorStateList(idBTint));
                this.IDC.setBackgroundTintList(Converters.convertColorToColorStateList(idCTint));
                this.IDD.setBackgroundTintList(Converters.convertColorToColorStateList(idDTint));
                this.IDE.setBackgroundTintList(Converters.convertColorToColorStateList(idETint));
                this.QueALayout.setBackgroundTintList(Converters.convertColorToColorStateList(queALayoutTint));
                this.QueBLayout.setBackgroundTintList(Converters.convertColorToColorStateList(queBLayoutTint));
                this.QueCLayout.setBackgroundTintList(Converters.convertColorToColorStateList(queCLayoutTint));
                this.QueDLayout.setBackgroundTintList(Converters.convertColorToColorStateList(queDLayoutTint));
                this.QueELayout.setBackgroundTintList(Converters.convertColorToColorStateList(queELayoutTint));

            }
        }
        // Applies texts, mark colors and section visibilities. On a pass where only field 7
        // changed, this block is skipped and the texts keep their earlier values.
        if ((dirtyFlags & 0x9L) != 0L) {

            this.QueELayout.setVisibility(optionELayoutVisibility);
            this.mboundView13.setTextColor(optionCMarkColor);
            this.mboundView17.setTextColor(optionDMarkColor);
            this.mboundView21.setTextColor(optionEMarkColor);
            TextViewBindingAdapter.setText(this.mboundView23, explanationDisplay);
            this.mboundView23.setVisibility(explanationVisibility);
            this.mboundView5.setTextColor(optionAMarkColor);
            this.mboundView9.setTextColor(optionBMarkColor);
            TextViewBindingAdapter.setText(this.tvDirection, directionText);
            this.tvDirection.setVisibility(directionVisibility);
            TextViewBindingAdapter.setText(this.tvOptionA, optionAText);
            TextViewBindingAdapter.setText(this.tvOptionB, optionBText);
            TextViewBindingAdapter.setText(this.tvOptionC, optionCText);
            TextViewBindingAdapter.setText(this.tvOptionD, optionDText);
            TextViewBindingAdapter.setText(this.tvOptionE, optionEDisplay);
            TextViewBindingAdapter.setText(this.txtQuestion, questionText);
            this.txtQuestion.setVisibility(questionVisibility);


        }
        // The arrow drawables do not depend on the item, so they are set only after invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.tvNext, AppCompatResources.getDrawable(this.tvNext.getContext(), R.drawable.ic_right_arrow));
            TextViewBindingAdapter.setDrawableStart(this.tvPrev, AppCompatResources.getDrawable(this.tvPrev.getContext(), R.drawable.ic_left_arrow));
        }
        // Runs the toolbar's own pending bindings last, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
