package com.dalrovo.aipackage.modle

// Data class to hold a message
data class Message(
    val text: String,
    val isUser: Boolean,
    val timestamp: Long = System.currentTimeMillis()
)
