/*
 * Loads a list of lesson videos for one category, or the PDF-list items when sid is "8", and opens
 * the chosen item in a matching player. onCreate copies the arguments into fields. onCreateView
 * then either parses a cached JSON response stored in preferences under uniqId, or asks
 * SubVideoPresenter to fetch one. The presenter reports back through onSuccess, which caches the
 * response and hands it to parseData, which filters the items and attaches a VideoAdapter. Taps
 * come back through onItemClick, which picks an offline, local, DRM or streaming player in a fixed
 * order of priority.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.DownloadPackage.eMedicozDownloadManager;
import com.dalrovo.R;
import com.dalrovo.activities.AWSActivity;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.LiveVideoPlayerActivity;
import com.dalrovo.activities.OfflinePlayerActivity;
import com.dalrovo.adapters.VideoAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.OfflineData;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity;
import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.presenter.SubVideoPresenter;
import com.dalrovo.ui.view.ISubVideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * Acts both as the adapter's click listener and as the presenter's view, so fetched results and
 * item taps both come back to this one instance.
 */
public class VideoHindiFragment extends BaseFragment implements VideoAdapter.OnItemClickListener, ISubVideoView {
    HomeParaItemBinding       binding;
    /**
     * These argument fields default to an empty string, so the equalsIgnoreCase checks below still
     * work when a key was not passed.
     */
    String                    cat_id           = "";
    String                    ActivityName     = "";
    String                    sid              = "";
    String                    video_type       = "";
    LinearLayoutManager       dataLayoutManager;
    /**
     * Holds only the items that parseData kept; onItemClick indexes it by adapter position, so it
     * must be replaced together with the adapter.
     */
    ArrayList<LearnVideoListItemModel> list;
    DatabaseHandler           db;
    /**
     * Preference key for the cached response, built from ActivityName, cat_id and sid in
     * onCreateView.
     */
    String                    uniqId;
    SubVideoPresenter         presenter;
    /**
     * Set only by onSuccess, so a list shown from the cache alone still leaves this null; the
     * offline refresh branch uses it to choose between the no-internet layout and an alert.
     */
    LearnVideoListModel resp=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle.
        if (getArguments().containsKey("cat_id")) {
            cat_id = getArguments().getString("cat_id");
        }
        if (getArguments().containsKey("ActivityName")) {
            ActivityName = getArguments().getString("ActivityName");
        }
        if (getArguments().containsKey("sid")) {
            sid = getArguments().getString("sid");
        }
        if (getArguments().containsKey("video_type")) {
            video_type = getArguments().getString("video_type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);
        // Pull-to-refresh stays enabled only when no sid was passed.
        if (!sid.equalsIgnoreCase("")) {
            binding.swipeRefreshLayout.setEnabled(false);
        }

        list = new ArrayList<>();
        db = new DatabaseHandler(getActivity());
        presenter = new SubVideoPresenter();
        presenter.setView(this);
        binding.noData.nobookmark.setText(R.string.content_coming_soon);
        // For example, ActivityName "A", cat_id "12" and sid "8" give the key "A128".
        uniqId = ActivityName + cat_id + sid;
        String res = AppPreferenceManager.getString(getActivity(), uniqId);
        // A cached response is shown without any network call; newer data arrives only through
        // refresh or retry.
        if (!res.isEmpty()) {
            Type listType = new TypeToken<LearnVideoListModel>() {
            }.getType();
            LearnVideoListModel respObjLocal = new Gson().fromJson(res, listType);
            parseData(respObjLocal);
        } else {
            // sid "8" loads through getVideo, and every other sid through getVideoGrammer; the
            // refresh and retry handlers below repeat the same choice.
            if (sid.equalsIgnoreCase("8")) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideo(getActivity(), cat_id);
                } else {
                    // With no cache and no connection, the shimmer placeholder is stopped and the
                    // no-internet layout is shown instead.
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideoGrammer(getActivity(), cat_id);
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        }

        // Setup refresh listener which triggers new data loading
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (sid.equalsIgnoreCase("8")) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideo(getActivity(), cat_id);
                } else {
                    // The spinner must be stopped here, because onSuccess, which normally clears
                    // it, will not be called.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // If nothing has been fetched yet, the full no-internet layout is shown;
                    // otherwise the current list stays visible and only an alert is raised.
                    if(resp==null){
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }else{
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }


                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideoGrammer(getActivity(), cat_id);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if(resp==null){
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }else{
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
            }
        });

