package com.dalrovo.newcode.screen.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import com.dalrovo.newcode.model.TopicData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Drives the drop→snap transition: animates the top card's offset to (1f)
// then advances the index and snaps the offset back to 0f for the next card.
internal fun playDropAnimation(
    scope: CoroutineScope,
    topics: List<TopicData>,
    dropProgress: Animatable<Float, AnimationVector1D>,
    topIndex: MutableIntState
) {
    scope.launch {
        dropProgress.animateTo(1f, tween(320))
        // The index wraps past the last topic back to 0, so with 5 topics, index 4 becomes 0. An
        // empty list makes the modulo throw.
        topIndex.intValue = (topIndex.intValue + 1) % topics.size
        // The index advances before the snap, so the reset offset applies to the new top card.
        dropProgress.snapTo(0f)
    }
}
