/*
 * Content-type function that returns null for every item it is given.
 */
package com.dalrovo.newcode.screen.test

private object DefaultContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
