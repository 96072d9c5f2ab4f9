/*
 * Binds the detail screen's layout to an Editorial item and a bookmark flag, with an included
 * toolbar binding. The constructor maps 32 view slots, and invalidateAll then schedules a first
 * full bind. setItem and setBook each store their value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views tied
 * to them. The like icon, the title and the bookmark tints come from the item, the flag and the
 * saved theme, while the arrow drawables and the language label are set only on a full rebind.
 */
package com.dalrovo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;

import com.dalrovo.R;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.ksModle.Editorial;
import com.dalrovo.preferences.AppPreferenceManager;

public class NewHomeDetailActivtyBindingImpl extends NewHomeDetailActivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 32 binding slots; the include tagged "toolbar" under the root (slot 0) goes
        // into slot 7 and is inflated from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // Views found by id rather than by binding tag, each with the slot it fills: slots 8 to
        // 31, leaving 0 to 6 for tagged bound views and 7 for the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_voice, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.iv_url, 12);
        sViewsWithIds.put(R.id.webview, 13);
        sViewsWithIds.put(R.id.ll_link, 14);
        sViewsWithIds.put(R.id.cv_learnVocab, 15);
        sViewsWithIds.put(R.id.cv_learnVideo, 16);
        sViewsWithIds.put(R.id.ll_side_layout, 17);
        sViewsWithIds.put(R.id.iv_report, 18);
        sViewsWithIds.put(R.id.iv_like, 19);
        sViewsWithIds.put(R.id.like_text, 20);
        sViewsWithIds.put(R.id.iv_lang, 21);
        sViewsWithIds.put(R.id.iv_pdf, 22);
        sViewsWithIds.put(R.id.rl_lang, 23);
        sViewsWithIds.put(R.id.cv_lang, 24);
        sViewsWithIds.put(R.id.iv_img, 25);
        sViewsWithIds.put(R.id.languagePref, 26);
        sViewsWithIds.put(R.id.categoryRecyclerList, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.rv_more_cat, 29);
        sViewsWithIds.put(R.id.SliderDots, 30);
        sViewsWithIds.put(R.id.hiddenWebViewContainer, 31);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public NewHomeDetailActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 32-element array filled according to the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NewHomeDetailActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the toolbar binding,
        // watched as local field 0. Each cast must match the view type in that slot of the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[16]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (xyz.hanks.library.bang.SmallBangView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (xyz.hanks.library.bang.SmallBangView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.dalrovo.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[13]
            );
        // Bound views carry layout tags used only to find them while mapping; the tags are cleared
        // once each view is held in a field.
        this.cordinatorLayout.setTag(null);
        this.ivBookmark.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the toolbar as a child binding so its pending work runs with this one.
        setContainedBinding(this.toolbar);
        this.tvLang.setTag(null);
        this.tvTilte.setTag(null);
        this.tvView.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, so it marks a full rebind; both value masks, 0xa and
                // 0xc, include it. Replacing any pending bits is harmless because every block runs
                // anyway.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags and must be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the toolbar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones sent by notifyPropertyChanged in setItem and setBook; any other
        // id returns false.
        if (20 == variableId) {
            setItem((Editorial) variable);
        }
        else if (9 == variableId) {
            // A null Boolean here throws NullPointerException when it is unboxed into setBook's
            // boolean parameter.
            setBook((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Editorial Item) {
        // The field is written before the bit is set, so the pass that sees 0x2 reads this item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the title and like-icon block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBook(boolean Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x4 selects only the bookmark tint block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, counted by the 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrovo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrovo.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change to the whole object, sets bit 0x1 and returns true; other
        // field ids are ignored.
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
        // Copying and clearing under the lock means bits set by a setter during this pass stay set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        boolean book = mBook;
        boolean bookedOrNightTheme = true;
        java.lang.String itemLike = null;
        Drawable likeDrawable = null;
        int bookmarkBackgroundColor = 0;
        java.lang.String itemTitle = null;
        int likeImageColor = 0;
        int likeBackgroundColor = 0;
        int bookmarkImageColor = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null item leaves the like value and the title null. A null like does not equal
                // "0", so it gets the filled heart and the 2131100975 image tint, and the title is
                // cleared.
                if (item != null) {
                    // read item.getLike()
                    itemLike = item.getLike();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }

                // read item.getLike().equals("0")
                boolean itemLikeEquals0 = itemLike != null ? itemLike.equals("0") : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(itemLikeEquals0) {
                        dirtyFlags |= 0x2a00L;
                }
                else {
                        dirtyFlags |= 0x1500L;
                }
            }

                // not liked, or the night theme is active
                boolean notLikedOrNightTheme = itemLikeEquals0 ? true : AppPreferenceManager.getTheme(getRoot().getContext()).equalsIgnoreCase("Night");
                // read AppCompatResources.getDrawable(mboundView3.getContext(), item.getLike().equals("0") ? R.drawable.ic_heart : R.drawable.ic_fill_heart)
                likeDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), itemLikeEquals0 ? R.drawable.ic_heart : R.drawable.ic_fill_heart);
                // Example: a like of "0" gives ic_heart tinted from 2131099706, while a like of
                // "3" gives ic_fill_heart tinted from 2131100975.
                likeImageColor = itemLikeEquals0 ? getColorFromResource(mboundView3, 2131099706) : getColorFromResource(mboundView3, 2131100975);
            if((dirtyFlags & 0xaL) != 0) {
                if(notLikedOrNightTheme) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: a like of "0" always gets the 2131100013 background. A like of "3" gets
                // 2131100013 under a "Night" theme (case ignored) and 2131099706 otherwise.
                likeBackgroundColor = notLikedOrNightTheme ? getColorFromResource(mboundView3, 2131100013) : getColorFromResource(mboundView3, 2131099706);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(book) {
                            dirtyFlags |= 0x20020L;
                    }
                    else {
                            dirtyFlags |= 0x10010L;
                    }
                }

                    // bookmarked, or the night theme is active
                    if (!book) {
                        // bookedOrNightTheme starts true, so the theme is read only when the item
                        // is not bookmarked.
                        bookedOrNightTheme = AppPreferenceManager.getTheme(getRoot().getContext()).equalsIgnoreCase("Night");
                    }
                    // Example: with book true the icon is tinted from 2131099706 and the
                    // background from 2131100013. With book false the icon uses 2131100975.
                    bookmarkImageColor = book ? getColorFromResource(ivBookmark, 2131099706) : getColorFromResource(ivBookmark, 2131100975);
                if((dirtyFlags & 0xcL) != 0) {
                    if(bookedOrNightTheme) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // With book false, the background is 2131100013 under the Night theme and
                    // 2131099706 otherwise.
                    bookmarkBackgroundColor = bookedOrNightTheme ? getColorFromResource(ivBookmark, 2131100013) : getColorFromResource(ivBookmark, 2131099706);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Tint lists are applied only on API 21 or later; on lower versions the computed
                // colors are not used.
                if (getBuildSdkInt() >= 21) {

                    this.ivBookmark.setBackgroundTintList(Converters.convertColorToColorStateList(bookmarkBackgroundColor));
                    this.ivBookmark.setImageTintList(Converters.convertColorToColorStateList(bookmarkImageColor));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    if (getBuildSdkInt() >= 21) {

                        mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(likeBackgroundColor));
                        mboundView3.setImageTintList(Converters.convertColorToColorStateList(likeImageColor));
                    }

                // The heart drawable and the title refresh only when bit 0x2 or 0x8 is set.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, likeDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTilte, itemTitle);
        }
        // No setter sets 0x8, so this block runs only on a full rebind. The right-arrow end
        // drawables and the spanned EditorialScreen label are applied after creation or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                    // read AppCompatResources.getDrawable(tvView.getContext(), R.drawable.ic_right_arrow)
                    Drawable tvViewDrawableEnd = AppCompatResources.getDrawable(tvView.getContext(), R.drawable.ic_right_arrow);
                    // read AppCompatResources.getDrawable(tvWord.getContext(), R.drawable.ic_right_arrow)
                    Drawable tvWordDrawableEnd = AppCompatResources.getDrawable(tvWord.getContext(), R.drawable.ic_right_arrow);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLang, Utils.TxtSpann(this.tvLang.getResources().getString(R.string.EditorialScreen), 8));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvView, tvViewDrawableEnd);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvWord, tvWordDrawableEnd);
        }
        // The toolbar's bindings run at the end of every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): book
        flag 3 (0x8L): null
    flag mapping end*/
}
