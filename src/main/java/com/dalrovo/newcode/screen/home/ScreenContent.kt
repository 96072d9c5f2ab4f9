/*
 * Stacks the result sections vertically in one scrolling column, handing result, topics and
 * questions down to child composables that draw them. It keeps no state of its own: taps write
 * into the caller's detailTopic and solutionIndex holders, and the topic stack is drawn from the
 * caller's topIndex and dropProgress. Because those values are read here, this body recomposes
 * whenever they change, including on every frame of a drop animation.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.model.QuizQuestion
import com.dalrovo.newcode.model.QuizResult
import com.dalrovo.newcode.model.Rank
import com.dalrovo.newcode.model.TopicData

// Scrollable body: the full result layout (score, breakdown, analysis,
// topics, question grid, practice section, action buttons). The topic index,
// the selected topic sheet and the solution index are state owned by the
// caller.
@Composable
internal fun ScreenContent(
    innerPadding: PaddingValues,
    scrollState: ScrollState,
    result: QuizResult,
    accent: Color,
    rank: Rank,
    selectedTopic: Int,
    topics: List<TopicData>,
    dropProgress: Animatable<Float, AnimationVector1D>,
    questions: List<QuizQuestion>,
    onReAttempt: () -> Unit,
    reAttempting: Boolean,
    topIndex: MutableIntState,
    detailTopic: MutableState<TopicData?>,
    solutionIndex: MutableState<Int?>
) {
    // Padding is applied before verticalScroll, so the scroll viewport itself is inset by
    // innerPadding and content scrolls inside that area instead of beneath it.
    Column(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(scrollState)
    ) {
        ScoreCard(result, accent, rank)
        Spacer(Modifier.height(16.dp))
        QuestionBreakdownCard(result)
        Spacer(Modifier.height(10.dp))
        Analysis(result, accent)
        // The topic header below counts from selectedTopic plus one, so index 0 with five topics
        // reads 1 of 5.
        Spacer(Modifier.height(26.dp))
        // ── Topic analysis ──────────────────────────────────────────────
        SectionHeader(
            title = "Topic analysis",
            trailing = "${selectedTopic + 1} of ${topics.size}"
        )
        Spacer(Modifier.height(12.dp))
        // The stack is skipped for an empty list; when it is shown, a tap indexes topics with
        // selectedTopic, not topIndex, so selectedTopic must be a valid index of topics at that
        // moment.
        if (topics.isNotEmpty()) {
            TopicCardStack(
                topics = topics,
                topIndex = topIndex.intValue,
                dropProgress = dropProgress.value,
                accent = accent,
                onTopicClick = { detailTopic.value = topics[selectedTopic] }
            )
        }
        Spacer(Modifier.height(18.dp))
        // ── Question analysis ───────────────────────────────────────────
        SectionHeader(
            title = "Question analysis",
            trailing = "${result.total} questions"
        )
        Spacer(Modifier.height(10.dp))
        QuestionLegend(result)
        // A tap on question 3 stores 2 in solutionIndex.
        Spacer(Modifier.height(14.dp))
        // Question numbers are 1-based, the solution index is 0-based.
        QuestionGrid(
            questions,
            onQuestionClick = { solutionIndex.value = it - 1 }
        )
        Spacer(Modifier.height(26.dp))
        // ── Get more practice ───────────────────────────────────────────
        MorePracticeSection()
        // The trailing lambda passed to ButtonDesign sets solutionIndex to 0, the first question,
        // while onReAttempt and reAttempting are passed through unchanged.
        Spacer(Modifier.height(18.dp))
        // ── Action buttons ──────────────────────────────────────────────
        ButtonDesign(
            accent,
            onReAttempt = onReAttempt,
            reAttempting
        ) { solutionIndex.value = 0 }
    }
}
