/*
 * Loads one course's list of videos or PDFs through CourseVideoPresenter and shows it in a
 * RecyclerView. Arguments read in onCreate choose the category, the source screen and the video
 * type. onCreateView starts a fetch when online and wires swipe refresh and the retry button to
 * fetch again. The presenter answers through onSuccess, which caches the response as JSON in
 * preferences under uniqId and fills the list through parseData. A tap sends a locked item to
 * purchase, plays a downloaded file, or streams online through a DRM, live or Exo player.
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

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.dalrovo.R;
import com.dalrovo.activities.AWSActivity;
import com.dalrovo.activities.CoursePurchaseActivity;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.LiveVideoPlayerActivity;
import com.dalrovo.adapters.VideoAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity;
import com.dalrovo.ui.model.CourseItem;
import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.presenter.CourseVideoPresenter;
import com.dalrovo.ui.view.ISubVideoView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public class VideoCourseFragment extends BaseFragment implements VideoAdapter.OnItemClickListener, ISubVideoView {
    HomeParaItemBinding binding;
    /**
     * Null until the first successful fetch. Refresh uses it to choose between the full
     * no-internet layout and an alert, and onItemClick reads its active status.
     */
    LearnVideoListModel resp = null;
    /**
     * Each stays empty unless the matching argument is given. A non-empty sid disables
     * pull-to-refresh, and sid "8" switches the list to PDFs.
     */
    String cat_id = "", ActivityName = "", sid = "", video_type = "";
    DatabaseHandler db;
    /**
     * Rows given to the adapter. onItemClick indexes it with the adapter position, so it must
     * match the list the adapter was built with.
     */
    ArrayList<LearnVideoListItemModel> list;
    LinearLayoutManager dataLayotManager;
    CourseItem courseObject;

    /**
     * Preference key for the cached response, built from ActivityName, cat_id and sid so each
     * combination gets its own entry.
     */
    String uniqId;
    CourseVideoPresenter presenter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so the fragment has to be created with a Bundle. A
        // missing key leaves that field at its default.
        if (getArguments().containsKey("cat_id"))
            cat_id = getArguments().getString("cat_id");
        if (getArguments().containsKey("ActivityName"))
            ActivityName = getArguments().getString("ActivityName");
        if (getArguments().containsKey("sid"))
            sid = getArguments().getString("sid");
        if (getArguments().containsKey("video_type"))
            video_type = getArguments().getString("video_type");
        if (getArguments().containsKey("object"))
            courseObject=getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);

        // Fragments opened with a sid cannot be pulled to refresh.
        if (!sid.equalsIgnoreCase("")) {
            binding.swipeRefreshLayout.setEnabled(false);
        }
        list = new ArrayList<>();
        db = new DatabaseHandler(getActivity());
        presenter = new CourseVideoPresenter();
        presenter.setView(this);

        binding.noData.nobookmark.setText("Content will be show here soon.");

        uniqId = ActivityName + cat_id + sid;
        // When offline on first load, the shimmer placeholder is stopped and the no-internet
        // layout with its retry button is shown.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getVideoCourse(getActivity(),cat_id);
        } else {
            binding.rvHomePara.hideShimmerAdapter();
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
                    presenter.getVideoCourse(getActivity(), cat_id);
                else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // With nothing loaded yet, the full-screen no-internet layout appears. Once
                    // data is on screen it stays, and only an alert is shown.
                    if (resp == null)
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }

            }
        });

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
                    presenter.getVideoCourse(getActivity(),cat_id);
                else {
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
    public void onItemClick(View view, int position, LearnVideoListItemModel model, boolean isImageEditFragment) {

        // rows appear only after onSuccess has set resp, so it is non-null here. Active status 0
        // combined with row status "1" leads to purchase. That screen is started from the host
        // activity with request code 100, so its result goes to the activity rather than this
        // fragment.
        if (resp.getActive_status() == 0 && model.getStatus().equalsIgnoreCase("1")) {
            Intent intent = new Intent(getActivity(), CoursePurchaseActivity.class);
            intent.putExtra("item", courseObject);
            getActivity().startActivityForResult(intent, 100);
        } else {
            // A non-empty record for title plus video_type marks the video as downloaded. For
            // example, title "Intro" with video_type "2" is looked up as "Intro2" and played from
            // "Intro2.mp4".
            if (db.CheckVideo(list.get(position).getTitle()+video_type).trim().length() != 0) {
                String path = "";
                // Prefers the copy in the app's internal files directory. Otherwise it builds a
                // path under the app's external files folder starting from Utils.getPath.
                File sdCard = new File(getActivity().getFilesDir() + "/" + list.get(position).getTitle() +video_type+ ".mp4");
                if (sdCard.exists()) {
                    path = getActivity().getFilesDir() + "/" + list.get(position).getTitle() + video_type+ ".mp4";
                } else {
                    path = Utils.getPath(getActivity()) + "Android/data/com.dalrovo/files/" + list.get(position).getTitle() + video_type+ ".mp4";
                }
                Intent intent = new Intent(getActivity(), AWSActivity.class);
                intent.putExtra("Video_URL",path);
                intent.putExtra("Video_name", list.get(position).getTitle());
                startActivity(intent);
            } else {
                // When the video is not downloaded, a non-empty DRM URL selects DrmActivity, which
                // gets the online URL under two keys plus the DRM URL.
                if (!model.getDrmUrlH().equalsIgnoreCase("")) {

                    Intent intent = new Intent(getActivity(), DrmActivity.class);
                    intent.putExtra("youTubeUrl", model.getOnlineUrl());
                    intent.putExtra("ExoUrl",  model.getOnlineUrl());
                    intent.putExtra("Url", model.getDrmUrlH());
                    intent.putExtra("VideoName",  model.getTitle());
                    startActivity(intent);
                } else {

                    // Without DRM, the default-player preference picks LiveVideoPlayerActivity
                    // when true and ExoYouTubePlayerActivity when false.
                    if (AppPreferenceManager.getDefaultPlayer(getActivity())) {
                        Intent intent = new Intent(getActivity(), LiveVideoPlayerActivity.class);
                        intent.putExtra("video", model.getOnlineUrl());
                        intent.putExtra("fromScreen", VideoCourseFragment.class.getSimpleName());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ExoYouTubePlayerActivity.class);
                        intent.putExtra("ExoUrl", model.getOnlineUrl());
                        intent.putExtra("VideoName", "");
                        intent.putExtra("item", courseObject);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(LearnVideoListModel response) {

        // Stored before the emptiness check, so even an empty response counts as loaded when
        // refresh later finds no network.
        resp = response;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);

        // Either non-empty list is cached and parsed. When both are empty, the no-data layout
        // appears, and the previous cache and adapter stay as they were.
        if (response.getVideo().size() > 0) {
            String strJson = new Gson().toJson(response);
            AppPreferenceManager.putString(getActivity(), uniqId, strJson);
            parseData(response);
        } else if (response.getPdf().size() > 0) {
            String strJson = new Gson().toJson(response);
            AppPreferenceManager.putString(getActivity(), uniqId, strJson);
            parseData(response);
        } else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onExtractSuccess(String url, StreamInfo streamInfo, LearnVideoListItemModel model) {

        // Gets a stream URL extracted for an item. When the URL is empty, it falls back to the
        // live player with the item's own online URL.
        if (url.length() > 0) {
            Intent intent = new Intent(getActivity(), ExoYouTubePlayerActivity.class);
            intent.putExtra("ExoUrl", url);
            intent.putExtra("VideoName", "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LiveVideoPlayerActivity.class);
            intent.putExtra("video", model.getOnlineUrl());
            intent.putExtra("fromScreen", VideoCourseFragment.class.getSimpleName());
            startActivity(intent);
        }
    }



    void parseData(LearnVideoListModel json) {
        List<LearnVideoListItemModel> listItemModelArrayList = json.getVideo();
        // Starts a new list on each call, so a refresh replaces the rows rather than appending to
        // them.
        list = new ArrayList<>();

        if (sid.equalsIgnoreCase("8")) {
            listItemModelArrayList = json.getPdf();
        }

        for (int i = 0; i < listItemModelArrayList.size(); i++) {

            // Items with neither an online URL nor a DRM URL are dropped.
            if (!listItemModelArrayList.get(i).getOnlineUrl().equalsIgnoreCase("") || !listItemModelArrayList.get(i).getDrmUrlH().equalsIgnoreCase("")) {

                list.add(listItemModelArrayList.get(i));
                try {
                    ArrayList<LearnVideoListItemModel> models = list;
                    // Walks the whole filtered list after every addition, so earlier items are
                    // updated again, and after the last pass every kept item carries its download
                    // state. Lookup is by getUrl, and a record found there sets progress, the size
                    // text and status 3.
                    for (LearnVideoListItemModel model : models) {
                        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(model.getUrl());
                        if (downloadInfo != null) {
                            model.setProgress(downloadInfo.getProgress());
                            model.setDownloadPerSize(Utils.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                            model.setStatuss(3);
                        }
                    }
                } catch (Exception ex) {
                    // An exception skips the remaining updates of that pass but keeps the item
                    // already added.
                    ex.printStackTrace();
                }
            }
        }


        // getActivity() is null once the fragment is detached. In that case, or when no item was
        // kept, only the shimmer placeholder is hidden.
        if (getActivity() != null && list.size() > 0) {
            dataLayotManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rvHomePara.setLayoutManager(dataLayotManager);
            VideoAdapter adapter = new VideoAdapter(getActivity(), list, this, video_type, dataLayotManager, uniqId);
            binding.rvHomePara.setAdapter(adapter);
        } else {
            binding.rvHomePara.hideShimmerAdapter();
        }
    }


}
