/*
 * Shows a numbered, colour-tinted list of videos and drives the download controls of each unlocked
 * video. For each row it checks files on disk, a downloads table and a stored pause flag to decide
 * whether to show a tick, a progress bar with pause/resume, or a download button. Tapping download
 * or resume starts DownloadService, and tapping pause asks it to pause. Each bound video id gets
 * one local broadcast receiver, whose updates are routed back to the row by adapter position. The
 * receiver stores the row's views in shared adapter fields that Compeleted and Failed then use,
 * and all receivers are unregistered when the adapter leaves its RecyclerView.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.VideoviewItemBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.Video;
import com.dalrovo.service.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    OnItemClickListener OnItemClickListener;
    ArrayList<Video> list;
    private Activity mContext;
    LinearLayoutManager dataLayotManager;
    private DownloadReceiver mReceiver;
    /**
     * Receivers keyed by video id, so binding the same video again adds no second receiver; the
     * map is emptied together with their unregistration on detach.
     */
    private final HashMap<String, DownloadReceiver> mReceivers = new HashMap<>();
    private int mParent;
    /**
     * Colour table loaded once from assets in the constructor and indexed by position in
     * Utils.setColors and Utils.setColorsicon.
     */
    private JSONArray mColors;
    /**
     * Views of the row last handled by DownloadReceiver; Compeleted and Failed read these fields,
     * so they must be assigned before either is called.
     */
    TextView tvDownload;
    ImageView pause, download;
    ProgressBar progressBar2;
    /**
     * video_type is appended to the title to form both the file names and the download database
     * keys; video_type_name goes into the pause-flag key and the broadcast action.
     */
    String video_type, video_type_name;
    /**
     * Replaced on every bind, and created in the receiver if no row has been bound yet.
     */
    DatabaseHandler db;

    public VideoAdapter(Activity mContext, ArrayList<Video> list, LinearLayoutManager dataLayotManager, String video_type, String video_type_name, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.video_type = video_type;
        this.video_type_name = video_type_name;
        this.dataLayotManager = dataLayotManager;
        this.OnItemClickListener = OnItemClickListener;
        mColors = Utils.loadJSONFromAsset(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videoview_item, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        db = new DatabaseHandler(mContext);
        holder.isRecyclable();
        final Video movie = list.get(position);
        holder.getBinding().setVariable(BR.model, list.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        VideoviewItemBinding binding = (VideoviewItemBinding) holder.getBinding();
        // Rows are numbered from 1, so position 0 shows "1".
        binding.colottxt.setText(String.valueOf(position + 1));
        int status = 0;
        // A status of "0" means unlocked: the unlock icon is chosen here and the download controls
        // are shown below; any other value shows the lock instead.
        if (movie.getStatus().equalsIgnoreCase("0")) {
            status = R.drawable.ic_unlock;
        } else {
            status = R.drawable.ic_lock;
        }
        int setColor;
        // The tint returned for this position colours both the lock icon and the download icon.
        setColor = Utils.setColors(position, binding.layoutcolor, mColors, mParent);
        binding.lockStstus.setColorFilter(setColor);
        binding.lockStstus.setImageResource(status);
        binding.download.setImageDrawable(Utils.DrawableChange(mContext, R.drawable.download_icon, setColor));

        if (movie.getStatus().equals("0")) {
            binding.download.setVisibility(View.VISIBLE);
            binding.lockStstus.setVisibility(View.GONE);
            movie.getStatusText();
            // The same file name is looked for in app-private storage and under the sdcard path;
            // for example, title "Intro" with video_type "_hi" gives Intro_hi.mp4 in both places.
            String file = mContext.getFilesDir() + "/" + movie.getTitle() + video_type + ".mp4";
            String files = Utils.getPath(mContext) + Utills.sdcard_path + movie.getTitle() + video_type + ".mp4";

            File internatl_video = new File(file);
            File sdcard_video = new File(files);

            // A file in either place means the video was downloaded or is partway through.
            if (internatl_video.exists() || sdcard_video.exists()) {
                // Status text "Not Download" with a file present counts as finished: the row shows
                // a disabled tick and adds a downloads row only if CheckVideo finds none, so
                // rebinding adds no duplicate.
                if (movie.getStatusText().equalsIgnoreCase("Not Download")) {
                    binding.download.setImageResource(R.drawable.tick_icon);
                    binding.download.setEnabled(false);
                    if ((db.CheckVideo(movie.getTitle() + video_type)).trim().length() == 0) {
                        db.addvideodownloads(movie.getTitle() + video_type, movie.getDuration(), movie.getUrl());
                    }

                } else {
                    // Otherwise an existing downloads row marks the video finished; without one,
                    // the file is treated as a partial download.
                    String s = db.CheckVideo(list.get(position).getTitle() + video_type);
                    if (s.length() > 0) {
                        binding.download.setImageResource(R.drawable.tick_icon);
                        binding.download.setEnabled(false);
                    } else {
                        // The pause flag key is the stored activity name, then video_type_name,
                        // then position; for example, "Quiz" + "Hindi" + 3 gives "QuizHindi3". The
                        // value "1" means the user paused.
                        String PAUSE_KEY_TYPE = SharePrefrence.getInstance(mContext).getString(SharePrefrence.getInstance(mContext).getString("gk_activity_name") + video_type_name + position);
                        binding.progressBar2.setProgress(movie.getProgress());
                        binding.progressBar2.setVisibility(View.VISIBLE);
                        binding.pause.setVisibility(View.VISIBLE);
                        binding.tvDownload.setVisibility(View.VISIBLE);
                        binding.download.setVisibility(View.GONE);
                        binding.tvDownload.setText(movie.getDownloadPerSize());
                        // Download file condition
                        if (PAUSE_KEY_TYPE.equalsIgnoreCase("1")) {
                            // A paused download keeps the resume icon and is not restarted; any
                            // other flag value resumes it through DownloadService on every bind of
                            // this row.
                            binding.pause.setImageResource(R.drawable.ic_resume);
                        } else {
                            binding.pause.setImageResource(R.drawable.ic_pause_1);
                            DownloadService.intentDownload(position, movie.getUrl(), list.get(position), mContext, video_type, video_type_name);
                        }
                        db.removeofflineVideo(list.get(position).getTitle());
                    }
                }
            } else {
                // With no file on disk, a row already showing the pause button keeps the download
                // button hidden.
                if (binding.pause.getVisibility() == View.VISIBLE)
                    binding.download.setVisibility(View.GONE);
            }
        } else {
            // Locked videos show only the lock icon.
            binding.download.setVisibility(View.GONE);
            binding.lockStstus.setVisibility(View.VISIBLE);
        }
        // Toggles the stored flag, which is reread on each tap rather than cached: from "1" it
        // writes "0" and restarts the download; otherwise it writes "1" and asks DownloadService
        // to pause this URL.
        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String PAUSE_KEY_TYPE = SharePrefrence.getInstance(mContext).getString(SharePrefrence.getInstance(mContext).getString("gk_activity_name") + video_type_name + position);
                String newKey = SharePrefrence.getInstance(mContext).getString("gk_activity_name") + video_type_name + position;
                if (PAUSE_KEY_TYPE.equalsIgnoreCase("1")) {
                    SharePrefrence.getInstance(mContext).putString(newKey, "0");
                    binding.pause.setImageResource(R.drawable.ic_pause_1);
                    DownloadService.intentDownload(position, movie.getUrl(), list.get(position), mContext, video_type, video_type_name);
                } else {
                    SharePrefrence.getInstance(mContext).putString(newKey, "1");
                    binding.pause.setImageResource(R.drawable.ic_resume);
                    DownloadService.intentPause(mContext, movie.getUrl());
                }

            }
        });


        // Swaps to the progress controls at once, before any broadcast arrives, then starts the
        // service for this position.
        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pause.setVisibility(View.VISIBLE);
                binding.progressBar2.setVisibility(View.VISIBLE);
                binding.tvDownload.setVisibility(View.VISIBLE);
                binding.download.setVisibility(View.GONE);
                DownloadService.intentDownload(position, movie.getUrl(), list.get(position), mContext, video_type, video_type_name);
            }
        });

        // Registers a receiver for this video's action unless one is already registered.
        register(movie.getId());


    }

    /**
     * The item id is the position, so it changes if rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses one position's holder for
     * another and per-row control state stays with its row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unregisters every receiver and empties the map, so a later bind registers fresh ones.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (DownloadReceiver receiver : mReceivers.values()) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
        mReceivers.clear();
    }

    /**
     * Holds the generic binding; onBindViewHolder casts it to VideoviewItemBinding.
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Does nothing if this id already has a receiver. Otherwise it registers one with
     * LocalBroadcastManager for the action built from a fixed prefix, the video id and
     * video_type_name, and keeps the newest one in mReceiver.
     */
    private void register(String id) {
        if (mReceivers.containsKey(id)) {
            return;
        }
        mReceiver = new DownloadReceiver();
        mReceivers.put(id, mReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + id + video_type_name);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Position defaults to -1 when the extra is missing.
            final int position = intent.getIntExtra("extra_position", -1);
            Video appInfo = (Video) intent.getSerializableExtra("extra_app_info");
            // only handle the download broadcast of this item
            if (!action.equals("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + appInfo.getId() + video_type_name)) {
                return;
            }

            // findViewByPosition returns null for rows not currently laid out, in which case the
            // whole broadcast is ignored, status included.
            View viewHolder = getViewHolder(position, dataLayotManager);
            if (viewHolder != null) {
                // These views go into the shared fields that Compeleted and Failed read.
                tvDownload = (TextView) viewHolder.findViewById(R.id.tv_download);
                download = (ImageView) viewHolder.findViewById(R.id.download);
                pause = (ImageView) viewHolder.findViewById(R.id.pause);
                progressBar2 = (ProgressBar) viewHolder.findViewById(R.id.progressBar2);
                int statuss = appInfo.getStatuss();
                if (db == null) {
                    db = new DatabaseHandler(mContext);
                }
                // Status 0 calls Failed, 1 is only recorded, 3 updates progress, 4 sets the resume
                // icon and pause flag, 6 calls Compeleted, and others are ignored; view changes
                // apply only while the position lies between the first and last visible rows.
                switch (statuss) {
                    case 0:
                        appInfo.setStatuss(0);
                        appInfo.setDownloadPerSize("");
                        if (isCurrentListViewItemVisible(position, dataLayotManager)) {
                            Failed(position);
                        }
                        break;
                    case 1:
                        appInfo.setStatuss(1);
                        break;
                    case 3:
                        appInfo.setStatuss(3);
                        appInfo.setProgress(appInfo.getProgress());
                        appInfo.setDownloadPerSize(appInfo.getDownloadPerSize());
                        if (isCurrentListViewItemVisible(position, dataLayotManager)) {
                            download.setVisibility(View.GONE);
                            progressBar2.setProgress(appInfo.getProgress());
                            pause.setVisibility(View.VISIBLE);
                            progressBar2.setVisibility(View.VISIBLE);
                            tvDownload.setVisibility(View.VISIBLE);
                            String PAUSE_KEY_TYPE = SharePrefrence.getInstance(mContext).getString(SharePrefrence.getInstance(mContext).getString("gk_activity_name") + video_type_name + position);
                            // While the pause flag is "1" the size text is left as is, so a late
                            // progress broadcast does not overwrite a paused row.
                            if (!PAUSE_KEY_TYPE.equalsIgnoreCase("1")) {
                                tvDownload.setText(appInfo.getDownloadPerSize());
                            }
                        }
                        break;
                    case 4:
                        appInfo.setStatuss(4);
                        if (isCurrentListViewItemVisible(position, dataLayotManager)) {
                            pause.setImageResource(R.drawable.ic_resume);
                            // Writing "1" here keeps the flag in step with a pause reported by the
                            // service rather than a tap, so the next bind does not restart the
                            // download.
                            String newKey = SharePrefrence.getInstance(mContext).getString("gk_activity_name") + video_type_name + position;
                            SharePrefrence.getInstance(mContext).putString(newKey, "1");
                        }
                        break;
                    case 6:
                        appInfo.setStatuss(6);
                        appInfo.setProgress(appInfo.getProgress());
                        appInfo.setDownloadPerSize(appInfo.getDownloadPerSize());
                        if (isCurrentListViewItemVisible(position, dataLayotManager)) {
                            Compeleted(appInfo, mContext);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Shows the disabled tick, hides the progress controls and records the download unless
     * CheckVideo already has title plus video_type; it uses its own DatabaseHandler rather than
     * the db field.
     */
    void Compeleted(Video appInfo, Activity context) {
        download.setVisibility(View.VISIBLE);
        download.setImageResource(R.drawable.tick_icon);
        download.setEnabled(false);
        progressBar2.setVisibility(View.GONE);
        pause.setVisibility(View.GONE);
        tvDownload.setVisibility(View.GONE);
        DatabaseHandler db = new DatabaseHandler(context);
        if (db.CheckVideo((appInfo.getTitle() + video_type)).trim().length() == 0) {
            db.addvideodownloads(appInfo.getTitle() + video_type, appInfo.getDuration(), appInfo.getUrl());
        }
    }

    /**
     * Restores the download button, tinted by setColorsicon for this position, and hides the
     * progress controls so the download can be started again.
     */
    void Failed(int position) {
        download.setVisibility(View.VISIBLE);
        int setColor;
        setColor = Utils.setColorsicon(position, mColors, mParent);
        download.setImageDrawable(Utils.DrawableChange(mContext, R.drawable.download_icon, setColor));
        progressBar2.setVisibility(View.GONE);
        pause.setVisibility(View.GONE);
        tvDownload.setVisibility(View.GONE);
    }

    /**
     * Inclusive range test: with first 3 and last 7, positions 3 through 7 pass and 8 fails.
     */
    private boolean isCurrentListViewItemVisible(int position, LinearLayoutManager mLayoutManager) {
        int mFirstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();

        int mLastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();

        return mFirstVisiblePosition <= position && position <= mLastVisiblePosition;
    }

    /**
     * Returns the row's item view, not a ViewHolder, or null when it is off screen.
     */
    private View getViewHolder(int position, LinearLayoutManager mLayoutManager) {
        return mLayoutManager.findViewByPosition(position);
    }


}
