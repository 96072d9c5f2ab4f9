package com.dalrovo.newcode.screen.test

/**
 * Visual state of a single answer option.
 */
enum class OptionLook { Idle, Selected, Correct, Wrong }
