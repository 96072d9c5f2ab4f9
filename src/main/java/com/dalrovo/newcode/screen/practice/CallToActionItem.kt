/*
 * Turns a tapped call-to-action into its handler by matching its label, ignoring case; the first
 * match wins, and any other label goes to the generic opener.
 */
package com.dalrovo.newcode.screen.practice

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.R
import com.dalrovo.newcode.model.CallToAction
import com.dalrovo.newcode.model.EditorialDefilesResponse
import com.dalrovo.ui.model.ParaResponseModel
import com.dalrovo.viewmodel.HomeDetailViewModel

/** Call to action buttons: quiz and test start a quiz, "View PDF" renders the paragraph as a PDF. */
@Composable
internal fun LazyItemScope.CallToActionItem(
    page: Modifier,
    actions: List<CallToAction>,
    context: Context,
    onStartQuiz: (String, String, String) -> Unit,
    editorial: EditorialDefilesResponse,
    pdfViewModel: HomeDetailViewModel,
) {
    Box(modifier = page.padding(top = 22.dp)) {
        CallToActionButtons(actions) { cta ->

            if (cta.label.equals(context.getString(R.string.start_quiz), true)) {
                // Quiz labels pass "0" and test labels pass "1"; apart from that the two branches
                // are the same, and a null courtesy is sent as an empty string.
                onStartQuiz(cta.link, "0", editorial.courtesy ?: "")
            } else if (cta.label.equals(context.getString(R.string.start_test), true)) {
                onStartQuiz(cta.link, "1", editorial.courtesy ?: "")
            } else if (cta.label.equals("View PDF", true)) {
                // The home activity hosts the PDF when one is found; otherwise the plain context
                // does.
                val host = context.findHomeActivity() ?: context
                // The paragraph is copied into a new model for the converter, and a null paragraph
                // becomes empty.
                val pdfPage = ParaResponseModel()
                pdfPage.setParagarph(editorial.paragraph ?: "")
                // The completion callback does nothing here.
                pdfViewModel.convertHtmlToPdfAndDisplay(
                    host,
                    pdfPage,
                    editorial.courtesy ?: "",
                    context.getString(R.string.app_name)
                ) { }
            } else {
                // A missing title is passed as an empty string.
                openCallToAction(context, cta, editorial.title ?: "")
            }
        }
    }
}
