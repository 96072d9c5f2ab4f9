/*
 * Declares typed handles to the views of a quiz question screen. These are five lettered answer
 * groups, each with a TextView label, a RelativeLayout row and an option TextView for A to E, plus
 * question and direction texts, previous and next controls, bookmark, more and report icons, a
 * SmallBangView, a RecyclerView, a card, and the included toolbar as a nested binding. A concrete
 * subclass finds the views and passes them to the protected constructor. That constructor hands
 * the first three arguments to ViewDataBinding and stores the rest unchanged. The subclass also
 * implements setItem, which is how a VocabQuizQuestion reaches this binding.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.VocabQuizQuestion;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ActivityQuizSoulationBinding extends ViewDataBinding {

    public final TextView IDA;
    public final TextView IDB;
    public final TextView IDC;
    public final TextView IDD;
    public final TextView IDE;
    public final RelativeLayout QueALayout;
    public final RelativeLayout QueBLayout;
    public final RelativeLayout QueCLayout;
    public final RelativeLayout QueDLayout;
    public final RelativeLayout QueELayout;
    public final RelativeLayout cordinatorLayout;
    public final AppCardView cvNumbers;
    public final AppCompatImageView ivBookmark;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivReport;
    public final SmallBangView likeText;
    public final RecyclerView quizRecycler;
    public final RelativeLayout rlBottom;
    /**
     * toolbar is the binding of an included layout, not a view, so the toolbar's own views are
     * reached through that binding's fields.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvDirection;
    public final TextView tvNext;
    public final TextView tvOptionA;
    public final TextView tvOptionB;
    public final TextView tvOptionC;
    public final TextView tvOptionD;
    public final TextView tvOptionE;
    public final TextView tvPrev;
    public final TextView txtQuestion;
    /**
     * Protected so the concrete subclass can keep the bound question here; this class never
     * assigns it, so it stays null until a subclass does.
     */
    protected VocabQuizQuestion mItem;

    /**
     * Fifteen view parameters are TextView and seven are RelativeLayout, so swapping two of the
     * same type still compiles; the subclass's super call must list the views in exactly this
     * order.
     */
    protected ActivityQuizSoulationBinding(Object bindingComponent,
                                           View root, int localFieldCount
            , TextView IDA
            , TextView IDB
            , TextView IDC
            , TextView IDD
            , TextView IDE
            , RelativeLayout QueALayout
            , RelativeLayout QueBLayout
            , RelativeLayout QueCLayout
            , RelativeLayout QueDLayout
            , RelativeLayout QueELayout
            , RelativeLayout cordinatorLayout
            , AppCardView cvNumbers
            , AppCompatImageView ivBookmark
            , AppCompatImageView ivMore
            , AppCompatImageView ivReport
            , SmallBangView likeText
            , RecyclerView quizRecycler
            , RelativeLayout rlBottom
            , ToolbarBinding toolbar
            , TextView tvDirection
            , TextView tvNext
            , TextView tvOptionA
            , TextView tvOptionB
            , TextView tvOptionC
            , TextView tvOptionD
            , TextView tvOptionE
            , TextView tvPrev
            , TextView txtQuestion
    ) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so the subclass
        // must pass the number of fields it watches.
        super(bindingComponent, root, localFieldCount);
        this.IDA = IDA;
        this.IDB = IDB;
        this.IDC = IDC;
        this.IDD = IDD;
        this.IDE = IDE;
        this.QueALayout = QueALayout;
        this.QueBLayout = QueBLayout;
        this.QueCLayout = QueCLayout;
        this.QueDLayout = QueDLayout;
        this.QueELayout = QueELayout;
        this.cordinatorLayout = cordinatorLayout;
        this.cvNumbers = cvNumbers;
        this.ivBookmark = ivBookmark;
        this.ivMore = ivMore;
        this.ivReport = ivReport;
        this.likeText = likeText;
        this.quizRecycler = quizRecycler;
        this.rlBottom = rlBottom;
        this.toolbar = toolbar;
        this.tvDirection = tvDirection;
        this.tvNext = tvNext;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvOptionE = tvOptionE;
        this.tvPrev = tvPrev;
        this.txtQuestion = txtQuestion;
    }

    public abstract void setItem(VocabQuizQuestion item);
}
