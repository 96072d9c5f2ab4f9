/*
 * Binds a list of learn-video items into RecyclerView rows and drives each row's download
 * controls. For each row, onBindViewHolder sets which of the download, done, status and progress
 * widgets are shown, based on the prime flag, files on disk, the local database and the download
 * manager's offline record. It then wires the pause, download, delete and row clicks. Two download
 * paths update the same row: a service path whose progress arrives as local broadcasts handled by
 * DownloadReceiver, and a Fetch path started from a quality sheet whose progress returns through
 * the callback methods this adapter implements. Per-row pause state lives in preferences under
 * uniqId + video_type + position.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.DownloadPackage.eMedicozDownloadManager;
import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.QualityListBinding;
import com.dalrovo.databinding.VideoItemBinding;
import com.dalrovo.dialogFragments.UpgradeFragment;
import com.dalrovo.extra.Constants;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DownloadVideoItem;
import com.dalrovo.modal.OfflineData;
import com.dalrovo.modal.Video;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.service.DownloadService;
import com.dalrovo.service.DownloadVideoService;
import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.dalrovo.ui.utils.SystemUtility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter is its own SavedOfflineVideoCallBack. It hands itself to the download manager
 * together with a row binding, so Fetch progress and completion are drawn on that binding.
 */
public class VideoAdapter extends RecyclerView.Adapter implements eMedicozDownloadManager.SavedOfflineVideoCallBack {
    Activity activity;
    private final List data;
    private OnItemClickListener onItemClickListener;
    /**
     * Item ids whose broadcast action is already registered on mReceiver. It stops register from
     * adding a second filter when a row is bound again.
     */
    private final Set registeredIds = new HashSet<>();
    /**
     * Row text colours, picked by position % 10 in onBindViewHolder. The array therefore needs at
     * least ten entries.
     */
    private int[] arrColor;
    private String video_type;
    private DatabaseHandler db;
    private String uniqId;
    private DownloadReceiver mReceiver;
    /**
     * These fields hold the views of the row most recently found by DownloadReceiver. They are
     * shared adapter-wide, so Compeleted and Failed act on whichever row the latest broadcast
     * resolved.
     */
    private TextView tvDownload;
    private LinearLayout progress_outer;
    private ImageView ivDone;
    private ImageView ivStatus;
    private ImageView download;
    private ImageView pause;
    private ProgressBar progressBar2;
    private eMedicozDownloadManager.SavedOfflineVideoCallBack savedofflineListener;
    private LinearLayoutManager dataLayotManager;
    /**
     * Adapter-wide flag, not per row. updateprogressUI sets it on DOWNLOADING and
     * updateUIforDownloadedVideo clears it. Every row click passes it on.
     */
    private boolean isDownload=false;


    /**
     * Keeps the caller's list reference rather than a copy. dataLayotManager must be the layout
     * manager of the RecyclerView showing this adapter, because broadcast handling finds rows
     * through it.
     */
    public VideoAdapter(Activity activity, List objects, OnItemClickListener ListIte, String video_type,
                        LinearLayoutManager dataLayotManager, String uniqId) {
        this.activity = activity;
        this.data = objects;
        this.onItemClickListener = ListIte;
        this.video_type = video_type;
        this.uniqId = uniqId;
        this.dataLayotManager = dataLayotManager;
        arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
        db=new DatabaseHandler(activity);
        this.savedofflineListener=this;
    }

