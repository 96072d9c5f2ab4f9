/*
 * Shows story videos in a RecyclerView, one row per StoryVideo, each with a title and a thumbnail.
 * ListAdapter diffs each submitted list with VideoDiffCallback. onBindViewHolder passes the item
 * at the given position to the holder. bind sets the title, loads a YouTube thumbnail with Glide
 * from the video id taken from onlineUrl, and sends row clicks back through the constructor
 * callback.
 */
package com.dalrovo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrovo.R
import com.dalrovo.databinding.ItemListStoryBinding
import com.dalrovo.extra.Utils
import com.dalrovo.modal.StoryVideo

class StoryAdapter(
    private val onVideoClick: (StoryVideo) -> Unit
) : ListAdapter<StoryVideo, StoryAdapter.VideoViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemListStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = getItem(position)
        holder.bind(video)
    }

    inner class VideoViewHolder(private val binding: ItemListStoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: StoryVideo) {
            binding.tvTitle.text = video.title
            // The thumbnail address is built from the video id that Utils pulls out of onlineUrl.
            val imgUrl = "https://img.youtube.com/vi/" + Utils.extractYoutubeVideoId(video.onlineUrl) + "/maxresdefault.jpg"
            System.out.print(imgUrl)
            // Glide shows the placeholder while the image loads and again if the load fails, so
            // the row always shows an image.
            if (video.onlineUrl.isNotEmpty()) {
                Glide.with(binding.ivThumbnail.context)
                    .asBitmap()
                    .load("https://img.youtube.com/vi/" + Utils.extractYoutubeVideoId(video.onlineUrl) + "/maxresdefault.jpg")
                    .placeholder(R.drawable.ic_video_placeholder)
                    .error(R.drawable.ic_video_placeholder)
                    .into(binding.ivThumbnail)
            } else {
                // Without an online URL the placeholder is set directly, which also clears any
                // bitmap left from the item this recycled view showed before.
                binding.ivThumbnail.setImageResource(R.drawable.ic_video_placeholder)
            }

            // The listener is set again on every bind, so a recycled row reports the video it now
            // shows.
            binding.root.setOnClickListener {
                onVideoClick(video)
            }
        }
    }
}
