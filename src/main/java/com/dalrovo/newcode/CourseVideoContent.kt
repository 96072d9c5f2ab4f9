/*
 * Draws the course video screen's title, back arrow and body from a view model's UiState and a
 * nullable subject that the caller holds. With no subject, the body shows the course's subjects as
 * a two-column grid and reports a tap through onSubjectSelected. With a subject, it shows that
 * subject's videos in order, and VideoItemContent draws each row. Download states from
 * VideoDownloader are collected here and passed to every row together with the picking state.
 * Whenever picking holds a video, a quality dialog opens, and the chosen link goes to
 * VideoDownloader.start.
 */
package com.dalrovo.newcode

import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.compnats.LessonSkeleton
import com.dalrovo.newcode.compnats.SubjectSkeleton
import com.dalrovo.newcode.download.VideoDownloader
import com.dalrovo.newcode.download.getDownloadLinks
import com.dalrovo.newcode.model.SubjectCategory
import com.dalrovo.newcode.model.Video
import com.dalrovo.newcode.model.subjects
import com.dalrovo.newcode.screen.course.CourseVideoLoadAction
import com.dalrovo.newcode.screen.course.VideoItemContent
import com.dalrovo.newcode.screen.course.VideoItemContentType
import com.dalrovo.newcode.screen.course.VideoItemKey
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.CourseVideoViewModel

// Top bar height of CourseVideoActivity's Scaffold; the body is laid out below it.
private val TopBarHeight = 64.dp

/** The chosen subject's name, else the course title the activity was started with. */
@Composable
fun CourseVideoTitle(subject: SubjectCategory?) {
    // The as? cast gives null when the context is not an Activity. The title then falls back to an
    // empty string instead of throwing.
    val activity = LocalContext.current as? Activity
    Text(
        subject?.name ?: activity?.intent?.getStringExtra("title").orEmpty(),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
    )
}

/** Back arrow: goes through the back dispatcher, so it clears the subject or closes the screen. */
@Composable
fun CourseVideoNavigationIcon(subject: SubjectCategory?) {
    // The owner can be absent, and then the tap does nothing. Going through the dispatcher lets
    // the registered back callbacks decide whether to clear the subject or finish.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = if (subject != null) "Subjects" else "Back",
        )
    }
}

/**
 * The course's subjects as a grid; once one is chosen, its lessons. Tapping a lesson's download
 * asks for a quality, then starts the download.
 */
@Composable
fun CourseVideoBody(
    subject: SubjectCategory?,
    onSubjectSelected: (SubjectCategory) -> Unit,
    onVideoClick: (Video) -> Unit,
    model: CourseVideoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle pauses collection below STARTED. The download states on the next
    // line use plain collectAsState, so they keep collecting while composed.
    val state by model.uiState.collectAsStateWithLifecycle()
    val downloads = VideoDownloader.states.collectAsState()
    // Holds the video whose quality dialog is open, or null for no dialog. remember keeps it
    // across recompositions but not across configuration changes.
    val picking = remember { mutableStateOf<Video?>(null) }
    // Keyed on model, so a new view model instance gets a new retry action. Otherwise the same
    // action object is reused on every recomposition.
    val retry = remember(model) { CourseVideoLoadAction(model) }
    // The Unit key makes the sync run once, when the body first enters composition, not on each
    // state change.
    LaunchedEffect(Unit) { VideoDownloader.sync(context) }

    // Pushes the body below the top bar. Skeletons, error, empty text, grid and list all share
    // this modifier, so none of them slides under the bar.
    val modifier = Modifier.fillMaxSize().padding(top = TopBarHeight)
    when (val s = state) {
        // Idle and Loading both show the placeholder that matches the coming content: the subject
        // grid without a subject, the lesson list with one.
        UiState.Idle, UiState.Loading -> if (subject == null) SubjectSkeleton(modifier) else LessonSkeleton(modifier)
        is UiState.Error -> Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(s.message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                // retry is the CourseVideoLoadAction built from the same model. What it reloads is
                // decided there.
                Button(onClick = retry) { Text("Retry") }
            }
        }
        is UiState.Success -> if (subject == null) {
            // Recomputed only when s.data changes, not on every recomposition or subject switch.
            val subjects = remember(s.data) { s.data.subjects() }
            // An empty subject list shows a message instead of an empty grid.
            if (subjects.isEmpty()) {
                Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                    Text("No videos yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier,
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Subject ids serve as lazy keys, so each id must be unique within the list.
                    // Keys let tiles keep their state when the list order changes.
                    items(subjects, key = { it.id }) { item -> SubjectCard(item) { onSubjectSelected(item) } }
                }
            }
        } else {
            // Keeps the videos whose categoryId equals the subject's id and sorts them by order.
            // For example, orders 3, 1, 2 show as 1, 2, 3, and sortedBy keeps equal orders in list
            // order. Keyed on data and subject, so choosing another subject recomputes the list.
            val videos = remember(s.data, subject) {
                s.data.videos.filter { it.categoryId == subject.id }.sortedBy { it.order }
            }
            // Bundles the sorted list, the success state, the click handler, the context, the
            // download states and picking for the rows to use.
            val itemContent = VideoItemContent(videos, s, onVideoClick, context, downloads, picking)
            LazyColumn(modifier = modifier, contentPadding = PaddingValues(vertical = 10.dp)) {
                // Items are addressed by index. The key and content-type helpers get the same
                // videos list, so they stay aligned with Content(index).
                items(
                    count = videos.size,
                    key = VideoItemKey({ _, video -> video.id }, videos),
                    contentType = VideoItemContentType(videos),
                ) { index -> with(itemContent) { Content(index) } }
            }
        }
    }

    // Shown only while picking holds a video. Outside dismiss, Cancel and choosing a quality all
    // set it back to null.
    picking.value?.let { video ->
        val links = remember(video) { video.getDownloadLinks() }
        AlertDialog(
            onDismissRequest = { picking.value = null },
            title = { Text("Download quality") },
            text = {
                Column {
                    // One row per link, and the links are computed once per video. A null quality
                    // shows as blank text. With no links, only the title and Cancel appear.
                    links.forEach { link ->
                        Text(
                            link.quality.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Clears picking first, so the dialog closes in the same frame
                                    // as the download starts.
                                    picking.value = null
                                    VideoDownloader.start(context, video, link)
                                }
                                .padding(vertical = 12.dp),
                            fontSize = 15.sp,
                        )
                    }
                }
            },
            confirmButton = { TextButton(onClick = { picking.value = null }) { Text("Cancel") } },
        )
    }
}

/**
 * A rounded, bordered subject tile. clip comes before background and clickable, so both the fill
 * and the press ripple follow the 16dp corners.
 */
@Composable
private fun SubjectCard(subject: SubjectCategory, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(cs.surface)
            .border(1.dp, cs.outlineVariant, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(subject.name, color = cs.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
        // Singular only for exactly one video; a count of 0 reads "0 lessons".
        Text(
            if (subject.videoCount == 1) "1 lesson" else "${subject.videoCount} lessons",
            color = cs.onSurfaceVariant,
            fontSize = 12.sp,
        )
    }
}