    /**
     * Holds the generic binding. onBindViewHolder casts it to VideoItemBinding, which holds
     * because onCreateViewHolder only inflates R.layout.video_item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        onBindViewHolder((MyViewHolder) holder, position);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Keeps this holder out of recycling, so the binding captured by the click listeners and
        // progress callbacks is not reused for another item.
        holder.setIsRecyclable(false);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, onItemClickListener);
        // Every element of data must be a LearnVideoListItemModel, or this cast throws
        // ClassCastException.
        final LearnVideoListItemModel Item = (LearnVideoListItemModel) data.get(position);
        VideoItemBinding binding = (VideoItemBinding) holder.getBinding();
        // Night theme uses white; otherwise the colour cycles with position. For example, position
        // 13 takes arrColor[3].
        binding.tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night")?Color.WHITE:arrColor[position % 10]);

        // Describes this item for the offline download manager. Its id is the key that
        // checkDownloadedData, startDownload and the delete dialog use to find the offline record.
        Video videoData = new Video();
        videoData.setId(Item.getId());
        videoData.setIs_download("1");
        videoData.setTitle(Item.getTitle());
        videoData.setAccount_id("YOUR_VIDEOCRYPT_ACCOUNT_ID");
        videoData.setIs_vod("1");
        videoData.setType("videocrypt");
        // Prime users get a row state taken from files on disk. Non-prime users only see either
        // the download button or the status icon.
        if (AppPreferenceManager.getPrimeActive(activity).equalsIgnoreCase("1")) {
            binding.ivStatus.setVisibility(View.GONE);
            String statusCheck = Item.getStatusText();
                // The video counts as present if title + video_type + ".mp4" exists in the app
                // files dir or under the sdcard path. For example, title "Intro" with video_type
                // "_hd" looks for Intro_hd.mp4 in both places.
                String local_path = activity.getFilesDir() + "/" +Item.getTitle() + video_type + ".mp4";
                String sdcard_path = Utils.getPath(activity) + Constants.sdcard_path + Item.getTitle() + video_type + ".mp4";
                File file = new File(local_path);
                File file1 = new File(sdcard_path);
                if (file.exists() || file1.exists()) {
                    // With status "Not Download", an existing file is treated as finished. The
                    // database row is added only when CheckVideo returns blank, so rebinding does
                    // not add duplicates.
                    if ("Not Download".equalsIgnoreCase(statusCheck)) {
                        binding.ivDone.setVisibility(View.VISIBLE);
                        binding.ivDownload.setVisibility(View.GONE);
                        if (db.CheckVideo(Item.getTitle() + video_type).trim().isEmpty()) {
                            db.addvideodownloads(Item.getTitle() + video_type, Item.getDuration(), Item.getUrl());
                        }
                    } else {
                        // Otherwise, a file with a database entry is finished. A file without an
                        // entry is treated as partial: progress is restored and the service
                        // download restarts on bind unless the preference marks the row paused
                        // ("1").
                        String title = db.CheckVideo(Item.getTitle() + video_type);
                        if (!title.isEmpty()) {
                            binding.ivDone.setVisibility(View.VISIBLE);
                            binding.ivDownload.setVisibility(View.GONE);
                        } else {
                            String checkVideo = AppPreferenceManager.getString(activity,  uniqId + video_type + position);
                            binding.progressBar2.setProgress(Item.getProgress());
                            binding.progressOuter.setVisibility(View.VISIBLE);
                            binding.ivDownload.setVisibility(View.GONE);
                            if (checkVideo.equalsIgnoreCase("1")) {
                                binding.pause.setImageResource(R.drawable.play_icon);
                            } else {
                                binding.pause.setImageResource(R.drawable.ic_pause_24dp);
                                DownloadVideoService.intentDownload(position, Item, activity, video_type);
                            }
                            // Drops the offline entry for this title while the file is still
                            // treated as a partial download.
                            db.removeofflineVideo(Item.getTitle());
                        }
                    }
                }

            }
         else {
            // Status "1" swaps the download button for the status icon.
            if ("1".equals(Item.getStatus())) {
                binding.ivDownload.setVisibility(View.GONE);
                binding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                binding.ivDownload.setVisibility(View.VISIBLE);
                binding.ivStatus.setVisibility(View.GONE);
            }
        }

        // Items with encrypted download links show the download button over the choices above.
        // checkDownloadedData may hide it again.
        if(Item.getEncDownloadLinks()!=null&& !Item.getEncDownloadLinks().isEmpty()){
            binding.ivDownload.setVisibility(View.VISIBLE);
            binding.ivStatus.setVisibility(View.GONE);
        }

        // Runs after the branches above so the Fetch status of the offline record decides last.
        // For active downloads it also reattaches progress callbacks to this new binding.
        checkDownloadedData(videoData,binding);

        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preference value "1" means paused. A tap on a paused row stores "0" and restarts
                // the service download; any other value stores "1" and pauses through
                // DownloadService.
                String checkVideo = AppPreferenceManager.getString(activity, uniqId + video_type + position);
                String key = uniqId + video_type + position;
                if (checkVideo.equalsIgnoreCase("1")) {
                    AppPreferenceManager.putString(activity,  key, "0");
                    binding.pause.setImageResource(R.drawable.ic_pause_24dp);
                    DownloadVideoService.intentDownload(position, Item, activity, video_type);
                } else {
                    AppPreferenceManager.putString(activity,  key, "1");
                    binding.pause.setImageResource(R.drawable.play_icon);
                    DownloadService.intentPause(activity, Item.getUrl());
                }
            }
        });

        // Non-prime users get the upgrade dialog. Items with encrypted links open the quality
        // sheet and use the Fetch path. All others start the service download at once and show the
        // progress area.
        binding.ivDownload.setOnClickListener(view -> {
          if(!AppPreferenceManager.getPrimeActive(activity).equalsIgnoreCase("1")){
               UpgradeFragment upgradeFragment = new UpgradeFragment();
               upgradeFragment.show(((FragmentActivity)activity).getSupportFragmentManager(), "UpgradeFragment");

           }else if(Item.getEncDownloadLinks()!=null&& !Item.getEncDownloadLinks().isEmpty()){
               openDownlaodDialog(activity,Item.getEncDownloadLinks(),binding,videoData);
           }else {
              binding.progressOuter.setVisibility(View.VISIBLE);
              binding.ivDownload.setVisibility(View.GONE);
                  DownloadVideoService.intentDownload(position, Item, activity, video_type);
          }


        });

             // The delete confirmation acts on this row's videoData and binding.
             binding.deleteIV.setOnClickListener(v -> getdownloadcancelDialog(activity,"Delete Download","Are you sure you want to delete the download?",videoData,binding));

        // The click reports the adapter-wide isDownload, which may reflect a different row's
        // download.
        binding.parent.setOnClickListener(v->onItemClickListener.onItemClick(v,position,Item,isDownload));
        // Called on every bind; register ignores ids it has already seen.
        register(Item.getId());
    }

    /**
     * Adds one action filter for this item to the single shared receiver. HashSet.add returns
     * false for an id already present, so a rebind returns early. The action is the fixed prefix +
     * id + video_type, and DownloadReceiver checks it again against the broadcast's model.
     */
    private void register(String id) {

        if (!registeredIds.add(id)) {
            return;
        }

        if (mReceiver == null) {
            mReceiver = new DownloadReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + id + video_type);
        LocalBroadcastManager.getInstance(activity).registerReceiver(mReceiver, filter);
    }

