/*
 * Defines composable slot contents for the live talk screen: a titled top bar and an empty column
 * body.
 */
package com.dalrovo.newcode.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dalrovo.newcode.compnats.AppTopBar

/**
 * Reads the onSurface colour during composition, so the title follows the active theme.
 */
private val lambda1: @Composable () -> Unit = {
    AppTopBar(
        title = "Live Talk",
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurface
    )
}

private val lambda2: @Composable ColumnScope.() -> Unit = {
}
