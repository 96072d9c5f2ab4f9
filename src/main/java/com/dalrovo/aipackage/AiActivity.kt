/*
 * Gates an AI screen on a stored prime flag. If the preference isn't "1", it opens the purchase
 * screen and closes itself; otherwise it renders the themed navigation with two activity-scoped
 * view models.
 */
package com.dalrovo.aipackage

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.aipackage.navigation.AppNavigation
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.aipackage.viewModel.MainViewModelFactory
import com.dalrovo.aipackage.viewModel.SelectTeacherViewModel
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.preferences.AppPreferenceManager

class AiActivity : ComponentActivity() {

    /**
     * Built through a factory given the application context, and only created when first read,
     * which happens inside setContent.
     */
    private val chatViewModel: MainViewModel by viewModels {
        MainViewModelFactory(applicationContext)
    }

    private val selectTeacherViewModel: SelectTeacherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val primeStatus = AppPreferenceManager.getPrimeActive(this)

        if (!primeStatus.equals("1", ignoreCase = true)) {
            startActivity(Intent(this, PurchaseActivity::class.java))
            finish()
            // Without this return, setContent would still run, because finish does not end
            // onCreate.
            return
        }

        setContent {
            AppTheme {
                AppNavigation(chatViewModel, selectTeacherViewModel)
            }
        }
    }
}