    /**
     * Unregistering removes every filter of the shared receiver. Clearing the id set lets later
     * binds register them again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mReceiver != null) {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(mReceiver);
        }
        registeredIds.clear();
    }

    /**
     * Updates the item once its video download has completed and stores it as offline data.
     *
     * @param download
     * @param binding
     * @param videoData
     */
    @Override
    public void updateUIforDownloadedVideo(com.tonyodev.fetch2.Download download, long downloadedTime, VideoItemBinding binding, Video videoData) {
        // Completion clears the shared flag that row clicks report.
        isDownload=false;
        binding.ivDownload.setVisibility(View.GONE);
        binding.progressOuter.setVisibility(View.GONE);
        binding.tvDownloadProgress.setText(R.string.downloaded_offline);
        binding.progressBar2.setVisibility(View.GONE);
        String title =videoData.getTitle();
        // Uses the same title + video_type key that CheckVideo reads in onBindViewHolder and
        // Compeleted, so file checks on later binds find this entry.
        db.addvideodownloads(videoData.getTitle() + video_type, videoData.getDuration(), videoData.getUrl());
        // The offline record is keyed by the fetch download id, which checkDownloadedData later
        // reads back to restore the row's state; it names the saved file, which My Downloads plays.
        eMedicozDownloadManager.addOfflineDataIds(videoData.getId(), videoData.getTitle() , activity, false, true, "video", download.getId(), videoData.getId(), AppPreferenceManager.getUserId(activity), videoData.getToken(),new File(download.getFile()).getName(),title);
    }
    /**
     * For updating the progressbar and ui of the video downloading
     *
     * @param progress,state,binding
     */
    @Override
    public void updateprogressUI(Integer progress, int state, long downloadedSize, VideoItemBinding binding) {
        // state is a Fetch Status ordinal. Status.values()[state] throws for a number outside the
        // enum.
        binding.progressOuter.setVisibility(View.VISIBLE);
        binding.progressBar2.setVisibility(View.VISIBLE);
        Status status =Status.values()[state];
        if (status== Status.QUEUED) {
            binding.tvDownloadProgress.setText(R.string.download_pending);
        } else if (status== Status.REMOVED||status== Status.DELETED) {
            binding.progressBar2.setProgress(0);
            binding.progressBar2.setVisibility(View.GONE);
            binding.ivDownload.setVisibility(View.VISIBLE);
            binding.deleteIV.setVisibility(View.GONE);
            binding.progressOuter.setVisibility(View.GONE);
        }else if (status== Status.FAILED){
            binding.tvDownloadProgress.setText(R.string.error_in_downloading);
        } else if(status== Status.DOWNLOADING) {
            // Marks that some row is actively downloading, for the next row click.
            isDownload=true;
            binding.ivDownload.setVisibility(View.GONE);
            binding.tvDownloadProgress.setText("Downloading..." + progress + "%");
        }
        // Applied for every status. QUEUED and FAILED only change the text, and the bar still
        // takes the reported progress.
        binding.progressBar2.setProgress(progress);
    }




