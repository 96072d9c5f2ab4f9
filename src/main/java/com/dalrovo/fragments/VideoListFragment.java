/*
 * Shows a swipe-to-refresh list of ExamListModal items for one category and opens
 * VideoTypeActivity for the tapped item. parasData builds the list from a JSON string cached in
 * SharePrefrence under activity_name + cat_id + "exam". The network is used only when nothing is
 * cached or on a swipe refresh. Then PreviousPaperPresenter fetches the list and returns it
 * through onExamSuccess, which rewrites the cache before parsing. The launch arguments read in
 * onCreate are passed on as intent extras on each tap.
 */
package com.dalrovo.fragments;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.activity.VideoTypeActivity;
import com.dalrovo.adapter.SpokenAdapter;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.databinding.ActivitySpokenEnglishBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.fragment.BaseFragment;
import com.dalrovo.modal.ExamListModal;
import com.dalrovo.modal.ExamModal;
import com.dalrovo.presenter.PreviousPaperPresenter;
import com.dalrovo.view.IPreviousPaperView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VideoListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SpokenAdapter.OnItemClickListener, IPreviousPaperView {


    ActivitySpokenEnglishBinding binding;
    ArrayList<ExamListModal> exam_list;
    int learn_pos = 0;
    int color;
    int light_color;
    String activity_name;
    String cat_id;
    PreviousPaperPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments Bundle, since getArguments() is dereferenced directly. Missing
        // string keys stay null and missing int keys stay 0, so learn_pos defaults to 0.
        if (getArguments().containsKey("learn_pos")) {
            learn_pos = getArguments().getInt("learn_pos", 0);
        }

        if (getArguments().containsKey("light_color")) {
            light_color = getArguments().getInt("light_color");
        }
        if (getArguments().containsKey("activity_name")) {
            activity_name = getArguments().getString("activity_name");
        }
        if (getArguments().containsKey("cat_id")) {
            cat_id = getArguments().getString("cat_id");
        }
        if (getArguments().containsKey("color")) {
            color = getArguments().getInt("color");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_spoken_english, container, false);
        presenter = new PreviousPaperPresenter();
        presenter.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.noDicc.layoutNetwork.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        initRecyclerView();
        // If activity_name or cat_id was absent, Java string concatenation puts "null" into the
        // key. For example, "Videos" and "7" give "Videos7exam".
        String response = SharePrefrence.getInstance(getActivity())
                .getString(activity_name + cat_id + "exam");
        if (response.length() > 0) {
            parasData(response);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {


                presenter.getExamList(getActivity(), cat_id);

            } else {
                binding.noDicc.layoutNetwork.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    private void initRecyclerView() {
        binding.livetestRecyclerView.setHasFixedSize(true);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.livetestRecyclerView.setLayoutManager(dataLayoutManager);
        binding.livetestRecyclerView.setNestedScrollingEnabled(false);

    }


    public void parasData(String response) {

        // A new list on every call, so a refresh replaces the items instead of adding to them.
        exam_list = new ArrayList<>();
        try {
            Type listType = new TypeToken<ExamModal>() {
            }.getType();
            ExamModal examModal = (new Gson()).fromJson(response, listType);
            // Gson returns null for an empty string, so this check keeps getData() from being
            // called on it, and an empty response gives an empty adapter. Any exception is only
            // logged and leaves the previous adapter in place.
            if (!response.equalsIgnoreCase("")) {

                exam_list.addAll(examModal.getData());
            }
            SpokenAdapter adapter = new SpokenAdapter(getActivity(), exam_list, this);

            binding.livetestRecyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(View view, int position, ExamListModal item) {

        // For learn_pos 3 the clicked id is passed on as cat_id; the field cat_id is kept for
        // later refreshes and the cache key written in onExamSuccess.
        String intent_cat_id = cat_id;
        if (learn_pos == 3) {
            intent_cat_id = item.getId();
        }
        Intent intent = new Intent(getActivity(), VideoTypeActivity.class);
        intent.putExtra("pos", learn_pos);
        intent.putExtra("light_color", light_color);
        // sid is always the clicked item's id, whatever learn_pos is.
        intent.putExtra("sid", item.getId());
        intent.putExtra("cat_id", intent_cat_id);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("activity_name", activity_name);
        intent.putExtra("color", color);
        startActivity(intent);
    }


    @Override
    public void onExamSuccess(String response) {
        binding.swipeRefreshLayout.setRefreshing(false);
        String location_name = activity_name + cat_id + "exam";
        // The raw response is stored before parsing, so the next onActivityCreated reads it
        // without a network call.
        SharePrefrence.getInstance(getActivity()).putString(location_name, response);
        parasData(response);
    }

    @Override
    public void onRefresh() {

        binding.swipeRefreshLayout.setRefreshing(true);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getExamList(getActivity(), cat_id);
        } else if (exam_list == null || exam_list.size() == 0) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.noDicc.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

}
