package com.dalrovo.newcode.model

/** UI state of a scheduled test. */
enum class TestState { OPEN, LOCKED, UPCOMING }