    /**
     * Inclusive range check. With rows 4 to 9 visible, positions 4 and 9 pass and 10 fails.
     */
    private boolean isCurrentListViewItemVisible(int position, LinearLayoutManager layoutManager) {
        final int firstItem = layoutManager.findFirstVisibleItemPosition();
        final int lastItem = layoutManager.findLastVisibleItemPosition();
        return firstItem <= position && position <= lastItem;
    }


    /**
     * Handles service broadcasts. It reads extra_position and the serialized model, checks that
     * the action matches that model's id, and finds the row view through the layout manager. It
     * then updates the row according to the model's numeric status.
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Defaults to -1 when the broadcast carries no position.
                int position = intent.getIntExtra("extra_position", -1);
                final LearnVideoListItemModel downloadModel = (LearnVideoListItemModel) intent.getSerializableExtra("extra_app_info");
                // A registered filter matches any registered id, so this re-check ties the
                // broadcast to the model it carries.
                if (downloadModel!=null&&action.equals("com.aspsine.multithreaddownload.demo:action_download_broad_cast"+downloadModel.getId()+ video_type )) {

                    // Null when the position has no laid-out view; the broadcast is then dropped,
                    // including the model status updates.
                    View viewHolder = getViewHolder(position,dataLayotManager);
                    if (viewHolder != null) {
                        // Stored in adapter fields so Compeleted and Failed, which receive no
                        // view, can reach this row.
                        tvDownload = viewHolder.findViewById(R.id.tv_download_progress);
                        progress_outer = viewHolder.findViewById(R.id.progress_outer);
                        ivDone = viewHolder.findViewById(R.id.iv_done);
                        ivStatus = viewHolder.findViewById(R.id.iv_status);
                        download = viewHolder.findViewById(R.id.iv_download);
                        pause = viewHolder.findViewById(R.id.pause);
                        progressBar2 = viewHolder.findViewById(R.id.progressBar2);

                        // Codes not listed below are ignored. Code 1 only records the status on
                        // the model.
                        int downloadStatus = downloadModel.getStatuss();
                        switch (downloadStatus) {
                            // completed
                            case 6: {
                                downloadModel.setStatuss(6);
                                downloadModel.setProgress(downloadModel.getProgress());
                                downloadModel.setDownloadPerSize(downloadModel.getDownloadPerSize());
                                // Each branch changes widgets only while the row is within the
                                // visible range.
                                if (isCurrentListViewItemVisible(position,dataLayotManager )) {
                                    Compeleted(downloadModel, activity);
                                }
                                break;
                            }
                            case 1: {
                                downloadModel.setStatuss(1);
                                break;
                            }
                            // failed
                            case 0: {
                                downloadModel.setStatuss(0);
                                // Clears the per-size text so a failed download shows no stale
                                // progress string.
                                downloadModel.setDownloadPerSize("");
                                if (isCurrentListViewItemVisible(position,dataLayotManager )) {
                                    Failed(position);
                                }
                                break;
                            }
                            // paused
                            case 4: {
                                downloadModel.setStatuss(4);
                                if (isCurrentListViewItemVisible(position,dataLayotManager )) {
                                    // Writes "1" under the same key the pause button reads, so
                                    // later taps and binds treat the row as paused.
                                    pause.setImageResource(R.drawable.play_icon);
                                    AppPreferenceManager.putString(activity,
                                            uniqId + video_type + position, "1");
                                }
                                break;
                            }
                            // progress update
                            case 3: {
                                downloadModel.setStatuss(3);
                                downloadModel.setProgress(downloadModel.getProgress());
                                downloadModel.setDownloadPerSize(downloadModel.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(position,dataLayotManager)) {
                                    ivStatus.setVisibility(View.GONE);
                                    progressBar2.setProgress(downloadModel.getProgress());
                                    progress_outer.setVisibility(View.VISIBLE);
                                    String checkVideo = AppPreferenceManager.getString(activity,
                                            uniqId + video_type + position);
                                    // The size text is left unchanged while the row is marked
                                    // paused.
                                    if(!checkVideo.equalsIgnoreCase("1")){
                                        tvDownload.setText(downloadModel.getDownloadPerSize());
                                    }

                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the cached row as done and hides its download and progress views. It records the video
     * only when CheckVideo's result is blank after trim, so repeated completion broadcasts add one
     * entry.
     */
    void Compeleted(LearnVideoListItemModel item, Activity activity) {
        ivDone.setVisibility(View.VISIBLE);
        download.setVisibility(View.GONE);
        progress_outer.setVisibility(View.GONE);
        DatabaseHandler db = new DatabaseHandler(activity);
        String title = db.CheckVideo(item.getTitle() + video_type);
        if (title.trim().length() == 0) {
            db.addvideodownloads(item.getTitle() + video_type, item.getDuration(), item.getUrl());
        }

    }

