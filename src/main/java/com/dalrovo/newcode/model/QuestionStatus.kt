/*
 * Three outcomes a question can have: correct, wrong or skipped.
 */
package com.dalrovo.newcode.model

enum class QuestionStatus { CORRECT, WRONG, SKIPPED }
