/*
 * Shows a grid of ten fixed teacher portraits, lets the user pick one, and hands the choice on
 * through a round "next" button. The screen reads two flows from SelectTeacherViewModel, the
 * current selection (a name and gender pair, either part possibly null) and a loading flag, and
 * recomposes whenever either changes. Tapping a card sends the name and gender to selectTeacher.
 * Tapping the button then calls proceedWithTeacher, and its callback resolves the portrait
 * drawable from the local list before calling onProceed with a Triple of name, gender and drawable
 * id. TeacherCard draws one entry and reports taps upward.
 */
package com.dalrovo.aipackage.screen

import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalrovo.R
import com.dalrovo.aipackage.viewModel.SelectTeacherViewModel

/**
 * Screen entry point; onProceed receives (name, gender, drawable resource id) only after the view
 * model's proceedWithTeacher calls back.
 */
@Composable
fun SelectTeacher(
    viewModel: SelectTeacherViewModel,
    onProceed: (Triple<String, String, Int>) -> Unit,
) {
    val context = LocalContext.current
    val selectedTeacher = viewModel.selectedTeacher.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()

    LaunchedEffect(selectedTeacher.value, isLoading.value) {
        selectedTeacher.value.toString()
        isLoading.value
    }

    // Built fresh on each recomposition; every name is unique, and female1 is used by both
    // Teacher3 and Teacher5.
    val teacherList =
        listOf(
            AllTeacher("Teacher1", "female", R.drawable.female),
            AllTeacher("Teacher6", "male", R.drawable.photo2),
            AllTeacher("Teacher2", "female", R.drawable.female3),
            AllTeacher("Teacher7", "male", R.drawable.photo4),
            AllTeacher("Teacher3", "female", R.drawable.female1),
            AllTeacher("Teacher8", "male", R.drawable.photo1),
            AllTeacher("Teacher4", "female", R.drawable.image1),
            AllTeacher("Teacher9", "male", R.drawable.image3),
            AllTeacher("Teacher5", "female", R.drawable.female1),
            AllTeacher("Teacher10", "male", R.drawable.male),
        )

    // The button's click handler and colour both depend on the same two conditions: a complete
    // selection and not loading.
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                onClick =
                    remember(isLoading, selectedTeacher, viewModel, teacherList, onProceed, context) {
                        {
                            // Taps during loading do nothing at all, not even the toast.
                            if (!isLoading.value) {
                                // Both name and gender must be set; a half-filled pair counts as
                                // no selection.
                                if (selectedTeacher.value.first != null && selectedTeacher.value.second != null) {
                                    selectedTeacher.value.first.toString()
                                    // The teacher passed back is matched against the local list by
                                    // both fields, for example ("Teacher7", "male") finds photo4
                                    // and yields Triple("Teacher7", "male", R.drawable.photo4).
                                    viewModel.proceedWithTeacher { teacher ->
                                        val selectedImage =
                                            teacherList.find {
                                                it.teacherName == teacher.first &&
                                                    it.teacherGender == teacher.second
                                            }
                                        // If the returned pair matches no entry, find gives null
                                        // and the id falls back to R.drawable.image1.
                                        onProceed(
                                            Triple(
                                                teacher.first,
                                                teacher.second,
                                                selectedImage?.teacherId ?: R.drawable.image1,
                                            ),
                                        )
                                    }
                                } else {
                                    // Shown only when not loading and the selection is incomplete.
                                    Toast
                                        .makeText(
                                            context,
                                            "Please select a teacher",
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                }
                            }
                        }
                    },
                modifier = Modifier.size(60.dp),
                shape = CircleShape,
                containerColor =
                    animateColorAsState(
                        targetValue = 
                            if (selectedTeacher.value.first != null &&
                                selectedTeacher.value.second != null &&
                                !isLoading.value
                            ) {
                                // Full surface colour marks the button as ready;
                                // animateColorAsState springs between this and the faded version.
                                MaterialTheme.colorScheme.surface
                            } else {
                                // Half alpha shows the button is not ready, either while loading
                                // or with nothing selected, though it can still be tapped.
                                MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)
                            },
                        animationSpec = spring(),
                    ).value,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp),
            ) {
                // The spinner replaces the arrow icon for as long as the loading flag is true.
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        strokeWidth = 3.dp,
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.nextpage),
                        contentDescription = "Next",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(24.dp)
                    .background(MaterialTheme.colorScheme.background),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Marked as a heading so accessibility services can jump to it.
            Text(
                text = "Select Your Teacher",
                style =
                    MaterialTheme.typography.headlineMedium.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                modifier = Modifier.semantics { heading() },
            )

            Text(
                text = "Choose a teacher to begin your learning journey",
                style =
                    MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                    ),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Adaptive columns fit as many cells of at least 150dp as the width allows, counting
            // the 16dp spacing. For instance 400dp of width gives (400+16)/(150+16) ≈ 2.5, so 2
            // columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 150.dp),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Items are addressed by index into the fixed ten-entry list, so the order on
                // screen follows the list order.
                items(teacherList.size) { index ->
                    val teacher = teacherList[index]
                    TeacherCard(
                        teacherName = teacher.teacherName,
                        teacherGender = teacher.teacherGender,
                        teacherId = teacher.teacherId,
                        isSelected =
                            selectedTeacher.value.first == teacher.teacherName &&
                                selectedTeacher.value.second == teacher.teacherGender,
                        onSelect =
                            remember(viewModel, teacher) {
                                {
                                    // Only records the choice; moving on happens through the
                                    // button.
                                    viewModel.selectTeacher(teacher.teacherName, teacher.teacherGender)
                                }
                            },
                        modifier = Modifier.widthIn(max = 200.dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws one portrait with its name and shows the selected state with a thicker border and
 * primary-coloured text. Tapping the portrait calls onSelect; the name text does not react to
 * taps.
 */
@Composable
fun TeacherCard(
    teacherName: String,
    teacherGender: String,
    teacherId: Int,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer box adds 16dp of padding around a column that is itself at least 150dp tall.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 150.dp)
                .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 150.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The resource id is passed straight to painterResource, so it must name a drawable.
            Image(
                painter = painterResource(id = teacherId),
                contentDescription = "$teacherName - AI Teacher ($teacherGender)",
                modifier =
                    Modifier
                        .clickable(onClick = onSelect)
                        .semantics {
                            // Exposes the selection to accessibility services so the highlighted
                            // card is announced as selected.
                            selected = isSelected
                        }.size(120.dp)
                        .clip(CircleShape)
                        .border(
                            width = if (isSelected) 3.dp else 1.dp,
                            color =
                                if (isSelected) {
                                    // onSurface with a 3dp width marks the chosen portrait;
                                    // unselected ones get a 1dp outline border.
                                    MaterialTheme.colorScheme.onSurface
                                } else {
                                    MaterialTheme.colorScheme.outline
                                },
                            shape = CircleShape,
                        ),
                contentScale = ContentScale.Crop,
            )
            // When the name's style changes with selection, animateContentSize springs any change
            // in its measured size instead of jumping.
            Text(
                text = teacherName,
                style =
                    MaterialTheme.typography.titleMedium.copy(
                        color =
                            if (isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                        fontWeight = FontWeight.Bold,
                    ),
                textAlign = TextAlign.Center,
                modifier = Modifier.animateContentSize(
                    animationSpec = spring(),
                ),
            )
        }
    }
}
