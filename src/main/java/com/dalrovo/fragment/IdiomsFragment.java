/*
 * Lists idiom categories, showing a cached copy stored in preferences under "IdiomList" when one
 * exists and otherwise requesting them through IdiomPresenter. Swipe-to-refresh and the retry
 * button both request again, and a successful response reaches onIdiomsSuccess, which caches it
 * and rebuilds the list with an extra first row. Tapping that first row opens RandomActivity;
 * tapping any other row opens IdiomDetailActivity for that category.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.dalrovo.activities.IdiomDetailActivity;
import com.dalrovo.activities.RandomActivity;
import com.dalrovo.adapters.IdiomAdapter;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.IdiomModel;
import com.dalrovo.modal.IdiomResponseModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.IdiomPresenter;
import com.dalrovo.ui.view.IIdiomView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class IdiomsFragment extends BaseFragment implements IIdiomView,IdiomAdapter.OnItemClickListener {
    HomeParaItemBinding binding;
    IdiomPresenter presenter;
    /**
     * Raw list shown by the adapter: one placeholder row followed by the response items, or null
     * before the first success.
     */
    ArrayList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);
        presenter = new IdiomPresenter();
        presenter.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.noData.nobookmark.setText(R.string.content_coming_soon);
        // cached response first, network otherwise
        String dataList = AppPreferenceManager.getString(getActivity(), "IdiomList");
        // A non-empty cached string is shown at once through onIdiomsSuccess; with no cache and no
        // connection, the shimmer placeholder is hidden and the no-internet panel is shown.
        if (dataList.length() > 0) {
            Type type = new TypeToken<IdiomModel>() {
            }.getType();
            IdiomModel itemList = new Gson().fromJson(dataList, type);
            onIdiomsSuccess(itemList);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getIdioms(getActivity());
            } else {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }


        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getIdioms(getActivity());
                } else {
                        // The spinner is stopped first; with nothing loaded, the full no-internet
                        // panel replaces the list, while a loaded list stays visible and only an
                        // alert is shown.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (list == null || list.size() == 0) {
                            binding.rvHomePara.hideShimmerAdapter();
                            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    }
                }

        });

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getIdioms(getActivity());
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onIdiomsSuccess(IdiomModel idiomModel) {
        // The refresh spinner and both message panels are cleared first, so only the branch below
        // decides what is visible.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // A null model or any status other than 1 shows the no-data panel and keeps the existing
        // cache and list.
        if (idiomModel != null && Integer.valueOf(1).equals(idiomModel.getStatus())) {
                Gson gson = new Gson();
                String json = gson.toJson(idiomModel);
                AppPreferenceManager.putString(getActivity(), "IdiomList", json);
                list = new ArrayList();
                // first row opens the random phrases screen
                IdiomResponseModel dummy=new IdiomResponseModel();
                dummy.setTitle("Random Phrases");
                list.add(dummy);
                // With three categories in the response the list holds four rows, so row n maps to
                // response item n - 1.
                list.addAll(idiomModel.getResponse());
                binding.rvHomePara.setLayoutManager(new LinearLayoutManager(getActivity()));
                IdiomAdapter adapter=new IdiomAdapter(getActivity(),list,this);
                binding.rvHomePara.setAdapter(adapter);
        } else {
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, IdiomResponseModel item) {
        // Row 0 is the placeholder added in onIdiomsSuccess, so the position alone tells the two
        // kinds of row apart.
        if(position==0){
            Intent intent= new Intent(getActivity(), RandomActivity.class);
            intent.putExtra("ActivityName",item.getTitle());
            intent.putExtra("type", "89");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else {
            Intent intent = new Intent(getActivity(), IdiomDetailActivity.class);
            // The subcategory list is cast to Serializable to fit in the extras, so its runtime
            // type must implement Serializable or the cast throws.
            intent.putExtra("data", (Serializable) item.getSubcat());
            intent.putExtra("activityName", item.getTitle());
            intent.putExtra("CatId", item.getId());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
