/*
 * Drives a purchase sheet for test packages through one state flow. open shows the packages and
 * quotes the first one, and select and applyCoupon fetch a new quote. pay asks the repository for
 * an order and sends a one-off checkout request on a channel. The host reports the outcome through
 * onPaymentError or onPaymentSuccess, and onPaymentSuccess polls activation and bumps a counter so
 * purchase lists reload. payingPkgId carries the package from pay to those callbacks, and
 * quoteRequest lets only the latest quote land.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.screen.test.TestRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Purchase flow for test packages: choose a package, apply an optional coupon,
 * then start the checkout for the created order and activate it once paid.
 */
@HiltViewModel
class TestPurchaseViewModel @Inject constructor(
    private val repository: TestRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(PurchaseState())
    val state: StateFlow<PurchaseState> = _state.asStateFlow()

    /** Checkout requests as one-off events, not part of the state. */
    private val _checkout = Channel<CheckoutRequest>(Channel.BUFFERED)
    val checkout = _checkout.receiveAsFlow()

    /** Bumped when an activation run finishes, so observers can refresh purchases. */
    private val _purchases = MutableStateFlow(0)
    val purchases: StateFlow<Int> = _purchases.asStateFlow()

    /** Package id of the order currently being paid. */
    private var payingPkgId: Int? = null

    /** Bumped per quote issued; a slow quote must never overwrite a newer one. */
    private var quoteRequest = 0

    fun open(packages: List<PackageUi>) {
        // Ignored while activation runs, so reopening cannot wipe the in-progress state; an empty
        // list leaves the state as it was.
        if (packages.isEmpty() || _state.value.activating) return
        // Replaces the whole state, dropping any earlier quote, error or done message.
        _state.value = PurchaseState(
            visible = true,
            packages = packages,
            selectedId = packages.first().id,
        )
        quote(coupon = null)
    }

    fun dismiss() {
        // The sheet cannot be hidden during activation, which itself forces visible back to true.
        if (_state.value.activating) return
        _state.update { it.copy(visible = false) }
    }

    fun select(id: Int) {
        if (_state.value.selectedId == id) return
        // A quote or payment in flight blocks switching packages.
        if (_state.value.busy) return
        // The old quote is cleared so a price for the previous package is never shown against the
        // new one.
        _state.update { it.copy(selectedId = id, quote = null) }
        quote(coupon = null)
    }

    /**
     * A blank or whitespace-only code becomes null, which quotes the package without a coupon.
     */
    fun applyCoupon(code: String) = quote(code.trim().ifEmpty { null })

    private fun quote(coupon: String?) {
        // With nothing selected this returns before busy is set, so the state is unchanged.
        val pkgId = _state.value.selectedId ?: return
        _state.update { it.copy(busy = true, error = null) }
        // Each call takes a fresh number. For example, if quotes 1 and 2 are in flight and quote 1
        // answers last, it sees req 1 against quoteRequest 2 and is dropped.
        val req = ++quoteRequest
        viewModelScope.launch {
            repository.tsOrder(pkgId, coupon)
                .onSuccess { q ->
                    if (req != quoteRequest) return@launch
                    // The quote is stored even when the coupon is rejected. A coupon counts as
                    // invalid when it gives a zero discount percent and a final price not below
                    // the price, e.g. price 500, final 500.
                    _state.update {
                        it.copy(
                            busy = false,
                            quote = QuoteUi(
                                price = q.price,
                                mrp = q.mrp,
                                finalPrice = q.finalPrice,
                                discountPercent = q.discountPercent,
                                coupon = q.coupon.orEmpty(),
                            ),
                            error = if (coupon != null && q.discountPercent == 0 &&
                                q.finalPrice >= q.price
                            ) "Coupon \"$coupon\" is not valid" else null,
                        )
                    }
                }
                .onFailure { e ->
                    if (req != quoteRequest) return@launch
                    // A failed quote keeps the previous quote and only sets the error.
                    _state.update { it.copy(busy = false, error = e.message) }
                }
        }
    }

    fun pay() {
        // The snapshot is read before busy is set, so the coupon comes from the quote the user
        // saw.
        val snapshot = _state.value
        val pkgId = snapshot.selectedId ?: return
        // Stops double taps, and also blocks paying while a quote is still loading.
        if (snapshot.busy) return
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            // The quote stores a missing coupon as an empty string, so empty maps back to no
            // coupon.
            val coupon = snapshot.quote?.coupon?.takeIf { it.isNotEmpty() }
            repository.tsOrder(pkgId, coupon)
                .onSuccess { el ->
                    val orderId = el.orderId
                    val keyId = el.keyId
                    // Both ids are needed to open checkout; if either is missing, busy is cleared
                    // and an error is shown.
                    if (orderId.isNullOrEmpty() || keyId.isNullOrEmpty()) {
                        _state.update { it.copy(busy = false, error = "Could not start the payment, please try again") }
                        return@onSuccess
                    }
                    // Recorded before sending so the payment callbacks know which package to
                    // activate. busy stays true until one of them runs.
                    payingPkgId = pkgId
                    _checkout.send(
                        CheckoutRequest(
                            keyId = keyId,
                            orderId = orderId,
                            amount = el.amount,
                            currency = el.currency ?: "INR",
                            title = el.title.orEmpty(),
                        ),
                    )
                }
                .onFailure { e -> _state.update { it.copy(busy = false, error = e.message) } }
        }
    }

    fun onPaymentError(reason: String) {
        // Forgets the pending package so a later success callback falls back to the selected one.
        payingPkgId = null
        _state.update { it.copy(busy = false, error = "Payment failed: $reason") }
    }

    /** Activates the paid package, retrying a few times before giving up. */
    fun onPaymentSuccess(paymentId: String) {
        // Without a recorded payment, the currently selected package is activated; with neither,
        // nothing happens.
        val pkgId = payingPkgId ?: _state.value.selectedId ?: return
        // The activating flag makes open and dismiss ignore calls until this run ends.
        _state.update { it.copy(visible = true, busy = true, activating = true, error = null) }
        viewModelScope.launch {
            // Up to MAX_ACTIVATE_ATTEMPTS tries; waits longer between them while
            // the server still reports the payment as pending.
            repeat(MAX_ACTIVATE_ATTEMPTS) { attempt ->
                val el = repository.tsActivate(pkgId, paymentId).getOrNull()
                // A failed call yields null and is retried like a pending one, but after the short
                // delay.
                if (el != null && !el.pending) {
                    payingPkgId = null
                    _purchases.update { it + 1 }
                    _state.update {
                        it.copy(
                            busy = false,
                            activating = false,
                            done = el.validTill?.let { d -> "Unlocked till ${d.take(10)}" } ?: "Unlocked",
                        )
                    }
                    return@launch
                }
                // No wait follows the last attempt. All pending gives 3 × 60 s of waiting; all
                // failures give 3 × 5 s.
                if (attempt < MAX_ACTIVATE_ATTEMPTS - 1) {
                    delay(if (el?.pending == true) PENDING_POLL_MS else QUICK_RETRY_MS)
                }
            }

            // Not activated yet: report it as still processing rather than declined.
            _purchases.update { it + 1 }
            // The counter was bumped anyway so lists refresh, and the payment id is shown for
            // follow-up.
            _state.update {
                it.copy(
                    busy = false, activating = false,
                    error = "Payment received (ID $paymentId) but activation is taking " +
                        "longer than usual. Your tests will unlock automatically in a few " +
                        "minutes - pull down to refresh.",
                )
            }
        }
    }

    private companion object {
        const val MAX_ACTIVATE_ATTEMPTS = 4
        const val QUICK_RETRY_MS = 5_000L
        /** Only while the server reports the payment as still pending. */
        const val PENDING_POLL_MS = 60_000L
    }
}
