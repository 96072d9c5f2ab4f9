/*
 * Shows dictionary definitions for one word passed in the arguments, preferring a copy stored in
 * the local database over a network lookup. The URL-encoded word serves as both the database key
 * and the request parameter. When no stored copy exists, DictonaryPresenter fetches it and answers
 * through onSuccess. onSuccess reduces each result to headword, meaning and example, saves that
 * reduced list as JSON and renders it. parseData renders the same JSON when it is read back from
 * storage.
 */
package com.dalrovo.fragment;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.DifinactionAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.AtoZResponseModal;
import com.dalrovo.ui.presenter.DictonaryPresenter;
import com.dalrovo.ui.view.IDectinoryView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefinicationFragment extends BaseFragment implements IDectinoryView {
    HomeParaItemBinding binding;
    DatabaseHandler db;
    DictonaryPresenter presenter;
    /**
     * Word from the arguments; it stays null when the "word" key is absent.
     */
    String word;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey("word")) {
            word = getArguments().getString("word");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);
        presenter = new DictonaryPresenter();
        presenter.setView(this);
        db = new DatabaseHandler(getActivity());
        binding.noData.nobookmark.setText("Data not available.");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // The stored definitions are read from the "dicitonary" column of the word's row. A
            // row can exist with that column empty, and in that case a fetch is made.
            if (db.checkDicWikiData(URLEncoder.encode(word, "UTF-8"))) {
                String OfflineResponce = db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"), "dicitonary");
                if (OfflineResponce != null && !OfflineResponce.equalsIgnoreCase("")) {
                    String result = db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"), "dicitonary");
                    parseData(result);
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getDictonary(getActivity(), URLEncoder.encode(word, "UTF-8"));
                    } else {
                        // Offline with an existing row shows an alert, not the no-internet layout
                        // that is used when no row exists.
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getDictonary(getActivity(), URLEncoder.encode(word, "UTF-8"));
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception, such as from encoding or the database, is printed and the screen is
            // left as it is.
            e.printStackTrace();
        }

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getDictonary(getActivity(), URLEncoder.encode(word, "UTF-8"));
                    } else {
                        binding.rvHomePara.hideShimmerAdapter();
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Expects the JSON array written by onSuccess, which is the reduced AtoZResponseModal list,
     * not the raw server response.
     */
    void parseData(String result) {
        Type type = new TypeToken<ArrayList<AtoZResponseModal>>() {
        }.getType();
        ArrayList<AtoZResponseModal> sales = new Gson().fromJson(result, type);
        DifinactionAdapter itemAdapter = new DifinactionAdapter(sales);
        binding.rvHomePara.setAdapter(itemAdapter);
    }

    @Override
    public void onSuccess(String result) {
        ArrayList<AtoZResponseModal> model = new ArrayList<>();
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // An empty response shows no-data. A non-empty one is parsed as an object holding a
        // "results" array and a "count".
        if (result.length() != 0) {
            try {
                final JSONObject myObject = new JSONObject(result);
                JSONArray Jarray = myObject.getJSONArray("results");
                // A count of 0 skips every result; model then stays empty, and neither a list nor
                // the no-data view is shown.
                if(myObject.getInt("count")!=0){
                for (int i = 0; i < Jarray.length(); i++) {
                    JSONObject ab = Jarray.getJSONObject(i);
                    AtoZResponseModal datumModel = new AtoZResponseModal();
                    datumModel.setWord(ab.getString("headword"));
                    // Example defaults to "" so an entry without examples still has a value.
                    datumModel.setExample("");
                    try {
                        // Only the first sense of each result is used; a result without senses
                        // keeps a null meaning and is dropped below.
                        JSONObject cd = ab.getJSONArray("senses").getJSONObject(0);
                        try {
                            if (cd.has("definition")) {
                                // Strips the brackets and quotes around a definition given as a
                                // JSON array string; for example, ["to run"] becomes to run.
                                String MeaningText = cd.optString("definition").replace("[\"", "");
                                String repMeaningText = MeaningText.replace("\"]", "");
                                datumModel.setMeaning(repMeaningText);
                            }
                            // A missing examples array or first example throws here. The throw is
                            // caught after the meaning is already set, so the entry is kept with
                            // an empty example.
                            datumModel.setExample(cd.optJSONArray("examples").optJSONObject(0).optString("text"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Entries with a null or empty meaning are left out of the list.
                    if (datumModel.getMeaning() == null || datumModel.getMeaning().length() == 0)
                    {}else
                    model.add(datumModel);

                }
                if (model.size() > 0) {

                    // When the word's row already has a non-empty "wiki" value, only its
                    // "dicitonary" column is updated, so that value survives. Otherwise a new row
                    // is added with the reduced JSON and an empty string as its last value.
                    if (db.checkDicWikiData(URLEncoder.encode(word, "UTF-8"))) {
                        String OfflineResponce = db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"), "wiki");
                        if (OfflineResponce != null && !OfflineResponce.equalsIgnoreCase("")) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("dicitonary", new Gson().toJson(model));
                            db.OfflineDictWikiUpdate(URLEncoder.encode(word, "UTF-8"), contentValues);
                        } else {
                            db.addDicWikiservice(URLEncoder.encode(word, "UTF-8"), new Gson().toJson(model), "");
                        }
                    } else {
                        db.addDicWikiservice(URLEncoder.encode(word, "UTF-8"), new Gson().toJson(model), "");
                    }

                    DifinactionAdapter itemAdapter = new DifinactionAdapter(model);
                    binding.rvHomePara.setAdapter(itemAdapter);

                }


            }} catch (Exception e) {
                e.printStackTrace();

            }
        }else{
                binding.rvHomePara.hideShimmerAdapter();
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);

        }

    }
}
