/*
 * Shows the intro screen for one of three word-tile tests and loops a demo animation until the
 * player starts the game. onCreate reads the test id, attaches an explosion overlay and loads four
 * separate fade-in animations that all report back to this activity. init then fills the title,
 * description and sound icon and starts the first fade. onAnimationEnd chains the steps: A1 fades
 * in, then A2, then both explode, then B1, then B2, then both explode, then all four tiles are
 * restored and the cycle begins again. The sound preference is read on each explosion and toggled
 * from onClick.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityWordCheckerBinding;
import com.dalrovo.explosion.ExplosionField;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;

public class WordCheckerActivity extends BaseActivity implements Animation.AnimationListener
{
    /**
     * Read from the launching intent and passed on unchanged to TilesGameActivity; init calls
     * equals on it, so it must be set before init runs.
     */
    String test_id;
    ActivityWordCheckerBinding binding;
    /**
     * Four distinct instances of the same fade-in resource; onAnimationEnd tells the steps apart
     * by reference, so sharing one instance would make every end event look like the first step.
     */
    Animation animFadeOut,animFadeOut1,animFadeOutB1,animFadeOutB2;
    ExplosionField mExplosionField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_checker);
        // Pads the root by the system bar insets at top and bottom and returns CONSUMED so the
        // insets are not passed on further.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        if (getIntent().hasExtra("test_id"))
        {
              test_id =getIntent().getStringExtra("test_id");
        }

        // Must exist before any animation ends, because the explosion steps call explode and clear
        // on it.
        mExplosionField = ExplosionField.attach2Window(WordCheckerActivity.this);
        animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadeOut.setAnimationListener(this);
        animFadeOut1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadeOut1.setAnimationListener(this);

        animFadeOutB1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadeOutB1.setAnimationListener(this);
        animFadeOutB2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadeOutB2.setAnimationListener(this);
        // init runs last because it starts animFadeOut, whose end callback relies on the other
        // three animations and the explosion field.
        init();
    }


    public void init()
    {
        // Test id "10" selects idioms, "5" selects antonyms, and any other value selects synonyms;
        // the title on the next line uses the same mapping.
        String des = test_id.equals("10") ? "Test your brain power by deciphering the idioms and their meanings from the given tiles."
                : test_id.equals("5") ? "Test your vocabulary skills by selecting the tiles of words having opposite meanings."
                : "Test your vocabulary skills by selecting the tiles of words having similar meanings.";
        binding.name.setText(test_id.equals("10") ? "Idioms & Phrases" : test_id.equals("5") ? "Antonyms" : "Synonyms");
        binding.gameDes.setText(des);
        // Only a stored "sound_off" shows the muted icon; "sound_on", an empty value or anything
        // else shows the speaker icon.
        boolean b=AppPreferenceManager.getString(getApplicationContext(),"sound").equalsIgnoreCase("sound_off");
        binding.ivSound.setImageResource(b?R.drawable.ic_hd_sound_off: R.drawable.ic_dark_hd_toggle_sound_on);
        // Starts the demo loop; every later step is triggered from onAnimationEnd.
        binding.A1.startAnimation(animFadeOut);
        animFadeOut.setRepeatCount(0);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Reference comparison identifies which step just finished: when A1's fade ends, A2
        // starts.
        if(animation==animFadeOut) {
            binding.A2.startAnimation(animFadeOut1);
        }
        else if(animation==animFadeOut1) {
            // Second fade done: both A tiles explode, a sound plays unless muted, and B1 starts
            // 700 ms later.
            mExplosionField.explode(binding.root.findViewById(R.id.A1));
            mExplosionField.explode(binding.root.findViewById(R.id.A2));
            // An empty preference counts as sound on, which matches the icon chosen in init.
            if (AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("")) {
                playSound(R.raw.correct);
            }
            // A Handler created here uses the main thread's looper, so the delayed tile animation
            // also runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.B1.startAnimation(animFadeOutB1);
                }
            }, 700);
        }
        else if(animation==animFadeOutB1)
        {
            binding.B2.startAnimation(animFadeOutB2);
        }
        else if(animation==animFadeOutB2)
        {
            // Last fade done: the B tiles explode, then after 700 ms all four tiles get scale and
            // alpha 1 again and the overlay is cleared, and 300 ms after that A1 restarts, so the
            // next cycle begins 1000 ms after this step.
            mExplosionField.explode(binding.root1.findViewById(R.id.B1));
            mExplosionField.explode(binding.root1.findViewById(R.id.B2));
            if (AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(), "sound").equalsIgnoreCase("")) {
                playSound(R.raw.correct);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.root.findViewById(R.id.A1).setScaleX(1f);
                    binding.root.findViewById(R.id.A1).setScaleY(1f);
                    binding.root.findViewById(R.id.A1).setAlpha(1f);
                    binding.root.findViewById(R.id.A2).setScaleX(1f);
                    binding.root.findViewById(R.id.A2).setScaleY(1f);
                    binding.root.findViewById(R.id.A2).setAlpha(1f);

                    binding.root1.findViewById(R.id.B1).setScaleX(1f);
                    binding.root1.findViewById(R.id.B1).setScaleY(1f);
                    binding.root1.findViewById(R.id.B1).setAlpha(1f);
                    binding.root1.findViewById(R.id.B2).setScaleX(1f);
                    binding.root1.findViewById(R.id.B2).setScaleY(1f);
                    binding.root1.findViewById(R.id.B2).setAlpha(1f);
                    mExplosionField.clear();
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.A1.startAnimation(animFadeOut);
                        }
                    }, 300);
                }
            }, 700);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_sound:
                // Toggle: an empty value or "sound_on" switches to off, and anything else,
                // including "sound_off", switches to on; the icon and the stored value change
                // together.
                if(AppPreferenceManager.getString(getApplicationContext(),"sound").equalsIgnoreCase("sound_on") || AppPreferenceManager.getString(getApplicationContext(),"sound").equalsIgnoreCase(""))
                {
                    binding.ivSound.setImageResource(R.drawable.ic_hd_sound_off);
                    AppPreferenceManager.putString(getApplicationContext(),"sound","sound_off");
                    toast("Sound off");
                }
                else {
                    binding.ivSound.setImageResource(R.drawable.ic_dark_hd_toggle_sound_on);
                    AppPreferenceManager.putString(getApplicationContext(), "sound", "sound_on");
                    toast("Sound on");
                }
                break;
            case R.id.startgame:
                // Opens the game only when a connection is reported; otherwise an alert is shown
                // and this screen stays.
                if(NetworkAlertUtility.isConnectingToInternet(this)) {
                    Intent toy = new Intent(getApplicationContext(), TilesGameActivity.class);
                    toy.putExtra("test_id", test_id);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    startActivity(toy);
                }else{
                    NetworkAlertUtility.showNetworkFailureAlert(WordCheckerActivity.this);
                }
                break;
        }
    }
    @Override
            public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
