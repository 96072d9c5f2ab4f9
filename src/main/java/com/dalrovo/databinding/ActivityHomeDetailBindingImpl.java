/*
 * Keeps the home detail screen's views in step with two inputs, a bookmark item model and a
 * boolean book flag, and with the included toolbar binding. The setters store the value, set a
 * dirty bit and ask for a rebind. executeBindings later copies and clears those bits under the
 * object lock, then refreshes only the views whose masks match: the title for the item and the
 * bookmark tints for the flag. Last, it lets the toolbar binding flush its own changes. The
 * constructor ends with invalidateAll so the first pass draws everything.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the one include: the root in slot 0 holds the toolbar layout, and its binding
        // lands in slot 3 of the 24-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.dalrovo.R.layout.toolbar});
        // Maps view ids to slots 4 to 23. Slots 0 to 2 (the root, the title text and the bookmark
        // icon) are not listed here; mapBindings finds them through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.iv_url, 5);
        sViewsWithIds.put(R.id.ll_side_layout, 6);
        sViewsWithIds.put(R.id.iv_report, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.like_text, 9);
        sViewsWithIds.put(R.id.iv_lang, 10);
        sViewsWithIds.put(R.id.iv_pdf, 11);
        sViewsWithIds.put(R.id.webview, 12);
        sViewsWithIds.put(R.id.ll_link, 13);
        sViewsWithIds.put(R.id.cv_learnVocab, 14);
        sViewsWithIds.put(R.id.tv_word, 15);
        sViewsWithIds.put(R.id.cv_learnVideo, 16);
        sViewsWithIds.put(R.id.tv_view, 17);
        sViewsWithIds.put(R.id.categoryRecyclerList, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.rl_voice, 20);
        sViewsWithIds.put(R.id.iv_voice, 21);
        sViewsWithIds.put(R.id.hiddenWebViewContainer, 22);
        sViewsWithIds.put(R.id.rv_more_cat, 23);
    }

    public ActivityHomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns the views and the toolbar binding, each at the
        // slot fixed by the static tables, for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0, which onFieldChange routes to
        // the toolbar. Each cast must match the view type at its slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[16]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (xyz.hanks.library.bang.SmallBangView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (xyz.hanks.library.bang.SmallBangView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[12]
            );
        // These are the three views found by tag, and their tags are cleared once they are stored.
        this.cordinatorLayout.setTag(null);
        this.ivBookmark.setTag(null);
        this.tvTilte.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the item, book and toolbar bits. 0x8 alone
                // still matches both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are
                // non-zero), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. The book value must be a non-null Boolean, because it is unboxed on its way into
        // setBook.
        boolean variableSet = true;
        if (com.dalrovo.BR.item == variableId) {
            setItem((com.dalrovo.ui.model.BookMarkItemModel) variable);
        }
        else if (com.dalrovo.BR.book == variableId) {
            setBook((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrovo.ui.model.BookMarkItemModel Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item. The title itself changes only when the scheduled rebind runs, not during this
        // call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalrovo.BR.item);
        super.requestRebind();
    }

    @Override
    public void setBook(boolean Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dalrovo.BR.book);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1. No mask in executeBindings tests
        // that bit, so it only keeps a pass pending, and that pass forwards to the toolbar.
        if (fieldId == com.dalrovo.BR._all) {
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
        synchronized(this) {
            // Taking a snapshot and zeroing it under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        boolean book = mBook;
        java.lang.String itemTitle = null;
        boolean bookedOrNightTheme = true;
        int bookmarkImageColor = 0;
        int bookmarkBackgroundColor = 0;

        // Mask 0xa means the item changed (0x2) or a full refresh was requested (0x8). A null item
        // leaves itemTitle null, so the title is set to null text.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
        }
        // Mask 0xc means the book flag changed (0x4) or a full refresh was requested (0x8). For
        // example, setItem alone leaves the flags at 0x2, and 0x2 & 0xc is 0, so the tints stay as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {
                // bookedOrNightTheme starts true, so the stored theme is read only when book is
                // false. It then becomes true only if that theme equals Night, ignoring case.
                if (!book) {
                    // read AppPreferenceManager.getTheme(context).equalsIgnoreCase("Night")
                    bookedOrNightTheme = com.dalrovo.preferences.AppPreferenceManager.getTheme(getRoot().getContext()).equalsIgnoreCase("Night");
                }
                // The icon color depends on book alone. The background takes the first of its two
                // resources when book is true or the theme is Night, and the second otherwise; for
                // example, book false with any other theme gives the second.
                bookmarkImageColor = book ? getColorFromResource(ivBookmark, 2131099706) : getColorFromResource(ivBookmark, 2131100975);
                bookmarkBackgroundColor = bookedOrNightTheme ? getColorFromResource(ivBookmark, 2131100013) : getColorFromResource(ivBookmark, 2131099706);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Tint lists are applied only when the build SDK is 21 or higher; on older builds
                // these calls are skipped and the icon keeps its current tints.
                this.ivBookmark.setBackgroundTintList(android.content.res.ColorStateList.valueOf(bookmarkBackgroundColor));
                this.ivBookmark.setImageTintList(android.content.res.ColorStateList.valueOf(bookmarkImageColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvTilte.setText(itemTitle);
        }
        // Runs last, so the included toolbar applies its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): book
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
