/*
 * Shows the booster word games as a list built from three string arrays. A tapped row starts the
 * screen for its game and passes the row's id on as test_id.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.adapters.GameAdapter;
import com.dalrovo.databinding.ActivityGamesBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Word game hub opened from an editorial's "Booster Game" call-to-action. Lists the tile games
 * (ids 4, 5, 10, opened through their intro WordCheckerActivity) and the balloon games (ids 6, 7,
 * 13, opened through BalloonActivity), the ids GameResultActivity replays.
 */
public class BoosterActivity extends BaseActivity implements GameAdapter.OnItemClickListener {

    ActivityGamesBinding binding;
    /**
     * These are parallel lists: row p shows names[p] and details[p] and launches ids[p]. The names
     * array sets the row count, so ids must be at least as long or ids.get(position) throws.
     */
    List<String> names, details, ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_games);
        names = Arrays.asList(getResources().getStringArray(R.array.booster_game_names));
        details = Arrays.asList(getResources().getStringArray(R.array.booster_game_details));
        ids = Arrays.asList(getResources().getStringArray(R.array.booster_game_ids));
        RecyclerView rvGames = binding.getRoot().findViewById(R.id.rv_games);
        rvGames.setLayoutManager(new LinearLayoutManager(this));
        rvGames.setAdapter(new GameAdapter(this, names, details, this));
    }

    @Override
    public void onItemClick(View view, int position) {
        String testId = ids.get(position);
        Intent intent;
        // Ids 4, 5 and 10 are tile games, the others balloon games.
        if (testId.equals("4") || testId.equals("5") || testId.equals("10")) {
            intent = new Intent(this, WordCheckerActivity.class);
        } else {
            intent = new Intent(this, com.dalrovo.activity.BalloonActivity.class);
            // Only the balloon screen receives the row's name and details.
            intent.putExtra("name", names.get(position));
            intent.putExtra("nameDes", details.get(position));
        }
        // Both branches send the id under the same test_id extra.
        intent.putExtra("test_id", testId);
        startActivity(intent);
        // The new screen slides in from the right while this one leaves to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
