/*
 * Shows a swipe-to-refresh list of videos for one category. The JSON for it comes from
 * SharePrefrence or from PreviousVideoPresenter, which calls back into onVideoSuccess or
 * onSubVideoSuccess. Each callback caches the response under activity_name + title + "video_hindi"
 * and passes it to parasData. parasData keeps only videos with a DRM or online URL, copies
 * DownloadManager progress onto them and installs a VideoAdapter. A tap goes through onItemClick,
 * which either opens UpgradeFragment for a locked video or calls VideoMethod to choose a player.
 * The shared list field is created in onActivityCreated, which runs before onResume reads its
 * size.
 */
package com.dalrovo.fragments;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activities.AWSActivity;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity;
import com.dalrovo.adapter.VideoAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.PdfLayoutBinding;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.fragment.BaseFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.Video;
import com.dalrovo.modal.VideoModal;
import com.dalrovo.presenter.PreviousVideoPresenter;
import com.dalrovo.view.IPreviousVideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Serves as both the presenter's view and the adapter's click listener, so fetch results and taps
 * both come back into this fragment.
 */
public class VideoHindi extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnItemClickListener, IPreviousVideoView {

    PdfLayoutBinding binding;
    /**
     * Videos kept after filtering in parasData. parasData only appends, so each fresh load first
     * replaces this list with an empty one.
     */
    ArrayList<Video> list;

    int color;
    int lightcolor;
    LinearLayoutManager dataLayoutManager;
    String activity_name = "";
    String title = "";
    String cat_id = "";
    String sid = "";
    VideoAdapter adapter;
    DatabaseHandler db;
    PreviousVideoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments Bundle, because getArguments() is dereferenced without a null
        // check. Any absent string key keeps its empty-string default.
        if (getArguments().containsKey("activity_name")) {
            activity_name = getArguments().getString("activity_name");
        }
        if (getArguments().containsKey("title")) {
            title = getArguments().getString("title");
        }
        if (getArguments().containsKey("cat_id")) {
            cat_id = getArguments().getString("cat_id");
        }
        if (getArguments().containsKey("sid")) {
            sid = getArguments().getString("sid");
        }
        if (getArguments().containsKey("color")) {
            // Since containsKey has already confirmed the key, the colorPrimaryDark fallback
            // applies only when the stored value is not an int. An absent key leaves the field at
            // 0.
            color = getArguments().getInt("color", getResources().getColor(R.color.colorPrimaryDark));
        }
        if (getArguments().containsKey("lightcolor")) {
            lightcolor = getArguments().getInt("lightcolor", getResources().getColor(R.color.colorPrimaryDark));
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_layout, container, false);
        // Used by VideoMethod to decide whether a local copy of a video is played.
        db = new DatabaseHandler(getActivity());

