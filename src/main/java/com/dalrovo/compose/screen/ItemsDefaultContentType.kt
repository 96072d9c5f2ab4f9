/*
 * A content-type function that returns null for every item, whatever its value.
 */
package com.dalrovo.compose.screen

object ItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
