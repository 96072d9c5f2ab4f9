/*
 * Ties one video to a play callback, so it can be passed as a no-argument click handler.
 */
package com.dalrovo.newcode.screen.course

import com.dalrovo.newcode.model.Video

internal class PlayVideoAction(
    private val onPlay: (Video) -> Unit,
    private val video: Video,
) : () -> Unit {
    override fun invoke() {
        onPlay(video)
    }
}
