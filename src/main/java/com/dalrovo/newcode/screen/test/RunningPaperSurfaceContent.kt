/*
 * Draws the bottom bar of a running paper: an elevated surface holding Previous and Next buttons
 * side by side, each weighted to half the width. Previous steps back through the view model and is
 * disabled on the first question. Next advances to the following question, but when isLast is set
 * it only sets the shared confirmSubmit state to true and does not advance.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.viewmodel.PaperSession
import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class RunningPaperSurfaceContent(
    private val scheme: ColorScheme,
    private val model: TestPaperViewModel,
    private val session: PaperSession,
    private val isLast: Boolean,
    private val confirmSubmit: MutableState<Boolean>,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Surface(color = scheme.surface, shadowElevation = 12.dp) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val model = model
                // Remembered per model so the same click handler is reused across recompositions.
                val onPrevious = remember(model) { PreviousAction(model) }
                OutlinedButton(
                    onPrevious,
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = session.index > 0,
                    shape = RoundedCornerShape(14.dp),
                ) { PrevButtonLabel() }
                // This local copy is captured by the lambda and is also a remember key, so
                // reaching or leaving the last question rebuilds the handler.
                val isLast = isLast
                // On the last question ask for submit confirmation, otherwise advance
                val onNext: () -> Unit = remember(isLast, confirmSubmit, model) {
                    {
                        if (isLast) {
                            // This does not submit anything; it only flips the shared state to
                            // true.
                            confirmSubmit.value = true
                        } else {
                            model.next()
                        }
                    }
                }
                Button(
                    onNext,
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(14.dp),
                ) { NextButtonLabel(isLast) }
            }
        }
    }
}
