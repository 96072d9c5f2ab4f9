/*
 * Binds one receiver-side chat row: the item's receiver text goes into title, and taps on the card
 * go to the item click listener. Each of the four setters stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits. It reattaches the card's
 * click listener only after a full invalidate (0x10), and it rewrites title when the item bit or
 * the full-invalidate bit is set. A click goes through mCallback1 to _internalCallbackOnClick,
 * which reads index, item and listener at tap time.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovo.R;

public class SpeakingReceiverItemBindingImpl extends SpeakingReceiverItemBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views found by id are listed, in slots 3 to 6. Slots 0 to 2 (root, card and
        // title) are located by mapBindings without an entry here, so the array passed on has 7
        // entries.
        sViewsWithIds.put(R.id.teacher_name, 3);
        sViewsWithIds.put(R.id.linear_layout, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.teacher_img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The card whose clicks go through mCallback1; it is not exposed to the superclass.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpeakingReceiverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, one per captured view, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpeakingReceiverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: linearLayout from slot
        // 4, progress from 5, teacherImg from 6, teacherName from 3 and title from 2. Each cast
        // must match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views that carry bindings have their tags cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the first pass hands that listener to the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone still drives both branches of
                // executeBindings, since the title mask 0x14 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one from a setter that changes no view, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers that each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setChattype((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setItem((com.dalrovo.modal.SpeakingChat) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch in executeBindings, so a new chattype changes nothing on
     * screen; the value is only kept for getChattype.
     */
    public void setChattype(@Nullable java.lang.Integer chattype) {
        this.mChattype = chattype;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * index is not used during binding; it is read when the card is tapped. Bit 0x2 alone triggers
     * a pass that touches no view.
     */
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0x14 mask, so the next pass rewrites title from this item. A null
     * item leaves title with null text.
     */
    public void setItem(@Nullable com.dalrovo.modal.SpeakingChat item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Takes effect on the next tap without any view update, because the click callback reads
     * mOnItemClickListener each time.
     */
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields; the superclass was given a field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer chattype = mChattype;
        java.lang.Integer index = mIndex;
        com.dalrovo.modal.SpeakingChat item = mItem;
        com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after an
        // explicit invalidate, not after every setter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Example: after setItem the flags are 0x4, and 0x4 & 0x14 = 0x4, so title is rewritten.
        // After setIndex alone the flags are 0x2, and 0x2 & 0x14 = 0, so title is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String itemText = item != null ? item.getReceiver() : null;
            this.title.setText(itemText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read fresh on each click, so values set after the last binding pass are the
        // ones delivered.
        java.lang.Integer chattype = mChattype;
        java.lang.Integer index = mIndex;
        com.dalrovo.modal.SpeakingChat item = mItem;
        com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener OnItemClickListener = mOnItemClickListener;
        // 1 is the id given to mCallback1 in the constructor and the only source this class
        // handles.
        switch(sourceId) {
            case 1: {
                if (OnItemClickListener != null) {
                    // safeUnbox turns a null index into 0, so the listener always gets an int.
                    // When no listener is set, the tap is ignored.
                    OnItemClickListener.onItemClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(index), item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0x1L: chattype
        flag 0x2L: index
        flag 0x4L: item
        flag 0x8L: OnItemClickListener
        flag 0x10L: null
    flag mapping end*/
}
