/*
 * Turns the paragraph in a ParaResponseModel into a styled HTML page and sends it to the system
 * print dialog with A4 colour settings. convertHtmlToPdfAndDisplay builds the HTML on an IO
 * coroutine, then on the main thread creates a WebView, passes it to the caller and loads the
 * page. When the page finishes, a delayed task starts the print job, and a self-reposting Runnable
 * removes and destroys the WebView once that job has ended. The launcher icon is embedded as a
 * base64 PNG data URI, and a simpler layout is used if building the main HTML throws. All delayed
 * work goes through one main-looper Handler.
 */
package com.dalrovo.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrovo.R
import com.dalrovo.ui.model.ParaResponseModel

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Its only state is the shared main-thread handler. Each conversion creates and owns its own
 * WebView, so overlapping calls don't share pages or flags.
 */
class HomeDetailViewModel : ViewModel() {


    // Main-thread handler for delayed WebView work
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * courtesy becomes both the page title and part of the print job name. onWebViewReady runs on
     * the main thread before loading starts, so the caller may attach the WebView to a layout;
     * cleanup later detaches it only if it has a parent.
     */
    fun convertHtmlToPdfAndDisplay(
        context: Context,
        response: ParaResponseModel,
        courtesy: String,
        appName: String,
        onWebViewReady: (WebView) -> Unit
    ) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, but runnables
        // already posted to mainHandler are not tied to that scope and still run.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val htmlContent = createHtmlContent(context, response, courtesy, appName)

