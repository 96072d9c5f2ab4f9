/*
 * No-argument lambda adapter that forwards each invocation to onEmail.
 */
package com.dalrovo.newcode.screen.course

internal class SupportCardEmail(private val receiver: CoursePurchaseActions) : () -> Unit {
    override fun invoke() {
        receiver.onEmail()
    }
}
