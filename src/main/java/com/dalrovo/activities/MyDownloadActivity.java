/*
 * Lists downloaded videos from two sources and lets the user play or delete them. The first source
 * is database records whose .mp4 still exists in the app files directory or on the SD-card path.
 * The second is the offline "video" entries held by eMedicozDownloadManager. onCreate runs
 * SdCardData, which shows a storage toggle when the storage path is not emulated, then init, which
 * filters the database list, then getVideoList, which appends the offline entries. init and
 * getVideoList each end with recly, which rebuilds the adapter or shows an empty panel. An entry
 * with a non-null offline pass is treated as an offline-manager entry when played or deleted;
 * every other entry is handled as a plain file.
 */
package com.dalrovo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.multithreaddownload.DownloadManager;
import com.dalrovo.DownloadPackage.eMedicozDownloadManager;
import com.dalrovo.R;
import com.dalrovo.adapters.DownloadAdapter;
import com.dalrovo.databinding.ActivityMyDownloadBinding;
import com.dalrovo.databinding.DeletePopupBinding;
import com.dalrovo.extra.Constants;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.OfflineData;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListItemModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyDownloadActivity extends BaseActivity implements DownloadAdapter.OnItemClickListener {
    ActivityMyDownloadBinding binding;
    DownloadAdapter adapter;
    /**
     * Raw list of LearnVideoListItemModel. Positions given to onItemClick index into it.
     */
    private ArrayList downloads;
    List mOfflineData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_download);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.toolbar.tvActivityName.setText("My Downloads");
        // The refresh slot shows a delete icon; tapping it calls recly(1).
        binding.toolbar.ivRefresh.setImageResource(R.drawable.ic_delete);
        binding.rvDownloads.setLayoutManager(new LinearLayoutManager(this));
        // Order matters: init creates downloads, and getVideoList then appends to it. Running
        // getVideoList first would hit a null list.
        SdCardData();
        init();
        getVideoList();
    }

    void SdCardData() {
        // The storage toggle and its card appear only when the storage path does not contain
        // "emulated".
        if (!Utils.getPath(getApplicationContext()).contains("emulated")) {
            binding.storage.storage.setVisibility(View.VISIBLE);
            binding.cvStorage.setVisibility(View.VISIBLE);
            try {
                // Posted because the line count is known only after layout. Text longer than 2
                // lines is collapsed behind a "View More" link.
                binding.storage.tvTxt.post(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.storage.tvTxt.getLineCount() > 2) {
                                    Utils.makeTextViewResizable(binding.storage.tvTxt, 2, getResources().getString(R.string.View_More), true);
                                }
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.storage.sdcards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching to the SD card happens only if storage permission is already
                    // granted; otherwise nothing changes here. Switching back always restores
                    // Internal.
                    if (!binding.storage.sdcards.isOn()) {
                        if (Utils.isStoragePermissionGranted(MyDownloadActivity.this)) {
                            AppPreferenceManager.setStorage(MyDownloadActivity.this, getResources().getString(R.string.Sdcard));
                            binding.storage.rightImageSwicth.setVisibility(View.VISIBLE);
                            binding.storage.leftImageSwicth.setVisibility(View.GONE);
                        }
                    } else {
                        binding.storage.rightImageSwicth.setVisibility(View.GONE);
                        binding.storage.leftImageSwicth.setVisibility(View.VISIBLE);
                        AppPreferenceManager.setStorage(MyDownloadActivity.this, getResources().getString(R.string.Internal));

                    }
                }
            });
        }
    }

    void init() {
        downloads = db.getvideodownloads();
        for (int j = 0; j < downloads.size(); j++) {
            // A record is kept if its title-named .mp4 exists in either location.
            File file = new File(getApplicationContext().getFilesDir() + "/" + ((LearnVideoListItemModel) downloads.get(j)).getTitle() + ".mp4");
            File file1 = new File( Utils.getPath(getApplicationContext())+ Constants.sdcard_path +((LearnVideoListItemModel) downloads.get(j)).getTitle() + ".mp4");
            // When both files are missing the record is dropped. j-- re-checks the same index,
            // because removal shifts the next element down: removing index 2 moves the old index 3
            // into slot 2.
            if (!file.exists() && !file1.exists()) {
                downloads.remove(j);
                j--;
            }
        }
        // The delete icon is hidden when no database records remain.
        binding.toolbar.ivRefresh.setVisibility(downloads.size() == 0 ? View.GONE : View.VISIBLE);
        recly(0);

    }

    /**
     * Adds the offline manager's video entries (each with its offline password) to the list built
     * by init(), when that data is not null.
     */
    private void getVideoList() {

        // Assigned inside the condition; a null result adds nothing, but recly still runs below.
        if ((mOfflineData = eMedicozDownloadManager.getOfflineData("video", this)) != null) {


            for (int i = 0; i < mOfflineData.size(); i++) {
                try {
                    LearnVideoListItemModel model = new LearnVideoListItemModel();
                    model.setId(((OfflineData) mOfflineData.get(i)).getId());
                    model.setUrl(((OfflineData) mOfflineData.get(i)).getLink());
                    model.setTitle(((OfflineData) mOfflineData.get(i)).getPkg_desc());
                    // The token becomes the offline pass; its being non-null marks the entry for
                    // the offline player and the manager's removal path.
                    model.setofflinePass(((OfflineData) mOfflineData.get(i)).getToken());
                    downloads.add(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Rebuilds the adapter so the appended offline entries appear alongside the database ones.
        recly(0);
    }

    /**
     * match goes to the adapter: 1 from the toolbar delete icon, 0 from every other caller. An
     * empty list hides the shimmer and shows the back card and no-download panel instead.
     */
    void recly(int match) {
        if (downloads.size() > 0) {
            binding.cvBack.setVisibility(View.GONE);
            binding.noDownloadLayout.rlDataInfo.setVisibility(View.GONE);
            adapter = new DownloadAdapter(getApplicationContext(), downloads, match, this);
            binding.rvDownloads.setAdapter(adapter);
        } else {
            binding.cvBack.setVisibility(View.VISIBLE);
            binding.rvDownloads.hideShimmerAdapter();
            binding.noDownloadLayout.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_refresh:
                recly(1);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. A grant sets SD card storage but leaves the switch
        // images unchanged; a denial changes nothing.
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppPreferenceManager.setStorage(MyDownloadActivity.this, getResources().getString(R.string.Sdcard));
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(View v, int pos, LearnVideoListItemModel model) {
        // The local binding for the popup shadows the field, which is why the confirm handler
        // reaches the screen's views through MyDownloadActivity.this.binding.
        if (v.getId() == R.id.delete) {
            Dialog fb_dialog = new Dialog(this, R.style.alert_dialog);
            DeletePopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.delete_popup, null, false);
            fb_dialog.setContentView(binding.getRoot());
            fb_dialog.show();

            binding.logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline-manager entries are removed by id. Others have their file deleted,
                    // their database record removed by title, and their DownloadManager task
                    // removed by URL.
                    if (model.getofflinePass() != null) {
                        eMedicozDownloadManager.removeOfflineDataFromDownload((model.getId()), "video", MyDownloadActivity.this);
                    }else {
                        File file = new File(Utils.PATH(MyDownloadActivity.this, model.getTitle()));
                        file.delete();
                        db.removeofflineVideo(model.getTitle());
                        DownloadManager.getInstance().delete(model.getUrl());
                    }

                    // pos and model are captured when the dialog opens. After removal, the empty
                    // state and the delete icon are updated to match the new size.
                    downloads.remove(pos);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (downloads.size() == 0) {
                        MyDownloadActivity.this.binding.rvDownloads.hideShimmerAdapter();
                        MyDownloadActivity.this.binding.cvBack.setVisibility(View.VISIBLE);
                        MyDownloadActivity.this.binding.noDownloadLayout.rlDataInfo.setVisibility(View.VISIBLE);
                    }
                    MyDownloadActivity.this.binding.toolbar.ivRefresh.setVisibility(downloads.size() == 0 ? View.GONE : View.VISIBLE);
                    if (fb_dialog.isShowing()) {
                        fb_dialog.dismiss();
                    }
                }
            });
            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fb_dialog.isShowing()) {
                        fb_dialog.dismiss();
                    }
                }
            });
            // Runs as soon as the dialog is shown, before any confirm, rebuilding the adapter with
            // match 0.
            recly(0);
        } else {

            // Offline-manager entries play from the files directory plus their stored URL, with
            // the offline pass. Others play through AWSActivity from the path Utils.PATH builds
            // from the title.
            if(model.getofflinePass() != null) {
                String mUrl = getFilesDir() +
                        "/" + ((LearnVideoListItemModel) downloads.get(pos)).getUrl();
                Intent i = new Intent(this, OfflinePlayerActivity.class);
                i.putExtra("Url", mUrl);
                i.putExtra("VideoName", ((LearnVideoListItemModel) downloads.get(pos)).getTitle());
                i.putExtra("VideoPass", ((LearnVideoListItemModel) downloads.get(pos)).getofflinePass());
                startActivity(i);
            } else {
                Intent i = new Intent(this, AWSActivity.class);
                i.putExtra("Video_URL", Utils.PATH(this, ((LearnVideoListItemModel) downloads.get(pos)).getTitle()));
                i.putExtra("Video_name", ((LearnVideoListItemModel) downloads.get(pos)).getTitle());
                startActivity(i);
            }
        }

    }
}
