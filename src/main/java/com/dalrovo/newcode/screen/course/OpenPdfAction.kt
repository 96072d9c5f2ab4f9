/*
 * Builds a click handler for one video that starts PdfViewerActivity and passes the video's pdfUrl
 * under the "pdfUrl" intent extra.
 */
package com.dalrovo.newcode.screen.course

import android.content.Context
import android.content.Intent
import com.dalrovo.activities.PdfViewerActivity
import com.dalrovo.newcode.model.Video

internal class OpenPdfAction(
    private val context: Context,
    private val video: Video,
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(context, PdfViewerActivity::class.java).putExtra("pdfUrl", video.pdfUrl),
        )
    }
}
