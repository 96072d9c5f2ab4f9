/*
 * Holds one text in two languages, hi and en, each optional.
 */
package com.dalrovo.newcode.model

data class LangText(val hi: String? = null, val en: String? = null)
