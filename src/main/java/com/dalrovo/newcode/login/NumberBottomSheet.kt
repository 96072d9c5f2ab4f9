/*
 * Runs a phone login inside a modal bottom sheet. The user enters a ten-digit number, then a
 * four-digit code, and then a display name when the verified result asks for a profile. Three
 * view-model state flows decide which step shows and which effects fire. Local saveable state
 * holds the typed values, whether a code was sent, the resend countdown and a send counter. Each
 * successful send bumps that counter, which re-arms the SMS listener so an arriving message can
 * fill the code. A filled code verifies itself, and shared private composables draw the headers,
 * errors, buttons and four OTP boxes.
 */
package com.dalrovo.newcode.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrovo.newcode.compnats.TextDesign
import com.dalrovo.newcode.model.OtpResponse
import com.dalrovo.newcode.state.UiState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/** Progressive sheet: phone → OTP (auto-fill) → display-name → done. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NumberBottomSheet(
    onDismiss: () -> Unit,
    onFinished: () -> Unit,
    model: LoginViewModel = hiltViewModel()
) {
    // The three flows are read as state, so each change recomposes the sheet and re-keys the
    // effects below that watch them.
    val otpState by model.otpState.collectAsState()
    val authState by model.authState.collectAsState()
    val nameState by model.nameState.collectAsState()

    // rememberSaveable keeps typed input and step progress across configuration changes. phone
    // holds only the ten digits, and the +91 in the field is a visual prefix.
    var phone by rememberSaveable { mutableStateOf("") }
    var otp by rememberSaveable { mutableStateOf("") }
    var name by rememberSaveable { mutableStateOf("") }
    var codeSent by rememberSaveable { mutableStateOf(false) }
    // Seconds left before resend is offered, counted down by the effect below one tick per second.
    var resendIn by rememberSaveable { mutableIntStateOf(0) }
    // Its only use is as the key of SmsOtpListener, so each change restarts the SMS listener.
    var sendCount by rememberSaveable { mutableIntStateOf(0) }
    // True only when verification succeeded and the result reports needProfile, and it outranks
    // codeSent when the step is picked.
    val needsName = (authState as? UiState.Success)?.data?.needProfile == true

    // Runs on every new otpState value, and only a Success moves the sheet to the code step;
    // clearing otp drops any partial code from an earlier send.
    LaunchedEffect(otpState) {
        val data = (otpState as? UiState.Success)?.data
        if (data != null) {
            codeSent = true
            otp = ""
            resendIn = data.resendIn
            sendCount++ // arms auto-fill for every (re)send
        }
    }
    // resend countdown
    LaunchedEffect(resendIn) {
        // Each decrement changes the key, which cancels and relaunches this effect, so the
        // countdown is a chain of one-second effects. For example 30 becomes 29 after a second,
        // and so on down to 0, when the Resend button replaces the countdown text.
        if (resendIn > 0) {
            delay(1000.milliseconds)
            resendIn--
        }
    }
    // auto-verify once a valid 4-digit OTP is filled (auto-fill or manual entry)
    LaunchedEffect(otp) {
        // The Loading check stops a second verify call while one is running. The Verify button
        // calls the same method for manual submission.
        if (codeSent && otp.length == 4 && authState !is UiState.Loading) {
            model.verifyOtp(phone, otp)
        }
    }
    // a wrong/expired code → clear the OTP so the user can resend and retry
    LaunchedEffect(authState) {
        // Clearing otp also empties the four boxes, so the next four digits, typed or auto-filled,
        // trigger the verify effect again.
        if (authState is UiState.Error) {
            otp = ""
        }
    }
    // end of the flow: once the name is saved, finish
    LaunchedEffect(nameState) {
        if (nameState is UiState.Success) onFinished()
    }

    // skipPartiallyExpanded opens the sheet at full height with no half-height stop. Dismissing
    // before login calls resetOtp and then onDismiss.
    ModalBottomSheet(
        onDismissRequest = {
            if (needsName) onFinished() // already logged in — just close
            else { model.resetOtp(); onDismiss() }
        },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        // navigationBarsPadding and imePadding lift the content above the system bar and the
        // keyboard, so the buttons stay reachable while typing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .imePadding()
                .padding(bottom = 24.dp),
        ) {
            // The name step wins once a profile is needed. Otherwise the phone step shows until a
            // code is sent, and after that the code step.
            if (needsName) {
                NameStep(
                    name = name,
                    onNameChange = { name = it },
                    loading = nameState is UiState.Loading,
                    error = (nameState as? UiState.Error)?.message,
                    onSubmit = { model.saveName(name.trim()) },
                    onSkip = onFinished,
                )
            } else if (!codeSent) {
                // Editing the number after a failed send calls resetOtp, so the old send error
                // stops showing.
                PhoneStep(
                    phone = phone,
                    onPhoneChange = {
                        phone = it
                        if (otpState is UiState.Error) model.resetOtp()
                    },
                    loading = otpState is UiState.Loading,
                    error = (otpState as? UiState.Error)?.message,
                    onSubmit = { model.sendOtp(phone) },
                )
            } else {
                // The listener exists only while the code step is composed, and leaving the step
                // disposes it and unregisters its receiver. Codes that arrive during verification
                // are ignored.
                SmsOtpListener(sendCount) { if (authState !is UiState.Loading) otp = it }
                // An auth error is shown in preference to a send error. Change number returns to
                // the phone step and keeps the typed number.
                CodeStep(
                    phone = phone,
                    otp = otp,
                    onOtpChange = { otp = it },
                    resendIn = resendIn,
                    loading = authState is UiState.Loading,
                    resending = otpState is UiState.Loading,
                    error = (authState as? UiState.Error)?.message
                        ?: (otpState as? UiState.Error)?.message,
                    onVerify = { model.verifyOtp(phone, otp) },
                    onResend = { model.sendOtp(phone) },
                    onChangeNumber = { codeSent = false; model.resetOtp() },
                )
            }
        }
    }
}

/**
 * Reads the 4-digit code from an incoming SMS and fills it into the OTP fields.
 * Uses the SMS User Consent API, so no SMS read permission is needed.
 */
