/*
 * Renders one row of a lazy video list as a LessonCompactCard. Content looks up the video by
 * index, builds the card state from the video's download entry, its position and the loaded
 * response's activeStatus, and then hands the card four remembered click actions.
 */
package com.dalrovo.newcode.screen.course

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dalrovo.newcode.download.VideoDownloader
import com.dalrovo.newcode.model.Video
import com.dalrovo.newcode.model.VideoListResponse
import com.dalrovo.newcode.state.UiState

class VideoItemContent(
    private val items: List<Video>,
    private val state: UiState<VideoListResponse>,
    private val onPlay: (Video) -> Unit,
    private val context: Context,
    private val downloads: State<Map<Int, VideoDownloader.State>>,
    private val picking: MutableState<Video?>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val video = items[index]
        // Reading downloads.value here makes the row recompose when the map changes; a video with
        // no entry gets null. index + 1 makes the position start at 1, so index 0 becomes 1. The
        // state must be UiState.Success, because any other state makes the cast throw.
        val cardState = video.toCardState(
            downloads.value[video.id],
            index + 1,
            (state as UiState.Success).data.activeStatus,
        )
        // Each action object is kept across recompositions and is rebuilt only when one of its
        // listed keys changes.
        val play = remember(onPlay, video) { PlayVideoAction(onPlay, video) }
        val openPdf = remember(context, video) { OpenPdfAction(context, video) }
        val pick = remember(video) { PickVideoAction(video, picking) }
        val share = remember(context, video) { ShareVideoAction(context, video) }

        LessonCompactCard(
            state = cardState,
            onPlay = play,
            onOpenPdf = openPdf,
            onPick = pick,
            onShare = share,
        )
    }
}
