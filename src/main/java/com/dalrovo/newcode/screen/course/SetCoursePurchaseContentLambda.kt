/*
 * Wraps CoursePurchaseScreen with the given state and actions into a composable lambda that can be
 * passed as content.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.runtime.Composable

internal fun setCoursePurchaseContentLambda(ui: CoursePurchaseUi, actions: CoursePurchaseActions): @Composable (() -> Unit) = {
    CoursePurchaseScreen(ui, actions)
}