@Composable
private fun SmsOtpListener(key: Any, onCode: (String) -> Unit) {
    val context = LocalContext.current
    // The consent sheet's result comes back here. Only RESULT_OK is read, and the message text
    // travels in the result intent's extras.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val sms = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
            // Takes the first standalone run of exactly four digits. For example "Your code is
            // 4821." yields 4821, while 12345 does not match because there is no word boundary
            // after its fourth digit.
            Regex("\\b\\d{4}\\b").find(sms)?.value?.let(onCode)
        }
    }
    // Keyed on the send counter, so each send unregisters the old receiver, registers a new one
    // and starts a fresh consent request.
    DisposableEffect(key) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                // Only a SUCCESS status leads to the consent intent, and any other status is
                // ignored.
                if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                @Suppress("DEPRECATION")
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    // the consent intent shows the system sheet asking to share the SMS
                    @Suppress("DEPRECATION")
                    val consent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    consent?.let { runCatching { launcher.launch(it) } }
                }
            }
        }
        // Registering with SmsRetriever.SEND_PERMISSION limits which senders can deliver this
        // broadcast. The receiver is exported because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            context, receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null,
            ContextCompat.RECEIVER_EXPORTED,
        )
        // A null sender number lets a message from any sender be offered for consent.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
            .addOnFailureListener { }
        // Unregistering on dispose pairs with the registration above, so one receiver is active
        // per key.
        onDispose { context.unregisterReceiver(receiver) }
    }
}

