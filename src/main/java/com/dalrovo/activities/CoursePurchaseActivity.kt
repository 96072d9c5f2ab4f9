package com.dalrovo.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import com.dalrovo.newcode.screen.course.CoursePurchaseActions
import com.dalrovo.newcode.screen.course.CoursePurchaseUi
import com.dalrovo.newcode.screen.course.setCoursePurchaseContent

/**
 * Purchase page of one course (Course tab "Buy Now"): hosts the Compose course purchase screen
 * and answers its actions. Payment (Razorpay checkout) is not served in this build, so a
 * subscribe or a coupon is refused with a message.
 */
class CoursePurchaseActivity : ComponentActivity(), CoursePurchaseActions {

    private val ui = CoursePurchaseUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ui.courseName = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        ui.actualPrice = intent.getStringExtra(EXTRA_PRICE).orEmpty()
        ui.totalPrice = intent.getStringExtra(EXTRA_OFFER_PRICE).orEmpty()
        setCoursePurchaseContent(ui, this)
    }

    override fun onBack() = finish()

    override fun onSubscribe() {
        Toast.makeText(this, "Payment is not available right now, please try again later", Toast.LENGTH_SHORT).show()
    }

    override fun onApplyCoupon(code: String) {
        ui.couponApplied = false
        Toast.makeText(this, "Invalid coupon code", Toast.LENGTH_SHORT).show()
    }

    override fun onEmail() = open(
        Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", SUPPORT_EMAIL, null))
            .putExtra(Intent.EXTRA_SUBJECT, ui.courseName),
    )

    override fun onWhatsApp() = open(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$SUPPORT_PHONE")),
    )

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app found to open this", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_PRICE = "price"
        private const val EXTRA_OFFER_PRICE = "offerPrice"
        private const val SUPPORT_EMAIL = "contact@mail.example"
        private const val SUPPORT_PHONE = "910000000000"

        fun start(context: Context, id: String, title: String, price: String, offerPrice: String) {
            context.startActivity(
                Intent(context, CoursePurchaseActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_PRICE, price)
                    .putExtra(EXTRA_OFFER_PRICE, offerPrice),
            )
        }
    }
}
