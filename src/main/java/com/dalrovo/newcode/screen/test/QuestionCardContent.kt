/*
 * Composable content that shows one question body in a padded, left-aligned column, with children
 * spaced 12 dp apart. The body is drawn in the session's current language.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.model.QuestionUi
import com.dalrovo.newcode.viewmodel.PaperSession

internal class QuestionCardContent(
    private val question: QuestionUi,
    private val session: PaperSession,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val question = question
            // The language is read each time the content composes, not when the object is built.
            val lang = session.lang
            QuestionBody(question, lang)
        }
    }
}
