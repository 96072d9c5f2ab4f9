/*
 * Shows the Prime paywall as a modal bottom sheet that opens at full height. It holds a gradient
 * header with a badge and headline, a card of benefits, and a buy button. Every way out calls
 * onDismiss: swipe, outside tap, the close icon and the buy button. So the caller decides whether
 * the sheet stays composed. The buy button also opens PurchaseActivity. PrimeBenefit draws a
 * tick-and-text row and BenefitDivider a line inset by the same 14dp.
 */
package com.dalrovo.newcode.compnats

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.theme.primeGradient

/**
 * Prime paywall sheet: badge, benefits and a button that opens the purchase screen. Closing it
 * only hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimeSheet(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open
    // stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(Modifier.fillMaxWidth().padding(start = 18.dp, end = 18.dp, bottom = 28.dp)) {
            // The close button sits inside this same box, aligned TopEnd, so it overlaps the
            // header's corner instead of taking its own row.
            Box(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(Brush.linearGradient(primeGradient))
                    .padding(18.dp),
            ) {
                Column {
                    // A pill badge on the gradient, above the headline.
                    Surface(shape = RoundedCornerShape(30.dp), color = Color(0xFFFFD58A),
                        content = `ComposableSingletons$PrimeSheetKt`.`lambda-1`)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Unlock everything with Prime",
                        color = Color.White, fontFamily = dmSans,
                        fontSize = 20.sp, fontWeight = FontWeight.ExtraBold,
                    )
                    Text(
                        "All words, editorials and quizzes of every day",
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.White.copy(alpha = 0.85f), fontFamily = dmSans,
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                    )
                }
                // Calls onDismiss directly, without first animating the sheet closed.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.TopEnd).size(28.dp),
                    content = `ComposableSingletons$PrimeSheetKt`.`lambda-2`,
                )
            }
            // The benefits card on surfaceContainer, 14dp below the header.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surfaceContainer,
                content = `ComposableSingletons$PrimeSheetKt`.`lambda-3`,
            )
            Spacer(Modifier.height(18.dp))
            // onDismiss runs before startActivity, so the sheet has already been asked to close
            // when the purchase screen opens.
            Button(
                onClick = {
                    onDismiss()
                    context.startActivity(Intent(context, PurchaseActivity::class.java))
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                // The label comes from a string resource. The headline and subtitle above are
                // fixed in code.
                Text(context.getString(R.string.prime_sheet_buy), fontFamily = dmSans, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
            }
        }
    }
}

/** One benefit line of the sheet: tick and text. */
@Composable
internal fun PrimeBenefit(text: String) {
    // The 14dp side padding matches BenefitDivider's inset, so a divider lines up with the tick's
    // left edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative: with a null description, screen readers announce only the text.
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurface, fontFamily = dmSans,
            fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * A thin line in outlineVariant, inset 14dp on both sides to match PrimeBenefit rows.
 */
@Composable
internal fun BenefitDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 14.dp),
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}
