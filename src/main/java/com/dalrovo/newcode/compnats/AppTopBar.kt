/*
 * Draws a Material 3 top app bar with a title, an optional back arrow and up to two optional
 * action icons, all tinted with one content color. The back arrow appears only when onBackClick is
 * non-null. Each action appears when its icon id is non-null, even if its click handler is null.
 * Colors default to the theme's primary and onPrimary.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrovo.R

/**
 * The opt-in is required because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actionIcon1: Int? = null,
    onActionClick1: (() -> Unit)? = null,
    actionIcon2: Int? = null,
    onActionClick2: (() -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary
) {
    // The Text sets its own color, so contentColor wins over the titleContentColor passed in
    // colors below.
    TopAppBar(
        title = {
            Text(
                title,
                color = contentColor,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.googlesans_bold)),
                fontSize = 18.sp
            )
        },
        navigationIcon = {
            if (onBackClick != null) {
                // Inside the null check, onBackClick is smart-cast to non-null, so it can be
                // passed directly.
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = contentColor
                    )
                }
            }
        },
        actions = {
            actionIcon1?.let {
                // The icon id goes through painterResource, so it must name a drawable resource. A
                // null handler gives a button that does nothing when tapped.
                IconButton(onClick = { onActionClick1?.invoke() }) {
                    // Action icons have no contentDescription, while the back arrow is labeled
                    // "Back".
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        tint = contentColor
                    )
                }
            }
            actionIcon2?.let {
                // The second action follows the same rules and sits after the first in the actions
                // row.
                IconButton(onClick = { onActionClick2?.invoke() }) {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        tint = contentColor
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            titleContentColor = contentColor
        )
    )
}
