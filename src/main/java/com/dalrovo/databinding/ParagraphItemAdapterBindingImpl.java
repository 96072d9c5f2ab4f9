/*
 * Binds one paragraph-list row: an Editorial item fills the title, date, courtesy, category tag,
 * plan tag and like count, and a click on the root layout is passed with the row's index and item
 * to an OnItemClickListener. Each setter stores its variable, sets its bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and pushes only
 * the affected values into the views. The bits are 0x1 item, 0x2 index, 0x4 listener and 0x8 full
 * refresh. Index and listener feed no view; they are read only when a click arrives.
 */
package com.dalrovo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;
import com.dalrovo.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the root's click callback can reach
 * _internalCallbackOnClick, where the current listener, item and index are read.
 */
public class ParagraphItemAdapterBindingImpl extends ParagraphItemAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Four ids that carry no expressions map to slots 7-10 of the bindings array, so mapBindings
     * can place them by id; the bound views in slots 0-6 are located by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 7);
        sViewsWithIds.put(R.id.imageCover, 8);
        sViewsWithIds.put(R.id.content_bottom, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ParagraphItemAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-slot array, one slot per indexed
        // view, which the private constructor hands to the base class by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ParagraphItemAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout tags were needed only so mapBindings could locate these views; they are
        // cleared once the fields hold the views.
        this.tvCateg.setTag(null);
        this.tvPlanTag.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpvote.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone is enough, because both the 0x9 mask for
                // item views and the 0x8 mask for the click listener include it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 20, 19 and 24 route to the three setters; any other id returns false so the caller
        // knows this layout has no such variable. For id 19 the value must be a non-null Integer,
        // since it is unboxed into setIndex's int.
        if (20 == variableId) {
            setItem((com.dalrovo.modal.ksModle.Editorial) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrovo.modal.ksModle.Editorial Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits are ORed, so several setter calls before the next bind add up and are applied
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Setting the index triggers a rebind, but executeBindings tests no mask that contains
            // 0x2, so no view changes; the new index matters only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNotificationDate = null;
        java.lang.String itemCatName = null;
        java.lang.String itemTitle = null;
        int tvTagVISIBLEGONE = 0;
        java.lang.String tvUpvoteItemTotalLikeB1LikeLike = null;
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        java.lang.String itemCourtesy = null;
        android.graphics.drawable.Drawable itemTypeT1DrawableTvPlanTagAndroidDrawableBgTagPrimeDrawableBgTagFree = null;
        java.lang.String itemTypeT1TvPlanTagGetResourcesGetStringStProme = null;
        boolean itemTypeEqualsT1 = false;
        java.lang.String itemTypeT = null;
        boolean itemCatNameEqualsB = false;
        java.lang.Integer itemTotalLikeB = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTotalLikeEq1 = false;
        java.lang.String itemTotalLikeLike = null;
        java.lang.String itemTotalLikeLikes = null;
        // 0x9 means the item changed or a full refresh is due; every item-derived value is
        // computed only then. With a null item every read stays null and the like count counts as
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.notificationDate
                itemNotificationDate = item.getNotificationDate();
                // read item.catName
                itemCatName = item.getCatName();
                // read item.title
                itemTitle = item.getTitle();
                // read item.courtesy
                itemCourtesy = item.getCourtesy();
                // read item.type
                itemTypeT = item.getType();
                // read item.totalLike
                itemTotalLikeB = item.getTotalLike();
            }
            // An empty category name hides tvTag (GONE); a null name is not tested, so the tag
            // stays VISIBLE with no text.
            if (itemCatName != null) {
                // read item.catName.equalsIgnoreCase("")
                itemCatNameEqualsB = itemCatName.equalsIgnoreCase("");
            }
            // These higher bits record which branch a condition took and live only in the local
            // dirtyFlags for this pass; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemCatNameEqualsB) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // A type of "1" selects the Prime string and the bg_tag_prime background for
            // tvPlanTag; any other value, including null, selects free and bg_tag_free.
            if (itemTypeT != null) {
                // read item.type.equalsIgnoreCase("1")
                itemTypeEqualsT1 = itemTypeT.equalsIgnoreCase("1");
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTypeEqualsT1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTypeEqualsT1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.totalLike)
            int ItemTotalLikeB1 = androidx.databinding.ViewDataBinding.safeUnbox(itemTotalLikeB);
            // read (item.catName.equalsIgnoreCase("")) ? (View.GONE) : (View.VISIBLE)
            tvTagVISIBLEGONE = ((itemCatNameEqualsB) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.totalLike)==1
            androidxDatabindingViewDataBindingSafeUnboxItemTotalLikeEq1 = (ItemTotalLikeB1==1);
            // read tvPlanTag.getResources().getString((item.type.equalsIgnoreCase("1")) ? (R.string.Prime) : (R.string.free))
            itemTypeT1TvPlanTagGetResourcesGetStringStProme = tvPlanTag.getResources().getString(((itemTypeEqualsT1) ? (R.string.Prime) : (R.string.free)));
            // read (item.type.equalsIgnoreCase("1")) ? (R.drawable.bg_tag_prime) : (R.drawable.bg_tag_free)
            itemTypeT1DrawableTvPlanTagAndroidDrawableBgTagPrimeDrawableBgTagFree = ((itemTypeEqualsT1) ? (AppCompatResources.getDrawable(tvPlanTag.getContext(), R.drawable.bg_tag_prime)) : (AppCompatResources.getDrawable(tvPlanTag.getContext(), R.drawable.bg_tag_free)));
            // safeUnbox turns a null totalLike into 0, so only a count of exactly 1 sets 0x80
            // (singular); every other count sets 0x40 (plural).
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemTotalLikeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Only the suffix chosen above is built. Example: totalLike 1 sets 0x80 and gives "1
        // like"; totalLike 5 sets 0x40 and gives "5 likes".
        if ((dirtyFlags & 0xc0L) != 0) {
                // read "" + item.totalLike
                java.lang.String itemTotalLikeString = "" + itemTotalLikeB;
                if ((dirtyFlags & 0x40L) != 0) {
                    itemTotalLikeLikes = itemTotalLikeString + " likes";
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    itemTotalLikeLike = itemTotalLikeString + " like";
                }
        }
        // Takes whichever of the two strings was built, using the same count == 1 test that set
        // the flag.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.totalLike)==1) ? ("" + item.totalLike + " like") : ("" + item.totalLike + " likes")
                tvUpvoteItemTotalLikeB1LikeLike = ((androidxDatabindingViewDataBindingSafeUnboxItemTotalLikeEq1) ? (itemTotalLikeLike) : (itemTotalLikeLikes));
        }
        // mCallback7 is created once in the constructor and never replaced, so it only needs
        // attaching on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        // All eight view writes share one condition, so they stay consistent with a single item.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCateg, itemCourtesy);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlanTag, itemTypeT1DrawableTvPlanTagAndroidDrawableBgTagPrimeDrawableBgTagFree);
            TextViewBindingAdapter.setText(this.tvPlanTag, itemTypeT1TvPlanTagGetResourcesGetStringStProme);
            TextViewBindingAdapter.setText(this.tvTag, itemCatName);
            this.tvTag.setVisibility(tvTagVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvTime, itemNotificationDate);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvUpvote, tvUpvoteItemTotalLikeB1LikeLike);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can arrive here.
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.dalrovo.adapters.HomeParagraphAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // item
        com.dalrovo.modal.ksModle.Editorial item = mItem;
        // index
        int index = mIndex;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);




        // The fields were copied to locals first, so the listener receives one consistent item and
        // index even if a setter runs meanwhile; with no listener set, the click does nothing.
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
