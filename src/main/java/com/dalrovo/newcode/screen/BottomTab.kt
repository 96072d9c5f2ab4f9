package com.dalrovo.newcode.screen

/** The tabs of the older Vocab shell whose pages show only their label (VocabScreenSingletons). */
enum class BottomTab(val label: String) {
    VOCAB("Vocab"),
    QUIZ("Quiz"),
    ABOUT("About"),
}
