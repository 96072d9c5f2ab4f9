/*
 * Renders a purchase bottom sheet from one state snapshot collected from the view model, and picks
 * one of three screens: checkout with package choice, coupon and pay; an unlock-in-progress
 * screen; or a completion screen. Every user action goes back to the view model as a call (select,
 * applyCoupon, pay, dismiss). The composables never change purchase state themselves, and only the
 * typed coupon text is held locally. The pay button depends on the view model's quote, so paying
 * stays disabled until a quote arrives.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.viewmodel.PurchaseState
import com.dalrovo.newcode.viewmodel.QuoteUi
import com.dalrovo.newcode.viewmodel.TestPurchaseViewModel

/**
 * Pay-to-unlock modal for the Test Series tab. Driven entirely by
 * [TestPurchaseViewModel.state]; a no-op while [PurchaseState.visible] is
 * false.
 *
 * The sheet content uses [imePadding] so it moves up with the coupon keyboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestPurchaseSheet(viewModel: TestPurchaseViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet shows the latest value
    // again when the screen returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    if (!state.visible) return

    ModalBottomSheet(
        onDismissRequest = viewModel::dismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Copying done into a local val lets the compiler smart-cast it to non-null for the
            // Done call.
            val done = state.done
            // The order sets precedence: if done is set while activating is still true, the
            // completion screen wins, and checkout shows only when neither is set.
            when {
                done != null -> Done(done, viewModel::dismiss)
                state.activating -> Activating()
                else -> Checkout(state, viewModel)
            }
        }
    }
}

@Composable
private fun Checkout(state: PurchaseState, viewModel: TestPurchaseViewModel) {
    val colors = MaterialTheme.colorScheme
    // rememberSaveable keeps the typed code across configuration changes, but the text is dropped
    // once Checkout leaves composition, for example while Activating is shown.
    var coupon by rememberSaveable { mutableStateOf("") }

    Text(
        "Unlock test series", fontWeight = FontWeight.Bold,
        fontFamily = googleSans, style = MaterialTheme.typography.titleMedium,
    )

    // Rows match on id against selectedId. With exactly one package, the row hides its radio and
    // ignores taps, so whether it counts as selected depends only on selectedId from the view
    // model.
    state.packages.forEach { pkg ->
        PackageRow(
            pkg = pkg,
            selected = pkg.id == state.selectedId,
            onlyPackage = state.packages.size == 1,
            onClick = { viewModel.select(pkg.id) },
        )
    }

    // Coupon entry, shown once below the package list, even when there's
    // only one package.
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = coupon,
            onValueChange = { coupon = it.uppercase().take(20) },
            singleLine = true,
            label = { Text("Coupon code") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(12.dp),
        )
        Spacer(Modifier.width(10.dp))
        // The text goes to the view model as typed, without trimming here. Blank or
        // whitespace-only input, or a busy state, disables the button.
        OutlinedButton(
            onClick = { viewModel.applyCoupon(coupon) },
            enabled = !state.busy && coupon.isNotBlank(),
            shape = RoundedCornerShape(12.dp),
        ) { Text("Apply") }
    }

    // Discount line, shown only when the quote carries a discount.
    val quote = state.quote
    // A quote with discountPercent 0 shows no line even when it names a coupon; for example,
    // coupon SAVE10 with 10 prints "SAVE10 applied: 10% off".
    if (quote != null && quote.discountPercent > 0) {
        Text(
            "${quote.coupon} applied: ${quote.discountPercent}% off",
            color = colors.tertiary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    // Any error text shows under the coupon area and hides again when the view model clears it to
    // null.
    state.error?.let {
        Text(it, color = colors.error, style = MaterialTheme.typography.bodySmall)
    }

    // pay takes no arguments, so the view model acts on its own current selection and quote. The
    // button stays disabled until a quote exists, and also while busy.
    Button(
        onClick = viewModel::pay,
        enabled = !state.busy && quote != null,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        contentPadding = PaddingValues(vertical = 14.dp),
    ) {
        // The spinner replaces the label inside the same disabled button, so the button keeps its
        // place while a request runs.
        if (state.busy) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), strokeWidth = 2.dp,
                color = colors.onPrimary,
            )
        } else {
            Text(
                if (quote != null) "Pay ₹${quote.finalPrice}" else "Pay",
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun Activating() {
    // This screen has no button of its own; the only way to close it is the sheet's own dismissal,
    // which calls dismiss.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(16.dp))
        Text("Payment received", fontWeight = FontWeight.Bold, fontFamily = googleSans)
        Text(
            "Unlocking your tests. This can take a minute, please keep the app open.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The server message shows verbatim under a fixed title. Close calls the same callback as a swipe
 * or scrim dismissal.
 */
@Composable
private fun Done(serverMessage: String, onClose: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Filled.CheckCircle, null,
            modifier = Modifier.size(56.dp),
            tint = colors.tertiary,
        )
        Spacer(Modifier.height(12.dp))
        Text("Test series unlocked", fontWeight = FontWeight.Bold,
            fontFamily = googleSans, style = MaterialTheme.typography.titleMedium)
        Text(
            serverMessage,
            color = colors.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
        ) { Text("Close") }
    }
}

@Composable
private fun PackageRow(
    pkg: PackageUi, selected: Boolean, onlyPackage: Boolean, onClick: () -> Unit,
) {
    // A selected row gets a 1.5dp primary border on a primaryContainer fill; others get a 1dp
    // outline border on the surface color.
    val cs = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(14.dp)
    val border = if (selected) 1.5.dp else 1.dp
    // clip comes before clickable so the touch ripple stays inside the rounded shape; clicks are
    // off for a lone package.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(enabled = !onlyPackage, onClick = onClick),
        shape = shape,
        color = if (selected) cs.primaryContainer else cs.surface,
        border = BorderStroke(
            width = border,
            color = if (selected) cs.primary else cs.outline,
        ),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The radio shares the row's onClick, so tapping either the radio or the row selects
            // the package.
            if (!onlyPackage) RadioButton(selected, onClick)
            Column(Modifier.weight(1f)) {
                Text(pkg.name, fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium)
                Text(
                    "Valid for ${pkg.months} months",
                    color = cs.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("₹${pkg.price}", color = cs.primary, fontWeight = FontWeight.Bold,
                    fontFamily = googleSans)
                // The MRP shows struck through only when it exceeds the price, for example ₹599
                // above ₹399; an equal or lower MRP is hidden.
                if (pkg.mrp > pkg.price) {
                    Text(
                        "₹${pkg.mrp}",
                        color = cs.onSurfaceVariant,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
