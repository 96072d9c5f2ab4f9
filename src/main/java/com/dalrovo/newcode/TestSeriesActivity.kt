/*
 * Hosts the test-series flow. It picks a start screen from the intent extras and builds a Compose
 * navigation graph over the test list, paper, result and my-tests screens, with a purchase sheet
 * drawn on top. When a screen asks to buy, the call goes to TestPurchaseViewModel, which emits
 * CheckoutRequest values on its checkout flow. The activity collects these while it is started and
 * opens a Razorpay checkout for each one. Razorpay's success and error callbacks are passed back
 * into the same view model, so the activity only relays between the payment SDK and the view
 * model.
 */
package com.dalrovo.newcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.dalrovo.R
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.screen.test.MyTestsScreen
import com.dalrovo.newcode.screen.test.TestListScreen
import com.dalrovo.newcode.screen.test.TestPaperScreen
import com.dalrovo.newcode.screen.test.TestPurchaseSheet
import com.dalrovo.newcode.screen.test.TestResultScreen
import com.dalrovo.newcode.screen.test.TestRoutes
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.newcode.viewmodel.CheckoutRequest
import com.dalrovo.newcode.viewmodel.TestPurchaseViewModel
import com.dalrovo.preferences.AppPreferenceManager
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(ComponentActivity::class)
class TestSeriesActivity : Hilt_TestSeriesActivity(), PaymentResultWithDataListener {

