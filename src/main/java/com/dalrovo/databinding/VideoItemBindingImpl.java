/*
 * Binds a video row: holds an item, an index and a click listener, and on each rebind writes a
 * styled title-plus-duration text and a zero-padded position number into two text views. Setters
 * store a value, set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x8 stands for a full refresh; the constructor sets it through invalidateAll, so
 * the first pass writes every bound view.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;

public class VideoItemBindingImpl extends VideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 11 of the array that mapBindings fills; slots 0 to 2 are
     * absent here, so those views are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_actions, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.iv_download, 6);
        sViewsWithIds.put(R.id.deleteIV, 7);
        sViewsWithIds.put(R.id.progress_outer, 8);
        sViewsWithIds.put(R.id.progressBar2, 9);
        sViewsWithIds.put(R.id.pause, 10);
        sViewsWithIds.put(R.id.tv_download_progress, 11);
    }

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the id-mapped views at 3 to 11 plus the tagged ones at 0 to 2; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags of the three tagged views once they are held in fields;
        // setRootTag then links this binding to the root view.
        this.parent.setTag(null);
        this.title.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.LearnVideoListItemModel) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.VideoAdapter.OnItemClickListener) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.LearnVideoListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Stores the listener without setting a dirty bit or requesting a rebind, since no view in
     * this row is bound to it.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.VideoAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the pending bits under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dalrovo.ui.model.LearnVideoListItemModel item = mItem;
        // index
        int index = mIndex;
        // item.title.length()
        int itemTitleStringLength = 0;
        android.text.SpannableString itemToStringItemTitleItemDuration = null;
        // index + 1
        int indexAdd1 = 0;
        // item.title
        java.lang.String itemTitle = null;
        // index < 9
        boolean indexLessThan9 = false;
        // item.duration
        java.lang.String itemDuration = null;
        // "0" + (index + 1)
        java.lang.String textFormat01 = null;
        // item.title + "\n"
        java.lang.String itemTitleStringLevelString = null;
        // item.title + "\n" + item.duration
        java.lang.String itemTitleStringLevelStringItemDuration = null;

        // Mask 0xc means the index changed or a full refresh is pending. The result of index < 9
        // is recorded as bit 0x20 (true) or 0x10 (false) for the count block below.
        if ((dirtyFlags & 0xcL) != 0) {
            // read index < 9
            indexLessThan9 = (index) < (9);
            if((dirtyFlags & 0xcL) != 0) {
                if(indexLessThan9) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Mask 0x9 means the item changed or a full refresh is pending. Example: title "Intro" and
        // duration "5:00" give "Intro\n5:00", with 5 passed as the title length and 10 as the full
        // length. With a null item the concatenation yields "null\nnull", with 0 and 9.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.duration
                    itemDuration = item.getDuration();
                }

                // read item.title.length()
                itemTitleStringLength = itemTitle != null ? itemTitle.length() : 0;
                // read item.title + "\n"
                itemTitleStringLevelString = (itemTitle) + ("\n");
                // read (item.title + "\n") + (item.duration)
                itemTitleStringLevelStringItemDuration = (itemTitleStringLevelString) + (itemDuration);
            // read Utils.spann1(item.title + "\n" + item.duration, item.title.length(), full text length)
            itemToStringItemTitleItemDuration = com.dalrovo.extra.Utils.spann1(itemTitleStringLevelStringItemDuration, itemTitleStringLength, itemTitleStringLevelStringItemDuration != null ? itemTitleStringLevelStringItemDuration.length() : 0);
        }
        // Example: index 3 gives indexAdd1 4 and, since 3 < 9, textFormat01 "04"; index 9 gives 10
        // and leaves textFormat01 null.
        if ((dirtyFlags & 0x30L) != 0) {
            // read index + 1
            indexAdd1 = (index) + (1);
            if((dirtyFlags & 0x20L) != 0) {
                // read "0" + (index + 1)
                textFormat01 = "0" + indexAdd1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemToStringItemTitleItemDuration);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rows read 01 to 09 and then 10, 11 and so on; index -1 also takes the padded branch
            // and shows "00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, ("").concat(String.valueOf(indexLessThan9 ? textFormat01 : indexAdd1)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag 4 (0x10L): !(index < 9)
        flag 5 (0x20L): index < 9
    flag mapping end*/
}
