/*
 * Draws the arrow for moving the compact date picker on by one month, as bold text centred in a
 * Box. It passes today and the view year and month states to compactDatePickerCanGoForward only to
 * choose between two text colours. Click handling for the arrow is not part of this class.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.time.LocalDate

private class NextMonthArrow(
    private val today: LocalDate,
    private val viewYearState: MutableIntState,
    private val viewMonthState: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = "›",
                // Dimmed when the next month lies after today
                color = Color(
                    if (compactDatePickerCanGoForward(today, viewYearState, viewMonthState)) {
                        // Colour used while compactDatePickerCanGoForward returns true.
                        0xFF1A1A2EL
                    } else {
                        // Colour used when compactDatePickerCanGoForward returns false.
                        0xFFD4D4D8L
                    }
                ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