    /**
     * Scoped to the activity, so the purchase sheet, the checkout collector and the Razorpay
     * callbacks all use one instance, and it survives configuration changes.
     */
    private val purchaseViewModel: TestPurchaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Warms up the payment SDK before any checkout can be requested.
        Checkout.preload(applicationContext)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so a checkout is never
            // opened from the background; it resumes when the activity returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchaseViewModel.checkout.collect { openCheckout(it) }
            }
        }

        // examIntent sets the exam extra, so the graph starts at Tests(exam, name), with "Tests"
        // used if the name extra is missing. myTestsIntent sets no extras, so the graph starts at
        // MyTests.
        val startRoute = intent.getStringExtra(EXTRA_EXAM)?.let { exam ->
            TestRoutes.Tests(exam, intent.getStringExtra(EXTRA_NAME) ?: "Tests")
        } ?: TestRoutes.MyTests

        setContent {
            AppTheme {
                val navController = rememberNavController()
                val purchases by purchaseViewModel.purchases.collectAsStateWithLifecycle()
                // Pops the back stack, and finishes the activity when nothing is left to pop, for
                // example on the start destination.
                val onBack = remember(navController) {
                    { if (!navController.popBackStack()) finish() }
                }
                // With no packages to offer, fall back to the general purchase screen
                val onPurchase = remember {
                    { packages: List<PackageUi> ->
                        if (packages.isEmpty()) {
                            startActivity(Intent(this, PurchaseActivity::class.java))
                        } else {
                            // A non-empty list is handed to the view model, which drives
                            // TestPurchaseSheet and may later emit a checkout request.
                            purchaseViewModel.open(packages)
                        }
                    }
                }

                NavHost(navController = navController, startDestination = startRoute) {
                    composable<TestRoutes.Tests> {
                        TestListScreen(
                            purchases = purchases,
                            onBack = onBack,
                            onStart = remember(navController) { { id -> navController.navigate(TestRoutes.Paper(id)) } },
                            onReport = remember(navController) { { resultId -> navController.navigate(TestRoutes.Result(resultId)) } },
                            onUnlock = onPurchase,
                        )
                    }
                    // The paper id is read back from this entry's typed route when a result opens,
                    // so the result screen knows which paper it belongs to.
                    composable<TestRoutes.Paper> { entry ->
                        TestPaperScreen(
                            purchases = purchases,
                            onBack = onBack,
                            onOpenResult = remember(navController, entry) {
                                { resultId ->
                                    navController.navigate(
                                        TestRoutes.Result(entry.toRoute<TestRoutes.Paper>().paperId, resultId),
                                    ) { popUpTo(entry.destination.id) { inclusive = true } }
                                }
                            },
                            onPurchase = onPurchase,
                        )
                    }
                    // Result destinations are reached from three places; the list and my-tests
                    // screens pass only a result id.
                    composable<TestRoutes.Result> { entry ->
                        TestResultScreen(
                            onBack = onBack,
                            onOpenPaper = remember(navController, entry) {
                                { paperId ->
                                    navController.navigate(TestRoutes.Paper(paperId)) {
                                        // Removing the result entry inclusively means paper and
                                        // result replace each other instead of stacking, so Back
                                        // skips over them to whatever opened the first one.
                                        popUpTo(entry.destination.id) { inclusive = true }
                                    }
                                }
                            },
                        )
                    }
                    composable<TestRoutes.MyTests> {
                        MyTestsScreen(
                            onBack = onBack,
                            onReport = remember(navController) { { id -> navController.navigate(TestRoutes.Result(id)) } },
                        )
                    }
                }

                // Placed outside NavHost so the sheet can show above any destination.
                TestPurchaseSheet(purchaseViewModel)
            }
        }
    }

    /**
     * Builds the Razorpay options from the request and the stored user email and phone, then opens
     * the checkout over this activity.
     */
    private fun openCheckout(request: CheckoutRequest) {
        try {
            val options = JSONObject().apply {
                put("name", "Vocab24")
                put("description", request.title)
                put("currency", request.currency)
                put("amount", request.amount)
                put("order_id", request.orderId)
                put("prefill", JSONObject().apply {
                    put("email", AppPreferenceManager.getUserEmail(applicationContext))
                    put("contact", AppPreferenceManager.getUserPhone(applicationContext))
                })
            }
            Checkout().apply {
                setImage(R.drawable.prime_logo)
                setKeyID(request.keyId)
                open(this@TestSeriesActivity, options)
            }
        } catch (e: Exception) {
            // Any failure while building options or opening the SDK is logged and reported to the
            // view model as a payment error, so the sheet does not wait for a result that will
            // never come.
            Log.e("TestSeriesActivity", "checkout open failed", e)
            purchaseViewModel.onPaymentError("could not open the payment screen")
        }
    }

    override fun onPaymentSuccess(orderId: String?, paymentData: PaymentData?) {
        // Uses the payment id from paymentData when present, otherwise the first callback
        // argument. If both are null or empty, the user is shown an error instead of a success
        // being recorded.
        val paymentId = paymentData?.paymentId ?: orderId
        if (paymentId.isNullOrEmpty()) {
            purchaseViewModel.onPaymentError("no payment id came back, contact support if money was deducted")
        } else {
            purchaseViewModel.onPaymentSuccess(paymentId)
        }
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        Log.e("TestSeriesActivity", "razorpay error code=$errorCode response=$response")
        // Expects a response shaped like {"error":{"description":"..."}}. A null response becomes
        // "" and fails to parse; that, a missing key or a blank description all fall back to the
        // generic message.
        val message = runCatching { JSONObject(response.orEmpty()).getJSONObject("error").getString("description") }
            .getOrNull()?.takeIf { it.isNotBlank() } ?: "payment was not completed"
        purchaseViewModel.onPaymentError(message)
    }

    companion object {
        private const val EXTRA_EXAM = "exam"
        private const val EXTRA_NAME = "name"

        /**
         * Opens the screen at the test list for one exam, with the name used as the list title.
         */
        fun examIntent(context: Context, exam: String, name: String): Intent =
            Intent(context, TestSeriesActivity::class.java).putExtra(EXTRA_EXAM, exam).putExtra(EXTRA_NAME, name)

        /**
         * Opens the screen at the user's own tests, because no exam extra is set.
         */
        fun myTestsIntent(context: Context): Intent = Intent(context, TestSeriesActivity::class.java)
    }
}
