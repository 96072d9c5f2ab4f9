/*
 * Pairs an option's key with its text in hi and en.
 */
package com.dalrovo.newcode.model

data class OptionUi(val key: String, val text: LangText)
