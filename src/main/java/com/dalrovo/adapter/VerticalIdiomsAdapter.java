/*
 * Pages a vertical pager through idiom entries, one page per item, and supplies each idiom's text
 * as its page title. Every page is inflated through data binding with the model, its zero-based
 * index, a one-based display position, the list size, the raw prime flag and the click listener.
 * The image loads only when the auto-image preference is on.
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
import com.dalrovo.databinding.VerticalIdiomsAdapterBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.IdiomDetailResponse;

import java.util.ArrayList;

public class VerticalIdiomsAdapter extends PagerAdapter {
    OnItemClickListener OnItemClickListener;
    Activity activity;
    ArrayList<IdiomDetailResponse> arrDataWord;

    String UniQId;
    public interface OnItemClickListener{
        void onItemClick(View view, int position, IdiomDetailResponse mModel, String str);
    }
    public VerticalIdiomsAdapter(Activity activity, ArrayList<IdiomDetailResponse> arrDataWord, String uniqueId , OnItemClickListener OnItemClickListener){
        this.activity = activity;
        this.arrDataWord = arrDataWord;
        UniQId = uniqueId;
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public int getCount() {
        return arrDataWord.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrDataWord.get(position).getIdions();
    }

    @Override
    public Object instantiateItem(View view, int position) {
        VerticalIdiomsAdapterBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.vertical_idioms_adapter, null, false);

        // The display position is one-based: the first idiom, at position 0, shows as 1 of the
        // list size.
        binding.setIndexPos(position+1);
        binding.setIndexSize(arrDataWord.size());
        // The stored prime string is passed unchanged, unlike the dictionary pages, which reduce
        // it to 0 or 1 per position.
        binding.setUserPrime(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER));
        binding.setOnItemClickListener(OnItemClickListener);
        binding.setIndex(position);
        // The key is uniqId plus the page position rather than an idiom id, so it changes if the
        // list order changes.
        binding.setUniqId(UniQId+position);
        binding.setModel(arrDataWord.get(position));
        IdiomDetailResponse mModel = arrDataWord.get(position);
        if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_SWITCH)){
            DataBindingAdapter.setProfileSrcUrl(binding.image, mModel.getImage());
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
        // POSITION_NONE rebuilds every page on notifyDataSetChanged, so the image and prime
        // settings are read again.
        return POSITION_NONE;
    }
}
