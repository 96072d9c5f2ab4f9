/*
 * Renders the body of a date-picker dialog: a header showing the month label with back and forward
 * arrows, a seven-column grid of day cells, and Cancel and Apply buttons. The caller owns all
 * state. It passes fixed values for the cells, today, startDate and the label, plus mutable
 * viewYear, viewMonth and pickedDate objects that this class reads during composition and writes
 * on clicks. The arrows move viewYear and viewMonth only within the range from startDate's month
 * to today's month. dayCells and monthLabel are constructor values, so a month change alters the
 * grid only once a new instance is built with matching cells. Tapping a day only updates
 * pickedDate; the choice reaches the caller only through onDateSelected when Apply is clicked.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrovo.compose.theme.titleText

import java.time.LocalDate

/**
 * viewYear, viewMonth and pickedDate are shared state objects mutated in place, so their changes
 * are visible to whoever created them. A null entry in dayCells is drawn as an empty 44dp cell.
 */
internal class CompactDatePickerDialogContent(
    private val dayCells: List<LocalDate?>,
    private val today: LocalDate,
    private val startDate: LocalDate,
    private val monthLabel: String,
    private val viewYear: MutableIntState,
    private val viewMonth: MutableIntState,
    private val pickedDate: MutableState<LocalDate?>,
    private val onDismiss: () -> Unit,
    private val onDateSelected: (LocalDate?) -> Unit,
) {
    // The earliest month that can be shown is the one containing startDate
    private fun canGoBack(startDate: LocalDate, viewYear: MutableIntState, viewMonth: MutableIntState): Boolean =
        viewYear.intValue > startDate.year ||
            (viewYear.intValue == startDate.year && viewMonth.intValue > startDate.monthValue)

    // The latest month that can be shown is the one containing today
    private fun canGoForward(today: LocalDate, viewYear: MutableIntState, viewMonth: MutableIntState): Boolean =
        viewYear.intValue < today.year ||
            (viewYear.intValue == today.year && viewMonth.intValue < today.monthValue)

    /**
     * Steps back one month and wraps the year, so month 1 of year Y becomes month 12 of Y-1. The
     * canGoBack guard is repeated here, so even a call made while the arrow is disabled cannot
     * move before startDate's month.
     */
    private fun prevMonth(startDate: LocalDate, viewYear: MutableIntState, viewMonth: MutableIntState) {
        if (!canGoBack(startDate, viewYear, viewMonth)) return
        if (viewMonth.intValue == 1) {
            viewMonth.intValue = 12
            viewYear.intValue -= 1
        } else {
            viewMonth.intValue -= 1
        }
    }

    /**
     * Mirror of prevMonth: month 12 of year Y becomes month 1 of Y+1. The guard stops at today's
     * month.
     */
    private fun nextMonth(today: LocalDate, viewYear: MutableIntState, viewMonth: MutableIntState) {
        if (!canGoForward(today, viewYear, viewMonth)) return
        if (viewMonth.intValue == 12) {
            viewMonth.intValue = 1
            viewYear.intValue += 1
        } else {
            viewMonth.intValue += 1
        }
    }

    @Composable
    fun Content() {
        // Locals shadow the properties with the same values, and the body below uses these names.
        val dayCells = dayCells
        val today = today
        val startDate = startDate
        val monthLabel = monthLabel
        val viewYear = viewYear
        val viewMonth = viewMonth
        val pickedDate = pickedDate
        val onDismiss = onDismiss
        val onDateSelected = onDateSelected
        Column(
            modifier = Modifier.padding(20.dp),
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = "SELECT DATE",
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        color = Color(0xFFA0A4B4)
                    )
                    Text(
                        text = monthLabel,
                        style = titleText.copy(fontSize = 17.sp),
                        color = Color(0xFF1A1A2E),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Nút Prev Month
                    val canBack = canGoBack(startDate, viewYear, viewMonth)
                    // canBack is computed during composition from viewYear and viewMonth, so the
                    // arrow re-enables and recolours when those states change. While it is false,
                    // the clickable ignores taps and the glyph turns grey.
                    Surface(
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(enabled = canBack) {
                                prevMonth(startDate, viewYear, viewMonth)
                            },
                        shape = RoundedCornerShape(999.dp),
                        color = Color(0xFFF4F4F5),
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Text("‹", color = if (canBack) Color(0xFF0F172A) else Color(0xFFB0B8C8), fontWeight = FontWeight.Bold)
                        }
                    }

                    // Nút Next Month
                    val canForward = canGoForward(today, viewYear, viewMonth)
                    // Same pattern as the back arrow, bounded above by today's month through
                    // canGoForward.
                    Surface(
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(enabled = canForward) {
                                nextMonth(today, viewYear, viewMonth)
                            },
                        shape = RoundedCornerShape(999.dp),
                        color = Color(0xFFF4F4F5),
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Text("›", color = if (canForward) Color(0xFF0F172A) else Color(0xFFB0B8C8), fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            // Weekday headers
            Row(modifier = Modifier.fillMaxWidth()) {
                // Headers start on Sunday, so dayCells must put each week's Sunday in the first
                // column, with leading nulls padding the first week, for days to line up under
                // their letters.
                listOf("S", "M", "T", "W", "T", "F", "S").forEach { day ->
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        Text(
                            day,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFC4C4CC)
                        )
                    }
                }
            }
            Spacer(Modifier.height(6.dp))
            // Scrolling is off and height is capped at 284dp, which is six rows of 44dp plus five
            // 4dp gaps (264 + 20). A seventh row of cells would be clipped, not scrollable.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 284.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                userScrollEnabled = false
            ) {
                items(
                    items = dayCells
                ) { date ->
                    if (date == null) Box(modifier = Modifier.size(44.dp)) else {
                        // Both bounds are exclusive, so today and startDate themselves stay
                        // selectable. If startDate is after today, every date in the grid is
                        // disabled.
                        val isFuture = date.isAfter(today)
                        val isBeforeStart = date.isBefore(startDate)
                        val isDisabled = isFuture || isBeforeStart
                        // LocalDate equality is used, so a pickedDate in another month highlights
                        // no cell in this grid.
                        val isSelected = pickedDate.value == date
                        val isToday = date == today

                        // Selection takes priority over the today highlight, so a selected today
                        // shows the dark fill.
                        val bgColor = when {
                            isSelected -> Color(0xFF0F172A)
                            isToday -> Color(0xFFDEE8F6)
                            else -> Color.Transparent
                        }
                        // The disabled colour is checked after the today colour, so a today cell
                        // that is disabled because it falls before startDate still shows the today
                        // colour, though it cannot be tapped.
                        val textColor = when {
                            isSelected -> Color.White
                            isToday -> Color(0xFF4B5CC4)
                            isDisabled -> Color(0xFFD0D8E8)
                            else -> Color(0xFF0F172A)
                        }

                        Surface(
                            modifier = Modifier
                                .size(44.dp)
                                .clickable(enabled = !isDisabled) {
                                    // This only records the choice; nothing is reported to the
                                    // caller until Apply.
                                    pickedDate.value = date
                                },
                            shape = CircleShape,
                            color = bgColor
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    text = date.dayOfMonth.toString(),
                                    fontSize = 13.sp,
                                    fontWeight = if (isSelected || isToday) FontWeight.ExtraBold else FontWeight.Medium,
                                    color = textColor
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel calls onDismiss and leaves pickedDate as it is.
                TextButton(
                    onClick = onDismiss,
                    shape = RoundedCornerShape(999.dp)
                ) {
                    Text("Cancel", color = Color(0xFF9EAABC))
                }
                Spacer(Modifier.width(8.dp))
                Surface(
                    modifier = Modifier
                        .clickable {
                            // Passes whatever pickedDate holds, which can be null if no day was
                            // tapped and pickedDate started as null.
                            onDateSelected(pickedDate.value)
                        },
                    shape = RoundedCornerShape(999.dp),
                    color = Color(0xFF1A1A2E)
                ) {
                    Text(
                        text = "Apply",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.ExtraBold,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                }
            }
        }
    }
}
