/*
 * Shows a pager of word entries for one type. The word list comes from the presenter when online;
 * offline, it comes from JSON kept in preferences under ActivityName plus type. onAllWords
 * validates the list, caches it, optionally sorts it, and builds the pager adapter. Details for
 * each entry are loaded through ApiCall, which uses a database cache keyed by ActivityName, type
 * and item id before falling back to the network. onSuccess stores those details and passes them
 * to the adapter. A search screen opened for a result can move the pager to a chosen page.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.activities.RandomSearchActivity;
import com.dalrovo.adapters.RandomAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityRandomBinding;
import com.dalrovo.databinding.RandomItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.SpotIdModel;
import com.dalrovo.modal.SpotingWordModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.RandomPresenter;
import com.dalrovo.ui.view.IRandomView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;

public class RandomFragment extends BaseFragment implements IRandomView, RandomAdapter.OnItemClickListener {
    ActivityRandomBinding binding;
    /**
     * Last detail key built by ApiCall.
     */
    String uniqId;
    RandomPresenter presenter;
    /**
     * Assigned in ApiCall; onSuccess uses it, so a details callback relies on ApiCall having run
     * first.
     */
    DatabaseHandler db;


    /**
     * Both default to empty and are joined to form the cache keys; with ActivityName "A" and type
     * "5", the list key is "A5".
     */
    String ActivityName = "";
    String type = "";

    RandomAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments().containsKey("ActivityName")) {
            this.ActivityName = getArguments().getString("ActivityName");
        }

        if (getArguments().containsKey("type")) {
            this.type = getArguments().getString("type");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_random, container, false);

        // The presenter is created and bound here, before the first list request, so callbacks
        // reach onAllWords.
        presenter = new RandomPresenter();
        presenter.setView(this);

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getAllWord(getActivity(), type);
        } else {
            String json = AppPreferenceManager.getString(getActivity(), ActivityName + type);

            // An empty stored string means nothing was cached, and the no-network layout is shown
            // instead.
            if (json.length() > 0) {

                Gson gson = new Gson();
                Type type1 = new TypeToken<SpotingWordModel>() {
                }.getType();
                SpotingWordModel cartOrderObject = gson.fromJson(json, type1);
                onAllWords(cartOrderObject);
            } else {
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }

        // Retry repeats the same network-or-cache choice made on creation.
        binding.noInternet.btnRetry.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getAllWord(getActivity(), type);
            } else {
                String json = AppPreferenceManager.getString(getActivity(), ActivityName + type);

                if (json.length() > 0) {

                    Gson gson = new Gson();
                    Type type1 = new TypeToken<SpotingWordModel>() {
                    }.getType();
                    SpotingWordModel cartOrderObject = gson.fromJson(json, type1);
                    onAllWords(cartOrderObject);
                } else {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAllWords(SpotingWordModel response) {
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);

        // Success needs a non-empty response list, a non-empty id list in its first element, and
        // status 1. Integer.valueOf(1).equals avoids unboxing a null status.
        if (response.getResponse() != null && !response.getResponse().isEmpty() && response.getResponse().get(0).getId() != null && !response.getResponse().get(0).getId().isEmpty() && Integer.valueOf(1).equals(response.getStatus())) {
            binding.cvBack.setVisibility(View.GONE);

            Gson gson = new Gson();
            String json = gson.toJson(response);

            // The preferences copy is overwritten on every success, so the offline list always
            // reflects the latest download.
            AppPreferenceManager.putString(getActivity(), ActivityName + type, json);

            // Every type except "85" has its id list sorted by courtesy, ignoring case. Null
            // courtesies count as empty strings and therefore sort first.
            if (!type.equalsIgnoreCase("85")) {
                Collections.sort(response.getResponse().get(0).getId(), new Comparator<SpotIdModel>() {
                    public int compare(SpotIdModel s1, SpotIdModel s2) {
                        String str1 = (s1.getCourtesy() != null) ? s1.getCourtesy() : "";
                        String str2 = (s2.getCourtesy() != null) ? s2.getCourtesy() : "";

                        return str1.compareToIgnoreCase(str2);
                    }
                });
            }

            adapter = new RandomAdapter(getActivity(), response.getResponse().get(0).getId(), this, this, type);
            binding.pager.setAdapter(adapter);


        } else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads details for one item into its page binding. It creates a new database handler on every
     * call.
     */
    public void ApiCall(String id, final RandomItemBinding binding) {
        db = new DatabaseHandler(this.getActivity());

        // With ActivityName "A", type "5" and id "12", the key is "A512".
        this.uniqId = ActivityName + type + id;

        if (db.CheckWordDetail(this.uniqId)) {
            String test = db.getWordDetail(this.uniqId);
            Gson gson = new Gson();
            Type type1 = new TypeToken<SpotingWordModel>() {
            }.getType();
            SpotingWordModel cartOrderObject = gson.fromJson(test, type1);
            onSuccess(cartOrderObject, binding, this.uniqId);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getDetail(getActivity(), type, id, binding, uniqId);
            } else {
                // Offline with no cached details, the adapter shows the no-network message in that
                // page.
                adapter.setData(getResources().getString(R.string.no_network_message), binding);
            }
        }
    }

    @Override
    public void onSuccess(SpotingWordModel response, final RandomItemBinding binding, String uniqId) {
        Gson gson = new Gson();
        String json = gson.toJson(response);

        if (!db.CheckWordDetail(uniqId)) {
            db.AddWordDetail(uniqId, json);
        }
        adapter.ParseData(response, binding);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the cv_prime id is handled; it opens the purchase screen.
        switch (view.getId()) {
            case R.id.cv_prime: {
                startActivity(new Intent(getActivity(), PurchaseActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            break;
        }
    }


    public void WordSearch() {
        Intent intent = new Intent(getActivity(), RandomSearchActivity.class);
        intent.putExtra("ActivityName", ActivityName);
        intent.putExtra("type", type);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            try {
                // The "MESSAGE" extra is read as a page index. If it is missing, the string
                // becomes "null", parseInt throws, the exception is caught, and the pager stays
                // where it was. The result code is not checked.
                String sResult = "" + data.getStringExtra("MESSAGE");
                binding.pager.setCurrentItem(Integer.parseInt(sResult));
                if (adapter != null) adapter.notifyDataSetChanged();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
}
