/*
 * Pages a vertical pager through dictionary words, one page per entry, with no trailing page. Each
 * page is inflated through data binding with the word model, its position, and a key made of
 * uniqId plus the word id. Non-prime users see a lock on pages past the first five entries. The
 * word image loads only when the auto-image preference is on, and a trick label appears when the
 * trick text or image has non-whitespace content.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.VerticalWordDiscPagerBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.AtoZResponseModal;

import java.util.ArrayList;

public class VericalWordDictonaryAdapter extends PagerAdapter {
    OnItemClickListener OnItemClickListener;
    Activity activity;
    ArrayList<AtoZResponseModal> testitem;
    private String uniqId;

    public interface OnItemClickListener{
        /**
         * Unlike the word-list listener, this callback carries an extra index argument.
         */
        void onItemClick(View view, int position, AtoZResponseModal mModel, String str , int index);
    }

    public VericalWordDictonaryAdapter(Activity activity, ArrayList<AtoZResponseModal> testitem, String uniqId, OnItemClickListener OnItemClickListener){
        this.activity = activity;
        this.testitem = testitem;
        this.uniqId = uniqId;
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public Object instantiateItem(View view, int position) {
        VerticalWordDiscPagerBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.vertical_word_disc_pager, null, false);

        binding.googleVoice.setColorFilter(activity.getResources().getColor(R.color.setting_icon));
        binding.setIndexSize(testitem.size());
        // Non-prime users get pages from index 5 onwards locked
        binding.setUserPrime((!SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1") && position >=5) ? 1 : 0);
        binding.setModel(testitem.get(position));
        binding.setVariable(7, OnItemClickListener);
        binding.setVariable(22,position);
        // The key combines uniqId with the word's id, so it identifies the word rather than its
        // page position.
        binding.setVariable(35,uniqId+testitem.get(position).getId());

        AtoZResponseModal mModel = testitem.get(position);
        if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_SWITCH)){
            DataBindingAdapter.setProfileSrcUrll(binding.image, mModel.getImage());
        }
        // Because of the trim, a trick text or image path made only of whitespace does not reveal
        // the label.
        if (mModel.getTrickText().trim().length() > 0 || mModel.getTrickImage().trim().length() > 0){
            binding.tvTrick.setVisibility(View.VISIBLE);
            binding.tvTrick.setText(""+binding.tvTrick.getText().toString());
        }

        ((VerticalViewPager) view).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View view, int position, Object o) {
        ((VerticalViewPager) view).removeView((View) o);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and rebuild all pages, so a change
        // in prime status or the image preference reaches pages already shown.
        return POSITION_NONE;
    }
}
