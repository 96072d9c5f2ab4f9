/*
 * Shows one pager page per DateItem, and each page lists that date's editorial paragraphs in a
 * RecyclerView, grouped under FREE and PRIME header rows. A page first renders the JSON that
 * DatabaseHandler has cached for its date. With no cache, it calls HomePresenter.getEditorial when
 * online, or shows the empty view when offline. onEditorialSuccess stores a status-1 response in
 * preferences and in the cache, then renders it through the same parseDataWeb path used for cached
 * data. A tapped row's list position is mapped past the header rows, and EditorialActivity is
 * opened for a result.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.activity.EditorialActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ParagraphAdapterInsideBinding;
import com.dalrovo.extra.HorizontalViewPager;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.DateItem;
import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.NewParaResponseModel;
import com.dalrovo.modal.NewParagraphModel;
import com.dalrovo.presenter.HomePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewParagraphAdapter extends PagerAdapter implements HomeRecyclerViewAdapter.OnItemClickListener {
    private static final String TAG = "NewParagraphAdapter";
    private Activity activity;
    DatabaseHandler db;
    private ViewPager pagerMain;
    private ArrayList<DateItem> arrayList;
    private HomePresenter homePresenter;
    private ArrayList<NewParaIdModel> arrayList1;
    /**
     * Off by default. Once it is set through setCallApiForOnlineRefresh, the page for the first
     * date also refetches from the network after showing its cached data.
     */
    private boolean needToCallApi = false;

    public NewParagraphAdapter(Activity activity, ArrayList<DateItem> arrayList, ViewPager pagerMain, HomePresenter homePresenter) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.pagerMain = pagerMain;
        this.homePresenter = homePresenter;
        db = new DatabaseHandler(activity);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // PagerAdapter's default ViewGroup overload forwards to the View overload below, and that
        // overload removes the page view.
        super.destroyItem(container, position, object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public Object instantiateItem(View container, int position) {
        // ViewPager calls the ViewGroup overload, and PagerAdapter's default forwards it here. The
        // container is cast to HorizontalViewPager, so the adapter must be attached to that pager
        // type.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ParagraphAdapterInsideBinding binding = DataBindingUtil.inflate(inflater, R.layout.paragraph_adapter_inside, null, false);
        // Mirrors the page content by rotating it 180 degrees around the vertical axis.
        binding.pagerCoor.setRotationY(180);
        final String DailyDate = arrayList.get(position).getDate();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always goes through ApiCall, and the spinner is stopped at once,
                // not when a response arrives. When offline, ApiCall only shows the network alert.
                ApiCall(DailyDate, binding);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The user must pull 200 pixels before onRefresh fires.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(200);
        try {
            // Cache comes first: a stored EDITORIAL response for this date is rendered without
            // going online.
            if (db.checkWebserviceData("", DailyDate, Utills.EDITORIAL)) {
                try {
                    parseDataWeb(db.getWEBResponse("", DailyDate, Utills.EDITORIAL), DailyDate, binding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After rendering the cache, only the page whose date equals the first DateItem's
                // date refetches, and only when needToCallApi is set. Other dates keep their
                // cached copy until the user pulls to refresh.
                if (arrayList.get(0).getDate().equalsIgnoreCase(DailyDate) && needToCallApi) {
                    ApiCall(DailyDate, binding);
                }
            } else if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                // No cache while online: the list area is shown and this page's binding is handed
                // to the presenter along with the date.
                binding.noDictonary.setVisibility(View.GONE);
                binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                ApiCall(DailyDate, binding);
            } else {
                // No cache while offline: only the empty view is shown and no request is made.
                binding.noDictonary.setVisibility(View.VISIBLE);
                binding.itemsRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure in the cache lookup is printed, and the page is still attached to the
            // pager below.
            e.printStackTrace();
        }

        ((HorizontalViewPager) container).addView(binding.getRoot());
        // The root view is both added to the pager and returned as the page's key object, which is
        // why isViewFromObject compares with ==.
        return binding.getRoot();
    }

    private void ApiCall(String date, ParagraphAdapterInsideBinding binding) {
        // Connectivity is checked on every call. When offline, the failure alert is shown and the
        // presenter is not called.
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            homePresenter.getEditorial(activity, date, binding);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((HorizontalViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Reads only the first element of the parsed response list. A null parse result shows the
     * empty view. A failure later on is printed, and the list stays visible with whatever adapter
     * it already had.
     */
    private void parseDataWeb(String jsonString, String DATE, ParagraphAdapterInsideBinding binding) {
        Type listType = new TypeToken<NewParagraphModel>() {
        }.getType();
        NewParagraphModel newParagraphModelList = new Gson().fromJson(jsonString, listType);
        if (newParagraphModelList == null || newParagraphModelList.equals("")) {
            binding.itemsRecyclerView.setVisibility(View.GONE);
            binding.noDictonary.setVisibility(View.VISIBLE);
        } else {
            binding.noDictonary.setVisibility(View.GONE);
            binding.itemsRecyclerView.setVisibility(View.VISIBLE);
            try {
                ArrayList<NewParaIdModel> list = new ArrayList<>();
                // Replaced on every parse, so it always holds the free list of whichever page was
                // parsed last.
                arrayList1 = new ArrayList<>();
                List<NewParaIdModel> arrayListId = newParagraphModelList.getResponse().get(0).getId();
                // Passes DATE and the number of items, headers not included, to the database.
                db.TodayTotalParaGraph(DATE, arrayListId.size());
                for (int i = 0; i < arrayListId.size(); i++) {
                    try {
                        // Each item is given the date from the first response element, not the
                        // DATE argument.
                        arrayListId.get(i).setDate(newParagraphModelList.getResponse().get(0).getDate());
                        // Type "0" items go to the FREE group and every other type goes to PRIME.
                        // An item that throws here, such as one with a null type, is skipped.
                        if (arrayListId.get(i).getType().equalsIgnoreCase("0")) {
                            // Each "learn vocab" item is inserted at index 0, so several of them
                            // end up ahead of the other free items, in reverse JSON order.
                            if (arrayListId.get(i).getVocab().equalsIgnoreCase("learn vocab")) {
                                arrayList1.add(0, arrayListId.get(i));
                            } else {
                                arrayList1.add(arrayListId.get(i));
                            }
                        } else {
                            list.add(arrayListId.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // merge_array is what the RecyclerView shows, headers included, and id_array holds
                // the same items in the same order without headers. Example: 2 free and 3 prime
                // items give merge_array [FREE, f1, f2, PRIME, p1, p2, p3] and id_array [f1, f2,
                // p1, p2, p3].
                ArrayList<NewParaIdModel> merge_array = new ArrayList<>();
                ArrayList<NewParaIdModel> id_array = new ArrayList<>();
                if (arrayList1.size() > 0) {
                    NewParaIdModel free = new NewParaIdModel();
                    // A header row has an empty id and carries only its title. It is added only
                    // when its group is non-empty.
                    free.setId("");
                    free.setTitle("FREE");
                    merge_array.add(free);
                    merge_array.addAll(arrayList1);
                    id_array.addAll(arrayList1);

                }
                if (list.size() > 0) {
                    NewParaIdModel prime = new NewParaIdModel();
                    prime.setId("");
                    prime.setTitle("PRIME");
                    merge_array.add(prime);
                    merge_array.addAll(list);
                    id_array.addAll(list);
                }

                binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.itemsRecyclerView.setHasFixedSize(true);
                // This adapter is passed as the click listener, so row taps arrive at onItemClick.
                HomeRecyclerViewAdapter adapter = new HomeRecyclerViewAdapter(activity, merge_array, id_array, NewParagraphAdapter.this);
                binding.itemsRecyclerView.setAdapter(adapter);
                binding.swipeRefreshLayout.setRefreshing(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void onEditorialSuccess(NewParagraphModel data, ParagraphAdapterInsideBinding binding, String DATE) {
        try {
            // Status 1 saves the FCM id, the tap limit and the current date to preferences, caches
            // the re-serialized response under DATE, and then renders it. Status 0 only shows the
            // list area and leaves its contents unchanged. Any other status changes nothing except
            // the spinner.
            if (data.getStatus() == 1) {
                SharePrefrence.getInstance(activity).putString(Utills.FCMKEY, data.getFcmId());
                SharePrefrence.getInstance(activity).putString(Utills.TAP_LIMIT, String.valueOf(data.getTabString()));
                SharePrefrence.getInstance(activity).putString(Utills.CURRENT_DATE, data.getCurrentDate());
                try {
                    String jsonString = new Gson().toJson(data);
                    db.addWebservice("", DATE, jsonString, Utills.EDITORIAL);
                    parseDataWeb(jsonString, DATE, binding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (data.getStatus() == 0) {
                binding.noDictonary.setVisibility(View.GONE);
                binding.itemsRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner is stopped in every case, including after an exception.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, ArrayList array) {
        // Map the list position to the item index, skipping the FREE/PRIME header rows.
        int pos = position - 1;
        // Example with 3 free items: positions 1 to 3 map to indexes 0 to 2, position 4 is the
        // PRIME header and is ignored, and position 5 maps to 3. With no free items, position 0 is
        // the PRIME header and position k maps to k-1.
        int free = freeCount(array);
        if (free > 0 && position >= free + 1) {
            pos = position - 2;
        }

        if (position != 0 && (free == 0 || position != free + 1))
            NextActivity(pos, array);
    }

    private int freeCount(ArrayList<NewParaIdModel> array) {
        int count = 0;
        for (NewParaIdModel item : array) {
            // Putting the constant first means an item with a null type does not throw; it is
            // simply not counted.
            if ("0".equalsIgnoreCase(item.getType())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page get rebuilt on notifyDataSetChanged, and rebuilt pages
        // re-read the cache.
        return POSITION_NONE;
    }

    private void NextActivity(int id, ArrayList<NewParaIdModel> array) {
        // Request code 101 is used. The extras are the whole list, the mapped index and the
        // pager's current page.
        Intent intent = new Intent(activity, EditorialActivity.class);
        intent.putExtra("array", array);
        intent.putExtra("position", id);
        intent.putExtra("date_position", pagerMain.getCurrentItem());
        activity.startActivityForResult(intent, 101);
    }

    /**
     * The flag is read only in instantiateItem, so it affects only pages instantiated after it is
     * set.
     */
    public void setCallApiForOnlineRefresh(boolean needToCallApi) {
        this.needToCallApi = needToCallApi;
    }


}
