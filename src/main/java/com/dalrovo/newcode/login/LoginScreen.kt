/*
 * Lays out the sign-in screen over a vertical brand gradient: the app name and tagline sit centred
 * between two flexible spacers, with the sign-in buttons and the terms and privacy links at the
 * bottom. Phone sign-in stays within this screen. Its button sets a saved flag that shows
 * NumberBottomSheet, and the sheet's onFinished clears the flag before calling onLoginSuccess.
 * Google sign-in and both links go straight to the caller's callbacks. While isLoading is true,
 * both buttons are disabled and the Google label becomes a spinner.
 */
package com.dalrovo.newcode.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.newcode.theme.brandGradient

/**
 * Sign-in screen: phone number (opens [NumberBottomSheet]) or Google, with the terms and privacy
 * links below.
 */
@Composable
fun LoginScreen(
    onGoogleClick: () -> Unit,
    isLoading: Boolean,
    onLoginSuccess: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    // rememberSaveable keeps the phone sheet open across configuration changes and saved-state
    // restoration.
    var showPhoneSheet by rememberSaveable { mutableStateOf(false) }

    // The gradient is drawn before the system-bar insets are applied, so it reaches under the
    // bars, while the content after the 24dp padding stays clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(brandGradient))
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the tagline both use weight(1f), so they split the free
        // height equally and centre the title block between the top and the buttons.
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.app_name),
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.login_tagline),
            fontSize = 15.sp,
            color = Color.White.copy(alpha = 0.85f),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))

        // Disabled while isLoading, so the phone sheet cannot be opened while a sign-in is
        // running.
        Button(
            onClick = { showPhoneSheet = true },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isLoading,
            shape = RoundedCornerShape(30.dp),
        ) {
            Icon(Icons.Filled.Phone, contentDescription = null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.login_with_phone), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = onGoogleClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isLoading,
            shape = RoundedCornerShape(30.dp),
        ) {
            // The spinner replaces the label while loading. It is white to match the button's
            // white text on the gradient.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = Color.White)
            } else {
                Text(stringResource(R.string.login_with_google), fontSize = 15.sp, color = Color.White)
            }
        }
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.login_agree),
            fontSize = 12.sp,
            color = Color.White.copy(alpha = 0.8f),
        )
        // TextButtons carry their own padding, so the "&" sits between two padded tap targets
        // rather than touching the words.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onTermsClick) {
                Text(stringResource(R.string.terms_and_conditions), fontSize = 12.sp, color = MaterialTheme.colorScheme.inversePrimary)
            }
            Text("&", fontSize = 12.sp, color = Color.White.copy(alpha = 0.8f))
            TextButton(onClick = onPrivacyClick) {
                Text(stringResource(R.string.privacy_policy), fontSize = 12.sp, color = MaterialTheme.colorScheme.inversePrimary)
            }
        }
    }

    // Both callbacks clear the flag. onFinished clears it before calling onLoginSuccess, so the
    // sheet is already closed whatever the caller does next.
    if (showPhoneSheet) {
        NumberBottomSheet(
            onDismiss = { showPhoneSheet = false },
            onFinished = {
                showPhoneSheet = false
                onLoginSuccess()
            },
        )
    }
}
