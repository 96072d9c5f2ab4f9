/*
 * Tells DiffUtil that two StoryVideo entries are the same row when their ids are equal, and that
 * the row is unchanged when equals() says the two objects are equal.
 */
package com.dalrovo.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dalrovo.modal.StoryVideo

/** Story videos are the same item when their ids match. */
class VideoDiffCallback : DiffUtil.ItemCallback<StoryVideo>() {
    override fun areItemsTheSame(oldItem: StoryVideo, newItem: StoryVideo) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: StoryVideo, newItem: StoryVideo) = oldItem == newItem
}
