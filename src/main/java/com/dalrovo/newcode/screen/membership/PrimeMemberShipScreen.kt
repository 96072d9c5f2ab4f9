/*
 * Shows the Prime tab: a gradient header with the stored membership state, a fixed list of
 * benefits, and one button whose action the caller supplies. Membership state is read from
 * AppPreferenceManager on every resume, not held in a view model. The screen therefore reflects
 * whatever those preferences hold when the screen comes back into view. The button label follows
 * the same active flag as the header.
 */
package com.dalrovo.newcode.screen.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.theme.primeGradient
import com.dalrovo.preferences.AppPreferenceManager

/**
 * Shown in this order, each with a check icon and a divider between rows.
 */
private val benefits = listOf(
    "Daily Prime Update",
    "Grammar Concept",
    "5000+ Practice Tests",
    "Exam Specific Videos",
    "Speaking & Communication",
)

/**
 * Prime tab: the user's membership (prime status "1" = active, with its expiry date), the
 * benefits, and a button that continues to the purchase page.
 */
@Composable
fun PrimeMemberShipScreen(onContinueClick: () -> Unit) {
    val context = LocalContext.current
    // Read again on every resume, so a purchase made in PurchaseActivity shows on return.
    var active by remember { mutableStateOf(false) }
    var expiry by remember { mutableStateOf("") }
    // The block runs on each ON_RESUME; onPauseOrDispose is required by LifecycleResumeEffect and
    // has no cleanup to do here.
    LifecycleResumeEffect(Unit) {
        // Only the exact string "1" counts as active; any other value shows the free plan.
        active = AppPreferenceManager.getPrimeActive(context) == "1"
        // A missing expiry becomes "", which hides the "Valid till" line below.
        expiry = AppPreferenceManager.getPrimeExpiredDate(context).orEmpty()
        onPauseOrDispose { }
    }
    val cs = MaterialTheme.colorScheme

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The gradient uses the first two entries of primeGradient, so that list needs at least
        // two colours.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(Brush.horizontalGradient(listOf(primeGradient[0], primeGradient[1])))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                "PRIME",
                color = Color(0xFF3A2208),
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = dmSans,
                letterSpacing = 1.2.sp,
            )
            Text(
                if (active) "Your membership is active" else "You are on the free plan",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = dmSans,
            )
            // The expiry shows only for an active membership, so a leftover date on the free plan
            // stays hidden.
            if (active && expiry.isNotBlank()) {
                Text("Valid till $expiry", color = Color.White, fontSize = 14.sp, fontFamily = dmSans)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(cs.surface)
                .padding(vertical = 4.dp, horizontal = 16.dp),
        ) {
            // A divider goes before every row but the first, so the five benefits get four
            // dividers.
            benefits.forEachIndexed { i, benefit ->
                if (i > 0) HorizontalDivider(color = cs.outlineVariant)
                Row(Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.CheckCircle, null, Modifier.size(20.dp), tint = cs.primary)
                    Spacer(Modifier.size(12.dp))
                    Text(benefit, color = cs.onSurface, fontSize = 15.sp, fontFamily = dmSans)
                }
            }
        }

        // The spacer is its own item in the 16dp-spaced column, so the gap above the button is 16
        // + 4 + 16 = 36dp.
        Spacer(Modifier.height(4.dp))
        Button(
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = cs.primary, contentColor = cs.onPrimary),
        ) {
            // Both labels run the same onContinueClick; only the wording follows the active flag.
            Text(if (active) "Extend membership" else "Continue", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
