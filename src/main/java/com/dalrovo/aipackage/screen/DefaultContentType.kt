/*
 * Content-type function that maps every item, including null, to null.
 */
package com.dalrovo.aipackage.screen

object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
