/*
 * Builds a click handler that marks one video as selected by writing it into a Compose state that
 * other code also holds.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.runtime.MutableState
import com.dalrovo.newcode.model.Video

internal class PickVideoAction(
    private val video: Video,
    private val picking: MutableState<Video?>,
) : () -> Unit {
    override fun invoke() {
        picking.value = video
    }
}