    /**
     * Returns the cached row to its download button so the user can start again.
     */
    void Failed(int position) {
        download.setVisibility(View.VISIBLE);
        progress_outer.setVisibility(View.GONE);
    }

    /**
     * Null when the position has no laid-out view.
     */
    private View getViewHolder(int index, LinearLayoutManager mLayoutManager) {
        return mLayoutManager.findViewByPosition(index);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Receives the row view, its position, its model and the adapter-wide isDownload flag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, LearnVideoListItemModel downloadModel, boolean isDownload);
    }



    /**
     * Bottom sheet listing the item's download qualities; picking one starts the Fetch download
     * for this row. Any exception while building or showing it is printed and swallowed, leaving
     * the row unchanged.
     */
    private void openDownlaodDialog(Context context, List<DownloadVideoItem> downloadVideoItems, VideoItemBinding binding, Video videoData) {

        try {
            final BottomSheetDialog watchlist = new BottomSheetDialog(context, R.style.videosheetDialogTheme);
            watchlist.setContentView(R.layout.download_view);
            watchlist.setCanceledOnTouchOutside(true);
            RecyclerView rv_quality = watchlist.findViewById(R.id.rv_quality);
            QualityAdapter qualityAdapter = new QualityAdapter(downloadVideoItems,binding,videoData,watchlist);
            rv_quality.setAdapter(qualityAdapter);

            if (!watchlist.isShowing()) {
                watchlist.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Resumes, retries or creates the Fetch download for item, keyed by its id in the offline
     * store. DOWNLOADING or QUEUED only shows a toast. PAUSED resumes and FAILED retries, each
     * reattaching progress callbacks to view. With no record and a non-blank url a new request is
     * made. A record with no Download, or with another status such as COMPLETED, leads to no
     * action.
     */
    private void startDownload(String url, Video item, VideoItemBinding view, Video videoData) {
        OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(item.getId(), "video", activity,item.getId());
        Download data;
        if (offlineData != null && offlineData.getDownload()!= null) {
            data = offlineData.getDownload();
            final Status status = data.getStatus();
            if (status== Status.DOWNLOADING||status== Status.QUEUED) {
                Toast.makeText(activity, R.string.video_download_in_progress, Toast.LENGTH_SHORT).show();
                return;
            }else if(status== Status.PAUSED){
                        // The row switches to a pending state before resume, so it shows progress
                        // at once instead of waiting for the first callback.
                        view.progressOuter.setVisibility(View.VISIBLE);
                        view.progressBar2.setVisibility(View.VISIBLE);
                        view.ivDownload.setVisibility(View.GONE);
                        view.deleteIV.setVisibility(View.VISIBLE);
                        view.tvDownloadProgress.setText(R.string.download_pending);
                       eMedicozDownloadManager.getFetchInstance().resume(data.getId());
                       eMedicozDownloadManager.getInstance().downloadProgressUpdate(data.getId(),savedofflineListener,view, videoData);
                return;
            }else if(status== Status.FAILED){
                        view.progressOuter.setVisibility(View.VISIBLE);
                        view.progressBar2.setVisibility(View.VISIBLE);
                        view.ivDownload.setVisibility(View.GONE);
                        view.deleteIV.setVisibility(View.VISIBLE);
                        view.tvDownloadProgress.setText(R.string.download_pending);
                       eMedicozDownloadManager.getFetchInstance().retry(data.getId());
                       eMedicozDownloadManager.getInstance().downloadProgressUpdate(data.getId(),savedofflineListener,view, videoData);
                return;
            }
        } else if(offlineData==null) {
            if (!url.trim().isEmpty()) {
                view.progressOuter.setVisibility(View.VISIBLE);
                view.progressBar2.setVisibility(View.VISIBLE);
                view.ivDownload.setVisibility(View.GONE);
                view.deleteIV.setVisibility(View.VISIBLE);
                view.tvDownloadProgress.setText(R.string.download_pending);
               // The file name is the cleaned title, "_", and the id, with ".mp4" added unless the
               // type is videocrypt. For example, title "Intro", id "12" and type securevideo give
               // Intro_12.mp4.
               String title = SystemUtility.replaceSpecialCharacter(item.getTitle(), " ");
                String fileName = title + "_" + item.getId() + (item.getType().equals("videocrypt")?"":".mp4");
                eMedicozDownloadManager.getInstance().createNewDownloadRequest(activity,item.getId(), url,fileName, "video", item.getId(), AppPreferenceManager.getUserId(activity), item.getToken(), item.getType(),title);
                // The request's fetch id (from its url and file) lets the row follow it and write the offline record when it completes.
                eMedicozDownloadManager.getInstance().downloadProgressUpdate(new Request(url, activity.getFilesDir() + "/" + fileName).getId(), savedofflineListener, view, videoData);
                return;
            } else {
                // A blank url leaves the row as it was and only shows a toast.
                Toast.makeText(activity, "Download Url not available", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }


    /**
     * Lists the quality choices for one row, holding that row's binding, videoData and sheet so a
     * tap can start the download and close the sheet.
     */
    private class QualityAdapter extends RecyclerView.Adapter{
        List<DownloadVideoItem> downloadVideoItemList;
        BottomSheetDialog watchlist;
        Video videoData;
        VideoItemBinding binding;
        public QualityAdapter(List<DownloadVideoItem> downloadVideoItemList, VideoItemBinding binding, Video videoData, BottomSheetDialog watchlist) {
            this.downloadVideoItemList = downloadVideoItemList;
            this.binding = binding;
            this.videoData = videoData;
            this.watchlist = watchlist;
        }

        @NonNull
        @Override
        public  QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quality_list, parent, false);
            return new  QualityViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder((QualityViewHolder) holder, position);
        }

        public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {

            DownloadVideoItem videoItem =getItem(position);
            holder.getBinding().setVariable(BR.item, videoItem);

            ((QualityListBinding)holder.getBinding()).quality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // videoData is the same object the row's listeners hold, so the token and
                    // securevideo type set here stay with that row for later downloads.
                    videoData.setToken(videoItem.getPassword());
                    videoData.setType("securevideo");
                    // The same Video is passed as both item and videoData: item drives the
                    // request, and videoData rides with the progress callbacks.
                    startDownload(videoItem.getPath(),videoData,binding,videoData);
                    if (watchlist.isShowing()) {
                        watchlist.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return downloadVideoItemList.size();
        }

        private DownloadVideoItem getItem(int position) {
            // The list is already typed, so this cast does not change anything.
            return (DownloadVideoItem) downloadVideoItemList.get(position);
        }


        public class QualityViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public QualityViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.executePendingBindings();
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }
    }



    /**
     * Confirmation dialog. Yes removes the offline record for the video's id and resets the row to
     * a white-tinted download button with progress and delete hidden; No only dismisses.
     */
    public void getdownloadcancelDialog(final Context activity, final String title, final String msg, final Video video, final VideoItemBinding binding) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                binding.ivDownload.setEnabled(true);
                               // The Context parameter named activity shadows the field, so the
                               // adapter's Activity is reached through VideoAdapter.this.activity.
                               eMedicozDownloadManager.removeOfflineData(video.getId(),"video",VideoAdapter.this.activity,video.getId());
                                binding.ivDownload.setVisibility(View.VISIBLE);
                                binding.ivDownload.setImageResource(R.drawable.ic_download);
                                // Tints the download icon white with SRC_IN so it matches the
                                // row's normal download button.
                                binding.ivDownload.getDrawable().setColorFilter(VideoAdapter.this.activity.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                                binding.progressBar2.setVisibility(View.GONE);
                                binding.progressBar2.setProgress(0);
                                binding.progressOuter.setVisibility(View.GONE);
                                binding.deleteIV.setVisibility(View.GONE);

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        final AlertDialog dialog = builder.create();

        // Button colours are set in the show listener because getButton returns the buttons only
        // once the dialog has been created.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {

                Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setTextColor(VideoAdapter.this.activity.getResources().getColor(R.color.colorPrimary));
                Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negative.setTextColor(VideoAdapter.this.activity.getResources().getColor(R.color.colorPrimary));

            }
        });
        dialog.show();
        // Must call show() prior to fetching text view
        int messageTextViewId = activity.getResources().getIdentifier("alertTitle", "id", "android");
        if (messageTextViewId != 0) {
            TextView messageTextView = (TextView) dialog.findViewById(messageTextViewId);
            if (messageTextView != null) {
                messageTextView.setGravity(Gravity.CENTER);
            }
        }
    }


    /**
     * Restores the row from the Fetch Download stored in the offline record; a missing record or
     * missing Download leaves the row unchanged. DOWNLOADING and QUEUED re-subscribe to progress
     * on this binding, so callbacks after a rebind draw on the current row view.
     */
    public void checkDownloadedData(Video videoData,VideoItemBinding binding){
        OfflineData offlineData =  eMedicozDownloadManager.getOfflineDataIds(videoData.getId(),"video",activity,videoData.getId());

            if(offlineData!=null&&offlineData.getDownload()!= null) {

                Download data=offlineData.getDownload();

                Status status = data.getStatus();

                int progress= data.getProgress();
                // Progress above 99 hides the bar: 100 hides it and 99 keeps it.
                binding.progressBar2.setVisibility(progress>99?View.GONE:View.VISIBLE);
                if (status == Status.DOWNLOADING || status == Status.QUEUED) {
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                    eMedicozDownloadManager.getInstance().downloadProgressUpdate(data.getId(),savedofflineListener,binding, videoData);
                } else if (status == Status.COMPLETED) {
                    binding.tvDownloadProgress.setText(R.string.downloaded_offline);
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.deleteIV.setVisibility(View.VISIBLE);

                } else if (status == Status.PAUSED) {
                    // Paused rows show both the download and delete controls along with the saved
                    // progress.
                    binding.progressBar2.setVisibility(View.VISIBLE);
                    binding.progressBar2.setProgress(progress);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                    binding.ivDownload.setVisibility(View.VISIBLE);
                    binding.progressOuter.setVisibility(View.VISIBLE);
                    binding.tvDownloadProgress.setText(R.string.download_pasued);
                } else if (status == Status.FAILED) {
                    binding.tvDownloadProgress.setText(R.string.error_in_downloading);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                }
                // Shown for every status that has a stored Download, including statuses not
                // handled above.
                binding.tvDownloadProgress.setVisibility(View.VISIBLE);
            }
    }



}
