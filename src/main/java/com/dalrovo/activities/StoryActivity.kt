/*
 * Lists story videos from StoryViewModel and sends a tapped video to a player. onCreate inflates
 * the binding and pads the root for the system bars. It then sets up the adapter,
 * swipe-to-refresh, the LiveData observers and the retry button. The adapter must exist before
 * observeViewModel runs, because the videos observer submits lists into it. The loading state
 * drives both the progress bar and the refresh spinner, and the error string shows or hides the
 * error text and retry button. A tap checks prime status first, then connectivity, then the
 * preferred player.
 */
package com.dalrovo.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dalrovo.adapters.StoryAdapter
import com.dalrovo.databinding.ActivityStoryBinding
import com.dalrovo.dialogFragments.UpgradeFragment
import com.dalrovo.extra.NetworkAlertUtility
import com.dalrovo.fragment.VideoHindiFragment
import com.dalrovo.modal.StoryVideo
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity
import com.dalrovo.viewmodel.StoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class StoryActivity : Hilt_StoryActivity() {

    private lateinit var binding: ActivityStoryBinding
    private val viewModel: StoryViewModel by viewModels()
    private lateinit var videoAdapter: StoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the top and bottom system-bar insets become padding. Returning CONSUMED keeps child
        // views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Set toolbar title
        binding.toolbar.tvActivityName.text = "Story Videos"

        // setupRecyclerView must come before observeViewModel so that videoAdapter is initialized
        // when the first list arrives.
        setupRecyclerView()
        setupSwipeRefresh()
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Closes the screen whichever view is passed in.
     */
    fun onClick(v: View) {
        finish()
    }

    private fun setupRecyclerView() {
        videoAdapter = StoryAdapter { video ->
            showVideoOptions(video)
        }
        binding.rvVideos.adapter = videoAdapter
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // A swipe and the retry button both trigger the same refetch.
            viewModel.retryFetch()
        }
    }

    private fun observeViewModel() {
        viewModel.videos.observe(this) { videos ->
            videoAdapter.submitList(videos)
        }

        viewModel.loading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Tying isRefreshing to the loading state stops the swipe spinner when the fetch ends,
            // whether it succeeds or fails.
            binding.swipeRefresh.isRefreshing = isLoading
        }

        viewModel.error.observe(this) { error ->
            if (error.isNotEmpty()) {
                binding.tvError.text = error
                binding.tvError.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
            } else {
                binding.tvError.visibility = View.GONE
                binding.btnRetry.visibility = View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnRetry.setOnClickListener {
            viewModel.retryFetch()
        }
    }

    private fun showVideoOptions(video: StoryVideo) {
        System.out.print("ExoUrl - " + video.onlineUrl)
        System.out.print("VideoName - " + video.title)
        // Prime counts as active only when the stored value equals "1", ignoring case. Any other
        // value opens the upgrade dialog.
        if (AppPreferenceManager.getPrimeActive(this).equals("1", ignoreCase = true)) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {

                // When the default-player setting is true, LiveVideoPlayerActivity gets the URL
                // under "video". Otherwise ExoYouTubePlayerActivity gets it under "ExoUrl", with
                // the title under "VideoName".
                if (AppPreferenceManager.getDefaultPlayer(this)) {
                    val intent = Intent(this, LiveVideoPlayerActivity::class.java)
                    intent.putExtra("video", video.onlineUrl)
                    intent.putExtra("fromScreen", VideoHindiFragment::class.java.simpleName)
                    startActivity(intent)
                } else {
                    val i = Intent(this, ExoYouTubePlayerActivity::class.java)
                    i.putExtra("ExoUrl", video.onlineUrl.toString())
                    i.putExtra("VideoName", video.title.toString())
                    startActivity(i)
                }

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        } else {
            UpgradeFragment().show(supportFragmentManager, "UpgradeFragment")
        }
    }
}
