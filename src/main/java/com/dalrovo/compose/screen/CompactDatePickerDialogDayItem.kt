/*
 * Draws one cell of a month grid by rebuilding a full date from the view year and month state plus
 * the cell's day number, then comparing it with today and the picked date. Those flags pick the
 * shape styling, text weight and colour, and whether the cell takes clicks. A selected cell is
 * filled, today is outlined, and unselectable days get pale text and no click.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// A day cell of the calendar grid; a day of 0 is an empty padding cell.
@Composable
private fun LazyGridItemScope.CompactDatePickerDialogDayItem(
    items: List<Int>, index: Int, today: java.time.LocalDate, viewYear: MutableIntState,
    viewMonth: MutableIntState, pickedDate: MutableState<java.time.LocalDate?>, startDate: java.time.LocalDate
) {
    val day = items[index]
    // The day != 0 check must come first because LocalDate.of throws for day 0, so padding cells
    // would crash without the short-circuit.
    val isToday = day != 0 && java.time.LocalDate.of(viewYear.intValue, viewMonth.intValue, day) == today
    val isSelected = day != 0 && java.time.LocalDate.of(viewYear.intValue, viewMonth.intValue, day) == pickedDate.value
    // Padding cells are still passed in here, so the click is also disabled by the separate day !=
    // 0 check below.
    val isSelectable =
        CompactDatePickerDialogIsSelectable(today, startDate, viewYear, viewMonth, day)

    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(999.dp))
            .then(
                when {
                    // Selection is checked before today, so a picked today cell gets the solid
                    // fill rather than the outline.
                    isSelected -> Modifier.background(Color(0xFF1A1A2E))
                    isToday -> Modifier.border(1.5.dp, Color(0xFF1A1A2E), RoundedCornerShape(999.dp))
                    else -> Modifier
                }
            )
            .clickable(
                enabled = isSelectable && day != 0,
                onClick = remember(day) { CompactDatePickerDialogDayClick(day, viewYear, viewMonth, pickedDate) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Padding cells keep the same square, round-clipped box but show no text, which holds the
        // grid spacing.
        if (day != 0) {
            Text(
                text = day.toString(),
                fontSize = 13.sp,
                fontWeight = if (isSelected || isToday) FontWeight.Bold else FontWeight.Normal,
                color = when {
                    isSelected -> Color.White
                    // This comes after the selected case, so a selected day keeps white text on
                    // its fill even when it is not selectable.
                    !isSelectable -> Color(0xFFD4D4D8)
                    else -> Color(0xFF1A1A2E)
                }
            )
        }
    }
}
