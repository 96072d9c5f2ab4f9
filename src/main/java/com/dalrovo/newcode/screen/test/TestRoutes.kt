/*
 * Declares a closed set of serializable route types, each data class carrying its own arguments as
 * properties.
 */
package com.dalrovo.newcode.screen.test

import kotlinx.serialization.Serializable

sealed interface TestRoutes {
    @Serializable data class Tests(val exam: String, val name: String) : TestRoutes
    @Serializable data class Paper(val paperId: Int) : TestRoutes
    @Serializable data class Result(val paperId: Int, val attemptNo: Int = 0) : TestRoutes
    /**
     * Has no arguments, so one shared instance serves as this route.
     */
    @Serializable data object MyTests : TestRoutes
}
