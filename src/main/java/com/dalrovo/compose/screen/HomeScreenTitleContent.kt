/*
 * Builds the Home top bar title as a row: a fixed 44 dp black rounded square holding a white
 * monogram, a 12 dp gap, then a two-line column with the title and a date subtitle. The subtitle
 * is read from the MutableState during composition, so writing a new date to that state elsewhere
 * recomposes this title.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.compose.theme.textPrimary
import com.dalrovo.compose.theme.textSecondary
import com.dalrovo.compose.theme.titleText
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Title slot of the Home screen top bar.
 *
 * Layout:
 *  - Monogram square in `Black` with an 18 sp ExtraBold "EV" inside.
 *  - Right of that, a Column with the title and a 13 sp subtitle showing the selected date
 *    as weekday, day of month, month and year.
 */
@Composable
internal fun HomeScreenTopBarTitleContent(selectedDate: MutableState<LocalDate>) {
    // fillMaxWidth lets the row span the title slot, and CenterVertically centres the 44 dp square
    // against the two-line text column.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters: size fixes the tile at 44 dp, and clip comes before background
        // so the black fill is cut to the rounded corners.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "EV", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = "English Vocab",
                style = titleText.copy(fontSize = 18.sp),
                color = textPrimary,
                lineHeight = 22.sp,
            )
            // Weekday and month names use Locale.getDefault() in TextStyle.FULL, while the day is
            // a plain Int, so single-digit days print without a leading zero, e.g. 5 rather than
            // 05.
            Text(
                text = "${selectedDate.value.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}, " +
                    "${selectedDate.value.dayOfMonth} " +
                    "${selectedDate.value.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} " +
                    "${selectedDate.value.year}",
                fontSize = 13.sp, color = textSecondary,
                fontWeight = FontWeight.Normal, lineHeight = 16.sp,
            )
        }
    }
}
