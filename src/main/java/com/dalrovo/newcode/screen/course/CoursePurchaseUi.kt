/*
 * Observable Compose state for the purchase screen, so assigning any property recomposes the
 * composables that read it, such as CoursePurchaseScreen and supportCardErrorHtml.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CoursePurchaseUi {
    var courseName by mutableStateOf("")
    var actualPrice by mutableStateOf("")
    var totalPrice by mutableStateOf("")
    /**
     * Holds HTML markup, which supportCardErrorHtml renders as styled text through HtmlText.
     */
    var contactHtml by mutableStateOf("For any query, Call/WhatsApp:<b> 90000 00000</b>")
    var couponApplied by mutableStateOf(false)
}
