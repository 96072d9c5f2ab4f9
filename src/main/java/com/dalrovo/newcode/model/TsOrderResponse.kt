/*
 * Order response combining package pricing (price, mrp, discount percent, final price, coupon,
 * months, valid_till) with order details: order id, amount, currency and key id, plus an optional
 * message.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName maps snake_case JSON keys such as final_price or key_id onto camelCase
 * properties; unannotated properties use their own names as keys.
 */
data class TsOrderResponse(
    val status: Int = 0,
    val pkgid: Int = 0,
    val title: String? = null,
    val price: Int = 0,
    val mrp: Int = 0,
    val months: Int = 0,
    val coupon: String? = null,
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("final_price") val finalPrice: Int = 0,
    @SerializedName("valid_till") val validTill: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    val amount: Int = 0,
    val currency: String? = null,
    @SerializedName("key_id") val keyId: String? = null,
    val msg: String? = null
)
