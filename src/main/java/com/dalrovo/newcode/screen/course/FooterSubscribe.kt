/*
 * Adapts a CoursePurchaseActions into a no-argument lambda that calls onSubscribe.
 */
package com.dalrovo.newcode.screen.course

internal class FooterSubscribe(private val receiver: CoursePurchaseActions) : () -> Unit {
    override fun invoke() {
        receiver.onSubscribe()
    }
}
