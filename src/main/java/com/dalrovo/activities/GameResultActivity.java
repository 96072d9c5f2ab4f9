/*
 * Shows the result of a tiles or balloon game and fetches its score from the server. `onCreate`
 * reads the wrong, correct ("explode") and time counts plus the answer map from intent extras,
 * fills the counters in `init`, then asks `GamesPresenter` for a score when online. The presenter
 * reports back through `onGamesSuccess`, which fills the best and score fields. Buttons replay the
 * game type matching `test_id` or open a bottom sheet listing the answers.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityGameResultBinding;
import com.dalrovo.dialogFragments.GameBottomSheetFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.GamesPresenter;
import com.dalrovo.ui.view.IGameView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public class GameResultActivity extends BaseActivity implements IGameView {

    ActivityGameResultBinding binding;
    int Wrong_count;
    int explode_count;
    int time_value;
    String time;
    /**
     * Serializable extra whose keys and values are cast to `String` when the solution sheet is
     * built.
     */
    HashMap hashMap;
    ArrayList keys;
    ArrayList value;
    ArrayList response;
    GamesPresenter presenter;
    int totalArraySize;
    String test_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GamesPresenter();
        presenter.setView(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0,systemBars.top,0,systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        if (getIntent().hasExtra("Wrong_count")) {
            Wrong_count = getIntent().getIntExtra("Wrong_count", 0);
        }
        if (getIntent().hasExtra("explode_count")) {
            explode_count = getIntent().getIntExtra("explode_count", 0);
        }
        if (getIntent().hasExtra("time")) {
            time = getIntent().getStringExtra("time");
            // `time` holds whole seconds as text; its integer form drives both the display format
            // and the score request.
            time_value = Integer.parseInt(time);
        }
        if (getIntent().hasExtra("totalArraySize")) {
            // Read only when the extra exists; otherwise the field stays 0 and the incorrect count
            // becomes negative by `explode_count`.
            totalArraySize = getIntent().getIntExtra("totalArraySize", 6);
        }
        if (getIntent().hasExtra("hash_map")) {
            hashMap = (HashMap) getIntent().getSerializableExtra("hash_map");
        }
        if (getIntent().hasExtra("response")) {
            response = (ArrayList) getIntent().getSerializableExtra("response");
        }
        if (getIntent().hasExtra("test_id")) {
            test_id = getIntent().getStringExtra("test_id");
        }
        init();

        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // Tests 4, 5 and 10 are scored from the seconds left out of 60: a time of 45 sends
            // "15". All other tests send the wrong count, correct count and elapsed time.
            if (test_id.equalsIgnoreCase("4") || test_id.equalsIgnoreCase("5") || test_id.equalsIgnoreCase("10")) {
                presenter.getCalculateScore(String.valueOf(Wrong_count), String.valueOf(60 - time_value), AppPreferenceManager.getUserId(GameResultActivity.this));
            } else {
                presenter.getCalculateScoreGame(String.valueOf(Wrong_count), String.valueOf(explode_count), String.valueOf(time_value), AppPreferenceManager.getUserId(GameResultActivity.this));
            }
        } else {
            Utils.Toast(getString(R.string.no_internet_found_check_your_connection_or_try_again), GameResultActivity.this);
        }
    }

    void init() {
        binding.correctNumber.setText("" + explode_count);
        // Up to 60 seconds are shown raw. Beyond that, 125 gives 125 % 3600 / 60 = 2 minutes and
        // 125 % 60 = 5 seconds, shown as "02.05 secs".
        if (time_value <= 60) {
            binding.timeCount.setText("" + time + " secs");
        } else {
            int totalSecs = Integer.parseInt(time);
            long minutes = totalSecs % 3600 / 60;
            long seconds = totalSecs % 60;
            binding.timeCount.setText(String.format("%02d.%02d", minutes, seconds) + " secs");
        }
        // Incorrect is the total number of items minus those answered correctly.
        binding.incorrectCount.setText(String.format("%d", totalArraySize - explode_count));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onGamesSuccess(JSONObject jsonObject) {
        try {
            // A status other than "1" closes the screen; a parse failure only prints the stack
            // trace and leaves the fields as they were.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                binding.yourbest.setText(jsonObject.getString("your_best"));
                binding.gamebest.setText(jsonObject.getString("game_best"));
                binding.score.setText(jsonObject.getString("score"));
                // A positive score hides the result status view; otherwise score and personal best
                // are both shown as "0", whatever the server sent.
                if (Integer.parseInt(jsonObject.getString("score")) > 0) {
                    binding.resultStatus.setVisibility(View.GONE);
                } else {
                    binding.score.setText("0");
                    binding.yourbest.setText("0");

                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play:
                // Tests 4, 5 and 10 replay the tiles game and 6, 7 and 13 the balloon game; any
                // other id goes to the booster game with an empty test id. Each path finishes this
                // screen.
                if (test_id.equalsIgnoreCase("4")) {
                    Tiles(test_id);
                } else if (test_id.equalsIgnoreCase("5")) {
                    Tiles(test_id);
                } else if (test_id.equalsIgnoreCase("10")) {
                    Tiles(test_id);
                } else if (test_id.equalsIgnoreCase("6")) {
                    Ballon(test_id);
                } else if (test_id.equalsIgnoreCase("7")) {
                    Ballon(test_id);
                } else if (test_id.equalsIgnoreCase("13")) {
                    Ballon(test_id);
                } else {
                    Intent i = new Intent(getApplicationContext(), BoosterGameActivity.class);
                    i.putExtra("test_id", "");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_soulation:
                // Keys and values are copied in one pass over the key set, so index i of `keys`
                // pairs with index i of `value` in the sheet.
                keys = new ArrayList<>();
                value = new ArrayList<>();
                Set s = hashMap.keySet();
                for (Object i : s) {
                    keys.add((String) i);
                    value.add((String) hashMap.get(i));
                }
                Bundle arguments = new Bundle();
                arguments.putSerializable("keys", keys);
                arguments.putSerializable("value", value);
                arguments.putSerializable("response", response);
                arguments.putString("test_id", test_id);
                GameBottomSheetFrament bottomSheetDialogFragment = new GameBottomSheetFrament();
                bottomSheetDialogFragment.setArguments(arguments);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), "GameBottomSheetFrament");
                break;
        }
    }

    void Tiles(String test_id) {
        // The test id passed in is forwarded so the tiles screen restarts the same test.
        Intent i = new Intent(getApplicationContext(), TilesGameActivity.class);
        i.putExtra("test_id", test_id);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    void Ballon(String test_id) {
        // The test id passed in is forwarded so the balloon screen restarts the same test.
        Intent i = new Intent(getApplicationContext(), BalloonGameNewActivity.class);
        i.putExtra("test_id", test_id);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

}
