/*
 * Price quote; only final price, discount and coupon are public.
 */
package com.dalrovo.newcode.viewmodel

data class QuoteUi(
    private val price: Int,
    private val mrp: Int,
    val finalPrice: Int,
    val discountPercent: Int,
    val coupon: String,
)
