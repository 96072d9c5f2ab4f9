/*
 * Shows the user's bookmarked quiz items in a pager, reading them from bookmark rows in the local
 * database and fetching through the presenter when none are stored. Each fetched item not yet
 * stored is serialised with Gson and inserted, then the list is reread from the database and
 * shown. Tapping an item opens a MoreFragment dialog targeting this fragment; an OK result deletes
 * that bookmark locally, asks the presenter to unbookmark it with type "2", and removes it from
 * the shown list.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.adapters.QuizBookmarkAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.QuizFragmentBinding;
import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.view.IBookmarkView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class QuizBookmarkFragment extends BaseFragment implements IBookmarkView, QuizBookmarkAdapter.OnItemClickListener {
    QuizBookmarkAdapter adapter;
    QuizFragmentBinding binding;
    BookmarkPresenter presenter;
    DatabaseHandler db;
    /**
     * The adapter receives this list object in recly, so removing entries and calling
     * notifyDataSetChanged updates the pager. Reassigning the field needs a new recly call.
     */
    ArrayList ParaIdList;
    /**
     * uniqid and item are set on each tap, so onActivityResult knows which bookmark the dialog
     * result refers to.
     */
    String uniqid = "";
    BookMarkItemModel item;

    public QuizBookmarkFragment() {
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quiz_fragment, container, false);
        db = new DatabaseHandler(getActivity());
        presenter = new BookmarkPresenter();
        presenter.setView(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ParaIdList = new ArrayList();
        ParaIdList = db.getBookmarkQuiz();
        // Stored bookmarks are shown directly. With none stored, onRefresh fetches them when
        // online, or shows the offline state.
        if (ParaIdList.size() > 0) {
            recly();
        } else {
            onRefresh();
        }

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {//Refesh Internet Data
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

    }

    /**
     * Each call builds a new adapter over the current list and hides the back card. The offscreen
     * limit keeps three pages on each side alive.
     */
    void recly() {
        binding.cvBack.setVisibility(View.GONE);
        adapter = new QuizBookmarkAdapter(getActivity(), ParaIdList, this);
        binding.quizPager.setAdapter(adapter);
        binding.quizPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onSuccess(BookmarkModel data) {
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        try {
            // An err value of "1" is the success path here. Any other value shows the empty state
            // and the back card.
            if (data.getErr().equals("1")) {
                for (int i = 0; i < data.getResponse().size(); i++) {
                    String ID = data.getResponse().get(i).getId();
                    // Only ids not yet stored are inserted, so repeated fetches do not add
                    // duplicate rows.
                    boolean isData = db.CheckIsDataAlreadyInBookMarkQuiz(ID);
                    if (!isData) {
                        Gson gson = new Gson();
                        String JsonData = gson.toJson(data.getResponse().get(i));
                        db.addBookmarkQuiz(JsonData, ID);
                    }
                }
                // Rereads the list from the database so stored and newly added bookmarks are shown
                // together.
                ParaIdList = db.getBookmarkQuiz();
                if (ParaIdList.size() > 0) {
                    recly();
                } else {
                    binding.cvBack.setVisibility(View.VISIBLE);
                    binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
                }
            } else {
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position, BookMarkItemModel obj) {
        this.item = obj;
        uniqid = obj.getId();
        Bundle args = new Bundle();
        args.putString("ActivityName", "quizBook");
        args.putString("ItemId", obj.getId());
        args.putString("uniqId", uniqid);
        args.putInt("index", position);
        MoreFragment dialogFragment = new MoreFragment();
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(this, 102);
        // Request code 102 must match the check in onActivityResult.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "MoreFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//Bookmark Remove Interface
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // The dialog sends back the tapped index, with 0 as the default. The database delete
            // and the unbookmark call use the id captured at tap time.
            int index = data.getIntExtra("index", 0);
            db.deleteBookQuiz(uniqid);
            presenter.getUnbookmark(item.getId(), "2", AppPreferenceManager.getUserId(getActivity()));
            toast(getResources().getString(R.string.Bookmark_Removed));
            ParaIdList.remove(index);
            if (ParaIdList.size() == 0) {
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onRefresh() { //Refesh Internet Data
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getBookmarkDetail(getActivity(), AppPreferenceManager.getUserId(getActivity()), "2");
        } else {
            // Offline with nothing shown displays the full no-internet layout; with items shown, a
            // network alert appears instead.
            if (ParaIdList.size() == 0)
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            else
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }


}
