/*
 * Builds a fixed preview of a scrabble game: a description, five underlined answer slots with only
 * the first showing "s", and nine letter tiles from words, split six and three across two rows.
 * The start button opens ScrabbleGameActivity with an empty test_id and closes this screen.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityScrabbleBinding;
import com.dalrovo.databinding.BoosterBinding;

public class ScrabbleActivity extends BaseActivity {
    ActivityScrabbleBinding binding;
    /**
     * The tile letters. The two loops read indices 0 to 5 and then 6 to 8, so the array needs at
     * least nine entries or words[i+6] throws.
     */
    String [] words={"S","A","B","D","O","S","D","O","S"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_scrabble);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        binding.mainLayout.setCornerRadius(100);
        binding.gameDes.setText("Scrabble Game: Test your intelligence by given hindi meaning of the word and rearrange the letters into correct format.");
        binding.name.setText("Scrabble Game");
        // A horizontal layout filling its parent lines the five answer slots up in one row.
        binding.llLink.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        binding.llLink.setLayoutParams(fl);

        LayoutInflater inflater = getLayoutInflater();

        // Underlined answer slots
        for (int i = 0; i < 5; i++) {
            // Inflating with a null parent means the layout_* attributes on the booster root are
            // not applied.
            BoosterBinding view_binding = DataBindingUtil.inflate(inflater, R.layout.booster, null, false);
            // Only the first slot shows a letter; the other four stay as blank underlines.
            view_binding.tagTextView.setText(i == 0 ? "s" : "");
            // The OR keeps the existing paint flags and adds underlining.
            view_binding.tagTextView.setPaintFlags(view_binding.tagTextView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
            view_binding.tagTextView.setTextSize(40);
            view_binding.tagTextView.setTextColor(Color.WHITE);
            binding.llLink.addView(view_binding.getRoot());
        }
        // Letter tiles, split across two rows
        for (int i = 0; i < 6; i++) {
            BoosterBinding view_binding = DataBindingUtil.inflate(inflater, R.layout.booster, null, false);
            view_binding.tagTextView.setText(words[i]);
            view_binding.tagTextView.setTextColor(Color.WHITE);
            view_binding.tagTextView.setBackgroundResource(R.drawable.btn_icon);
            binding.llSpell.addView(view_binding.getRoot());
        }
        for (int i = 0; i < 3; i++) {
            BoosterBinding view_binding = DataBindingUtil.inflate(inflater, R.layout.booster, null, false);
            // The offset of 6 continues from where the first row stopped.
            view_binding.tagTextView.setText(words[i+6]);
            view_binding.tagTextView.setTextColor(Color.WHITE);
            view_binding.tagTextView.setBackgroundResource(R.drawable.btn_icon);
            binding.llSpell2.addView(view_binding.getRoot());
        }

        binding.startgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ScrabbleGameActivity.class);
                // An empty test_id is passed to the game screen.
                intent.putExtra("test_id","");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing here means going back from the game does not return to this preview.
                finish();
            }
        });
    }
}
