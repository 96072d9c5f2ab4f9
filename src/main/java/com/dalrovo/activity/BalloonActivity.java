/*
 * Shows an intro card for the balloon game, with its name and description taken from intent
 * extras, and loops a slide animation on it. The play button starts BalloonGameNewActivity with
 * the same test_id when a connection is available, and otherwise shows a network alert.
 */
package com.dalrovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.BalloonGameNewActivity;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.databinding.ActivityBalloonBinding;
import com.dalrovo.extra.NetworkAlertUtility;

public class BalloonActivity extends BaseActivity implements Animation.AnimationListener {

    /**
     * Values copied from the launching intent. test_id is passed on unchanged to the game screen.
     */
    ActivityBalloonBinding binding;
    String test_id, gameName, gameDetail;
    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balloon);
        // Rounds the card's corners with a radius of 50.
        binding.mainLayout.setCornerRadius(50);
        test_id = getIntent().getStringExtra("test_id");
        gameName = getIntent().getStringExtra("name");
        gameDetail = getIntent().getStringExtra("nameDes");
        binding.name.setText(gameName);
        binding.gameDes.setText(gameDetail);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_left_animation);
        // Registering this activity as the listener lets onAnimationEnd restart the animation.
        animation.setAnimationListener(this);
        binding.rlLayout.startAnimation(animation);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                if (NetworkAlertUtility.isConnectingToInternet(BalloonActivity.this)) {
                    // This screen finishes after the game starts, so going back from the game
                    // skips the intro.
                    Intent intent = new Intent(getApplicationContext(), BalloonGameNewActivity.class);
                    intent.putExtra("test_id", test_id);
                    startActivity(intent);
                    finish();
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(BalloonActivity.this);
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restarting the same animation each time it ends makes it loop for as long as the screen
        // is shown.
        binding.rlLayout.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
