/*
 * Renders the editorial details screen body from the UiState held in stateDelegate. An error shows
 * its message and a Retry button that asks the view model for the editorial again. A success
 * builds a lazy list of header, status, paragraph rows, optional call-to-actions and footer. Null
 * or any other state shows a skeleton. The paragraph list, reading time and action list are
 * remembered so recomposition reuses them until their keys change, and the mutable tappedWord and
 * liked states are passed down into the paragraph rows and the footer.
 */
package com.dalrovo.newcode.screen.practice

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.dalrovo.R
import com.dalrovo.newcode.compnats.EditorialDetailsSkeleton
import com.dalrovo.newcode.model.CallToAction
import com.dalrovo.newcode.model.callToActions
import com.dalrovo.newcode.model.EditorialDefilesResponse
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel
import com.dalrovo.viewmodel.HomeDetailViewModel

import kotlin.ranges.coerceAtLeast

/**
 * Holds every dependency as a field, so the screen body can be invoked with only the scaffold
 * padding; being a data class, instances with equal fields compare equal.
 */
internal data class EditorialDetailsContent(
    private val userType: String,
    private val readingSize: State<Int>,
    private val editorialDetailsViewModel: EditorialDetailsViewModel,
    private val cs: ColorScheme,
    private val bodyFontSize: TextUnit,
    private val context: Context,
    private val onStartQuiz: (String, String, String) -> Unit,
    private val pdfViewModel: HomeDetailViewModel,
    private val stateDelegate: State<UiState<EditorialDefilesResponse>?>,
    private val id: String,
    private val tappedWord: MutableState<Pair<Int, IntRange>?>,
    private val liked: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Reading value inside a composable makes this body recompose whenever the state object's
        // value changes.
        val state = stateDelegate.value

        // A null state matches neither typed branch and falls through to the skeleton.
        when (state) {
            is UiState.Error<*> -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = (state as UiState.Error<EditorialDefilesResponse>).message,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                            fontFamily = dmSans
                        )
                        // Retries with the same id and userType; the button changes nothing
                        // locally, so any new result can only appear through stateDelegate.
                        Button(
                            onClick = {
                                editorialDetailsViewModel.getEditorialDetails(
                                    id,
                                    userType
                                )
                            },
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary
                            ),
                            modifier = Modifier.padding(top = 14.dp),
                            content = { Text(text = "Retry") }
                        )
                    }
                }
            }

            is UiState.Success -> {
                val data = state as UiState.Success<EditorialDefilesResponse>

                // Keyed on the raw paragraph text, so splitting runs again only when that text
                // changes; a null text is treated as an empty string.
                val paragraphs = remember(data.data.paragraph) {
                    data.data.paragraph.orEmpty().toParagraphs()
                }
                // Estimated reading time at 200 words per minute
                val readingMinutes = remember(paragraphs) {
                    // Words are counted by splitting each paragraph on single spaces, so repeated
                    // spaces add empty entries. Integer division then floors: 450 words gives 2
                    // minutes, and 150 words gives 0, which is raised to the minimum of 1.
                    paragraphs.sumOf { it.split(" ").size }
                        .div(200).coerceAtLeast(1)
                }
                // Prime-only editorials offer just the upgrade action to non-prime users
                val callToActionList = remember(data.data, userType) {
                    // The type is trimmed before comparing, so " 1 " also matches. With type 1 and
                    // any userType other than "1", the list holds one upgrade action with an empty
                    // second value; otherwise the response's own actions are used.
                    if (data.data.type?.trim() == "1" && userType != "1") {
                        listOf(
                            CallToAction(
                                context.getString(R.string.upgrade_to_prime_membership),
                                ""
                            )
                        )
                    } else {
                        data.data.callToActions()
                    }
                }

                // Item order is fixed: header, status, an empty page-styled box, one row per
                // paragraph, optional actions, then footer.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    content = {
                        item {
                            EditorialHeader(
                                data = data.data
                            )
                        }

                        item {
                            EditorialStatus(
                                editorialDetailsViewModel = editorialDetailsViewModel,
                                readingSize = readingSize
                            )
                        }

                        val page = Modifier
                            .fillMaxWidth()
                            .background(cs.surface)
                            .padding(horizontal = 18.dp)

                        item {
                            // An empty Box with the shared page modifier: full width, surface
                            // background and horizontal padding, and no content of its own.
                            Box(modifier = page)
                        }

                        items(
                            count = paragraphs.size,
                            contentType = EditorialItemContentType(paragraphs)
                        ) { index ->

                            EditorialParagraphItem(paragraphs, bodyFontSize,
                                page, editorialDetailsViewModel, tappedWord).invoke(this, index)
                        }


                        if (callToActionList.isNotEmpty()) {
                            // Skipped entirely when the list is empty, so no empty action block is
                            // laid out.
                            item {
                                EditorialCallToActions(
                                    modifier = page,
                                    actions = callToActionList,
                                    appContext = context,
                                    onStartQuiz = onStartQuiz,
                                    data = data.data,
                                    pdfViewModel = pdfViewModel
                                )
                            }
                        }

                        item {
                            // The footer gets the liked state object itself rather than its value,
                            // so it reads the current value when it composes.
                            EditorialFooter(modifier = page, liked)
                        }
                    }
                )
            }

            else -> {
                // Covers null and every UiState other than Error and Success.
                EditorialDetailsSkeleton(Modifier.padding(innerPadding))
            }
        }
    }
}
