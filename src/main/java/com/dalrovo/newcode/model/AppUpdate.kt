/*
 * Lists four update levels, from none to a forced update with logout.
 */
package com.dalrovo.newcode.model

enum class AppUpdate {
    None, Soft, Force, ForceWithLogout
}
