/*
 * Shows the user's plan history in a list, loading it through PlanHistoryPresenter when the page
 * is both visible and resumed. onActivityCreated builds the empty list and the presenter, then
 * onResume or a visibility change calls getData, and the presenter answers through
 * onPlanHistorySuccess, which either fills the RecyclerView or shows the no-data panel.
 */
package com.dalrovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.HistoryAdapter;
import com.dalrovo.databinding.HistoryFragmentBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.PlanHistory;
import com.dalrovo.ui.presenter.PlanHistoryPresenter;
import com.dalrovo.ui.view.IPlanHistory;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment implements IPlanHistory {
    HistoryFragmentBinding binding;
    /**
     * Raw list of history entries; it is null until onActivityCreated, and whether it is empty
     * decides if onResume fetches again.
     */
    ArrayList planList;
    PlanHistoryPresenter presenter;
    HistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_fragment, container, false);
        return binding.getRoot();
    }


    /**
     * Pager visibility changes arrive here; the isResumed check keeps the fetch from running
     * before the presenter and views exist, and going through onResume reuses its empty-list
     * check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) { // fragment is visible and have been created
             onResume();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Once a response has filled planList, later resumes skip the request; a response with
            // any status other than 1 leaves the list empty, so the next visible resume asks
            // again.
            if(planList==null||planList.size()==0){
                getData();
            }
        }
    }

    /**
     * Without a connection only a toast is shown and nothing is queued, so the next visible resume
     * retries.
     */
    private void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlanHistory(getActivity(), AppPreferenceManager.getUserId(getActivity()));

        } else {
            toast(getString(R.string.no_internet_found_check_your_connection_or_try_again));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        planList=new ArrayList();
        presenter = new PlanHistoryPresenter();
        presenter.setView(this);
    }


    @Override
    public void onPlanHistorySuccess(PlanHistory body) {
        // Status 1 appends the entries and attaches a new adapter; any other status hides the list
        // and shows the no-data panel with its message.
        if(body.getStatus()==1){
            planList.addAll(body.getHistory());
            binding.rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter=new HistoryAdapter(planList);
         binding.rvHistory.setAdapter(adapter);
        } else {
            binding.cvBack.setVisibility(View.VISIBLE);
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            binding.noData.nobookmark.setText("No transcation found !!!");
            binding.rvHistory.setVisibility(View.GONE);
        }
    }




}
