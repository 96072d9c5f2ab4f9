/*
 * Runs the login screen in Compose and wires Google sign-in to LoginViewModel. Tapping Google
 * signs out any cached account, launches the sign-in intent and hands the returned ID token to the
 * view model, showing a toast on failure. Two effects watch the view model's auth and Google
 * states and move to LanguageActivity on success. Terms and privacy links open WebActivity with a
 * URL and a title.
 */
package com.dalrovo.newcode.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dalrovo.R
import com.dalrovo.newcode.theme.AppTheme
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class AuthActivity : Hilt_AuthActivity() {

    val viewModel: LoginViewModel by viewModels()

    /**
     * Built on first use. It asks for an ID token for the web client ID resource and for the
     * email, so the returned account can carry the idToken read below.
     */
    private val googleClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(com.dalrovo.R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    private val googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // getResult throws ApiException when the sign-in task failed, which the catch below
            // handles.
            val account = GoogleSignIn
                .getSignedInAccountFromIntent(result.data)
                .getResult(ApiException::class.java)
            val token = account?.idToken
            // A null or empty token never reaches the view model; the user sees only the generic
            // Google error.
            if (!token.isNullOrEmpty()) {
                viewModel.googleLogin(token)
            } else {
                toast(getString(com.dalrovo.R.string.google_error))
            }
        } catch (e: com.google.android.gms.common.api.ApiException) {
            Log.e("AuthActivity", "Google sign-in failed, status=${e.statusCode}", e)
            // A user cancel is only logged. Any other status shows the generic error with the
            // status code appended in brackets.
            if (e.statusCode != com.google.android.gms.common.api.CommonStatusCodes.CANCELED) {
                toast(getString(com.dalrovo.R.string.google_error) + " (${e.statusCode})")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                val authState by viewModel.authState.collectAsState()
                val googleState by viewModel.googleState.collectAsState()

                // Keyed on authState, so it reruns whenever that state changes. On Success it
                // toasts, and navigates only when needProfile is false; otherwise the user stays
                // on this screen.
                LaunchedEffect(authState) {
                    val state = authState
                    if (state is com.dalrovo.newcode.state.UiState.Success) {
                        // A null payload ends the effect with no toast and no navigation.
                        val data = state.data as AuthResponse? ?: return@LaunchedEffect
                        toast("OTP verified successfully")
                        if (!data.needProfile) {
                            goHome()
                        }
                    }
                }

                // Success navigates at once. Error shows the message and then asks the view model
                // to clear the error.
                LaunchedEffect(googleState) {
                    val state = googleState
                    if (state is com.dalrovo.newcode.state.UiState.Success) {
                        goHome()
                    } else if (state is com.dalrovo.newcode.state.UiState.Error) {
                        toast(state.message)
                        viewModel.clearGoogleError()
                    }
                }

                LoginScreen(
                    onGoogleClick = { startGoogleSignIn() },
                    isLoading = googleState is com.dalrovo.newcode.state.UiState.Loading,
                    onLoginSuccess = ::goHome,
                    onTermsClick = {
                        openWeb("https://app.example/terms-of-service.html", com.dalrovo.R.string.terms_and_conditions)
                    },
                    onPrivacyClick = {
                        openWeb("https://app.example/privacy-policy.php", com.dalrovo.R.string.privacy_policy)
                    },
                )
            }
        }
    }

    /**
     * The launch sits in the completion listener, so it runs after signOut finishes, whether or
     * not signOut succeeded.
     */
    fun startGoogleSignIn() {
        // Sign out the cached account before launching the sign-in intent.
        googleClient.signOut().addOnCompleteListener {
            googleLauncher.launch(googleClient.signInIntent)
        }
    }

    fun goHome() {
        // Several paths can call this: both effects and onLoginSuccess. The guard stops a second
        // LanguageActivity from starting once the activity is already finishing.
        if (isFinishing) return
        startActivity(
            Intent(this, com.dalrovo.activities.LanguageActivity::class.java)
        )
        // Set right after startActivity so the slide animation applies to this transition. finish
        // then takes the login screen off the back stack.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    /**
     * WebActivity receives the URL under "URL" and the resolved title text under "TITLE".
     */
    fun openWeb(url: String, titleId: Int) {
        startActivity(
            Intent(this, com.dalrovo.activities.WebActivity::class.java)
                .putExtra("URL", url)
                .putExtra("TITLE", getString(titleId))
        )
    }

    /**
     * Long-duration toast, shared by the launcher callback and both effects.
     */
    fun toast(msg: String) =
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

    private companion object
}