        // Retry follows the same fetch-or-show-offline logic as the first load.
        binding.noInternet.btnRetry.setOnClickListener(v -> {
            if (sid.equalsIgnoreCase("8")) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideo(getActivity(), cat_id);
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getVideoGrammer(getActivity(), cat_id);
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
    public void onItemClick(View v, int position, LearnVideoListItemModel item, boolean checkActiveItem) {
        // The player is chosen in this order: completed download, then upgrade prompt for locked
        // items, then local file known to the database, then DRM URL, then the default-player
        // preference, and finally ExoYouTubePlayerActivity.
        Download download = null;
        OfflineData data = eMedicozDownloadManager.getOfflineDataIds(item.getId(), "video", getActivity(), item.getId());
        if (data != null && data.getDownload() != null) {
            download = data.getDownload();
        }
        // A finished download plays offline with its stored token even when the item is locked,
        // because this check comes before the prime checks.
        if (download != null && download.getStatus() == Status.COMPLETED) {
            String path = download.getFile();
            Intent OfflineActivity = new Intent(getActivity(), OfflinePlayerActivity.class);
            OfflineActivity.putExtra("Url", path);
            OfflineActivity.putExtra("VideoName", item.getTitle());
            OfflineActivity.putExtra("VideoPass", data.getToken());
            startActivity(OfflineActivity);
        }
        else if (TextUtils.isEmpty(AppPreferenceManager.getPrimeActive(getActivity())) && "1".equals(item.getStatus())) {
            UpgradeFragment upgradeFragment = new UpgradeFragment();
            upgradeFragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
        } else if (AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("0") && "1".equals(item.getStatus())) {
            UpgradeFragment upgradeFragment = new UpgradeFragment();
            upgradeFragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
            }
        else if (!db.CheckVideo(list.get(position).getTitle() + video_type).trim().isEmpty()) {
            // The app's internal files directory is tried first; if "Introhi.mp4" is not there,
            // the path falls back to the app's folder under Android/data on the path from
            // Utils.getPath.
            String path = new File(getActivity().getFilesDir() + "/" + list.get(position).getTitle() + video_type + ".mp4").exists() ?
                    getActivity().getFilesDir() + "/" + list.get(position).getTitle() + video_type + ".mp4"
                    : Utils.getPath(getActivity()) + "Android/data/com.dalrovo/files/" + list.get(position).getTitle() + video_type + ".mp4";
            Intent AWSActivity = new Intent(getActivity(), AWSActivity.class);
            AWSActivity.putExtra("Video_URL", path);
            AWSActivity.putExtra("Video_name", list.get(position).getTitle());
            startActivity(AWSActivity);
        } else if (!TextUtils.isEmpty((item.getDrmUrlH()))) {
            Intent intentLinks=new Intent(getActivity(), DrmActivity.class);
            intentLinks.putExtra("youTubeUrl", item.getOnlineUrl());
            intentLinks.putExtra("ExoUrl", item.getOnlineUrl());
            intentLinks.putExtra("Url", item.getDrmUrlH());
            intentLinks.putExtra("VideoName", item.getTitle());
            startActivity(intentLinks);

        } else if (AppPreferenceManager.getDefaultPlayer(getActivity())) {
                Intent live_video = new Intent(getActivity(), LiveVideoPlayerActivity.class);
                live_video.putExtra("video",item.getOnlineUrl());
                live_video.putExtra("fromScreen", (VideoHindiFragment.class.getSimpleName()));
                startActivity(live_video);
        } else {
                Intent intentLinks=new Intent(getActivity(), ExoYouTubePlayerActivity.class);;
                intentLinks.putExtra("ExoUrl", item.getOnlineUrl());
                intentLinks.putExtra("VideoName", "");
                startActivity(intentLinks);
        }


    }

    @Override
    public void onSuccess(LearnVideoListModel respObj) {
        resp=respObj;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // The response is cached and parsed if either its video list or its pdf list is non-empty;
        // parseData then reads whichever list matches sid.
        if (respObj.getVideo() != null && !respObj.getVideo().isEmpty()) {
            String result = new Gson().toJson(respObj);
            AppPreferenceManager.putString(getActivity(), uniqId, result);
            parseData(respObj);
        }else if (respObj.getPdf() != null && !respObj.getPdf().isEmpty()) {
            String result = new Gson().toJson(respObj);
            AppPreferenceManager.putString(getActivity(), uniqId, result);
            parseData(respObj);
        }else {
            // An empty response leaves the earlier cache untouched and shows the no-data panel
            // over whatever adapter is already attached.
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onExtractSuccess(String videoUrl, StreamInfo item, LearnVideoListItemModel listItemModel) {
        if (!videoUrl.isEmpty()) {
            Intent intentLinks=new Intent(getActivity(), ExoYouTubePlayerActivity.class);;
            intentLinks.putExtra("ExoUrl", videoUrl);
            intentLinks.putExtra("VideoName", "");
            startActivity(intentLinks);
        } else {
            Intent i = new Intent(getContext(), LiveVideoPlayerActivity.class);
            i.putExtra("Video_URL",listItemModel.getOnlineUrl());
            i.putExtra("fromScreen", (VideoHindiFragment.class.getSimpleName()));
            startActivity(i);
        }
    }
    /**
     * Called both for cached and for fresh responses, and builds a new adapter each time instead
     * of updating the old one.
     */
    void parseData(LearnVideoListModel resp) {
         List<LearnVideoListItemModel> video = resp.getVideo();
         // A new list is created here, so the adapter built below and onItemClick's positions
         // refer to the same filtered items.
         list = new ArrayList<>();
        if (sid.equalsIgnoreCase("8")) {
            video = resp.getPdf();
        }
        // A missing list is treated as empty, which leads to the no-data panel.
        if (video == null)
            video = new ArrayList<>();
        for (int i = 0; i < video.size(); i++) {
            // Items are kept if they have an online URL or a DRM URL; an item with an empty online
            // URL but a DRM URL stays, while one with neither is dropped.
            if(!TextUtils.isEmpty(video.get(i).getOnlineUrl())||!TextUtils.isEmpty(video.get(i).getDrmUrlH()))
            list.add(video.get(i));
        }
        // The getActivity check skips building views once the fragment is detached, because a
        // presenter callback can still arrive after that.
        if (getActivity() != null && !list.isEmpty()) {
            dataLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rvHomePara.setLayoutManager(dataLayoutManager);
            VideoAdapter itemRecyclerViewAdapter = new VideoAdapter(getActivity(), list, this, video_type, dataLayoutManager, uniqId);
            binding.rvHomePara.setAdapter(itemRecyclerViewAdapter);
        } else {
            binding.rvHomePara.hideShimmerAdapter();
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

}
