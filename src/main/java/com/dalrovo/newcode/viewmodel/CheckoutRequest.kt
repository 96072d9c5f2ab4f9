package com.dalrovo.newcode.viewmodel

/** Data needed to start one checkout session. */
data class CheckoutRequest(
    val keyId: String,
    val orderId: String,
    val amount: Int,
    val currency: String,
    val title: String
)
