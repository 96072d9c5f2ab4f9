/*
 * Lists the sections of the offline dictionary, each with a word count from DatabaseHandler, and
 * opens the matching word list in com.dalrovo.activities.DicitonaryListActivity on tap. A toolbar
 * menu adds a launcher shortcut, shares a screenshot through ShareFrament, or opens saved
 * bookmarks. When the screen is started without a LAUNCHER extra, leaving it with back also starts
 * AuthActivity.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapter.PDFAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityDicitonaryListOldBinding;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.Video;
import com.dalrovo.newcode.login.AuthActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class DicitonaryListActivity extends BaseActivity implements PDFAdapter.OnItemClickListener{

    ActivityDicitonaryListOldBinding binding;
    DatabaseHandler db;
    ArrayList<Video> itmList;
    /**
     * Stays empty unless the LAUNCHER extra is present; onBackPressed uses it to decide whether to
     * open AuthActivity.
     */
    String LaunchOrNot = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(DicitonaryListActivity.this, R.layout.activity_dicitonary_list_old);
        binding.setActivity(this);
        Utils.hideKeyboard(DicitonaryListActivity.this);
        Utils.ToolBack(DicitonaryListActivity.this, binding.tool.toolbar);
        db = new DatabaseHandler(this);
        binding.tool.more.setVisibility(View.VISIBLE);
        binding.tool.tvCount.setText(getResources().getString(R.string.offline_dicitionary));
        if(getIntent().hasExtra("LAUNCHER"))
            LaunchOrNot =  getIntent().getStringExtra("LAUNCHER");
        init();
    }

    void init() {
        DatabaseHandler db = new DatabaseHandler(DicitonaryListActivity.this);
        String[] data = getResources().getStringArray(R.array.dicitionary_array);
        itmList = new ArrayList<>();
        for (String s : data) {
            Video model = new Video();
            model.setStatus("0");
            model.setTitle(s);
            // Counts are looked up by the first character of each section name, so every entry in
            // the array must be non-empty. Every row's status starts as "0".
            model.setTotal_word(String.valueOf(db.getCount(s.substring(0, 1))));
            itmList.add(model);
        }
        // The list is built once here and is not resized afterwards, which suits setHasFixedSize.
        binding.myRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DicitonaryListActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.myRecyclerView.setLayoutManager(layoutManager);
        binding.myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.myRecyclerView.setNestedScrollingEnabled(false);
        PDFAdapter myAdapter = new PDFAdapter(DicitonaryListActivity.this, itmList, DicitonaryListActivity.this, "dicitonary");
        binding.myRecyclerView.setAdapter(myAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.more:
                popMenu();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // With no LAUNCHER extra, AuthActivity is started before this screen finishes, so back
        // opens AuthActivity.
        if(LaunchOrNot.equals("")) {
            startActivity(new Intent(DicitonaryListActivity.this, AuthActivity.class));
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The target is the same-named class in the activities package; index is the row position
        // in itmList.
        Intent intent = new Intent(DicitonaryListActivity.this, com.dalrovo.activities.DicitonaryListActivity.class);
        intent.putExtra("name", itmList.get(position).getTitle());
        intent.putExtra("total", itmList.get(position).getTotal_word());
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted appcompat classes, hence the lint
     * suppression. The themed wrapper styles the popup, which is anchored to the more button.
     */
    @SuppressLint("RestrictedApi")
    private void popMenu() {
        Context wrapper = new ContextThemeWrapper(DicitonaryListActivity.this, R.style.AppPopupMenu);
        MenuBuilder menuBuilder = new MenuBuilder(DicitonaryListActivity.this);
        MenuInflater inflater = new MenuInflater(DicitonaryListActivity.this);
        inflater.inflate(R.menu.main_menu, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, binding.tool.more);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.add_shortcut:
                        Utils.createShortcutOfApptrans(DicitonaryListActivity.this, DicitonaryListActivity.class, "Vocab24 Dictionary");
                        break;
                    case R.id.share:
                        Intent share = new Intent(Intent.ACTION_SEND);
                        // Captures the whole window: createBitmap copies the drawing cache before
                        // caching is turned off again, so the bitmap outlives the cache.
                        View v1 = getWindow().getDecorView().getRootView();
                        v1.setDrawingCacheEnabled(true);
                        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                        v1.setDrawingCacheEnabled(false);
                        share.setType("*/*");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        Bundle b = new Bundle();
                        b.putString("message", getResources().getString(R.string.share));
                        // The bitmap itself goes to ShareFrament as a Parcelable argument,
                        // alongside the share message.
                        b.putParcelable("IMAGE", bitmap);
                        ShareFrament bm = new ShareFrament();
                        bm.setArguments(b);
                        bm.show(getSupportFragmentManager(), "BottomSheetFrament");
                        break;
                    case R.id.bookmark:
                        // The bookmark list opens only when at least one offline bookmark exists.
                        // That list is named "My Words", gets an empty total and no index.
                        if(db.getOfflineWordBookmark().size() == 0){
                            toast("No saved bookmark");
                        }else{
                            Intent intent = new Intent(DicitonaryListActivity.this, com.dalrovo.activities.DicitonaryListActivity.class);
                            intent.putExtra("name", "My Words");
                            intent.putExtra("total", "");
                            startActivity(intent);
                        }
                        break;

                }
                // Returning true for every item marks the selection as handled.
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

}
