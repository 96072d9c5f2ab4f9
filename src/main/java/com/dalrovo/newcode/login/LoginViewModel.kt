/*
 * Drives four independent login requests (OTP send, OTP verify, Google sign-in, name save), each
 * published as a read-only StateFlow over its own private mutable one. Every public action goes
 * through load, which marks the matching state Loading, runs the repository call in viewModelScope
 * and turns the returned Result into Success or Error. The reset helpers put states back to Idle.
 */
package com.dalrovo.newcode.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.OtpResponse
import com.dalrovo.newcode.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repo: LoginRepository) : ViewModel() {

    private val _otpState = MutableStateFlow<UiState<OtpResponse>>(UiState.Idle)
    val otpState: StateFlow<UiState<OtpResponse>> = _otpState.asStateFlow()

    private val _authState = MutableStateFlow<UiState<AuthResponse>>(UiState.Idle)
    val authState: StateFlow<UiState<AuthResponse>> = _authState.asStateFlow()

    private val _googleState = MutableStateFlow<UiState<AuthResponse>>(UiState.Idle)
    val googleState: StateFlow<UiState<AuthResponse>> = _googleState.asStateFlow()

    private val _nameState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val nameState: StateFlow<UiState<Unit>> = _nameState.asStateFlow()

    fun sendOtp(phone: String) = load(_otpState) { repo.sendOtp(phone) }
    fun verifyOtp(phone: String, otp: String) = load(_authState) { repo.verifyOtp(phone, otp) }
    fun googleLogin(idToken: String) = load(_googleState) { repo.googleLogin(idToken) }
    fun saveName(name: String) = load(_nameState) { repo.saveName(name) }

    /**
     * Both OTP states go back to Idle together, so an earlier verify result does not outlive a new
     * send.
     */
    fun resetOtp() { _otpState.value = UiState.Idle; _authState.value = UiState.Idle }
    fun clearGoogleError() {
        // Only an Error is cleared; a Loading or Success value stays, so the load guard still
        // holds for a request in flight.
        if (_googleState.value is UiState.Error) _googleState.value = UiState.Idle
    }

    // Ignores the call while the same state is already loading
    private fun <T> load(
        flow: MutableStateFlow<UiState<T>>,
        call: suspend () -> Result<T>
    ) {
        // Each state guards only itself, so different requests may run at once.
        if (flow.value is UiState.Loading) return
        flow.value = UiState.Loading
        viewModelScope.launch {
            // A failure whose message is null falls back to the fixed text.
            flow.value = call().fold(
                onSuccess = { UiState.Success(it) },
                onFailure = { UiState.Error(it.message ?: "Something went wrong") }
            )
        }
    }
}