                // Switch to main thread for UI operations
                withContext(Dispatchers.Main) {
                    // Exceptions thrown here, such as while constructing the WebView, reach the
                    // catch below rather than the HTML fallback.
                    setupWebViewAndLoad(context, htmlContent, courtesy, appName,onWebViewReady)
                }
            } catch (e: Exception) {
                Log.e("PDF_Generation", "Error creating PDF: ${e.message}")
                // The toast is shown from the main dispatcher, because this catch may run on an IO
                // thread.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Failed to generate PDF", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupWebViewAndLoad(
        context: Context,
        htmlContent: String,
        name: String,
        appName: String,
        onWebViewReady: (WebView) -> Unit
    ) {
        // A WebView must be created and used on the main thread, which is why this method is only
        // reached inside withContext(Dispatchers.Main).
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }

        // onPageFinished can fire more than once for one load. This flag, captured by the client
        // and touched only on the main thread, schedules printing at most once per WebView.
        var isPdfGenerated = false

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                if (!isPdfGenerated) {
                    isPdfGenerated = true
                    // Give page time to render properly
                    mainHandler.postDelayed({
                        // Runs 1500 ms after the first finished-page callback, on the shared main
                        // handler.
                        generatePdfFromWebView(context, webView, name, appName)
                    }, 1500)
                }
            }

            // This only shows a toast. It does not stop the print path or destroy the WebView
            // here.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Handle loading errors
                Toast.makeText(context, "Error loading content for PDF", Toast.LENGTH_SHORT).show()
            }
        }

        // Notify UI that WebView is ready
        onWebViewReady(webView)

        // Load the content
        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null)
    }

    /**
     * The paragraph is cleaned in two passes. For example,
     * "<p><strong>Hi</strong>there.<br>Bye</p>" loses its p tags, gets a space after </strong> and
     * a newline for <br>, giving "<strong>Hi</strong> there.\nBye". The regex then strips the
     * remaining tags, and the final replace gives "Hi there. \nBye".
     */
    private suspend fun createHtmlContent(context: Context,response: ParaResponseModel, name: String, appName: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Process the paragraph text
                val pattern = Pattern.compile("<.+?>")
                val text = response.paragarph
                    .replace("<p>", "")
                    .replace("</p>", "")
                    .replace("</strong>", "</strong> ")
                    .replace("<br>", "\n")
                    .replace("<br/>", "\n")

                val matcher = pattern.matcher(text)
                // Every period gets a trailing space, so "end.Next" becomes "end. Next". Extra
                // spaces are harmless, because buildHtml drops blank words.
                val string = matcher.replaceAll("")
                    .replace(".", ". ")

                // Convert app icon to Base64
                val appIconBase64 = getAppIconBase64(context)

                // Create HTML with app icon in header
                buildHtml(string, appIconBase64,name,appName)

            } catch (e: Exception) {
                // Fallback HTML
                Log.e("PDF_Content", "Error creating HTML content: ${e.message}")
                // The fallback runs inside this catch. If it also throws, the exception leaves
                // withContext and is handled by convertHtmlToPdfAndDisplay.
                createSimpleHtmlContentWithLogo(context,response,name,appName)
            }
        }
    }

    /**
     * Words are split on spaces only, so a newline from <br> stays inside a word and renders as
     * ordinary whitespace. "Hi there" becomes <span class="word">Hi </span> <span
     * class="word">there </span>, and HTML collapses the doubled space.
     */
    private fun buildHtml(content: String, appIconBase64: String,name: String,appName: String): String {
        // The date uses the device locale with a full month name and a 12-hour clock with an AM/PM
        // marker.
        val currentDate = SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.getDefault()).format(Date())

        // Wrap each non-blank word in its own span
        val words = content.split(" ").filter { it.isNotBlank() }
        val formattedContent = words.joinToString(" ") { word ->
            "<span class=\"word\">${escapeHtml(word)} </span>"
        }

        // Create logo HTML if icon is available
        val logoHtml = if (appIconBase64.isNotEmpty()) {
            "<img class=\"logo\" src=\"$appIconBase64\" alt=\"App Logo\">"
        } else {
            ""
        }

        // This reuses the same data URI, so the PNG bytes appear twice in the page. An empty
        // string omits both images.
        val footerLogoHtml = if (appIconBase64.isNotEmpty()) {
            "<img class=\"footer-logo\" src=\"$appIconBase64\" alt=\"Logo\">"
        } else {
            ""
        }

        // name and each word pass through escapeHtml. appName and the data URIs are inserted as
        // given. trimIndent removes the common leading indentation of the template.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body { font-family: Arial, sans-serif; line-height: 1.8; color: #333; padding: 25px; margin: 0; background-color: #ffffff; }
                    .header { text-align: center; margin-bottom: 30px; padding-bottom: 20px; border-bottom: 2px solid #2c3e50; display: flex; align-items: center; justify-content: center; gap: 20px; }
                    .logo { width: 70px; height: 70px; border-radius: 15px; object-fit: contain; border: 3px solid #3498db; padding: 5px; background: linear-gradient(135deg, #667eea 0%, #764ba2 100%); box-shadow: 0 4px 8px rgba(0,0,0,0.1); }
                    .title { font-size: 26px; font-weight: bold; color: #2c3e50; margin-bottom: 8px; }
                    .subtitle { font-size: 16px; color: #7f8c8d; font-style: italic; margin: 0; font-weight: bold; }
                    .content { font-size: 18px; text-align: justify; margin-top: 25px; line-height: 2.0; background: #f8f9fa; padding: 25px; border-radius: 10px; border-left: 5px solid #3498db; }
                    .word { margin-bottom: 10px; }
                    .footer { text-align: center; margin-top: 40px; padding: 15px; border-top: 2px solid #bdc3c7; font-size: 14px; color: #95a5a6; border-radius: 10px; }
                    .footer-logo { width: 35px; height: 35px; vertical-align: middle; margin-right: 10px; border-radius: 8px; border: 2px solid #3498db; }
                    .footer-text { font-weight: bold; color: #2c3e50; }
                    @media print { body { padding: 15px; } .logo { width: 60px; height: 60px; } .title { font-size: 24px; } .content { font-size: 16px; padding: 20px; } }
                </style>
            </head>
            <body>
                <div class="header">
                    <div class="logo-container">$logoHtml</div>
                    <div class="title-container">
                        <div class="title">${escapeHtml(name)}</div>
                        <div class="subtitle">$appName - English Vocabulary</div>
                    </div>
                </div>
                <div class="content">$formattedContent</div>
                <div class="footer">
                    <p>$footerLogoHtml<span class="footer-text">Generated by $appName</span><br>
                    <small>$currentDate</small></p>
                </div>
            </body>
            </html>
        """.trimIndent()
    }

    /**
     * decodeResource returns null when the resource can't be decoded as a bitmap, and that case
     * maps to "". Callers treat "" as "no logo".
     */
    private fun getAppIconBase64(context: Context): String {
        return try {
            val drawable = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            drawable?.let {
                convertBitmapToBase64(it)
            } ?: ""
        } catch (e: Exception) {
            Log.e("Icon_Conversion", "Error converting icon: ${e.message}")
            ""
        }
    }

    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            "data:image/png;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e("Base64_Conversion", "Error converting to base64: ${e.message}")
            ""
        }
    }

    /**
     * Strips every tag with a pattern that also spans newlines, with no <br> or </strong>
     * handling, so adjacent text can run together. The whole text is escaped as one block without
     * word spans, and the month is abbreviated.
     */
    private fun createSimpleHtmlContentWithLogo(context: Context,response: ParaResponseModel, name: String, appName: String): String {
        val content = response.paragarph.replace(Regex("<[^>]*>"), "").replace(".", ". ")
        // getAppIconBase64 catches its own errors, so the fallback still renders, only without a
        // logo, if the icon fails again.
        val appIconBase64 = getAppIconBase64(context)
        val currentDate = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date())

        val logoHtml = if (appIconBase64.isNotEmpty()) {
            "<img class=\"logo\" src=\"$appIconBase64\" alt=\"App Logo\">"
        } else {
            ""
        }

        return """
            <html><head><style>
                body { font-family: Arial, sans-serif; line-height: 1.6; padding: 20px; }
                .header { text-align: center; margin-bottom: 20px; padding: 15px; background: #f8f9fa; border-radius: 10px; }
                .logo { width: 60px; height: 60px; vertical-align: middle; margin-right: 15px; border-radius: 10px; border: 2px solid #3498db; }
                .title { font-size: 24px; font-weight: bold; color: #2c3e50; display: inline-block; vertical-align: middle; }
                .content { font-size: 16px; text-align: justify; margin-top: 20px; padding: 20px; background: #f8f9fa; border-radius: 8px; }
                .footer { text-align: center; margin-top: 30px; padding: 15px; background: #ecf0f1; border-radius: 8px; font-size: 12px; color: #7f8c8d; }
            </style></head>
            <body>
                <div class="header">$logoHtml<span class="title">${escapeHtml(name)}</span></div>
                <div class="content">${escapeHtml(content)}</div>
                <div class="footer">Generated by ${appName} on $currentDate</div>
            </body></html>
        """.trimIndent()
    }

    /**
     * The attributes passed to print() are initial settings the user can change in the system
     * dialog. Whether a PDF is actually saved depends on the printer or destination chosen there.
     */
    private fun generatePdfFromWebView(context: Context, webView: WebView, name: String, appName: String) {
        try {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            if (printManager == null) {
                Toast.makeText(context, "Print service not available", Toast.LENGTH_SHORT).show()
                return
            }

            // For example, appName "Vocab" and name "Lesson 1" give the job name "Vocab - Lesson
            // 1".
            val jobName = "$appName - $name"
            val printAdapter = webView.createPrintDocumentAdapter(jobName)

            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .build()

            // This opens the system print dialog. The WebView backs printAdapter, so the cleanup
            // below waits until the job has ended.
            val printJob = printManager.print(jobName, printAdapter, printAttributes)

            // Clean up once the job has ended
            lateinit var cleanup: Runnable
            // lateinit lets the Runnable refer to itself so it can repost. If printJob is null,
            // the pending condition is false, so cleanup happens on the first run.
            cleanup = Runnable {
                // Checks every 3000 ms after print() is called, as the dialog may stay open for
                // any time. Once the job has ended, it removes the WebView from its parent only if
                // it was attached, then destroys it.
                if (printJob != null && !printJob.isCompleted && !printJob.isFailed && !printJob.isCancelled) {
                    mainHandler.postDelayed(cleanup, 3000)
                    return@Runnable
                }
                try {
                    val parent = webView.parent
                    if (parent is ViewGroup) {
                        parent.removeView(webView)
                    }
                    webView.destroy()
                } catch (e: Exception) {
                    Log.e("PDF_Cleanup", "Error cleaning WebView: ${e.message}")
                }
                // This toast is shown for a completed job, even if the cleanup above threw.
                if (printJob?.isCompleted == true) {
                    // Shown only for a completed job. A cancelled or failed job ends silently
                    // apart from the cleanup.
                    Toast.makeText(context, "PDF generated! Check your downloads folder.", Toast.LENGTH_LONG).show()
                }
            }
            // The first check runs 3000 ms after the dialog opens. Later checks follow every 3000
            // ms until the job ends.
            mainHandler.postDelayed(cleanup, 3000)

        } catch (e: Exception) {
            Log.e("PDF_Generation", "Error in PDF generation: ${e.message}")
            // If this catch runs, no cleanup has been scheduled, so the WebView is not destroyed
            // here.
            Toast.makeText(context, "Failed to generate PDF", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * "&" is replaced first so the entities added by later replacements aren't escaped again, e.g.
     * "<a>" becomes "&lt;a&gt;", not "&amp;lt;a&amp;gt;". Null returns "".
     */
    private fun escapeHtml(text: String?): String {
        if (text == null) return ""
        // For example, Tom's "A&B" becomes Tom&#39;s &quot;A&amp;B&quot;.
        return text.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }


}
