/*
 * Binds one bookmarked vocabulary entry (a BookMarkItemModel) to a card layout: the word with its
 * part of speech, the meaning, forms, synonyms, antonyms, example, related forms, a position
 * counter and five clickable views. Each setter stores a variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. Along the way it parses non-empty text as HTML and hides each
 * section whose text is empty. The item is also observed, so its change notifications mark it
 * dirty through onFieldChange. Clicks on the five views all go through _internalCallbackOnClick to
 * the adapter's OnItemClickListener, together with the current index and item.
 */
package com.dalrovo.databinding;

import android.view.View;

import com.dalrovo.R;

public class VocabBookItemBindingImpl extends VocabBookItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array (slots 20 to 24); they get no bound values here and are only handed to the
     * superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 20);
        sViewsWithIds.put(R.id.cv_header, 21);
        sViewsWithIds.put(R.id.imageView1, 22);
        sViewsWithIds.put(R.id.cv_title, 23);
        sViewsWithIds.put(R.id.cv_contain, 24);
    }
    /**
     * The slot 19 text view is kept only in this class, not in the superclass; it receives an end
     * drawable on full rebinds.
     */
    private final android.widget.TextView mboundView19;

    /**
     * Collects the layout's views into a 25-slot array (indexes 0 to 24) and hands it to the
     * private constructor.
     */
    public VocabBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VocabBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot, cast to its view type, in the superclass's parameter order; the 1 is
        // the number of observed objects, which is the item registered at local field 0 in
        // setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[18]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[24]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[21]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (xyz.hanks.library.bang.SmallBangView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tag of each mapped view to null; setRootTag then puts this binding on the
        // root so it can be found from that view.
        this.Antonyms.setTag(null);
        this.AntonymsLayout.setTag(null);
        this.Synonyms.setTag(null);
        this.SynonymsLayout.setTag(null);
        this.TrickLayout.setTag(null);
        this.example.setTag(null);
        this.exampleLayout.setTag(null);
        this.forms.setTag(null);
        this.formsLayout.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivMore.setTag(null);
        this.ivVolume.setTag(null);
        this.likeText.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.relatedForms.setTag(null);
        this.relatedfromLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.dalrovo.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.dalrovo.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dalrovo.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; the listeners must already exist at this point because
        // that pass attaches them.
        invalidateAll();
    }

    /**
     * Bit 0x40 stands for everything: every mask tested in executeBindings (0x41, 0x46, 0x50,
     * 0x40) includes it, so the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it comes from a variable change or a full invalidate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 20 item, 19 index, 32 size, 1 click listener, 2 related, 40
     * value; any other id returns false so the caller knows it was not applied. Index, size and
     * value are unboxed, so a null for any of them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            setOnItemClickListener((com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setRelated((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the item as local field 0 so its change notifications reach onFieldChange, then
     * sets bit 0x1, which the 0x41 mask in executeBindings picks up.
     */
    public void setItem(com.dalrovo.ui.model.BookMarkItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the counter text through the 0x46 mask; the stored index is zero-based,
     * and click callbacks report it unchanged.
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
     * Bit 0x4 likewise affects only the counter text.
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
     * No view update tests bit 0x8; the listener is read when a click arrives, so a new one
     * applies from the next click on.
     */
    public void setOnItemClickListener(com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the related-forms text and its container's visibility through the 0x50 mask.
     */
    public void setRelated(java.lang.String Related) {
        this.mRelated = Related;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setValue(int Value) {
        this.mValue = Value;
    }

    /**
     * Local field 0 is the item registered in setItem; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dalrovo.ui.model.BookMarkItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification: it sets bit 0x1 so the next pass redoes every
     * item-derived view, and returning true asks for a rebind. A notification for a single
     * property id returns false and changes nothing.
     */
    private boolean onChangeItem(com.dalrovo.ui.model.BookMarkItemModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every input into locals, computes text and visibility only for the groups whose mask
     * bits are set, then writes views group by group under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrovo.ui.model.BookMarkItemModel item = mItem;
        int index = mIndex;
        int size = mSize;
        java.lang.String related = mRelated;

        java.lang.String itemForm = null;
        android.graphics.drawable.Drawable mboundView19DrawableEnd = null;
        java.lang.String tvCountText = null;
        java.lang.String itemAntonyms = null;
        java.lang.String itemExample = null;
        java.lang.String itemSynonyms = null;
        android.text.Spanned itemFormHtml = null;
        java.lang.String itemWord = null;
        java.lang.String itemTrickText = null;
        int itemSynonymsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemMeaning = null;
        android.text.Spanned itemSynonymsHtml = null;
        java.lang.String itemPartofspeech = null;
        int itemFormEmptyViewGONEViewVISIBLE = 0;
        android.text.Spanned itemAntonymsHtml = null;
        int itemExampleEmptyViewGONEViewVISIBLE = 0;
        int itemTrickTextEmptyViewGONEViewVISIBLE = 0;
        int itemAntonymsEmptyViewGONEViewVISIBLE = 0;
        boolean itemFormEmpty = false;
        boolean itemTrickTextEmpty = false;
        boolean itemExampleEmpty = false;
        boolean itemMeaningEmpty = false;
        android.text.Spanned itemExampleHtml = null;
        android.text.Spanned itemMeaningHtml = null;
        android.text.Spanned relatedHtml = null;
        boolean itemSynonymsEmpty = false;
        java.lang.CharSequence relatedIfRelatedEmptyStringRelated = null;
        boolean itemAntonymsEmpty = false;
        boolean relatedEmpty = false;
        int relatedEmptyViewGONEViewVISIBLE = 0;
        java.lang.CharSequence formsText = null;
        java.lang.CharSequence antonymsText = null;
        java.lang.CharSequence synonymsText = null;
        java.lang.CharSequence exampleText = null;
        java.lang.CharSequence meaningText = null;

        // Item or full invalidate. A null item leaves every field null, so each section container
        // is hidden and shows "", while the word line turns into the text "null(null)" through
        // string concatenation.
        if ((dirtyFlags & 0x41L) != 0) {



                // Word and part of speech are joined below as word + "(" + partofspeech + ")", so
                // "abate" and "verb" give "abate(verb)"; TextUtils.isEmpty treats null and ""
                // alike.
                if (item != null) {
                    // read item.form
                    itemForm = item.getForm();
                    // read item.antonyms
                    itemAntonyms = item.getAntonyms();
                    // read item.example
                    itemExample = item.getExample();
                    // read item.synonyms
                    itemSynonyms = item.getSynonyms();
                    // read item.word
                    itemWord = item.getWord();
                    // read item.trickText
                    itemTrickText = item.getTrickText();
                    // read item.meaning
                    itemMeaning = item.getMeaning();
                    // read item.partofspeech
                    itemPartofspeech = item.getPartofspeech();
                }


                // read TextUtils.isEmpty(item.form)
                itemFormEmpty = android.text.TextUtils.isEmpty(itemForm);
                // read TextUtils.isEmpty(item.antonyms)
                itemAntonymsEmpty = android.text.TextUtils.isEmpty(itemAntonyms);
                // read TextUtils.isEmpty(item.example)
                itemExampleEmpty = android.text.TextUtils.isEmpty(itemExample);
                // read TextUtils.isEmpty(item.synonyms)
                itemSynonymsEmpty = android.text.TextUtils.isEmpty(itemSynonyms);
                // read item.word + "("
                itemWord = itemWord + "(";
                // read TextUtils.isEmpty(item.trickText)
                itemTrickTextEmpty = android.text.TextUtils.isEmpty(itemTrickText);
                // read TextUtils.isEmpty(item.meaning)
                itemMeaningEmpty = android.text.TextUtils.isEmpty(itemMeaning);
            // Each non-empty field sets a branch bit that gates its HTML parse further down:
            // 0x8000 form, 0x200000 antonyms, 0x2000000 example, 0x20000 synonyms, 0x80000
            // meaning.
            if((dirtyFlags & 0x41L) != 0) {
                if(itemFormEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemAntonymsEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemExampleEmpty) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemSynonymsEmpty) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // The trick text only controls TrickLayout's visibility; none of its text is bound.
            if((dirtyFlags & 0x41L) != 0) {
                if(itemTrickTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The meaning has no container to hide; when it is empty, tvTitle just receives "".
            if((dirtyFlags & 0x41L) != 0) {
                if(itemMeaningEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (TextUtils.isEmpty(item.form)) ? View.GONE : View.VISIBLE
                itemFormEmptyViewGONEViewVISIBLE = ((itemFormEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(item.antonyms)) ? View.GONE : View.VISIBLE
                itemAntonymsEmptyViewGONEViewVISIBLE = ((itemAntonymsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(item.example)) ? View.GONE : View.VISIBLE
                itemExampleEmptyViewGONEViewVISIBLE = ((itemExampleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(item.synonyms)) ? View.GONE : View.VISIBLE
                itemSynonymsEmptyViewGONEViewVISIBLE = ((itemSynonymsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.word + "(" + item.partofspeech
                itemWord = itemWord + itemPartofspeech;
                // read (TextUtils.isEmpty(item.trickText)) ? View.GONE : View.VISIBLE
                itemTrickTextEmptyViewGONEViewVISIBLE = ((itemTrickTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.word + "(" + item.partofspeech + ")"
                itemWord = itemWord + ")";
        }
        // The counter shows a one-based position out of the total: index 0 with size 12 gives
        // "1/12". Only the local copy is incremented, so mIndex stays zero-based.
        if ((dirtyFlags & 0x46L) != 0) {



                // read index + 1
                index = index + 1;
                // read index + 1 + "/"
                tvCountText = "" + index;
                tvCountText = tvCountText + "/";
                // read index + 1 + "/" + size
                tvCountText = tvCountText + size;
        }
        // For related text, null or empty hides relatedfromLayout and binds ""; otherwise bit 0x80
        // is set so the text is parsed as HTML below.
        if ((dirtyFlags & 0x50L) != 0) {



                // read TextUtils.isEmpty(related)
                relatedEmpty = android.text.TextUtils.isEmpty(related);
                if((dirtyFlags & 0x50L) != 0) {
                    if(relatedEmpty) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (TextUtils.isEmpty(related)) ? View.GONE : View.VISIBLE
                relatedEmptyViewGONEViewVISIBLE = ((relatedEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // HTML is only parsed for texts that are not empty
        if ((dirtyFlags & 0x200000L) != 0) {

                // read Html.fromHtml(item.antonyms)
                itemAntonymsHtml = android.text.Html.fromHtml(itemAntonyms);
        }
        // Each Html.fromHtml call runs only when its branch bit was set above, which means its
        // source string is non-empty.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read Html.fromHtml(item.form)
                itemFormHtml = android.text.Html.fromHtml(itemForm);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read Html.fromHtml(item.synonyms)
                itemSynonymsHtml = android.text.Html.fromHtml(itemSynonyms);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read Html.fromHtml(item.example)
                itemExampleHtml = android.text.Html.fromHtml(itemExample);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read Html.fromHtml(related)
                relatedHtml = android.text.Html.fromHtml(related);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read Html.fromHtml(item.meaning)
                itemMeaningHtml = android.text.Html.fromHtml(itemMeaning);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read (TextUtils.isEmpty(related)) ? "" : Html.fromHtml(related)
                relatedIfRelatedEmptyStringRelated = ((relatedEmpty) ? ("") : (relatedHtml));
        }
        // Picks "" for empty fields and the parsed HTML otherwise; each HTML local is non-null
        // only when its field was non-empty, so the choice and the parse agree.
        if ((dirtyFlags & 0x41L) != 0) {

                formsText = ((itemFormEmpty) ? ("") : (itemFormHtml));
                synonymsText = ((itemSynonymsEmpty) ? ("") : (itemSynonymsHtml));
                meaningText = ((itemMeaningEmpty) ? ("") : (itemMeaningHtml));
                antonymsText = ((itemAntonymsEmpty) ? ("") : (itemAntonymsHtml));
                exampleText = ((itemExampleEmpty) ? ("") : (itemExampleHtml));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // AppCompatResources also loads vector drawables on older platform versions; this
                // runs only on a full invalidate because it depends on no variable.
                mboundView19DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_right_arrow);
        }

        // Item group writes: each section's text plus its container's visibility, the joined word
        // line into tvName and the meaning into tvTitle.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Antonyms, antonymsText);
            this.AntonymsLayout.setVisibility(itemAntonymsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Synonyms, synonymsText);
            this.SynonymsLayout.setVisibility(itemSynonymsEmptyViewGONEViewVISIBLE);
            this.TrickLayout.setVisibility(itemTrickTextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.example, exampleText);
            this.exampleLayout.setVisibility(itemExampleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forms, formsText);
            this.formsLayout.setVisibility(itemFormEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meaningText);
        }
        // Listeners and the arrow drawable are set only on a full invalidate, since nothing
        // changes them after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.TrickLayout.setOnClickListener(mCallback43);
            this.ivBookmark.setOnClickListener(mCallback40);
            this.ivMore.setOnClickListener(mCallback42);
            this.ivVolume.setOnClickListener(mCallback41);
            this.likeText.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView19, mboundView19DrawableEnd);
        }
        // The related text and its container's visibility change together, on a related change or
        // a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedForms, relatedIfRelatedEmptyStringRelated);
            this.relatedfromLayout.setVisibility(relatedEmptyViewGONEViewVISIBLE);
        }
        // The counter is rewritten when the index, the size or everything is dirty.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids do the same thing: they pass the clicked view, the zero-based mIndex
        // and mItem to the listener, which must tell the actions apart by the view. Fields are
        // read at click time, so the latest values are used; with no listener the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                com.dalrovo.ui.model.BookMarkItemModel item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                com.dalrovo.ui.model.BookMarkItemModel item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                com.dalrovo.ui.model.BookMarkItemModel item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                com.dalrovo.ui.model.BookMarkItemModel item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                com.dalrovo.ui.model.BookMarkItemModel item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabBookmarkAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    /**
     * Click listeners created in the constructor; each forwards to _internalCallbackOnClick with
     * its own source id.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
