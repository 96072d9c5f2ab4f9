/*
 * Sets the header from the "title" extra, hides the header image, copies the extras into a Bundle
 * for a new VideoHindi, and places the fragment in the container with the base class's
 * addFragment.
 */
package com.dalrovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.fragments.VideoHindi;

/**
 * [old] Videos of one exam of a category list (fragments.VideoListFragment opens it): the exam's
 * title over fragments.VideoHindi, which gets the list's extras (activity_name, title, cat_id,
 * sid, color, light_color as lightcolor).
 */
public class VideoTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_type);
        ((TextView) findViewById(R.id.tv_activity_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_header).setVisibility(View.GONE);
        Bundle args = new Bundle();
        args.putString("activity_name", getIntent().getStringExtra("activity_name"));
        args.putString("title", getIntent().getStringExtra("title"));
        args.putString("cat_id", getIntent().getStringExtra("cat_id"));
        args.putString("sid", getIntent().getStringExtra("sid"));
        // Both colors fall back to colorPrimaryDark when their extra is absent.
        args.putInt("color", getIntent().getIntExtra("color", getResources().getColor(R.color.colorPrimaryDark)));
        args.putInt("lightcolor", getIntent().getIntExtra("light_color", getResources().getColor(R.color.colorPrimaryDark)));
        VideoHindi fragment = new VideoHindi();
        fragment.setArguments(args);
        addFragment(R.id.video_type_container, fragment);
    }

    /**
     * Only the view with id back leads to back; other views routed here are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
