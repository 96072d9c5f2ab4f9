/*
 * Binds one editorial page. The four setters store the fragment, upStutus, data and model, and all
 * raise the same single dirty bit, so any change makes executeBindings redo every assignment. That
 * method fills three id-less TextViews from model and data, sets likeIcon's selected state and
 * points eleven views' clicks at the fragment's onClick. The dirty flag is shared under the
 * object's lock by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ParagraphAdapterBindingImpl extends ParagraphAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 24. Slots 1 to 3 hold the three id-less TextViews filled
        // from the variables, and slot 0 is the root. Each number must match a cast in the
        // constructor.
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.bookmark, 22);
        sViewsWithIds.put(R.id.bookmarkbootm, 21);
        sViewsWithIds.put(R.id.cat_name, 15);
        sViewsWithIds.put(R.id.dots, 7);
        sViewsWithIds.put(R.id.imgLeft, 4);
        sViewsWithIds.put(R.id.imgMic, 18);
        sViewsWithIds.put(R.id.learn_vocab, 12);
        sViewsWithIds.put(R.id.like_icon, 24);
        sViewsWithIds.put(R.id.like_text, 20);
        sViewsWithIds.put(R.id.linTop, 9);
        sViewsWithIds.put(R.id.llCat, 14);
        sViewsWithIds.put(R.id.ll_link, 11);
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.page_number, 5);
        sViewsWithIds.put(R.id.paragraph, 10);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.share, 23);
        sViewsWithIds.put(R.id.today_word, 13);
        sViewsWithIds.put(R.id.voice_meaning, 17);
        sViewsWithIds.put(R.id.word_meaning, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ParagraphAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root, three id-less TextViews and twenty-one views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ParagraphAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.notificationbadge.NotificationBadge) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[12]
            , (xyz.hanks.library.bang.SmallBangView) bindings[24]
            , (xyz.hanks.library.bang.SmallBangView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three TextViews are kept privately because they have no id and are written only by
        // executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only fragment, data and model are matched. Any other id, upStutus included, returns
        // false and leaves every value unchanged, so upStutus is set only by calling setUpStutus.
        if (com.dalrovo.BR.fragment == variableId) {
            setFragment((com.dalrovo.fragments.ParaDetailFragment) variable);
            return true;
        }
        if (com.dalrovo.BR.data == variableId) {
            setData((com.dalrovo.modal.NewParaIdModel) variable);
            return true;
        }
        if (com.dalrovo.BR.model == variableId) {
            setModel((com.dalrovo.ui.model.ParaResponseModel) variable);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable com.dalrovo.fragments.ParaDetailFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Every setter uses bit 0x1. One bit is enough because executeBindings does not read
            // it and rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setUpStutus(@Nullable Boolean upStutus) {
        this.mUpStutus = upStutus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setData(@Nullable com.dalrovo.modal.NewParaIdModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setModel(@Nullable com.dalrovo.ui.model.ParaResponseModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the variables are read, so a setter that runs during the bind
        // sets the bit again and schedules another rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Kept in a final local so the method reference below binds to this fragment even if
        // setFragment changes the field later.
        final com.dalrovo.fragments.ParaDetailFragment fragment = mFragment;
        // A null model leaves both the title and the courtesy text empty.
        mboundView1.setText(mModel == null ? null : mModel.getTitle());
        mboundView2.setText(mModel == null ? null : mModel.getCourtesy());
        // Shows the like count as text; for example, a count of 12 becomes "12". A null data
        // clears the text.
        mboundView3.setText(mData == null ? null : String.valueOf(mData.getTotalLike()));
        // A null upStutus counts as false, so the icon is left unselected.
        likeIcon.setSelected(mUpStutus != null && mUpStutus);
        // The null check is needed because creating a method reference on a null receiver throws
        // NullPointerException. With no fragment, every listener below is cleared instead.
        View.OnClickListener click = fragment == null ? null : fragment::onClick;
        // All eleven views share one listener, so the fragment's onClick must tell them apart by
        // the view it receives.
        imgLeft.setOnClickListener(click);
        dots.setOnClickListener(click);
        bookmark.setOnClickListener(click);
        linTop.setOnClickListener(click);
        share.setOnClickListener(click);
        bookmarkbootm.setOnClickListener(click);
        likeIcon.setOnClickListener(click);
        imgMic.setOnClickListener(click);
        wordMeaning.setOnClickListener(click);
        todayWord.setOnClickListener(click);
        llCat.setOnClickListener(click);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
