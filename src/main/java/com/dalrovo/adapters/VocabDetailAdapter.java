/*
 * Pages through vocabulary words in a vertical pager and, when Size is 0, appends one extra footer
 * page after the last word. Word pages bind the item, its joined related forms, list size,
 * position, listener and Size, load the image plus a blurred background copy if auto-image is on,
 * and show a bookmark icon read from the database when Size is 0 or a search icon otherwise. The
 * footer binds only its position and the listener and styles its two buttons. getCount and the
 * position check in instantiateItem must agree, because the footer index exists only when getCount
 * adds one.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.VocabDetailItemBinding;
import com.dalrovo.databinding.VocabWordFooterBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabWordItem;
import com.dalrovo.ui.model.VocabWordRelatedForm;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VocabDetailAdapter extends PagerAdapter {
    Activity activity;
    ArrayList list;
    OnItemClickListener OnItemClickListener;
    DatabaseHandler db;
    int Size;
    String uniq;
    /**
     * Refers to the binding of the most recently built word page and is overwritten on every word
     * page; the footer branch uses its own local binding1 instead.
     */
    VocabDetailItemBinding binding1;


    public interface OnItemClickListener {
        void onItemClick(View view, int position, com.dalrovo.ui.model.VocabWordItem modal);
    }

    public VocabDetailAdapter(Activity activity, OnItemClickListener onItemClickListener, ArrayList list, int Size, String uniq) {
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        this.list = list;
        this.Size = Size;
        this.uniq = uniq;
        this.db = new DatabaseHandler(activity);
    }

    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the container as parent only for layout parameters and not attached here;
        // on the footer page this binding is replaced and dropped.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.vocab_detail_item, (ViewGroup) container, false);
        // Only reachable when Size is 0: with five words, getCount returns 6, pages 0 to 4 are
        // words and page 5 is the footer.
        if (position == this.list.size()) {
            VocabWordFooterBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.vocab_word_footer, null, false);
            binding = binding1;
            // The footer shows no word, so its item is bound as null.
            binding1.setVariable(BR.item, null);
            binding1.setVariable(BR.index, (position));
            binding1.setVariable(BR.OnItemClickListener, (OnItemClickListener));

            binding1.tvStartQuiz.setCornerRadius(100);
            binding1.tvStartQuiz.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));

            binding1.tvVocab.setCornerRadius(100);
            binding1.tvVocab.BackMethod(activity.getResources().getColor(2131100780), activity.getResources().getColor(2131100781));

        } else {
            binding1 = (VocabDetailItemBinding) binding;
            String fst = "";
            // When auto-image is off, neither image is touched and vocabBackImage keeps its layout
            // visibility.
            if (AppPreferenceManager.getAutoImage(activity)) {
                DataBindingAdapter.setProfileSrcUrl(binding1.vocabImage, ((VocabWordItem) list.get(position)).getImage());

                //blur image
                String imageUrl = ((VocabWordItem) list.get(position)).getImage();
                // The blurred background is shown only for a non-blank URL that Utils.isVideoUrl
                // does not flag; otherwise the background view is hidden.
                if (imageUrl != null && !imageUrl.trim().isEmpty() && !Utils.isVideoUrl(imageUrl)) {

                    // BlurTransformation(25, 3) blurs with radius 25 on an image downsampled by a
                    // factor of 3.
                    Glide.with(activity).asDrawable().load(imageUrl)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                            .into(binding1.vocabBackImage);

                    binding1.vocabBackImage.setVisibility(View.VISIBLE);
                } else binding1.vocabBackImage.setVisibility(View.GONE);
            }

            if (((VocabWordItem) list.get(position)).getRelatedForms() != null) {
                for (int i1 = 0; i1 < ((VocabWordItem) list.get(position)).getRelatedForms().size(); i1++) {
                    // Builds the same kind of string as the bookmark pages, each form's getFst
                    // followed by ", ", and leaves it empty when the forms are null.
                    fst += (((VocabWordRelatedForm) ((VocabWordItem) list.get(position)).getRelatedForms().get(i1)).getFst() + ", ");
                }
            }

            binding.setVariable(BR.item, (list.get(position)));
            binding.setVariable(BR.size, (list.size()));
            binding.setVariable(BR.Related, fst);
            binding.setVariable(BR.index, (position));
            binding.setVariable(BR.OnItemClickListener, (OnItemClickListener));
            // Size is bound as value so the layout can tell the footer-enabled mode (0) from the
            // other mode.
            binding.setVariable(BR.value, (Size));

            binding1.TrickLayout.setCornerRadius(100);
            binding1.TrickLayout.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));

            binding1.speakingVocabButton.setCornerRadius(100);
            binding1.speakingVocabButton.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));

            binding1.cvHeader.setCornerRadius(100);
            binding1.cvPrime.setCornerRadius(100);
            binding1.cvPrime.BackMethod(activity.getResources().getColor(2131100045), activity.getResources().getColor(2131099825));

            // With Size 0, db.checkBookWord looks up the word's id to choose the filled or plain
            // bookmark icon; any other Size shows the search icon and skips the database.
            if (Size == 0) {


                if (db.checkBookWord(((VocabWordItem) list.get(position)).getId())) {
                    binding1.ivBookmark.setImageResource(R.drawable.ic_book_done);
                } else {
                    binding1.ivBookmark.setImageResource(R.drawable.ic_bookmark);
                }
            } else {
                binding1.ivBookmark.setImageResource(R.drawable.ic_search_word);
            }


        }
        ((VerticalViewPager) container).addView(binding.getRoot());
        // Returned root is the page key compared by identity in isViewFromObject.
        return binding.getRoot();
    }

    public void destroyItem(View container, int position, Object object) {
        ((VerticalViewPager) container).removeView((View) object);
    }

    public int getCount() {
        // Adds one slot for the footer only when Size is 0, matching the position == list.size()
        // branch above.
        if (this.Size == 0) {
            return this.list.size() + 1;
        }
        return this.list.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_UNCHANGED, so existing pages are kept on
        // notifyDataSetChanged rather than rebuilt.
        return -1;
    }
}
