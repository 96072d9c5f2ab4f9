/*
 * Suspends until the given drawer state finishes closing.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.material3.DrawerState

suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
