/*
 * Abstract binding for a vocabulary detail card layout, holding its bound variables and a
 * reference to every view the layout binds or names. The variable fields are protected, so a
 * concrete binding can read them when it binds views. The view fields are public final and are
 * each assigned once, in the constructor. The item type is VocabWordItem and clicks are typed to
 * VocabDetailAdapter's OnItemClickListener.
 */
package com.dalrovo.databinding;

public abstract class VocabDetailItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Variable storage with no setters declared in this class: index, size and value are primitive
     * ints that start at 0, while related, the listener and the item start as null until something
     * assigns them.
     */
    protected java.lang.String mRelated;
    protected int mSize;
    protected com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener mOnItemClickListener;
    protected int mValue;
    protected int mIndex;
    protected com.dalrovo.ui.model.VocabWordItem mItem;
    /**
     * View references that callers can reach directly; since they are final, each keeps whatever
     * was passed in, including null.
     */
    public final android.widget.TextView Antonyms;
    public final android.widget.LinearLayout AntonymsLayout;
    public final android.widget.TextView Synonyms;
    public final android.widget.LinearLayout SynonymsLayout;
    public final com.dalrovo.extra.customCardView.AppCardView TrickLayout;
    public final com.dalrovo.extra.customCardView.AppCardView cvContain;
    public final com.dalrovo.extra.customCardView.AppCardView cvHeader;
    public final com.dalrovo.extra.customCardView.AppCardView cvPrime;
    public final com.dalrovo.extra.customCardView.AppCardView cvTitle;
    public final android.widget.TextView example;
    public final android.widget.LinearLayout exampleLayout;
    public final android.widget.TextView forms;
    public final android.widget.LinearLayout formsLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivBookmark;
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    public final androidx.appcompat.widget.AppCompatImageView ivVolume;
    public final xyz.hanks.library.bang.SmallBangView likeText;
    public final android.widget.RelativeLayout mainLayout;
    public final android.widget.TextView relatedForms;
    public final android.widget.LinearLayout relatedfromLayout;
    public final android.widget.RelativeLayout relativeLayout;
    public final com.dalrovo.extra.customCardView.AppCardView speakingVocabButton;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView txtPrime;
    public final androidx.appcompat.widget.AppCompatImageView vocabBackImage;
    public final com.makeramen.roundedimageview.RoundedImageView vocabImage;

    /**
     * Takes the binding component, the root and the observed-field count, then one argument per
     * view in the same order as the fields.
     */
    protected VocabDetailItemBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final android.widget.TextView Antonyms, final android.widget.LinearLayout AntonymsLayout, final android.widget.TextView Synonyms, final android.widget.LinearLayout SynonymsLayout, final com.dalrovo.extra.customCardView.AppCardView TrickLayout, final com.dalrovo.extra.customCardView.AppCardView cvContain, final com.dalrovo.extra.customCardView.AppCardView cvHeader, final com.dalrovo.extra.customCardView.AppCardView cvPrime, final com.dalrovo.extra.customCardView.AppCardView cvTitle, final android.widget.TextView example, final android.widget.LinearLayout exampleLayout, final android.widget.TextView forms, final android.widget.LinearLayout formsLayout, final androidx.appcompat.widget.AppCompatImageView ivBookmark, final androidx.appcompat.widget.AppCompatImageView ivMore, final androidx.appcompat.widget.AppCompatImageView ivVolume, final xyz.hanks.library.bang.SmallBangView likeText, final android.widget.RelativeLayout mainLayout, final android.widget.TextView relatedForms, final android.widget.LinearLayout relatedfromLayout, final android.widget.RelativeLayout relativeLayout, final com.dalrovo.extra.customCardView.AppCardView speakingVocabButton, final android.widget.TextView tvCount, final android.widget.TextView tvName, final android.widget.TextView tvTitle, final android.widget.TextView txtPrime, final androidx.appcompat.widget.AppCompatImageView vocabBackImage, final com.makeramen.roundedimageview.RoundedImageView vocabImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Antonyms = Antonyms;
        this.AntonymsLayout = AntonymsLayout;
        this.Synonyms = Synonyms;
        this.SynonymsLayout = SynonymsLayout;
        this.TrickLayout = TrickLayout;
        this.cvContain = cvContain;
        this.cvHeader = cvHeader;
        this.cvPrime = cvPrime;
        this.cvTitle = cvTitle;
        this.example = example;
        this.exampleLayout = exampleLayout;
        this.forms = forms;
        this.formsLayout = formsLayout;
        this.ivBookmark = ivBookmark;
        this.ivMore = ivMore;
        this.ivVolume = ivVolume;
        this.likeText = likeText;
        this.mainLayout = mainLayout;
        this.relatedForms = relatedForms;
        this.relatedfromLayout = relatedfromLayout;
        this.relativeLayout = relativeLayout;
        this.speakingVocabButton = speakingVocabButton;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.txtPrime = txtPrime;
        this.vocabBackImage = vocabBackImage;
        this.vocabImage = vocabImage;
    }
}
