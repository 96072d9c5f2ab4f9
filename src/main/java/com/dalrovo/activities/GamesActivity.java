/*
 * Lists the hub's games from two parallel string arrays and opens a screen chosen by the tapped
 * row's position. Positions, not ids, choose the game, so the order of games_hub_names must match
 * the switch.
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
 * Word games hub (category index 9): word guess, Hindi word guess, Scrabble, the tile game (id 4,
 * through its intro WordCheckerActivity), the booster game and the balloon game (id 6, through its
 * intro BalloonActivity). All play on the offline dictionary.
 */
public class GamesActivity extends BaseActivity implements GameAdapter.OnItemClickListener {

    ActivityGamesBinding binding;
    List<String> names, details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_games);
        names = Arrays.asList(getResources().getStringArray(R.array.games_hub_names));
        details = Arrays.asList(getResources().getStringArray(R.array.games_hub_details));
        RecyclerView rvGames = binding.getRoot().findViewById(R.id.rv_games);
        rvGames.setLayoutManager(new LinearLayoutManager(this));
        rvGames.setAdapter(new GameAdapter(this, names, details, this));
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Positions 0 to 4 each have their own screen; any later position, not only 5, opens the
        // balloon game.
        switch (position) {
            case 0:
                intent = new Intent(this, WordGuessActivity.class);
                break;
            case 1:
                intent = new Intent(this, WordHindiGuessActivity.class);
                break;
            case 2:
                intent = new Intent(this, ScrabbleActivity.class);
                break;
            case 3:
                intent = new Intent(this, WordCheckerActivity.class).putExtra("test_id", "4");
                break;
            case 4:
                // The booster game gets an empty test_id, the same value it uses when the extra is
                // missing.
                intent = new Intent(this, BoosterGameActivity.class).putExtra("test_id", "");
                break;
            default:
                intent = new Intent(this, com.dalrovo.activity.BalloonActivity.class).putExtra("test_id", "6")
                        .putExtra("name", names.get(position)).putExtra("nameDes", details.get(position));
                break;
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
