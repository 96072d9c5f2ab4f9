/*
 * Builds one horizontal page per bookmarked paragraph. Each page looks up the paragraph's stored
 * JSON by the bookmark id, renders its text into a web view, fills a ParaDetailResponse for the
 * layout bindings and wires its link area. Pages are inflated fresh in instantiateItem, added to
 * the HorizontalViewPager passed in, and removed again by destroyItem. Because getItemPosition
 * always answers POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.custom.LinkMethod;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ParagraphBookAdapterBinding;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.BookMarkItemModel;
import com.dalrovo.modal.ParaDetailResponse;
import com.dalrovo.presenter.TestPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

public class BookParaPagerAdapter extends PagerAdapter {

    Activity activity;
    ArrayList<BookMarkItemModel> testitem;
    com.dalrovo.presenter.TestPresenter test_presenter;
    BookParaPagerAdapter.OnItemClickListener OnItemClickListener;
    /**
     * Replaced by a new DatabaseHandler each time a page is built.
     */
    DatabaseHandler db;

    public BookParaPagerAdapter(Activity activity, ArrayList<BookMarkItemModel> itemList, TestPresenter test_presenter, BookParaPagerAdapter.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        testitem = itemList;
        this.test_presenter = test_presenter;
        this.OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        // Inflated without a parent, and attached to the pager only after all bindings are set.
        ParagraphBookAdapterBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE), R.layout.paragraph_book_adapter, null, false);
        binding.setVariable(7, OnItemClickListener);
        binding.setVariable(22, position);
        db = new DatabaseHandler(activity);
        try {
            // If the lookup or the JSON parse fails, the catch skips the rest of the binding, but
            // the page is still added with nothing filled in.
            JSONObject xmlParaMessage = new JSONObject(db.getBookParaDetails(testitem.get(position).getId()));
            // Images load only when the auto-image preference is on.
            if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_IMAGE_SWITCH)) {
                DataBindingAdapter.setProfileSrcUrl(binding.image, xmlParaMessage.optString("image"));
            }
            // The key is spelled "paragarph", as it is stored. optString gives an empty string
            // when the key is absent.
            String msg = xmlParaMessage.optString("paragarph");
            // Type "1" marks prime content. For any user whose prime flag is not "1", the text is
            // replaced by the unlock message before it is rendered.
            if ((xmlParaMessage.has("type")) && (xmlParaMessage.optString("type").equalsIgnoreCase("1"))) {
                if (!(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")))
                    msg = activity.getResources().getString(R.string.unlockMsg);
            }
            Utils.webViewBookmark(activity, binding.paragraph, binding.llLink, msg);
            ParaDetailResponse responseModel = new ParaDetailResponse();
            responseModel.setTitle(xmlParaMessage.optString("title"));
            responseModel.setCourtesy(xmlParaMessage.optString("courtesy"));
            responseModel.setCalltoaction(xmlParaMessage.optString("calltoaction"));
            responseModel.setLinkofaction(xmlParaMessage.optString("linkofaction"));
            responseModel.setId(xmlParaMessage.optString("id"));
            responseModel.setType(xmlParaMessage.optString("type"));
            binding.setModel(responseModel);
            // Page numbers appear only when there is more than one page. For example, position 0
            // of 3 passes "1" and 3 to SpannString, while a single bookmark shows an empty string.
            binding.pageNumber.setText(testitem.size() > 1 ? Utils.SpannString(String.valueOf(position + 1), testitem.size(), activity) : "");
            // Wires the link area from the filled model, tagged "bookmark" and given the
            // presenter.
            LinkMethod.LinkData(responseModel, binding.llLink, activity, "bookmark", test_presenter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        ((HorizontalViewPager) view).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View view, int i, Object object) {
        ((HorizontalViewPager) view).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every page forces the pager to destroy and re-instantiate
        // all pages on each data change.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view itself, so an identity check matches a page
        // to its key.
        return view == object;
    }

    /**
     * The same listener instance is handed to every page's binding.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
