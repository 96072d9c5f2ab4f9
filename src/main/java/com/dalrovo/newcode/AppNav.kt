/*
 * A composable with no parameters or state of its own that only draws VocabMainScreen.
 */
package com.dalrovo.newcode

import androidx.compose.runtime.Composable
import com.dalrovo.newcode.screen.VocabMainScreen

/**
 * Root of VocabMainActivity's content: the tabbed shell (Home, Practice, Prime, Course, About).
 */
@Composable
fun AppNav() {
    VocabMainScreen()
}
