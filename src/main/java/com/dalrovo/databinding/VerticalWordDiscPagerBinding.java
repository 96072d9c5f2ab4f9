/*
 * Binds one word entry, its page position and a `userPrime` switch to a fixed view tree, and
 * routes taps on seven views to one item-click listener. Each setter stores its value, sets one
 * bit in `mDirtyFlags`, notifies the property id and asks for a rebind. `executeBindings` takes
 * and clears those bits under a lock. It recomputes only the texts and visibilities that depend on
 * a changed bit and writes them to the views. The click callbacks read the fields at tap time
 * rather than at bind time, so the listener and `uniqId` take effect without any view being
 * rewritten.
 */
package com.dalrovo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalrovo.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.adapter.VericalWordDictonaryAdapter;
import com.dalrovo.modal.AtoZResponseModal;

/**
 * Implementing the callback `Listener` lets all seven `OnClickListener` instances built in the
 * constructor call back into `_internalCallbackOnClick`, each tagged with its own source id.
 */
public class VerticalWordDiscPagerBinding extends androidx.databinding.ViewDataBinding  implements com.dalrovo.generated.callback.OnClickListener.Listener {

    /**
     * Null tells `mapBindings` that the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 25 to 27 hold the only views located by id; the constructor therefore skips
        // `setTag(null)` for `topLayout`, `contentLayout` and `txtPrime`, and no binding
        // expression writes to them.
        sViewsWithIds.put(R.id.top_layout, 25);
        sViewsWithIds.put(R.id.content_layout, 26);
        sViewsWithIds.put(R.id.txt_prime, 27);
    }
    // views
    @NonNull
    public final android.widget.TextView Antonyms;
    @NonNull
    public final android.widget.LinearLayout AntonymsLayout;
    @NonNull
    public final android.widget.LinearLayout PrimeLayout;
    @NonNull
    public final android.widget.TextView Synonyms;
    @NonNull
    public final android.widget.LinearLayout SynonymsLayout;
    @NonNull
    public final android.widget.LinearLayout TrickLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bookMarkdialog;
    @NonNull
    public final androidx.cardview.widget.CardView contentLayout;
    @NonNull
    public final android.widget.TextView currentPage;
    @NonNull
    public final android.widget.TextView example;
    @NonNull
    public final android.widget.LinearLayout exampleLayout;
    @NonNull
    public final android.widget.TextView forms;
    @NonNull
    public final android.widget.LinearLayout formsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView googleVoice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final android.widget.TextView mainWord;
    @NonNull
    public final android.widget.TextView meaniniTv;
    @NonNull
    public final android.widget.TextView partofspeech;
    @NonNull
    public final android.widget.TextView relatedForms;
    @NonNull
    public final android.widget.LinearLayout relatedfromLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.TextView totalPage;
    @NonNull
    public final android.widget.TextView tvTrick;
    @NonNull
    public final android.widget.TextView txtPrime;
    @NonNull
    public final android.widget.TextView txtPrimedetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wordsearch;
    // variables
    @Nullable
    private Integer mUserPrime;
    @Nullable
    private Integer mIndex;
    @Nullable
    private AtoZResponseModal mModel;
    @Nullable
    private VericalWordDictonaryAdapter.OnItemClickListener mOnItemClickListener;
    @Nullable
    private String mUniqId;
    /**
     * Primitive, unlike the other variables, so it defaults to 0 and `setVariable` must be handed
     * a non-null `Integer` for it, or the unboxing cast throws.
     */
    private int mIndexSize;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    // 0x1 userPrime, 0x2 index, 0x4 model, 0x8 onItemClickListener, 0x10 uniqId, 0x20 indexSize, 0x40 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VerticalWordDiscPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observable fields this binding tracks, which is why
        // `onFieldChange` has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 28-slot array by binding tag, plus the three
        // id-mapped slots; each field below is cast from a fixed slot, so the slot numbers must
        // match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.Antonyms = (android.widget.TextView) bindings[14];
        // Clearing the binding tag restores the view's normal tag slot for other code once the
        // view has been captured.
        this.Antonyms.setTag(null);
        this.AntonymsLayout = (android.widget.LinearLayout) bindings[13];
        this.AntonymsLayout.setTag(null);
        this.PrimeLayout = (android.widget.LinearLayout) bindings[21];
        this.PrimeLayout.setTag(null);
        this.Synonyms = (android.widget.TextView) bindings[12];
        this.Synonyms.setTag(null);
        this.SynonymsLayout = (android.widget.LinearLayout) bindings[11];
        this.SynonymsLayout.setTag(null);
        this.TrickLayout = (android.widget.LinearLayout) bindings[23];
        this.TrickLayout.setTag(null);
        this.bookMarkdialog = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.bookMarkdialog.setTag(null);
        this.contentLayout = (androidx.cardview.widget.CardView) bindings[26];
        this.currentPage = (android.widget.TextView) bindings[2];
        this.currentPage.setTag(null);
        this.example = (android.widget.TextView) bindings[16];
        this.example.setTag(null);
        this.exampleLayout = (android.widget.LinearLayout) bindings[15];
        this.exampleLayout.setTag(null);
        this.forms = (android.widget.TextView) bindings[20];
        this.forms.setTag(null);
        this.formsLayout = (android.widget.LinearLayout) bindings[19];
        this.formsLayout.setTag(null);
        this.googleVoice = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.googleVoice.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.image.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.mainWord = (android.widget.TextView) bindings[4];
        this.mainWord.setTag(null);
        this.meaniniTv = (android.widget.TextView) bindings[10];
        this.meaniniTv.setTag(null);
        this.partofspeech = (android.widget.TextView) bindings[5];
        this.partofspeech.setTag(null);
        this.relatedForms = (android.widget.TextView) bindings[18];
        this.relatedForms.setTag(null);
        this.relatedfromLayout = (android.widget.LinearLayout) bindings[17];
        this.relatedfromLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[25];
        this.totalPage = (android.widget.TextView) bindings[3];
        this.totalPage.setTag(null);
        this.tvTrick = (android.widget.TextView) bindings[24];
        this.tvTrick.setTag(null);
        this.txtPrime = (android.widget.TextView) bindings[27];
        this.txtPrimedetail = (android.widget.TextView) bindings[22];
        this.txtPrimedetail.setTag(null);
        this.wordsearch = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.wordsearch.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 7);
        mCallback37 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 6);
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Must come after the callbacks are created: the first bind pass attaches them, and it
        // runs only because this call sets bit 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x40 alone is enough. Every variable-driven check in
     * `executeBindings` (0x41, 0x42, 0x44, 0x45, 0x60, 0x64, 0x65) includes that bit, so the next
     * pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and `executeBindings` use, so a bit set by another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same ids each setter passes to `notifyPropertyChanged`. It returns false
     * for any other id so callers can tell the variable does not belong to this layout. A value of
     * the wrong type fails with a `ClassCastException` in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setUserPrime((Integer) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (28 == variableId) {
            setModel((AtoZResponseModal) variable);
        }
        else if (7 == variableId) {
            setOnItemClickListener((VericalWordDictonaryAdapter.OnItemClickListener) variable);
        }
        else if (35 == variableId) {
            setUniqId((String) variable);
        }
        else if (24 == variableId) {
            setIndexSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the prime, trick and example layout visibilities. Through the 0x45 group, it
     * also drives whether the four word-detail sections are shown.
     */
    public void setUserPrime(@Nullable Integer UserPrime) {
        this.mUserPrime = UserPrime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the `currentPage` text.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches every text view, the four section visibilities and, together with the index
     * size, the visibility of `relativeLayout`.
     */
    public void setModel(@Nullable AtoZResponseModal Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * No check in `executeBindings` tests bit 0x8 alone, so a new listener changes no view; it is
     * picked up when the next tap reads `mOnItemClickListener`.
     */
    public void setOnItemClickListener(@Nullable VericalWordDictonaryAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Like the listener, bit 0x10 triggers no view writes; the value is only passed along at click
     * time.
     */
    public void setUniqId(@Nullable String UniqId) {
        this.mUniqId = UniqId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the `totalPage` text and, when the model is null, the `relativeLayout`
     * visibility.
     */
    public void setIndexSize(int IndexSize) {
        this.mIndexSize = IndexSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs while views are
        // being written marks a fresh pass instead of having its bit wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every expression in this pass sees the same
        // values.
        java.lang.Integer userPrime = mUserPrime;
        java.lang.Integer index = mIndex;
        AtoZResponseModal model = mModel;
        int indexSize = mIndexSize;
        boolean userPrimeInt1 = false;
        int userPrimeViewINVISIBLEViewVISIBLE = 0;
        int userPrimeViewVISIBLEViewGONE = 0;
        java.lang.String currentpageString = null;
        java.lang.String totalpageString = null;
        java.lang.String modelAntonyms = null;
        java.lang.String modelSynonyms = null;
        java.lang.String modelRelateds = null;
        java.lang.String modelForm = null;
        java.lang.String modelMeaning = null;
        java.lang.String modelPartofspeech = null;
        java.lang.String modelExample = null;
        java.lang.String modelWord = null;
        java.lang.String partofspeechString = null;
        Spanned antonymHtml = null;
        Spanned synonymHtml = null;
        Spanned modelRelatedsHtml = null;
        Spanned modelFormHtml = null;
        Spanned exampleHtml = null;
        boolean modelAntonymsEmpty = false;
        boolean modelSynonymsEmpty = false;
        boolean modelRelatedsEmpty = false;
        boolean modelFormEmpty = false;
        boolean modelNull = false;
        boolean indexSizeInt0 = false;
        boolean modelNullIndexSizeInt0 = false;
        int relativeLayoutVisibility = 0;
        boolean modelAntonymsEmptyUserPrimeInt1 = false;
        boolean modelSynonymsEmptyUserPrimeInt1 = false;
        boolean modelRelatedsEmptyUserPrimeInt1 = false;
        boolean modelFormEmptyUserPrimeInt1 = false;
        int modelAntonymsViewGONEViewVISIBLE = 0;
        int modelSynonymsViewGONEViewVISIBLE = 0;
        int modelRelatedsViewGONEViewVISIBLE = 0;
        int modelFormViewGONEViewVISIBLE = 0;

        // `safeUnbox` turns a null `userPrime` into 0, so null is treated like any value other
        // than 1. For example, with `userPrime` 1, `PrimeLayout` becomes VISIBLE while the trick
        // and example layouts become INVISIBLE. With 0 or null, `PrimeLayout` is GONE and those
        // two are VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {



                // read userPrime == 1
                userPrimeInt1 = (ViewDataBinding.safeUnbox(userPrime)) == (1);
            // The branch bits are OR'd into the local copy only and never reach `mDirtyFlags`.
            if((dirtyFlags & 0x41L) != 0) {
                if(userPrimeInt1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read userPrime == 1 ? View.INVISIBLE : View.VISIBLE
                userPrimeViewINVISIBLEViewVISIBLE = ((userPrimeInt1) ? (View.INVISIBLE) : (View.VISIBLE));
                // read userPrime == 1 ? View.VISIBLE : View.GONE
                userPrimeViewVISIBLEViewGONE = ((userPrimeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // A null index unboxes to 0, so the page label shows "1". An index of 4 shows "5", turning
        // the zero-based position into a one-based page number.
        if ((dirtyFlags & 0x42L) != 0) {



                // read String.valueOf(index + 1)
                currentpageString = java.lang.String.valueOf((ViewDataBinding.safeUnbox(index)) + (1));
        }
        // Entered when `userPrime`, `model` or `indexSize` changed, since each nested group below
        // depends on at least one of them.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // With a null model the four strings stay null, which later counts as "not
                    // empty" for the visibility rules.
                    if (model != null) {
                        // read model.antonyms
                        modelAntonyms = model.getAntonyms();
                        // read model.synonyms
                        modelSynonyms = model.getSynonyms();
                        // read model.relateds
                        modelRelateds = model.getRelateds();
                        // read model.form
                        modelForm = model.getForm();
                    }
                // Nested inside the 0x45 group but keyed on 0x44, so a change to `userPrime` alone
                // does not re-parse the four HTML strings.
                if ((dirtyFlags & 0x44L) != 0) {

                        // read Html.fromHtml(model.antonyms)
                        antonymHtml = Html.fromHtml(modelAntonyms);
                        // read Html.fromHtml(model.synonyms)
                        synonymHtml = Html.fromHtml(modelSynonyms);
                        // read Html.fromHtml(model.relateds)
                        modelRelatedsHtml = Html.fromHtml(modelRelateds);
                        // read Html.fromHtml(model.form)
                        modelFormHtml = Html.fromHtml(modelForm);
                }

                    // `equalsIgnoreCase("")` is true only for a value with no characters, so a
                    // null field leaves `modelAntonymsEmpty` false and the section is not hidden
                    // for being empty.
                    if (modelAntonyms != null) {
                        // read model.antonyms.equalsIgnoreCase("")
                        modelAntonymsEmpty = modelAntonyms.equalsIgnoreCase("");
                    }
                // The "not empty" bits set here (0x800000, 0x20000, 0x8000, 0x2000) are the ones
                // the later 0x82a000 check looks for.
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelAntonymsEmpty)
                        dirtyFlags |= 0x1000000L;
                    else
                        dirtyFlags |= 0x800000L;
                }
                    if (modelSynonyms != null) {
                        // read model.synonyms.equalsIgnoreCase("")
                        modelSynonymsEmpty = modelSynonyms.equalsIgnoreCase("");
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelSynonymsEmpty)
                        dirtyFlags |= 0x40000L;
                    else
                        dirtyFlags |= 0x20000L;
                }
                    if (modelRelateds != null) {
                        // read model.relateds.equalsIgnoreCase("")
                        modelRelatedsEmpty = modelRelateds.equalsIgnoreCase("");
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelRelatedsEmpty)
                        dirtyFlags |= 0x10000L;
                    else
                        dirtyFlags |= 0x8000L;
                }
                    if (modelForm != null) {
                        // read model.form.equalsIgnoreCase("")
                        modelFormEmpty = modelForm.equalsIgnoreCase("");
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelFormEmpty)
                        dirtyFlags |= 0x4000L;
                    else
                        dirtyFlags |= 0x2000L;
                }
            }
            // Meaning, part of speech, example and word are read only on a model or full refresh,
            // because no other variable influences their text.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (model != null) {
                        // read model.meaning
                        modelMeaning = model.getMeaning();
                        // read model.partofspeech
                        modelPartofspeech = model.getPartofspeech();
                        // read model.example
                        modelExample = model.getExample();
                        // read model.word
                        modelWord = model.getWord();
                    }


                    // read " (" + model.partofspeech + ") "
                    partofspeechString = ((" (") + (modelPartofspeech)) + (") ");
                    // read Html.fromHtml(model.example)
                    exampleHtml = Html.fromHtml(modelExample);
            }
            // Bit 0x100 (model is null) gates the `indexSize == 0` test below; bit 0x80 records
            // the non-null case.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read model == null
                    modelNull = (model) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelNull)
                        dirtyFlags |= 0x100L;
                    else
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // An `indexSize` of 12 gives "/12", shown beside the current page number.
        if ((dirtyFlags & 0x60L) != 0) {



                // read "/" + indexSize
                totalpageString = ("/") + (indexSize);
        }
        // evaluated lazily for the "not empty" branches of the layout visibilities
        if ((dirtyFlags & 0x82a000L) != 0) {

                // read userPrime == 1
                userPrimeInt1 = (ViewDataBinding.safeUnbox(userPrime)) == (1);
            // Reached when any section is non-empty. It re-reads `userPrime` because, when only
            // the model changed, the first block never ran and `userPrimeInt1` would still hold
            // its false default. Without this, a non-empty section could show even though
            // `userPrime` is 1.
            if((dirtyFlags & 0x41L) != 0) {
                if(userPrimeInt1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // When the model is non-null this stays false, which is harmless because the ternary below
        // never uses it in that case.
        if ((dirtyFlags & 0x100L) != 0) {

                // read indexSize == 0
                indexSizeInt0 = (indexSize) == (0);
        }

        // `relativeLayout` is hidden only when there is no model and the total is zero. For
        // example, model null with `indexSize` 0 gives GONE; model null with `indexSize` 3 gives
        // VISIBLE; any non-null model gives VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

                // read model == null ? indexSize == 0 : false
                modelNullIndexSizeInt0 = ((modelNull) ? (indexSizeInt0) : (false));
            if((dirtyFlags & 0x64L) != 0) {
                if(modelNullIndexSizeInt0)
                    dirtyFlags |= 0x400000L;
                else
                    dirtyFlags |= 0x200000L;
            }


                // read model == null && indexSize == 0 ? View.GONE : View.VISIBLE
                relativeLayoutVisibility = ((modelNullIndexSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // A section is hidden when its text is empty or when `userPrime` is 1. For example,
        // synonyms "x" with `userPrime` 0 shows the section. The same synonyms with `userPrime` 1
        // hide it, and synonyms "" hide it whatever `userPrime` is.
        if ((dirtyFlags & 0x45L) != 0) {

                // read model.form.equalsIgnoreCase("") ? true : userPrime == 1
                modelFormEmptyUserPrimeInt1 = ((modelFormEmpty) ? (true) : (userPrimeInt1));
                // read model.relateds.equalsIgnoreCase("") ? true : userPrime == 1
                modelRelatedsEmptyUserPrimeInt1 = ((modelRelatedsEmpty) ? (true) : (userPrimeInt1));
                // read model.synonyms.equalsIgnoreCase("") ? true : userPrime == 1
                modelSynonymsEmptyUserPrimeInt1 = ((modelSynonymsEmpty) ? (true) : (userPrimeInt1));
                // read model.antonyms.equalsIgnoreCase("") ? true : userPrime == 1
                modelAntonymsEmptyUserPrimeInt1 = ((modelAntonymsEmpty) ? (true) : (userPrimeInt1));
            // These branch bits, like the others, live only in the local copy for this pass.
            if((dirtyFlags & 0x45L) != 0) {
                if(modelFormEmptyUserPrimeInt1)
                    dirtyFlags |= 0x1000L;
                else
                    dirtyFlags |= 0x800L;
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(modelRelatedsEmptyUserPrimeInt1)
                    dirtyFlags |= 0x40000000L;
                else
                    dirtyFlags |= 0x20000000L;
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(modelSynonymsEmptyUserPrimeInt1)
                    dirtyFlags |= 0x10000000L;
                else
                    dirtyFlags |= 0x8000000L;
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(modelAntonymsEmptyUserPrimeInt1)
                    dirtyFlags |= 0x400L;
                else
                    dirtyFlags |= 0x200L;
            }


                // read (...) ? View.GONE : View.VISIBLE
                modelFormViewGONEViewVISIBLE = ((modelFormEmptyUserPrimeInt1) ? (View.GONE) : (View.VISIBLE));
                // GONE removes the section's space from the layout, so the sections below move up.
                modelRelatedsViewGONEViewVISIBLE = ((modelRelatedsEmptyUserPrimeInt1) ? (View.GONE) : (View.VISIBLE));
                modelSynonymsViewGONEViewVISIBLE = ((modelSynonymsEmptyUserPrimeInt1) ? (View.GONE) : (View.VISIBLE));
                modelAntonymsViewGONEViewVISIBLE = ((modelAntonymsEmptyUserPrimeInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.Antonyms, antonymHtml);
            TextViewBindingAdapter.setText(this.Synonyms, synonymHtml);
            TextViewBindingAdapter.setText(this.example, exampleHtml);
            TextViewBindingAdapter.setText(this.forms, modelFormHtml);
            // `mainWord`, `meaniniTv` and `partofspeech` receive plain strings, so any markup in
            // those model fields is displayed literally, unlike the four HTML-parsed fields and
            // the example.
            TextViewBindingAdapter.setText(this.mainWord, modelWord);
            TextViewBindingAdapter.setText(this.meaniniTv, modelMeaning);
            TextViewBindingAdapter.setText(this.partofspeech, partofspeechString);
            TextViewBindingAdapter.setText(this.relatedForms, modelRelatedsHtml);
        }
        // Runs on `userPrime` changes too, since each section's visibility combines its emptiness
        // with the `userPrime` flag.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            this.AntonymsLayout.setVisibility(modelAntonymsViewGONEViewVISIBLE);
            this.SynonymsLayout.setVisibility(modelSynonymsViewGONEViewVISIBLE);
            this.formsLayout.setVisibility(modelFormViewGONEViewVISIBLE);
            this.relatedfromLayout.setVisibility(modelRelatedsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.PrimeLayout.setVisibility(userPrimeViewVISIBLEViewGONE);
            // Trick and example use INVISIBLE and keep their space in the layout, whereas
            // `PrimeLayout` uses GONE when `userPrime` is not 1.
            this.TrickLayout.setVisibility(userPrimeViewINVISIBLEViewVISIBLE);
            this.exampleLayout.setVisibility(userPrimeViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh. The callbacks read the current fields
        // when tapped, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.bookMarkdialog.setOnClickListener(mCallback36);
            // Source ids by view: 1 `relativeLayout`, 2 `wordsearch`, 3 `googleVoice`, 4
            // `bookMarkdialog`, 5 `image`, 6 `txtPrimedetail`, 7 `tvTrick`.
            this.googleVoice.setOnClickListener(mCallback35);
            this.image.setOnClickListener(mCallback37);
            this.relativeLayout.setOnClickListener(mCallback33);
            this.tvTrick.setOnClickListener(mCallback39);
            this.txtPrimedetail.setOnClickListener(mCallback38);
            this.wordsearch.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.currentPage, currentpageString);
        }
        // `relativeLayout` gets both a click listener and this visibility, so while it is GONE
        // that tap target is unavailable.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.relativeLayout.setVisibility(relativeLayoutVisibility);
        }
        // Rewritten whenever `indexSize` changes, independently of the model.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.totalPage, totalpageString);
        }
    }

    // every click source forwards to onItemClickListener.onItemClick(view, index, model, uniqId, indexSize)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // All seven cases pass identical arguments, so the listener must use the `view` argument
        // to tell which control was tapped. An unknown id falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                // `index` is passed boxed and may be null, whereas `indexSize` is the primitive
                // and defaults to 0.
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                // With no listener set, the tap is silently ignored.
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 2: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 3: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 4: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 5: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 6: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
            case 7: {
                // localize variables for thread safety
                AtoZResponseModal model = mModel;
                String uniqId = mUniqId;
                int indexSize = mIndexSize;
                Integer index = mIndex;
                VericalWordDictonaryAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener != null);
                if (onItemClickListenerNotNull) {
                    onItemClickListener.onItemClick(view, index, model, uniqId, indexSize);
                }
            } break;
        }
    }

    /**
     * No observable fields are registered, so no field change can ever require a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
