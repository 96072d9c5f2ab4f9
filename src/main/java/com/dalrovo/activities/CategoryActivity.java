/*
 * Loads one category's editorials through ParaDetailPresenter and shows them in a list. A retry
 * panel appears when the device is offline, and an empty-state panel when nothing comes back. The
 * presenter reports through onSucessCat; onSucess and onLike belong to the view interface and do
 * nothing here.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.databinding.ActivityCategoryBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.ksModle.Editorial;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.presenter.ParaDetailPresenter;
import com.dalrovo.ui.view.IParaDetailView;

import java.util.ArrayList;

/**
 * The editorials of one category (extra "CatId", 1-based). A tap opens the editorial in NewHomeDetailActivity.
 */
public class CategoryActivity extends BaseActivity implements IParaDetailView, HomeParagraphAdapter.OnItemClickListener {

    ActivityCategoryBinding binding;
    ParaDetailPresenter presenter;
    HomeParagraphAdapter adapter;
    String catId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        // Pads the root by the system bars so content sits between the status and navigation bars.
        // Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // This is null if the extra is missing, and it is passed to the presenter unchanged.
        catId = getIntent().getStringExtra("CatId");
        binding.toolbar.tvActivityName.setText(getString(R.string.category_title));
        binding.noData.nobookmark.setText("No editorials in this category yet.");

        presenter = new ParaDetailPresenter();
        presenter.setView(this);

        adapter = new HomeParagraphAdapter(this, "home");
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategory.setAdapter(adapter);

        load();
        // Retry repeats the whole load, including the connectivity check.
        binding.noInternet.btnRetry.setOnClickListener(v -> load());
    }

    void load() {
        // When offline, only the network panel changes and the list keeps whatever it already
        // shows.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            binding.noInternet.layoutNetwork.setVisibility(View.GONE);
            presenter.getCatData(this, catId, "0");
        } else {
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onSucessCat(EditorialsResponse response) {
        // A null reply or a status other than 1 produces an empty list, which still replaces the
        // old rows and shows the empty-state panel.
        ArrayList<Editorial> list = new ArrayList<>();
        // The page comes grouped by day: the editorials of all its days, as the Practice tab merges them
        if (response != null && response.getStatus() == 1) {
            // Days are merged in the order the server sent them, and a day with a null editorial
            // list is skipped.
            for (int i = 0; i < response.getResponse().size(); i++) {
                if (response.getResponse().get(i).getEditorials() != null) {
                    list.addAll(response.getResponse().get(i).getEditorials());
                }
            }
        }
        adapter.submitList(list);
        binding.noData.rlDataInfo.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, Editorial editorial) {
        Intent intent = new Intent(this, NewHomeDetailActivity.class);
        // The tapped editorial object itself is passed, with an empty "Dates" value and the
        // "Detail" key.
        intent.putExtra("item", editorial);
        intent.putExtra("Dates", "");
        intent.putExtra("key", "Detail");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onSucess(ParaModel paraModel) {
    }

    @Override
    public void onLike(String msg) {
    }
}
