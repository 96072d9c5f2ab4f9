/*
 * Holds typed references to the views of a word game screen: check, undo and next-word controls, a
 * result layout with the correct word, hint and word texts, two link layouts, a top FrameLayout
 * and the included toolbar as a nested binding. The protected constructor forwards the shared
 * arguments to ViewDataBinding and stores each view, and a concrete subclass implements setCorrect
 * to receive an int.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScrabbleGameBinding extends ViewDataBinding {

    public final TextView Check;
    public final TextView CorrectWord;
    public final LinearLayout Result;
    public final CardView cvUndo;
    public final LinearLayout llLink;
    public final LinearLayout llLinkChar;
    public final TextView nextWord;
    public final ToolbarBinding toolbar;
    public final FrameLayout toplayout;
    public final TextView undo;
    public final TextView wordHint;
    public final TextView wordName;
    /**
     * This class never assigns mCorrect, so it keeps the int default 0 until a subclass stores a
     * value.
     */
    protected int mCorrect;

    /**
     * Six TextView and three LinearLayout parameters share types, so the subclass's super call
     * must follow this order exactly.
     */
    protected ActivityScrabbleGameBinding(Object bindingComponent, View root, int localFieldCount
            , TextView Check
            , TextView CorrectWord
            , LinearLayout Result
            , CardView cvUndo
            , LinearLayout llLink
            , LinearLayout llLinkChar
            , TextView nextWord
            , ToolbarBinding toolbar
            , FrameLayout toplayout
            , TextView undo
            , TextView wordHint
            , TextView wordName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Check = Check;
        this.CorrectWord = CorrectWord;
        this.Result = Result;
        this.cvUndo = cvUndo;
        this.llLink = llLink;
        this.llLinkChar = llLinkChar;
        this.nextWord = nextWord;
        this.toolbar = toolbar;
        this.toplayout = toplayout;
        this.undo = undo;
        this.wordHint = wordHint;
        this.wordName = wordName;
    }

    /**
     * Declared only; the concrete subclass defines what storing the value does.
     */
    public abstract void setCorrect(int correct);
}
