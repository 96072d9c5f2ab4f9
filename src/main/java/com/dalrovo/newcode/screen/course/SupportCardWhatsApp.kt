/*
 * No-argument lambda adapter that forwards each invocation to onWhatsApp.
 */
package com.dalrovo.newcode.screen.course

internal class SupportCardWhatsApp(private val receiver: CoursePurchaseActions) : () -> Unit {
    override fun invoke() {
        receiver.onWhatsApp()
    }
}
