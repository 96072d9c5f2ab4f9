/*
 * Shows the dictionary as one row per letter, each with how many words the database holds for it.
 * `init` counts words for each letter from the `ATOZ` array on a worker thread, then builds the
 * list adapter on the UI thread. Tapping a row, or choosing "My Words" from the toolbar popup,
 * opens `DicitonaryListActivity` with a name and a total. The popup can also ask the application
 * object to create a home-screen shortcut back to this screen.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.DictonaryAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityDictonaryBinding;
import com.dalrovo.ui.model.AZWordItemModel;

import java.util.ArrayList;

public class DictonaryActivity extends BaseActivity implements DictonaryAdapter.OnItemClickListener {

    ActivityDictonaryBinding binding;
    DatabaseHandler db;
    ArrayList dicitonaryList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictonary);
        // Pads the root by the top and bottom system-bar insets and consumes them, so child views
        // do not also apply the same insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0,systemBars.top,0,systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.toolbar.tvActivityName.setText("Dictionary (10k words)");
        binding.toolbar.ivMoreIcon.setVisibility(View.VISIBLE);
        // The handler must exist before `init`, because the worker thread calls `db.getCount` for
        // every letter.
        db=new DatabaseHandler(this);
        init();
    }

    void init(){
        String[] latters=getResources().getStringArray(R.array.ATOZ);
        binding.rvDownloads.setLayoutManager(new LinearLayoutManager(this));
        // Counting runs off the main thread because each letter costs one database call, so a
        // 26-letter array costs 26 queries.
        new Thread(() -> {
            ArrayList arr=new ArrayList();
            for(String item:latters){
                AZWordItemModel itemModel=new AZWordItemModel();
                itemModel.setLatter(item);
                itemModel.setTotal(String.valueOf(db.getCount(item)));
                arr.add(itemModel);
            }
            // The adapter is set on the UI thread, and only after the whole list is built, so the
            // RecyclerView never sees a partial list.
            runOnUiThread(() -> {
                // The activity may have closed while counting ran; touching its views then would
                // act on a dead screen, so the result is dropped.
                if(isFinishing() || isDestroyed()){
                    return;
                }
                dicitonaryList=arr;
                binding.rvDownloads.setAdapter(new DictonaryAdapter(this,arr,this));
            });
        }).start();

    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more_icon:
                popMenu();
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void popMenu() {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.MainActionBar_Popup);
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.dicc_menu, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, binding.toolbar.ivMoreIcon);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.Create_Shortcut:
                        // The shortcut name joins the simple class name and the package name, so
                        // it stays the same every time this screen is chosen.
                        String name= DictonaryActivity.class.getSimpleName()+getApplicationContext().getPackageName();
                        Vocab24App.getInstance().createShortcut(name,"Dicitonary",DictonaryActivity.class);
                        break;
                    case R.id.my_words:
                        Intent i = new Intent(DictonaryActivity.this, DicitonaryListActivity.class);
                        i.putExtra("name","My Words");
                        // An empty total goes with "My Words", while letter rows pass their count
                        // as a string.
                        i.putExtra("total","");
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                }
                return true;
            }


            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }


    @Override
    public void onItemClick(View view, int position, AZWordItemModel model) {
        Intent i = new Intent(DictonaryActivity.this, DicitonaryListActivity.class);
        // Passes the letter and the count string that `init` stored on the model.
        i.putExtra("name",model.getLatter());
        i.putExtra("total",model.getTotal());
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