        presenter = new PreviousVideoPresenter();
        // Registers this fragment so the presenter's results reach onVideoSuccess and
        // onSubVideoSuccess.
        presenter.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.noTest.layoutNetwork.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        list = new ArrayList<>();
        initRecyclerView();
        // The key joins activity_name, title and "video_hindi", so activity_name "Video" and title
        // "Maths" give "VideoMathsvideo_hindi", the key the success callbacks write. A non-empty
        // cached value skips the network, and only a swipe refresh fetches again.
        String response_spoken = SharePrefrence.getInstance(getActivity())
                .getString(activity_name + title + "video_hindi");
        if (response_spoken.length() > 0) {
            parasData(response_spoken);


        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                // Category "2" is fetched per sub-category with sid, and every other category by
                // cat_id alone. onRefresh makes the same choice.
                if (cat_id.equalsIgnoreCase("2")) {
                    presenter.getAllSubVideo(getActivity(), cat_id, sid);
                } else {
                    presenter.getAllVideo(getActivity(), cat_id);
                }


            } else {
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initRecyclerView() {
        binding.livetestRecyclerView.setHasFixedSize(true);
        dataLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.livetestRecyclerView.setLayoutManager(dataLayoutManager);
        binding.livetestRecyclerView.setNestedScrollingEnabled(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
    }

    public void parasData(String response) {
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // Stops the spinner that onRefresh turned on, once a response is being parsed.
        binding.swipeRefreshLayout.setRefreshing(false);
        Type listType = new TypeToken<VideoModal>() {
        }.getType();
        VideoModal vocabularyModal = (new Gson()).fromJson(response, listType);
        // Failures after parsing, such as a null model or a null video list, are caught here and
        // only logged, and no adapter is set.
        try {
            if (vocabularyModal.getVideo().size() > 0) {
                binding.noTest.layoutNetwork.setVisibility(View.GONE);

                for (int i = 0; i < vocabularyModal.getVideo().size(); i++) {

                    // Prime members get every video unlocked
                    if (SharePrefrence.getInstance(getActivity()).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                        // onItemClick treats status "0" as unlocked and status "1" as needing the
                        // upgrade dialog.
                        vocabularyModal.getVideo().get(i).setStatus(String.valueOf(0));
                    }
                    // A video is kept if drm_url_h still has text after every "null" substring is
                    // removed, or else if online_url does. For example, a drm_url_h of "null"
                    // becomes "", so online_url decides, and a video with neither is dropped.
                    // online_url is not null-checked, so a null value ends the whole parse in the
                    // outer catch.
                    if (vocabularyModal.getVideo().get(i).getDrm_url_h() != null && !vocabularyModal.getVideo().get(i).getDrm_url_h().replace("null", "").equalsIgnoreCase("")) {
                        list.add(vocabularyModal.getVideo().get(i));
                    } else if (!vocabularyModal.getVideo().get(i).getOnline_url().replace("null", "").equalsIgnoreCase("")) {
                        list.add(vocabularyModal.getVideo().get(i));
                    }
                    // On every pass of the outer loop, this walks all videos collected so far.
                    // Each one with a matching DownloadInfo gets its progress and size text and
                    // statuss 3. An error here is logged without stopping the outer loop.
                    try {
                        for (Video group : list) {
                            String urls = group.getUrl();
                            DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(urls);
                            if (downloadInfo != null) {
                                group.setProgress(downloadInfo.getProgress());
                                group.setDownloadPerSize(Utils.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                                group.setStatuss(3);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // When filtering left nothing, the noTest placeholder is shown instead of an
                // adapter.
                if (list.size() > 0) {
                    try {


                        // " hindi" is the same suffix VideoMethod appends to titles for local file
                        // names, and "video_hindi" is the same tag that ends the cache key.
                        adapter = new VideoAdapter(getActivity(), list, dataLayoutManager, " hindi", "video_hindi", this);
                        binding.livetestRecyclerView.setAdapter(adapter);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.noTest.layoutNetwork.setVisibility(View.VISIBLE);
                }
            } else {
                binding.noTest.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onVideoSuccess(VideoModal data) {

        // Resetting the list matters because parasData appends. With the list just emptied, the
        // size check below is true for any non-empty response, so every such response is cached
        // and parsed.
        list = new ArrayList<>();

        String response = new Gson().toJson(data);

        if (data.getVideo().size() > 0) {

            if (data.getVideo().size() != list.size()) {
                SharePrefrence.getInstance(getActivity()).putString(activity_name + title + "video_hindi", response);
                parasData(response);
            }
        } else {
            // An empty result shows noTest and leaves the stored cache value untouched.
            binding.noTest.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubVideoSuccess(VideoModal videoModal) {
        list = new ArrayList<>();
        // Does the same work as onVideoSuccess, but inside a try, so a null video list is logged
        // instead of thrown.
        try {
            String response = new Gson().toJson(videoModal);
            if (videoModal.getVideo().size() > 0) {
                if (videoModal.getVideo().size() != list.size()) {
                    SharePrefrence.getInstance(getActivity()).putString(activity_name + title + "video_hindi", response);
                    parasData(response);
                }

            } else {
                binding.noTest.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRefresh() {

        // parasData turns the spinner off again once a fetched response is parsed.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (cat_id.equalsIgnoreCase("2")) {
                presenter.getAllSubVideo(getActivity(), cat_id, sid);
            } else {
                presenter.getAllVideo(getActivity(), cat_id);
            }
        } else if (list.size() == 0) {
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-reads DownloadManager state for every listed video and sets a new adapter, so
        // progress made while the fragment was paused shows on return.
        if (list.size() > 0) {

            try {
                for (Video group : list) {
                    String urls = group.getUrl();
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(urls);
                    if (downloadInfo != null) {
                        group.setProgress(downloadInfo.getProgress());
                        group.setDownloadPerSize(Utils.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                        group.setStatuss(3);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter = new VideoAdapter(getActivity(), list, dataLayoutManager, " hindi", "video_hindi", this);
            binding.livetestRecyclerView.setAdapter(adapter);
            try {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reports a screen view on every resume, even when the list is empty.
        Vocab24App.getInstance().trackScreenView("VIDEO HINDI");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter unregisters its download receivers.
        binding.livetestRecyclerView.setAdapter(null);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Prime status is checked first, so status "1" never blocks a prime member. The size check
        // skips taps when the list is empty.
        if (list.size() > 0) {

            if (SharePrefrence.getInstance(getActivity()).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                VideoMethod(position);
            } else if (list.get(position).getStatus().equalsIgnoreCase("1")) {
                UpgradeFragment upgradePrimeFrament = new UpgradeFragment();
                upgradePrimeFrament.show(getActivity().getSupportFragmentManager(), "UpgradePrimeFrament");
            } else {
                VideoMethod(position);
            }
        }
    }

    /**
     * A non-blank db.CheckVideo result for the title plus " hindi" plays a local .mp4 in
     * AWSActivity. For the title "Lesson 1" it looks for "Lesson 1 hindi.mp4" in the app files
     * directory, and otherwise builds the path from Utils.getPath and Utills.sdcard_path without
     * checking that file exists.
     */
    void VideoMethod(int pos) {
        if (db.CheckVideo((list.get(pos).getTitle() + " hindi")).trim().length() != 0) {

            String url;
            File yourFile = new File(getActivity().getFilesDir() + "/" + (list.get(pos).getTitle() + " hindi") + ".mp4");
            if (yourFile.exists()) {
                url = getActivity().getFilesDir() + "/" + (list.get(pos).getTitle() + " hindi") + ".mp4";
            } else {
                url = Utils.getPath(getActivity()) + Utills.sdcard_path + (list.get(pos).getTitle() + " hindi") + ".mp4";
            }
            Intent intent = new Intent(getActivity(), AWSActivity.class);
            intent.putExtra("Video_URL", url);
            intent.putExtra("Video_name", list.get(pos).getTitle());
            startActivity(intent);
        } else {
            // Otherwise the same "null"-stripping test as parasData sends a DRM URL to
            // DrmActivity, and any other video goes to ExoYouTubePlayerActivity with its online
            // URL.
            if (list.get(pos).getDrm_url_h() != null && !list.get(pos).getDrm_url_h().replace("null", "").equalsIgnoreCase("")) {
                Intent intent = new Intent(getActivity(), DrmActivity.class);
                intent.putExtra("Url", list.get(pos).getDrm_url_h());
                intent.putExtra("VideoName", list.get(pos).getTitle());
                startActivity(intent);

            } else {
                Intent intent = new Intent(getActivity(), ExoYouTubePlayerActivity.class);
                intent.putExtra("ExoUrl", list.get(pos).getOnline_url());
                startActivity(intent);
            }
        }
    }
}
