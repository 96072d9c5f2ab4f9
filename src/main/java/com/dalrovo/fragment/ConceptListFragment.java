/*
 * Shows a category's list of study items and sends each tap to a PDF viewer, an upgrade dialog or
 * a special first card. The list comes from a JSON copy cached in preferences under a key built
 * from the fragment's arguments. When nothing is cached it comes from VideoListPresenter, which
 * answers through onSuccess; that method renders the list and refreshes the cache.
 * Swipe-to-refresh and the retry button both request again through the presenter. The data field
 * holds the list on screen, so the offline paths can tell an empty screen from a filled one.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.dalrovo.activities.PDFActivity;
import com.dalrovo.activities.PdfViewerActivity;
import com.dalrovo.activities.RandomActivity;
import com.dalrovo.adapters.VideoListAdapter;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.presenter.VideoListPresenter;
import com.dalrovo.ui.view.IVideoListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConceptListFragment extends BaseFragment implements IVideoListView, VideoListAdapter.OnItemClickListener {

    HomeParaItemBinding binding;

    /**
     * Category id sent to the presenter; only the value "2" adds and handles the extra first card.
     */
    String cat_id="";
    VideoListPresenter presenter;

    /**
     * List currently shown. It starts empty so size checks made before any response see zero, and
     * each successful response replaces it rather than appending to it.
     */
    List data= new ArrayList<>();
    String ActivityName="",uniqId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey("cat_id")) {
            cat_id = getArguments().getString("cat_id");
        }
        if (getArguments().containsKey("ActivityName")) {
            ActivityName = getArguments().getString("ActivityName");
        }
        // Preferences key for the cached response, also passed to the viewers. For example,
        // ActivityName "Reading" with cat_id "2" gives "Reading2Concept"; both parts stay "" when
        // their argument is absent.
        uniqId=ActivityName+cat_id+"Concept";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);

        // The presenter must have this view before any request so that its callbacks reach
        // onSuccess.
        presenter = new VideoListPresenter();
        presenter.setView(this);
swipeRefesh(binding.swipeRefreshLayout);
binding.noData.nobookmark.setText(R.string.content_coming_soon);
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideoSubItem(getActivity(), cat_id);
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
        // A cached response is rendered straight away and no network request is made here, so
        // fresh data only arrives on swipe refresh.
        String OfflineResponce = AppPreferenceManager.getString(getActivity(), uniqId);
        if (OfflineResponce.length() > 0) {
            Type type = new TypeToken<LearnVideoListModel>() {
            }.getType();
            LearnVideoListModel response = new Gson().fromJson(OfflineResponce, type);
            onSuccess(response);
        } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getVideoSubItem(getActivity(), cat_id);
        } else {
            binding.rvHomePara.hideShimmerAdapter();
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            presenter.getVideoSubItem(getActivity(), cat_id);
                        } else {
                            binding.swipeRefreshLayout.setRefreshing(false);

                            // With a list already on screen the user keeps it and gets an alert;
                            // only an empty screen switches to the no-internet layout.
                            if (data.size() > 0) {
                                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                            } else {
                                binding.rvHomePara.hideShimmerAdapter();
                                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                }
        );
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onGrammrSuccess(LearnVideoListModel response) {

    }

    @Override
    public void onSuccess(LearnVideoListModel response) {
        // Runs both for cached data and for presenter results, so it first clears the refresh
        // spinner and both empty-state layouts.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // A missing activity or an empty pdf list falls to the else branch, which leaves any list
        // already shown in place.
        if ((getActivity() != null) && (response.getPdf() != null) && (response.getPdf().size() > 0)) {
            data = new ArrayList<>();
            Gson gson = new Gson();
            // The response is serialized before the extra card is inserted, so the cache never
            // holds the card and a cached load adds it again exactly once.
            String json = gson.toJson(response);
            AppPreferenceManager.putString(getActivity(), uniqId, json);

            if (cat_id.equalsIgnoreCase("2")) {
                LearnVideoListItemModel CardModel = new LearnVideoListItemModel();
                CardModel.setId("");
                CardModel.setTitle("Spotting Error");
                CardModel.setStatus("0");
                // For category "2" a placeholder card with an empty id and status "0" goes to
                // position 0 and shifts the real items down by one; onItemClick relies on this
                // position.
                response.getPdf().add(0, CardModel);
            }
            data = response.getPdf();


            binding.rvHomePara.setLayoutManager(new LinearLayoutManager(getActivity()));
            VideoListAdapter adapter = new VideoListAdapter(getActivity(), data, this);
            binding.rvHomePara.setAdapter(adapter);
        }else{
            // No-data is shown only when nothing was rendered before, so a failed refresh does not
            // wipe an existing list.
            if (data.size() == 0) {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, LearnVideoListItemModel Model) {
        // Position 0 in category "2" is the placeholder card, so it opens RandomActivity with its
        // title instead of a PDF.
        if (cat_id.equalsIgnoreCase("2")&&position==0){

            Intent intent = new Intent(getActivity(), RandomActivity.class);
            intent.putExtra("ActivityName", Model.getTitle());
            intent.putExtra("type", "85");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else{

        // Items with status "1" are locked. The upgrade dialog opens when the prime flag is empty
        // or "0"; any other flag value lets the item open.
        if(TextUtils.isEmpty(AppPreferenceManager.getPrimeActive(getActivity()))
                &&("1").equals(Model.getStatus())){
            UpgradeFragment fragment = new UpgradeFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
        }else
        if(AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("0")&&("1").equals(Model.getStatus())){
            UpgradeFragment fragment = new UpgradeFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
        }else {
            // URLs containing the given host go to PdfViewerActivity and all others go to
            // PDFActivity; both get the same id, title, cache key and URL extras.
            if (!TextUtils.isEmpty(Model.getUrl()) && Model.getUrl().contains("pdfhost.example")) {
                Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
                intent.putExtra("ID", Model.getId());
                intent.putExtra("title", Model.getTitle());
                intent.putExtra("uniqId", uniqId);
                intent.putExtra("pdfUrl", Model.getUrl());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else {
                Intent intent = new Intent(getActivity(), PDFActivity.class);
                intent.putExtra("ID", Model.getId());
                intent.putExtra("title", Model.getTitle());
                intent.putExtra("uniqId", uniqId);
                intent.putExtra("pdfUrl", Model.getUrl());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                Log.e("PDF URL ", "" + Model.getUrl());
            }
        }
    }}
}
