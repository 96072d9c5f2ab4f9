package com.dalrovo.compose.screen

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.dalrovo.compose.utils.CalendarState
import java.time.LocalDate

/**
 * Horizontal swipe handling for the Home screen content.
 *
 * Drag distance is accumulated in [dragAccumulator]; once it passes [swipeThreshold]
 * a swipe to the left moves to the next day and a swipe to the right to the previous
 * day, as long as [calendarState] allows it. The accumulator is reset on start, end,
 * cancel and after every date change.
 */
internal class DateSwipeHandler(
    private val dragAccumulator: MutableFloatState,
    private val swipeThreshold: Float,
    private val calendarState: CalendarState,
    private val selectedDate: LocalDate,
    private val onDateChange: (LocalDate) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { dragAccumulator.floatValue = 0f },
            onDragEnd = { dragAccumulator.floatValue = 0f },
            onDragCancel = { dragAccumulator.floatValue = 0f },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                dragAccumulator.floatValue = dragAccumulator.floatValue + dragAmount
                when {
                    // A negative sum means a leftward drag. For example, with a threshold of 100,
                    // drags of -60 and -50 sum to -110 and move one day forward. isAtEnd stops any
                    // move past the last allowed day.
                    dragAccumulator.floatValue < -swipeThreshold && !calendarState.isAtEnd(selectedDate) -> {
                        onDateChange(selectedDate.plusDays(1))
                        // Resetting after each change means a long drag must cross the threshold
                        // again before the next day change.
                        dragAccumulator.floatValue = 0f
                    }
                    // This mirrors the leftward case. A rightward sum past the threshold moves one
                    // day back unless isAtStart blocks it.
                    dragAccumulator.floatValue > swipeThreshold && !calendarState.isAtStart(selectedDate) -> {
                        onDateChange(selectedDate.minusDays(1))
                        dragAccumulator.floatValue = 0f
                    }
                }
            },
        )
    }
}
