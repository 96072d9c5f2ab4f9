/*
 * Builds the daily home destination. It takes DailyViewModel and AppUpdateViewModel from vmOwner
 * and reads the selected date and the submitted flag as lifecycle-aware state. It then hands
 * DailyScreen a set of remembered click callbacks. Most callbacks push a typed Routes destination
 * on navController, but the start-quiz callback launches TopicTestItemActivity through an Intent
 * instead.
 */
package com.dalrovo.newcode.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalrovo.activities.TopicTestItemActivity
import com.dalrovo.modal.TopicListData
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.screen.home.DailyScreen
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.newcode.viewmodel.AppUpdateViewModel
import com.dalrovo.newcode.viewmodel.DailyViewModel
import com.dalrovo.preferences.AppPreferenceManager
import java.time.LocalDate

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun DailyRouteContent(
    navController: NavHostController,
    vmOwner: ViewModelStoreOwner,
) {
    val dailyViewModel: DailyViewModel = hiltViewModel(viewModelStoreOwner = vmOwner)
    // The date is formatted here with DateUtils.toApiQueryFormat, so the result route receives
    // that query string. The string is also a remember key below, so a date change rebuilds the
    // quiz callback.
    val selectedDateQuery = DateUtils.toApiQueryFormat(dailyViewModel.selectedDate.collectAsStateWithLifecycle().value)
    val isQuizDone = dailyViewModel.submitted.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    val appUpdateViewModel: AppUpdateViewModel = hiltViewModel(viewModelStoreOwner = vmOwner)
    // Keyed on isQuizDone and the date string so the lambda never acts on a stale value. A
    // submission or any quiz.attemp above zero opens the result route for that date. For example,
    // attemp 0 with submitted false goes to Routes.Quiz.
    val onQuizOfDayClick =
        remember(isQuizDone, navController, selectedDateQuery) {
            { quiz: QuizOfDayResponse ->
                if (isQuizDone || quiz.attemp > 0) {
                    navController.navigate(Routes.Result(selectedDateQuery))
                } else {
                    navController.navigate(Routes.Quiz)
                }
            }
        }
    val onStartQuizClick =
        remember(context) {
            {
                // A fixed TopicListData item is sent as the "item" extra. The activity starts
                // outside navController, so it is not on the Compose back stack.
                val item =
                    TopicListData().apply {
                        id = "31"
                        type = 0
                        title = "Prime Quiz Of The Day"
                    }
                context.startActivity(
                    Intent(context, TopicTestItemActivity::class.java).putExtra(
                        "item",
                        item,
                    ),
                )
            }
        }
    val onEditorialClick =
        remember(navController, context) {
            { editorial: EditorialUi ->
                val id = editorial.id
                var primeActive = AppPreferenceManager.getPrimeActive(context)
                // A blank stored value becomes "0", so the route's user type argument is never
                // empty.
                if (primeActive.isBlank()) {
                    primeActive = "0"
                }
                navController.navigate(
                    Routes.EditorialDetails(
                        id,
                        primeActive,
                    ),
                )
            }
        }
    // Dates travel as epoch-day Longs, and VocabDetailsRouteContent turns them back with
    // LocalDate.ofEpochDay.
    val onOpenVocabList =
        remember(navController) {
            { date: LocalDate ->
                navController.navigate(
                    Routes.VocabList(
                        date.toEpochDay(),
                    ),
                )
            }
        }
    val onWordClick =
        remember(navController) {
            { date: LocalDate, index: Int ->
                navController.navigate(
                    Routes.VocabDetails(
                        date.toEpochDay(),
                        index,
                    ),
                )
            }
        }
    DailyScreen(
        viewModel = dailyViewModel,
        appUpdateViewModel = appUpdateViewModel,
        onQuizOfDayClick = onQuizOfDayClick,
        onStartQuizClick = onStartQuizClick,
        onEditorialClick = onEditorialClick,
        onOpenVocabListClick = onOpenVocabList,
        onWordClick = onWordClick,
    )
}
