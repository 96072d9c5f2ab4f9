/*
 * Ties the share function to one context and one video, so it can be passed as a no-argument click
 * handler.
 */
package com.dalrovo.newcode.screen.course

import android.content.Context
import com.dalrovo.newcode.model.Video

internal class ShareVideoAction(
    private val context: Context,
    private val video: Video,
) : () -> Unit {
    override fun invoke() {
        share(context, video)
    }
}
