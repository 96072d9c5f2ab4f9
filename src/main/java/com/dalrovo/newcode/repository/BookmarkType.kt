/*
 * Maps each bookmark category to the string code stored and sent to the API.
 */
package com.dalrovo.newcode.repository

enum class BookmarkType(val code: String) { EDITORIAL("0"), VOCAB("1"), QUIZ("2") }
