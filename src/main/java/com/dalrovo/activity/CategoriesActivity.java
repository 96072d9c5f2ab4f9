/*
 * Shows a category's items page by page in a list, with a spinner to switch categories and
 * swipe-to-refresh to reload. Each page is requested through EditorialPresenter, and its reply
 * arrives in onWordDetail. Online replies are cached in db under the key cat_id + last_id, and
 * offline loads read that same key. catparseData appends each page to cat_list and rebuilds the
 * adapter, after which the scroll listener jumps back near the page boundary. onItemSelected and
 * onRefresh reset cat_list and last_id to page 1 before loading, and reaching the end of the list
 * loads the next page.
 */
package com.dalrovo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapter.CategorieRecyclerAdapter;
import com.dalrovo.databinding.ActivityCategoriesBinding;
import com.dalrovo.databinding.SpinnerLayoutBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.NewParagraphModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.presenter.EditorialPresenter;
import com.dalrovo.view.IEditorialView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoriesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemSelectedListener, CategorieRecyclerAdapter.OnItemClickListener, IEditorialView {

    ActivityCategoriesBinding binding;
    EditorialPresenter presenter;
    /**
     * cat_id is the 1-based category number as text; it maps to spinner position cat_id - 1, and
     * back again via position + 1.
     */
    String cat_id, cat_name;
    /**
     * Holds every page loaded so far for the current category, in load order; it is replaced by a
     * fresh list whenever a category change or refresh restarts paging.
     */
    ArrayList<NewParaIdModel> cat_list;
    CategorieRecyclerAdapter categoryAdapter;
    LinearLayoutManager mLayoutManager;
    List<String> arrCategory;
    /**
     * Current page number, starting at 1. It is part of the cache key, so category "3" page 2
     * gives "32".
     */
    int last_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories);
        presenter = new EditorialPresenter();
        presenter.setView(this);
        // init parses cat_id as an integer, so this extra must be present and numeric.
        if (getIntent().hasExtra("cat_id"))
            cat_id = getIntent().getStringExtra("cat_id");
        if (getIntent().hasExtra("cat_id"))
            cat_name = getIntent().getStringExtra("cat_name");

        cat_list = new ArrayList<>();
        arrCategory = new ArrayList<>();
        // The spinner labels come from a resource array; Arrays.asList gives a fixed-size list,
        // which the spinner adapter only reads.
        arrCategory = Arrays.asList(getResources().getStringArray(R.array.category_item));
        init();
    }

    public void init() {
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // For example, cat_id "3" selects spinner position 2. No page is requested here: the
        // spinner reports its selection to onItemSelected, which performs the first load.
        int cateId = Integer.parseInt(cat_id);
        int position = cateId - 1;
        SpinnnerAdapter adapter = new SpinnnerAdapter(this, arrCategory);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner.setSelection(position);
        binding.categorySpinner.setOnItemSelectedListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefesh(binding.swipeRefreshLayout);
        // A pull of 200 pixels is needed before onRefresh fires.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(200);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // After a layout (dx and dy 0, e.g. a new adapter), moves the view to item
                // last_id * 10, e.g. item 20 once page 2 has been requested.
                if (dx == 0 && dy == 0) {
                    recyclerView.getLayoutManager().scrollToPosition(last_id * 10);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the last item is visible
                if (newState == RecyclerView.SCROLL_STATE_IDLE && cat_list.size() > 5) {
                    // Paging needs more than five loaded items, so a short first page never
                    // triggers it. The page number is raised before the request, so onWordDetail
                    // caches the reply under the new key.
                    if (mLayoutManager.findLastVisibleItemPosition() == categoryAdapter.getItemCount() - 1) {
                        last_id = last_id + 1;
                        if (NetworkAlertUtility.isConnectingToInternet(CategoriesActivity.this)) {
                            presenter.getWordDetail(cat_id, String.valueOf(last_id), "");
                        } else {
                            // Offline, the next page can only come from a cache entry saved by an
                            // earlier online load of the same category and page.
                            if (db.checkcatserviceeData(cat_id + last_id)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                binding.availText.layoutNetwork.setVisibility(View.GONE);
                                String response = db.getcatserviceresponse(cat_id + last_id);
                                catparseData(response);
                            } else {
                                if (last_id == 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    binding.availText.layoutNetwork.setVisibility(View.VISIBLE);
                                } else {
                                    toast(getResources().getString(R.string.no_internet));
                                    // Rolls the page number back so that the next scroll to the
                                    // end retries the same page.
                                    last_id = last_id - 1;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onWordDetail(NewParagraphModel responData, String selRespone) {
        try {
            // Stops the refresh indicator for both outcomes; offline refreshes stop it in
            // onRefresh instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            try {
                Gson gson = new Gson();
                // The model is turned back into JSON so that the same text can be cached and fed
                // through catparseData, which is the path also used for cached pages.
                String json = gson.toJson(responData);
                if (responData.getStatus() == 1) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.availText.layoutNetwork.setVisibility(View.GONE);
                    db.addcatservice(cat_id + last_id, json);
                    catparseData(json);
                } else {
                    // A failed first page replaces the list with the no-network layout; a failed
                    // later page keeps the loaded items and only shows a toast.
                    if (last_id == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.availText.layoutNetwork.setVisibility(View.VISIBLE);
                    } else {
                        toast(getResources().getString(R.string.no_internet));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onParaDetailSuccess(ParaModel paraDetailModel, int position, String selResponse) {

    }

    public void catparseData(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<NewParagraphModel>() {
        }.getType();
        // Malformed JSON makes fromJson throw here, before the try block, so the exception reaches
        // the caller.
        NewParagraphModel responseModel = gson.fromJson(response, type);
        try {
            if (responseModel.getStatus() == 1) {
                // Only the first element of the response list is read. Each item's notification
                // date is copied into its date field before the item is appended.
                List<NewParaIdModel> newParaIdModels = responseModel.getResponse().get(0).getId();
                for (int i = 0; i < newParaIdModels.size(); i++) {
                    newParaIdModels.get(i).setDate(newParaIdModels.get(i).getNotificationDate());
                    cat_list.add(newParaIdModels.get(i));
                }
            }
            // A new adapter is built over the whole accumulated list on every call, even when
            // status is not 1. Setting it resets the scroll position, which is why the onScrolled
            // handler jumps back after layout.
            categoryAdapter = new CategorieRecyclerAdapter(CategoriesActivity.this, cat_list, cat_list.size(), CategoriesActivity.this);
            binding.recyclerView.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(View view, int positon, NewParaIdModel itemModal) {
        // Positions inside cat_list open EditorialActivity with the whole list and the tapped
        // index, sent as both position and date_position. Any position at or past the list size
        // opens PurchasePlanActivity with no transition animation.
        if (positon < cat_list.size()) {
            Intent intent = new Intent(getApplicationContext(), EditorialActivity.class);
            intent.putExtra("array", cat_list);
            intent.putExtra("position", positon);
            intent.putExtra("date_position", positon);
            startActivityForResult(intent, 101);
        } else {
            startActivity(new Intent(getApplicationContext(), PurchasePlanActivity.class));
            overridePendingTransition(0, 0);
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows on return, for example from EditorialActivity started with request code
        // 101. The adapter is null until the first page has been parsed.
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        try {
            // Switching category restarts paging with a new empty list and page 1. The old adapter
            // keeps showing the previous rows until catparseData installs a new one.
            cat_list = new ArrayList<>();
            last_id = 1;
            // Spinner position 0 becomes category "1", the inverse of the mapping in init.
            cat_id = String.valueOf(position + 1);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.availText.layoutNetwork.setVisibility(View.GONE);
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getWordDetail(cat_id, String.valueOf(last_id), "");
            } else {
                // Offline, page 1 of the chosen category is read from the cache written by
                // onWordDetail.
                if (db.checkcatserviceeData(cat_id + last_id)) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.availText.layoutNetwork.setVisibility(View.GONE);
                    String response = db.getcatserviceresponse(cat_id + last_id);
                    catparseData(response);
                } else {
                    if (last_id == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.availText.layoutNetwork.setVisibility(View.VISIBLE);
                    } else {
                        toast(getResources().getString(R.string.no_internet));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Supplies the spinner rows from the label list; each row's id is its position.
     */
    private class SpinnnerAdapter extends BaseAdapter {

        Activity activity;
        List<String> dataList;

        SpinnnerAdapter(Activity activity, List<String> dataList) {
            this.activity = activity;
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view argument is not reused.
            SpinnerLayoutBinding itemLayoutBinding = DataBindingUtil.inflate((LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.spinner_layout, null, false);
            itemLayoutBinding.setIndex(dataList.get(position));
            return itemLayoutBinding.getRoot();
        }
    }

    @Override
    public void onRefresh() {
        // Performs the same reset as a category change, but keeps the current cat_id.
        cat_list = new ArrayList<>();
        last_id = 1;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getWordDetail(cat_id, String.valueOf(last_id), "");
        } else {
            // Offline, no presenter reply arrives to stop the indicator, so it is stopped here.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (db.checkcatserviceeData(cat_id + last_id)) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.availText.layoutNetwork.setVisibility(View.GONE);
                String response = db.getcatserviceresponse(cat_id + last_id);
                catparseData(response);
            } else {
                if (last_id == 1) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.availText.layoutNetwork.setVisibility(View.VISIBLE);
                } else {
                    toast(getResources().getString(R.string.no_internet));
                }
            }
        }
    }
}
