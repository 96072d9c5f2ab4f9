/*
 * Binds one vocabulary detail row. It fills text views from a VocabWordItem, shows or hides whole
 * sections, and routes seven clickable views to a single item-click listener. Six setters each
 * store a value, set their own bit in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, works out texts and visibilities only for the
 * inputs that changed, and writes the results to the views. The header, the prime block and the
 * extra controls depend on value, index and the stored prime setting, which is read through
 * AppPreferenceManager on every pass. Clicks travel through numbered OnClickListener objects into
 * _internalCallbackOnClick, which reads the current item, index and listener at the moment of the
 * click.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;

/**
 * Implements the click callback interface so that each listener built in the constructor can
 * report back here with its own numeric id.
 */
public class VocabDetailItemBindingImpl extends VocabDetailItemBinding implements com.dalrovo.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no nested bound layouts are declared; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id rather than by tag are put into binding slots 26 to 31. The
        // constructor casts those slots to the header, bookmark, card and image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 26);
        sViewsWithIds.put(R.id.cv_header, 27);
        sViewsWithIds.put(R.id.iv_bookmark, 28);
        sViewsWithIds.put(R.id.vocabBackImage, 29);
        sViewsWithIds.put(R.id.cv_contain, 30);
        sViewsWithIds.put(R.id.txtPrime, 31);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    /**
     * These four views have no public field in the parent binding. executeBindings uses them for
     * header and prime visibility and for an end drawable.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener carries an id from 1 to 7, assigned in the constructor, and the field names do
     * not follow those ids. For example, mCallback19 carries 4 and is attached to vocabImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // bits 0-5 mark changed variables, bit 6 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VocabDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 32 slots, indices 0 to 31, which
        // the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private VocabDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has no cases. The casts must stay in the same order as the parent
        // constructor's parameters, or views will land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[21]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[30]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[27]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[25]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (xyz.hanks.library.bang.SmallBangView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.dalrovo.extra.customCardView.AppCardView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            );
        // Once the views are mapped, their tags are cleared so the tags are free again; the root
        // keeps its link to this binding through setRootTag.
        this.Antonyms.setTag(null);
        this.AntonymsLayout.setTag(null);
        this.Synonyms.setTag(null);
        this.SynonymsLayout.setTag(null);
        this.TrickLayout.setTag(null);
        this.cvPrime.setTag(null);
        this.cvTitle.setTag(null);
        this.example.setTag(null);
        this.exampleLayout.setTag(null);
        this.forms.setTag(null);
        this.formsLayout.setTag(null);
        this.ivMore.setTag(null);
        this.ivVolume.setTag(null);
        this.likeText.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.relatedForms.setTag(null);
        this.relatedfromLayout.setTag(null);
        this.speakingVocabButton.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.vocabImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dalrovo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dalrovo.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.dalrovo.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.dalrovo.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.dalrovo.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.dalrovo.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.dalrovo.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to bind everything. That includes attaching the click listeners,
        // which happens only when bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just the
                // full-rebind bit. Every test mask in executeBindings includes 0x40, so this
                // counts as all inputs changed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setter call that has not been bound yet reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can look elsewhere. The int cases unbox, so
        // passing null or a non-Integer for ids 19, 40 or 32 throws.
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalrovo.ui.model.VocabWordItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setRelated((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setValue((int) variable);
        }
        else if (32 == variableId) {
            setSize((int) variable);
        }
        else if (1 == variableId) {
            setOnItemClickListener((com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrovo.ui.model.VocabWordItem Item) {
        // Every setter follows the same steps: store the field, OR in its own bit under the lock,
        // then notify and request a rebind. The bits are item 0x1, index 0x2, related 0x4, value
        // 0x8, size 0x10 and listener 0x20. The views change only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setRelated(@Nullable java.lang.String Related) {
        this.mRelated = Related;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener OnItemClickListener) {
        // Bit 0x20 appears in no test mask in executeBindings. Clicks still pick up the new
        // listener, because each callback reads this field when it fires.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means setter calls made during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // inputs.
        com.dalrovo.ui.model.VocabWordItem item = mItem;
        int index = mIndex;
        java.lang.String related = mRelated;
        int value = mValue;
        int size = mSize;
        java.lang.String itemTrickText = null;
        java.lang.String itemMeaning = null;
        java.lang.String itemPartofspeech = null;
        java.lang.String itemForm = null;
        java.lang.String itemAntonyms = null;
        java.lang.String itemExample = null;
        java.lang.String itemSynonyms = null;
        java.lang.String itemWord = null;
        boolean itemTrickTextEmpty = false;
        boolean itemMeaningEmpty = false;
        boolean itemFormEmpty = false;
        boolean itemAntonymsEmpty = false;
        boolean itemExampleEmpty = false;
        boolean itemSynonymsEmpty = false;
        boolean relatedEmpty = false;
        android.text.Spanned htmlMeaning = null;
        android.text.Spanned htmlForm = null;
        android.text.Spanned htmlAntonyms = null;
        android.text.Spanned htmlExample = null;
        android.text.Spanned htmlSynonyms = null;
        android.text.Spanned htmlRelated = null;
        java.lang.String wordWithPartofspeech = null;
        java.lang.String countText = null;
        // These visibility defaults are 0, which equals View.VISIBLE, so a skipped branch leaves
        // its view shown.
        int formsVisibility = 0;
        int antonymsVisibility = 0;
        int exampleVisibility = 0;
        int synonymsVisibility = 0;
        int relatedVisibility = 0;
        boolean valueIsZero = false;
        boolean indexUpToTwo = false;
        boolean indexUpToFour = true;
        int headerVisibility = 0;
        int zeroValuePrimeVisibility = 0;
        int indexTwoVisibility = 0;
        int indexFourVisibility = 0;
        int primeVisibility = 0;
        int extrasVisibility = 0;
        int meaningVisibility = 0;
        int trickVisibility = 0;

        // Mask 0x4b covers item, index, value and full rebind. Trick and meaning visibility depend
        // both on the item's text and on the extras visibility, which is derived from index and
        // value.
        if ((dirtyFlags & 0x4bL) != 0) {
            if (item != null) {
                // read item.trickText
                itemTrickText = item.getTrickText();
                // read item.meaning
                itemMeaning = item.getMeaning();
            }
            if (itemTrickText != null) {
                // read item.trickText.equalsIgnoreCase("")
                itemTrickTextEmpty = itemTrickText.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                // Bits above 0x40 are set only on the local copy. They record which way a test
                // went so that later tests know which derived values apply. Here 0x100000000 marks
                // empty trick text and 0x80000000 marks non-empty trick text.
                dirtyFlags |= itemTrickTextEmpty ? 0x100000000L : 0x80000000L;
            }
            if (itemMeaning != null) {
                // read item.meaning.equalsIgnoreCase("")
                itemMeaningEmpty = itemMeaning.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                // Non-empty meaning sets 0x200, which later makes the 0x80000200 test re-evaluate
                // valueIsZero.
                dirtyFlags |= itemMeaningEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // Only an item change or full rebind parses the meaning. A value or index change
                // alone leaves htmlMeaning null, but tvTitle's text is written only under 0x41, so
                // that null is never applied.
                htmlMeaning = android.text.Html.fromHtml(itemMeaning);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    itemPartofspeech = item.getPartofspeech();
                    itemForm = item.getForm();
                    itemAntonyms = item.getAntonyms();
                    itemExample = item.getExample();
                    itemSynonyms = item.getSynonyms();
                    itemWord = item.getWord();
                }
                // A null field leaves its empty flag false, so its section stays visible; only an
                // empty string hides it.
                if (itemForm != null) {
                    itemFormEmpty = itemForm.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= itemFormEmpty ? 0x10000L : 0x8000L;
                }
                htmlForm = android.text.Html.fromHtml(itemForm);
                htmlAntonyms = android.text.Html.fromHtml(itemAntonyms);
                htmlExample = android.text.Html.fromHtml(itemExample);
                htmlSynonyms = android.text.Html.fromHtml(itemSynonyms);
                if (itemAntonyms != null) {
                    itemAntonymsEmpty = itemAntonyms.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= itemAntonymsEmpty ? 0x40000000L : 0x20000000L;
                }
                if (itemExample != null) {
                    itemExampleEmpty = itemExample.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= itemExampleEmpty ? 0x1000L : 0x800L;
                }
                if (itemSynonyms != null) {
                    itemSynonymsEmpty = itemSynonyms.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= itemSynonymsEmpty ? 0x4000000L : 0x2000000L;
                }
                // Each section hides as a whole: a GONE result goes to the surrounding layout, not
                // only to the text view.
                formsVisibility = itemFormEmpty ? View.GONE : View.VISIBLE;
                antonymsVisibility = itemAntonymsEmpty ? View.GONE : View.VISIBLE;
                exampleVisibility = itemExampleEmpty ? View.GONE : View.VISIBLE;
                synonymsVisibility = itemSynonymsEmpty ? View.GONE : View.VISIBLE;
                // String concatenation turns a null into the text null. For the word run with part
                // of speech verb, the result is run(verb).
                wordWithPartofspeech = itemWord + "(" + itemPartofspeech + ")";
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Mask 0x52 covers index, size and full rebind. The zero-based index is shown
            // one-based, so index 0 with size 10 gives 1/10.
            countText = java.lang.String.valueOf(index + 1) + "/" + size;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Related text follows the same empty-string rule as the item fields, and it is bound
            // only on a related change or full rebind.
            if (related != null) {
                relatedEmpty = related.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= relatedEmpty ? 0x400000L : 0x200000L;
            }
            htmlRelated = android.text.Html.fromHtml(related);
            relatedVisibility = relatedEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x4a covers value, index and full rebind. A zero value sets 0x100 and 0x4000000000,
        // which select the zero-value branch below. Any other value sets 0x80 and 0x2000000000,
        // which select the branch that reads the stored prime flag. Bits 0x1000000 and 0x800000
        // record the same choice for the extras test.
        if ((dirtyFlags & 0x4aL) != 0) {
            valueIsZero = value == 0;
            if ((dirtyFlags & 0x4aL) != 0) {
                if (valueIsZero) {
                    dirtyFlags |= 0x4000000100L;
                } else {
                    dirtyFlags |= 0x2000000080L;
                }
            }
            if ((dirtyFlags & 0x8000024aL) != 0) {
                if (valueIsZero) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // Runs the same value test again when 0x200 or 0x80000000 is set, so valueIsZero is also
        // filled in for those cases.
        if ((dirtyFlags & 0x80000200L) != 0) {
            valueIsZero = value == 0;
            if ((dirtyFlags & 0x4aL) != 0) {
                if (valueIsZero) {
                    dirtyFlags |= 0x4000000100L;
                } else {
                    dirtyFlags |= 0x2000000080L;
                }
            }
            if ((dirtyFlags & 0x8000024aL) != 0) {
                if (valueIsZero) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // Zero-value branch. Take value 0, index 3 and a stored prime flag other than "1":
        // indexUpToTwo is false, so headerVisibility becomes GONE and zeroValuePrimeVisibility
        // becomes VISIBLE. With index 2 or less, or the flag "1", the header keeps VISIBLE and the
        // prime block gets GONE.
        if ((dirtyFlags & 0x4000000100L) != 0) {
            indexUpToTwo = index <= 2;
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= indexUpToTwo ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= indexUpToTwo ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= indexUpToTwo ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x100L) != 0 && !indexUpToTwo
                    && !AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) {
                headerVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (!indexUpToTwo && !AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) {
                    zeroValuePrimeVisibility = View.VISIBLE;
                } else {
                    zeroValuePrimeVisibility = View.GONE;
                }
            }
        }
        // Non-zero-value branch. The stored prime flag is read and its result recorded. When the
        // flag is not "1", 0x80000 enables the index-two test, and 0x20000000000 and
        // 0x200000000000 enable the index-four tests below.
        if ((dirtyFlags & 0x2000800080L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1") ? 0x100000L : 0x80000L;
            }
            dirtyFlags |= (AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) ? 0x10400000000L : 0x8200000000L;
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1") ? 0x40000000000L :0x20000000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1") ? 0x400000000000L :0x200000000000L;
            }
        }
        // Take value 5, index 3 and a flag other than "1": indexUpToTwo is false, so
        // indexTwoVisibility is GONE, and indexUpToFour is true, so the prime block is hidden. At
        // index 6, indexFourVisibility becomes GONE while primeVisibility keeps its default
        // VISIBLE.
        if ((dirtyFlags & 0x220000080000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                indexUpToTwo = index <= 2;
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= indexUpToTwo ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    dirtyFlags |= indexUpToTwo ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= indexUpToTwo ? 0x100000000000L : 0x80000000000L;
                }
                indexTwoVisibility = indexUpToTwo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x220000000000L) != 0) {
                indexUpToFour = index <= 4;
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= indexUpToFour ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    dirtyFlags |= indexUpToFour ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x20000000000L) != 0 && !indexUpToFour) {
                    indexFourVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x200000000000L) != 0 && indexUpToFour) {
                    primeVisibility = View.GONE;
                }
            }
        }
        // When the flag is "1", or bit 0x800000 is absent, the index-two result is overridden to
        // VISIBLE. The next test does the same for the index-four result using bit 0x80.
        if ((dirtyFlags & 0x800000L) == 0
                || AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) {
            indexTwoVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x80L) == 0
                || AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) {
            indexFourVisibility = View.VISIBLE;
        }
        // With a non-zero value, the prime block is hidden whenever the flag is "1". Outside that
        // branch it starts VISIBLE and may then be replaced by the zero-value result.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (AppPreferenceManager.getPrimeActive(getRoot().getContext()).equalsIgnoreCase("1")) {
                primeVisibility = View.GONE;
            }
        } else {
            primeVisibility = View.VISIBLE;
        }
        // The branches are merged here. For a non-zero value, the header follows
        // indexFourVisibility; for a zero value, it keeps the earlier result. In the value 5,
        // index 3 example, the header is VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!valueIsZero) {
                headerVisibility = indexFourVisibility;
            }
            if (valueIsZero) {
                primeVisibility = zeroValuePrimeVisibility;
            }
        } else {
            headerVisibility = View.VISIBLE;
            primeVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x8000024aL) != 0) {
            // A zero value always shows the extras: the like text, the speak button, the meaning
            // and the trick. Otherwise they follow indexTwoVisibility, so value 5 with index 3 and
            // a flag other than "1" hides them.
            extrasVisibility = valueIsZero ? View.VISIBLE : indexTwoVisibility;
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // An empty meaning or empty trick text hides its view whatever the extras visibility
            // says.
            meaningVisibility = itemMeaningEmpty ? View.GONE : extrasVisibility;
            trickVisibility = itemTrickTextEmpty ? View.GONE : extrasVisibility;
        }

        // Texts and section visibility are written only when the item changed or on a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.Antonyms, htmlAntonyms);
            this.AntonymsLayout.setVisibility(antonymsVisibility);
            TextViewBindingAdapter.setText(this.Synonyms, htmlSynonyms);
            this.SynonymsLayout.setVisibility(synonymsVisibility);
            TextViewBindingAdapter.setText(this.example, htmlExample);
            this.exampleLayout.setVisibility(exampleVisibility);
            TextViewBindingAdapter.setText(this.forms, htmlForm);
            this.formsLayout.setVisibility(formsVisibility);
            TextViewBindingAdapter.setText(this.tvName, wordWithPartofspeech);
            TextViewBindingAdapter.setText(this.tvTitle, htmlMeaning);
        }
        // The listeners and the arrow drawable are set only on a full rebind. Because the
        // callbacks read mOnItemClickListener on each click, they need no rebinding when the
        // listener changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.TrickLayout.setOnClickListener(mCallback20);
            this.cvPrime.setOnClickListener(mCallback22);
            this.ivMore.setOnClickListener(mCallback18);
            this.ivVolume.setOnClickListener(mCallback17);
            this.likeText.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView22, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView22.getContext(), R.drawable.ic_right_arrow));
            this.speakingVocabButton.setOnClickListener(mCallback21);
            this.vocabImage.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            this.TrickLayout.setVisibility(trickVisibility);
            this.tvTitle.setVisibility(meaningVisibility);
        }
        // cvTitle, mboundView20 and mboundView9 share headerVisibility, while mboundView24 takes
        // primeVisibility.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.cvTitle.setVisibility(headerVisibility);
            this.likeText.setVisibility(extrasVisibility);
            this.mboundView20.setVisibility(headerVisibility);
            this.mboundView24.setVisibility(primeVisibility);
            this.mboundView9.setVisibility(headerVisibility);
            this.speakingVocabButton.setVisibility(extrasVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // relatedForms gets its text and relatedfromLayout its visibility together, so the
            // whole related section shows or hides in one step.
            TextViewBindingAdapter.setText(this.relatedForms, htmlRelated);
            this.relatedfromLayout.setVisibility(relatedVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The counter is rewritten only when index, size or full rebind is dirty; a value
            // change alone leaves it as it was.
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __sourceId, @Nullable android.view.View callbackArg_0) {
        // Every id runs the same code: it passes the view handed in, the current index and the
        // current item to the listener, and does nothing when no listener is set. Because all ids
        // send the same arguments, the receiver tells clicks apart by the view.
        switch(__sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                // Reading the fields into locals makes the null check and the call use the same
                // listener object, along with one matching index and item.
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 2 comes from ivVolume.
            case 2: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 3 comes from ivMore.
            case 3: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 4 comes from vocabImage.
            case 4: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 5 comes from TrickLayout.
            case 5: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 6 comes from speakingVocabButton.
            case 6: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 7 comes from cvPrime.
            case 7: {
                // localize variables for thread safety
                com.dalrovo.ui.model.VocabWordItem item = mItem;
                int index = mIndex;
                com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
}
