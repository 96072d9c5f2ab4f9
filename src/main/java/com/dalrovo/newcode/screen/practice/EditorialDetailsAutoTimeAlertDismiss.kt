/*
 * Wraps a bound reference to the view model's dismissAutoTimeAlert as a no-argument callback;
 * invoke casts the stored receiver back and calls it.
 */
package com.dalrovo.newcode.screen.practice

import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditorialDetailsAutoTimeAlertDismiss(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    EditorialDetailsViewModel::class.java,
    "dismissAutoTimeAlert",
    "dismissAutoTimeAlert()V",
    0
), () -> Unit {
    override fun invoke() {
        (receiver as EditorialDetailsViewModel).dismissAutoTimeAlert()
    }
}
