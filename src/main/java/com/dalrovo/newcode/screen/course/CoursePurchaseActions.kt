/*
 * Callbacks the course purchase screen raises for navigation, subscribing, coupons and contact.
 */
package com.dalrovo.newcode.screen.course

interface CoursePurchaseActions {
    fun onBack()
    fun onSubscribe()
    fun onApplyCoupon(code: String)
    fun onEmail()
    fun onWhatsApp()
}