@Composable
private fun PhoneStep(
    phone: String,
    onPhoneChange: (String) -> Unit,
    loading: Boolean,
    error: String?,
    onSubmit: () -> Unit,
) {
    Header(
        title = "Enter your mobile number",
        subtitle = "We'll send you an OTP by SMS to verify your number.",
    )
    // Each edit is accepted whole or not at all. More than ten characters or any non-digit rejects
    // it, so pasting a number with spaces or a plus sign changes nothing.
    OutlinedTextField(
        value = phone,
        onValueChange = { if (it.length <= 10 && it.all(Char::isDigit)) onPhoneChange(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !loading,
        label = { Text("Mobile number") },
        placeholder = { Text("10-digit number") },
        leadingIcon = { Icon(Icons.Filled.Phone, contentDescription = null) },
        prefix = { Text("+91 ") },
        isError = error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
    )
    ErrorText(error)
    Spacer(Modifier.height(20.dp))
    // The button is enabled only at exactly ten digits.
    PrimaryButton("Get OTP", phone.length == 10, loading, onSubmit)
}

@Composable
private fun CodeStep(
    phone: String,
    otp: String,
    onOtpChange: (String) -> Unit,
    resendIn: Int,
    loading: Boolean,
    resending: Boolean,
    error: String?,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onChangeNumber: () -> Unit,
) {
    Header(title = "Enter OTP", subtitle = "Sent to +91 $phone")
    // Disabled during verification, so the number cannot change while a verify call is running.
    TextButton(onClick = onChangeNumber, enabled = !loading) {
        Text("Change number")
    }
    OtpBoxes(otp, onOtpChange, enabled = !loading, isError = error != null)
    ErrorText(error)
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.weight(1f))
        // While the countdown runs only its text shows. At 0 the Resend button appears, and it is
        // disabled during a send or a verify.
        if (resendIn > 0) {
            TextDesign("Resend OTP in ${resendIn}s", 13.sp, MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            TextButton(onClick = onResend, enabled = !resending && !loading) {
                Text("Resend OTP")
            }
        }
    }
    Spacer(Modifier.height(12.dp))
    PrimaryButton("Verify", otp.length == 4, loading, onVerify)
}

/**
 * Extends ColumnScope so the Skip button can use Modifier.align inside the caller's Column.
 */
@Composable
private fun ColumnScope.NameStep(
    name: String,
    onNameChange: (String) -> Unit,
    loading: Boolean,
    error: String?,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
) {
    Header(
        title = "What's your name?",
        subtitle = "So we know what to call you.",
    )
    OutlinedTextField(
        value = name, onValueChange = onNameChange, modifier = Modifier.fillMaxWidth(),
        enabled = !loading,
        label = { Text("Name") },
        isError = error != null,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Done,
        ),
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
    )
    ErrorText(error)
    Spacer(Modifier.height(20.dp))
    // Continue needs a non-blank name, and the caller trims the name before saving it.
    PrimaryButton("Continue", name.isNotBlank(), loading, onSubmit)
    // Skip finishes the flow without saving a name.
    TextButton(
        onClick = onSkip, modifier = Modifier.align(Alignment.CenterHorizontally), enabled = !loading
    ) {
        Text("Skip")
    }
}

/**
 * Gives all three steps the same title and subtitle with fixed gaps.
 */
@Composable
private fun Header(title: String, subtitle: String) {
    TextDesign(title, 20.sp, weight = FontWeight.Bold)
    Spacer(Modifier.height(4.dp))
    TextDesign(subtitle, 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun ErrorText(error: String?) {
    // Draws nothing when there is no error, so the layout only grows when a message exists.
    error?.let { TextDesign(it, 12.5.sp, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(start = 4.dp, top = 6.dp)) }
}

@Composable
private fun PrimaryButton(text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    // While loading, the button is disabled and shows a spinner in place of its label.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(30.dp),
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Single hidden text field driving four OTP boxes.
 */
@Composable
private fun OtpBoxes(
    otp: String,
    onOtpChange: (String) -> Unit,
    enabled: Boolean,
    isError: Boolean,
) {
    // The focus requester links the hidden field to the effect below.
    val focus = remember { FocusRequester() }
    // open the keyboard right after the code step renders, so it's ready for input
    LaunchedEffect(Unit) {
        // Runs once each time the boxes enter composition.
        focus.requestFocus()
    }

    // The decoration box never calls the inner text field, so the field's own text is not drawn.
    // The four boxes render otp instead, while the field still receives keyboard input.
    BasicTextField(
        value = otp,
        onValueChange = { if (it.length <= 4 && it.all(Char::isDigit)) onOtpChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focus)
            .semantics { contentDescription = "4 digit OTP" },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                // The box at index otp.length is the next to fill. With otp "48" the third box
                // gets the thicker primary border, and with four digits no box does; an error
                // colours every border.
                repeat(4) { i ->
                    val focused = enabled && i == otp.length
                    val borderColor = if (isError) MaterialTheme.colorScheme.error
                    else if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    Box(
                        Modifier
                            .size(56.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                            .border(if (focused) 2.dp else 1.dp, borderColor, RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // getOrNull leaves the boxes past the typed length empty.
                        Text(
                            otp.getOrNull(i)?.toString().orEmpty(),
                            fontSize = 22.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        },
    )
}
