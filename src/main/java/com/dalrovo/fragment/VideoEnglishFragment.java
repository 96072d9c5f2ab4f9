/*
 * Shows a category's videos, or its PDF entries when sid is "8", in a RecyclerView and opens the
 * right player when one is tapped. On first view creation it reads a cached JSON response from
 * preferences under uniqId. If there is none, it asks SubVideoPresenter to fetch, which answers
 * through onSuccess. onSuccess stores the JSON under that same key and hands the model to
 * parseData, which filters the items and builds the adapter. onItemClick relies on the list that
 * parseData built, because adapter positions index into it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * Acts as both the adapter's click listener and the presenter's view, so each fetch result comes
 * back to onSuccess and each row tap comes back to onItemClick.
 */
public class VideoEnglishFragment extends BaseFragment implements VideoAdapter.OnItemClickListener, ISubVideoView {

    HomeParaItemBinding binding;
    /**
     * Raw list that parseData replaces on every call; onItemClick reads LearnVideoListItemModel
     * entries from it by adapter position.
     */
    ArrayList list;
    /**
     * Set only by onSuccess, so it stays null when the list came from cache. The refresh handler
     * uses that null to choose between the full no-network layout and a dialog that keeps the
     * current list on screen.
     */
    LearnVideoListModel resp = null;
    /**
     * Empty defaults remain whenever the argument bundle lacks the matching key, and those empty
     * strings then feed uniqId and the fetch calls.
     */
    String cat_id = "", ActivityName = "";
    String sid = "";
    String video_type = "";
    SubVideoPresenter presenter;
    /**
     * Cache key built from ActivityName, cat_id and sid joined with no separator; VideoAdapter
     * also receives it.
     */
    String uniqId;
    DatabaseHandler db;
    LinearLayoutManager dataLayotManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; each value is copied only when its key exists.
        // Note that video_type is read from the key "video_type1".
        if (getArguments().containsKey("cat_id")) {
            cat_id = getArguments().getString("cat_id");
        }
        if (getArguments().containsKey("ActivityName")) {
            ActivityName = getArguments().getString("ActivityName");
        }
        if (getArguments().containsKey("sid")) {
            sid = getArguments().getString("sid");
        }
        if (getArguments().containsKey("video_type1")) {
            video_type = getArguments().getString("video_type1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_para_item, container, false);
        list = new ArrayList();
        db = new DatabaseHandler(getActivity());
        // For example, ActivityName "Learn", cat_id "12" and sid "3" give the key "Learn123".
        uniqId = ActivityName + cat_id + sid;
        presenter = new SubVideoPresenter();
        presenter.setView(this);
        binding.noData.nobookmark.setText(R.string.content_coming_soon);
        String str = null;
        // Use the cached response if one exists, otherwise fetch from the server
        if ((AppPreferenceManager.getString(getActivity(), uniqId)).length() > 0) {
            Type type = new TypeToken<LearnVideoListModel>() {
            }.getType();
            LearnVideoListModel result = null;
            Gson gson = new Gson();
            str = AppPreferenceManager.getString(getActivity(), uniqId);
            result = gson.fromJson(str, type);
            parseData(result);
        } else if (sid.equalsIgnoreCase("8")) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getVideo(getActivity(), cat_id);
            } else {
                // The shimmer placeholder is hidden so the offline layout is not covered by
                // loading rows.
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
        swipeRefesh(binding.swipeRefreshLayout);
        // A refresh repeats the initial fetch choice. When offline it stops the spinner first, so
        // the gesture never stays stuck spinning.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sid.equalsIgnoreCase("8")) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getVideo(getActivity(), cat_id);
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // With no server result yet, the full no-internet layout is shown;
                        // otherwise only an alert appears and the loaded list remains visible.
                        if (resp == null) {
                            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    }
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getVideoGrammer(getActivity(), cat_id);
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (resp == null) {
                            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    }
                }
            }
        });
        // The retry button repeats the same fetch choice as first load, but leaves the swipe
        // spinner untouched.
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks run in a fixed order. A completed offline download wins first, even over the premium
     * check. Next, an item with status "1" opens the upgrade dialog when the prime flag is empty
     * or "0". After that come a locally saved file, then a DRM URL, and finally an online player
     * chosen by preference.
     */
    @Override
    public void onItemClick(View mView, int mPosition, LearnVideoListItemModel videoModal, boolean isOfflinePdf) {
        OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(videoModal.getId(), "video", getActivity(), videoModal.getId());
        if (offlineData != null && offlineData.getDownload() != null) {
            Download download = offlineData.getDownload();
            // Only Status.COMPLETED plays offline; a download in any other state falls through to
            // the online paths.
            if (download.getStatus() == Status.COMPLETED) {
                String path = download.getFile();
                Intent intent = new Intent(getActivity(), OfflinePlayerActivity.class);
                intent.putExtra("Url", path);
                intent.putExtra("VideoName", videoModal.getTitle());
                intent.putExtra("VideoPass", offlineData.getToken());
                startActivity(intent);
                return;
            }
        }
        if (TextUtils.isEmpty(AppPreferenceManager.getPrimeActive(getActivity())) && ("1").equals(videoModal.getStatus())) {
            UpgradeFragment fragment = new UpgradeFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
            return;
        } else if (AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("0") && ("1").equals(videoModal.getStatus())) {
            UpgradeFragment fragment = new UpgradeFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "UpgradeFragment");
            return;
        } else if (db.CheckVideo(((LearnVideoListItemModel) list.get(mPosition)).getTitle() + video_type).trim().length() != 0) {
            String mVideoPath;
            // The app's internal files directory is preferred; if the file is absent there, the
            // path is built under the external app-data folder returned by Utils.getPath.
            if (new File(getActivity().getFilesDir() + "/" + ((LearnVideoListItemModel) list.get(mPosition)).getTitle() + video_type + ".mp4").exists()) {
                mVideoPath = getActivity().getFilesDir() + "/" + ((LearnVideoListItemModel) list.get(mPosition)).getTitle() + video_type + ".mp4";
            } else {
                mVideoPath = Utils.getPath(getActivity()) + "Android/data/com.dalrovo/files/" + ((LearnVideoListItemModel) list.get(mPosition)).getTitle() + video_type + ".mp4";
            }
            Intent intent = new Intent(getActivity(), AWSActivity.class);
            intent.putExtra("Video_URL", mVideoPath);
            intent.putExtra("Video_name", ((LearnVideoListItemModel) list.get(mPosition)).getTitle());
            startActivity(intent);
            return;
        } else if (!TextUtils.isEmpty(videoModal.getDrmUrlE())) {
            Intent intent = new Intent(getActivity(), DrmActivity.class);
            intent.putExtra("Url", videoModal.getDrmUrlE());
            intent.putExtra("VideoName", videoModal.getTitle());
            intent.putExtra("youTubeUrl", videoModal.getOnlineUrlE());
            intent.putExtra("ExoUrl", videoModal.getOnlineUrlE());
            startActivity(intent);
        } else {
            // A true default-player preference opens LiveVideoPlayerActivity with the URL under
            // "video"; false opens ExoYouTubePlayerActivity.
            if (AppPreferenceManager.getDefaultPlayer(getActivity())) {
                Intent intent = new Intent(getActivity(), LiveVideoPlayerActivity.class);
                intent.putExtra("video", videoModal.getOnlineUrlE());
                intent.putExtra("fromScreen", VideoEnglishFragment.class.getSimpleName());
                startActivity(intent);
            } else {
                Intent i = new Intent(getActivity(), ExoYouTubePlayerActivity.class);
                i.putExtra("ExoUrl", videoModal.getOnlineUrlE());
                i.putExtra("VideoName", "");
                startActivity(i);
            }
        }
    }

    @Override
    public void onSuccess(LearnVideoListModel model) {
        this.resp = model;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Both the no-internet and no-data layouts are hidden before the model is inspected, so a
        // successful retry clears an earlier error screen.
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // The response is cached when either the video or the PDF list is non-empty. parseData
        // then chooses which list to display based on sid.
        if (model.getVideo() != null && model.getVideo().size() > 0) {
            Gson gson = new Gson();
            String json = gson.toJson(model);
            AppPreferenceManager.putString(getActivity(), uniqId, json);
            parseData(model);
        } else if (model.getPdf() != null && model.getPdf().size() > 0) {
            Gson gson = new Gson();
            String json = gson.toJson(model);
            AppPreferenceManager.putString(getActivity(), uniqId, json);
            parseData(model);
        } else {
            // An empty response shows no-data but does not overwrite the cache, so an earlier
            // cached response is still used on the next view creation.
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onExtractSuccess(String hlsURL, StreamInfo streamInfo, LearnVideoListItemModel model) {
        // A non-empty HLS URL goes to the Exo player. An empty one falls back to
        // LiveVideoPlayerActivity with the item's online URL under the "Video_URL" extra key.
        if (hlsURL.length() > 0) {
            Intent i = new Intent(getActivity(), ExoYouTubePlayerActivity.class);
            i.putExtra("ExoUrl", hlsURL);
            i.putExtra("VideoName", "");
            startActivity(i);
        } else {
            Intent intent = new Intent(getContext(), LiveVideoPlayerActivity.class);
            intent.putExtra("Video_URL", model.getOnlineUrlE());
            intent.putExtra("fromScreen", VideoEnglishFragment.class.getSimpleName());
            startActivity(intent);
        }
    }

    void parseData(LearnVideoListModel result) {
        // A fresh list is built here, so the adapter below never shares a list with an earlier
        // result.
        list = new ArrayList<>();
        List<LearnVideoListItemModel> tempList = result.getVideo();
        if (sid.equalsIgnoreCase("8")) {
            tempList = result.getPdf();
        }
        // A missing list in the chosen response is treated as empty, which leads to the no-data
        // view below.
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        // Keep only items that have a playable online or DRM URL
        for (int j = 0; j < tempList.size(); j++) {
            if (!TextUtils.isEmpty(tempList.get(j).getOnlineUrlE()) || !TextUtils.isEmpty(tempList.get(j).getDrmUrlE())) {
                (tempList.get(j)).setUrl(tempList.get(j).getOnlineUrlE());
                list.add(tempList.get(j));
            }
        }
        if (list.size() > 0) {
            // Each call creates a new layout manager and a new adapter, and the layout manager is
            // also passed into VideoAdapter.
            dataLayotManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rvHomePara.setLayoutManager(dataLayotManager);
            VideoAdapter videoAdapter = new VideoAdapter(getActivity(), list, VideoEnglishFragment.this, video_type, dataLayotManager,uniqId);
            binding.rvHomePara.setAdapter(videoAdapter);
        } else {
            // Hiding the shimmer matters here because no adapter replaces it when nothing passes
            // the filter.
            binding.rvHomePara.hideShimmerAdapter();
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }

    }


}
