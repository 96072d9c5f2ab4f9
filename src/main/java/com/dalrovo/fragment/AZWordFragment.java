/*
 * Shows the A–Z word list in a swipe-refresh recycler view and opens a detail screen for a tapped
 * row. onCreateView registers this fragment as AZWordPresenter's view. It then either requests the
 * list over the network or, when offline, rebuilds the last response from the JSON cached under
 * AZWORD. onSucess, the presenter callback, caches each successful response, keeps its rows in the
 * List field and installs a new DictonaryAdapter. The refresh listener and onItemClick both read
 * that field. When there is no network and no cached or loaded rows, the no-internet layout with
 * its retry button is shown.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.dalrovo.activities.AZWordDetailActivity;
import com.dalrovo.adapters.DictonaryAdapter;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.AZWordItemModel;
import com.dalrovo.ui.model.AZWordModel;
import com.dalrovo.ui.presenter.AZWordPresenter;
import com.dalrovo.ui.view.IAZWordView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AZWordFragment extends BaseFragment implements IAZWordView, DictonaryAdapter.OnItemClickListener {
    HomeParaItemBinding binding;
    AZWordPresenter presenter;
    /**
     * Raw list of rows from the last successful response; it stays null until onSucess sees status
     * 1, and it is sent whole to the detail screen.
     */
    ArrayList List;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);
        // The view must be set before getWordApi, so the presenter's reply can reach onSucess.
        presenter = new AZWordPresenter();
        presenter.setView(this);

        swipeRefesh(binding.swipeRefreshLayout);

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getWordApi(getActivity());
        } else {
            // Offline: fall back to the last cached response
            String responseData = AppPreferenceManager.getString(getActivity(), "AZWORD");
            // A non-empty stored string means an earlier onSucess cached a successful response.
            if (responseData.length() > 0) {
                Type listType = new TypeToken<AZWordModel>() {
                }.getType();
                AZWordModel response = new Gson().fromJson(responseData, listType);
                // Cached data goes through the same path as a network reply, so it is shown and
                // written back to the cache unchanged.
                onSucess(response);
            } else {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // The spinner is switched on here and switched off again at the start of
                    // onSucess.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getWordApi(getActivity());
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // When offline with rows already shown, only an alert appears and the list
                    // stays; with no rows, the no-internet layout replaces it.
                    if (List != null && List.size() > 0) {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    } else {
                        binding.rvHomePara.hideShimmerAdapter();
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getWordApi(getActivity());
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSucess(AZWordModel response) {
        // These views are reset before any check, so the spinner and the error layouts clear even
        // when the response is null.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // Skips the list update once the fragment is detached, when getActivity would be null.
        if (getActivity() != null && isAdded()) {
            if (response != null) {
                if (response.getStatus() != null) {
                    // Status 1 fills the list; any other non-null status shows the coming-soon
                    // message, and a null status changes nothing further.
                    if (response.getStatus() == 1) {
                        // The model is serialized back to JSON so the offline path in onCreateView
                        // can rebuild it.
                        String responseData = new Gson().toJson(response);
                        AppPreferenceManager.putString(getActivity(), "AZWORD", responseData);
                        // A fresh list replaces the old one, so refreshing does not append
                        // duplicate rows.
                        List = new ArrayList();
                        List.addAll(response.getResponse());
                        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(getActivity()));
                        DictonaryAdapter adapter = new DictonaryAdapter(getActivity(), List, AZWordFragment.this);
                        binding.rvHomePara.setAdapter(adapter);

                    } else {
                        binding.rvHomePara.hideShimmerAdapter();
                        binding.noData.nobookmark.setText(R.string.content_coming_soon);
                        binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
                    }
                }

            }

        }
    }

    @Override
    public void onItemClick(View v, int pos, AZWordItemModel position) {
        Intent intent = new Intent(getActivity(), AZWordDetailActivity.class);
        // The detail index is the adapter position: the row's own letter.
        intent.putExtra("index", pos);
        // An ArrayList resolves to the Serializable overload, so the detail screen receives the
        // whole list together with the index.
        intent.putExtra("data", List);
        startActivity(intent);
        // Called right after startActivity, so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
