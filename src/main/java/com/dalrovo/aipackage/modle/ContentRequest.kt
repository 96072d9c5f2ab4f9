package com.dalrovo.aipackage.modle

// Request Data Classes
data class ContentRequest(
    val parts: List<*>,
    val role: String
)
