/*
 * Builds the app's Compose navigation graph: a promotional slider, teacher selection, a main page
 * and a calling screen, with the start route chosen from flags stored through
 * AppPreferenceManager. Teacher name, gender and drawable id travel between screens as path
 * segments of the route string, and each destination reads them back from its back stack arguments
 * with fallbacks. Finishing the slider writes the promo-completed flag and then opens either the
 * main page or teacher selection. Choosing a teacher saves it and opens the main page, and each of
 * these moves pops the previous screen. The MainViewModel passed in is shared with the calling
 * screen through a factory.
 */
package com.dalrovo.aipackage.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalrovo.R
import com.dalrovo.aipackage.screen.CallingScreen
import com.dalrovo.aipackage.screen.MainPage
import com.dalrovo.aipackage.screen.PromoSlide
import com.dalrovo.aipackage.screen.PromotionalSlider
import com.dalrovo.aipackage.screen.SelectTeacher
import com.dalrovo.aipackage.viewModel.CallingScreenViewModel
import com.dalrovo.aipackage.viewModel.CallingScreenViewModelFactory
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.aipackage.viewModel.PromotionalSliderViewModel
import com.dalrovo.aipackage.viewModel.SelectTeacherViewModel
import com.dalrovo.preferences.AppPreferenceManager

/**
 * Takes the main and teacher-selection view models from the caller, so the same instances are
 * handed to every destination that uses them instead of being created per screen.
 */
@Composable
fun AppNavigation(mainViewModel: MainViewModel, selectTeacherViewModel: SelectTeacherViewModel) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Resolve the view model from the current owner together with its default creation extras

    val promotionalSliderViewModel: PromotionalSliderViewModel = run {
        // Here the owner is whatever encloses AppNavigation, so the slider view model outlives
        // destination changes; composition fails with IllegalStateException when no owner is
        // provided.
        val activityOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their creation extras, such as a SavedStateHandle
        // source; any other owner falls back to empty extras.
        val activityExtras = if (activityOwner is HasDefaultViewModelProviderFactory) {
            activityOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        viewModel(
            viewModelStoreOwner = activityOwner,
            extras = activityExtras
        )
    }
    // Check if promotional slider is already completed and teacher is selected
    val isPromoCompleted = remember {
        // These remember blocks have no keys, so the three preference flags are read once when
        // AppNavigation enters composition and are not re-read when the handlers below change
        // them.
        AppPreferenceManager.isPromoCompleted(context)
    }
    val isTeacherSelected = remember {
        AppPreferenceManager.isTeacherSelected(context)
    }
    val hasSelectedTeacher = remember {
        AppPreferenceManager.hasSelectedTeacher(context)
    }
    LaunchedEffect(isPromoCompleted, isTeacherSelected, hasSelectedTeacher) {
    }
    // The start route is decided once: promo not completed gives "promotionalSlider"; promo
    // completed with both teacher flags true gives a mainPage route from saved values; promo
    // completed with either teacher flag false gives "selectTeacher".
    val startDestination = remember {
        when {
            !isPromoCompleted -> "promotionalSlider"
            isPromoCompleted && isTeacherSelected && hasSelectedTeacher -> {
                // Navigate to main page with saved teacher
                buildMainDestination(context)
            }
            else -> "selectTeacher"
        }
    }

    // Define language options
    val languageOptions = listOf(
        "Hindi", "English", "Telugu", "Kannada", "Punjabi", "Marathi", "Malayalam", "Tamil", "Bengali"
    )

    // Define English level options
    val englishLevelOptions = listOf(
        "I am new to English",
        "I know a few English words",
        "I can have basic conversation",
        "I can talk about various topics",
        "I can discuss topics in detail",
        "I can have conversations easily"
    )

    // Define interest options
    val interestOptions = listOf(
        "Family/Friends", "Travel", "Movies/Music", "Health/Fitness",
        "Food", "Sports", "Current Affairs", "Business/Finance", "Technology"
    )

    // Define reason options
    val reasonOptions = listOf(
        "Better job or career growth",
        "Interview preparation",
        "Speak with friends, family or kids",
        "Confidence",
        "Travel or live abroad",
        "Personality development"
    )

    // Create promotional slider items
    val promotionalSliderItems =
        listOf(
            PromoSlide(
                itemIcons = listOf(
                    R.drawable.hindi, R.drawable.english, R.drawable.telugu,
                    R.drawable.kannada, R.drawable.punjabi, R.drawable.marathi,
                    R.drawable.malayalam, R.drawable.temil, R.drawable.bengali
                ),
                title = "Select native language",
                line = "Make Vocab24 truly yours",
                itemList = languageOptions
            ),
            PromoSlide(
                itemIcons = List(6) { R.drawable.icons },
                title = "Select your current English Level",
                line = "Adjust Vocab24 to your needs",
                itemList = englishLevelOptions
            ),
            PromoSlide(
                itemIcons = List(9) { R.drawable.icons },
                title = "Select",
                line = "What are your interests?",
                itemList = interestOptions
            ),
            PromoSlide(
                itemIcons = List(6) { R.drawable.icons },
                title = "Select",
                line = "Why do you want to improve your English?",
                itemList = reasonOptions
            )
        )

    // Create the nav graph content
    val navGraphContent: NavGraphBuilder.() -> Unit = remember(promotionalSliderItems, promotionalSliderViewModel, context, navController, selectTeacherViewModel, mainViewModel) {
        {
            // Promotional Slider Screen - First Screen (only show if user hasn't completed promo)
            composable("promotionalSlider") {
                // Called for each pick on a slide. The selection list is copied, the slot at
                // sliderIndex is replaced and the copy is pushed back to the view model. With four
                // slides, an index of 3 also ends onboarding.
                val handleSelection = remember(promotionalSliderViewModel, promotionalSliderItems, context, navController) {
                    { sliderIndex: Int, selectedValue: String ->
                        val currentSelections = promotionalSliderViewModel.selectedItems.value.toMutableList()
                        // A pick is stored only when the view model's list already has a slot for
                        // that index; with a shorter or empty list the value is dropped, but the
                        // last-slide navigation below still runs.
                        if (currentSelections.size > sliderIndex) {
                            currentSelections[sliderIndex] = selectedValue
                            promotionalSliderViewModel.updateSelections(currentSelections)
                        }

                        // On last screen, check if completion is requested
                        if (sliderIndex == promotionalSliderItems.size - 1) {
                            // Save promo completion
                            AppPreferenceManager.setPromoCompleted(context, true)

                            // Navigate based on teacher selection status
                            val hasTeacher = AppPreferenceManager.isTeacherSelected(context)
                            // The flags are re-read at call time rather than taken from the
                            // remembered values, so a teacher saved since composition is seen
                            // here.
                            val hasSelectedTeacher = AppPreferenceManager.hasSelectedTeacher(context)
                            if (hasTeacher && hasSelectedTeacher) {
                                val mainDestination = buildMainDestination(context)
                                navController.navigate(mainDestination) {
                                    // Removing the slider itself from the back stack means Back
                                    // from the next screen cannot return to onboarding.
                                    popUpTo("promotionalSlider") { inclusive = true }
                                }
                            } else {
                                navController.navigate("selectTeacher") {
                                    popUpTo("promotionalSlider") { inclusive = true }
                                }
                            }
                        }
                    }
                }
                // Unlike handleSelection, this replaces the whole selection list with
                // finalSelections before marking the promo complete and routing the same way.
                val handleDone = remember(promotionalSliderViewModel, context, navController) {
                    { finalSelections: List<String> ->
                        promotionalSliderViewModel.updateSelections(finalSelections)
                        // Save promo completion
                        AppPreferenceManager.setPromoCompleted(context, true)
                        
                        // Navigate based on teacher selection status
                        val hasTeacher = AppPreferenceManager.isTeacherSelected(context)
                        val hasSelectedTeacher = AppPreferenceManager.hasSelectedTeacher(context)
                        if (hasTeacher && hasSelectedTeacher) {
                            val mainDestination = buildMainDestination(context)
                            navController.navigate(mainDestination) {
                                popUpTo("promotionalSlider") { inclusive = true }
                            }
                        } else {
                            navController.navigate("selectTeacher") {
                                popUpTo("promotionalSlider") { inclusive = true }
                            }
                        }
                    }
                }

                // The slider gets both callbacks, and either can end onboarding: a pick on the
                // last slide or the done action.
                PromotionalSlider(
                    promotionalSliderItems = promotionalSliderItems,
                    onSelectionMade = handleSelection,
                    onDone = handleDone
                )
            }

            // Select Teacher Screen
            composable("selectTeacher") {
                // The Triple is destructured into name, gender and drawable id. The route is built
                // straight from these values, so the "Teacher" and "female" fallbacks of
                // buildMainDestination do not apply on this path.
                val handleSelect = remember(context, navController) {
                    { (teacherName, teacherGender, teacherImageRes): Triple<String, String, Int> ->
                        // Save the selected teacher to preferences
                        AppPreferenceManager.saveSelectedTeacher(context, teacherName, teacherGender, teacherImageRes)
                        
                        // Navigate to the main page
                        val mainDestination = "mainPage/$teacherName/$teacherGender/$teacherImageRes"
                        // Popping selectTeacher inclusively makes the main page the back stack
                        // root for this flow.
                        navController.navigate(mainDestination) {
                            popUpTo("selectTeacher") { inclusive = true }
                        }
                    }
                }
                SelectTeacher(
                    viewModel = selectTeacherViewModel,
                    onProceed = handleSelect
                )
            }

            // Main Screen with dynamic route
            composable(
                route = "mainPage/{teacherName}/{teacherGender}/{teacherImageRes}"
            ) { backStackEntry ->
                val teacherName = backStackEntry.arguments?.getString("teacherName") ?: "Unknown"
                val teacherGender = backStackEntry.arguments?.getString("teacherGender") ?: "Unknown"
                // A missing argument becomes "Unknown". An image segment that is not an integer
                // makes toIntOrNull return null and falls back to R.drawable.image1.
                val teacherImageRes = backStackEntry.arguments?.getString("teacherImageRes")?.toIntOrNull() ?: R.drawable.image1

                // Keyed on the three arguments so the calling route always matches the teacher
                // currently shown. No popUpTo is used, so Back from the call returns here.
                val handleCall = remember(navController, teacherName, teacherGender, teacherImageRes) {
                    {
                        val callRoute = "callingScreen/$teacherName/$teacherGender/$teacherImageRes"
                        navController.navigate(callRoute)
                    }
                }
                val handleSelectTeacher = remember(navController) {
                    {
                        navController.navigate("selectTeacher") {
                            // popUpTo with the route template matches this destination, so the
                            // main page is removed before teacher selection opens.
                            popUpTo("mainPage/{teacherName}/{teacherGender}/{teacherImageRes}") { inclusive = true }
                        }
                    }
                }
                MainPage(
                    mainViewModel = mainViewModel,
                    teacherName = teacherName,
                    teacherImageRes = teacherImageRes,
                    onProfileClick = handleCall,
                    onEditTeacher = handleSelectTeacher
                )
            }

            // Calling Screen with dynamic route - receives the same MainViewModel as MainPage
            composable(
                route = "callingScreen/{teacherName}/{teacherGender}/{teacherImageRes}"
            ) { backStackEntry ->
                val teacherName = backStackEntry.arguments?.getString("teacherName") ?: "Unknown"
                val teacherGender = backStackEntry.arguments?.getString("teacherGender") ?: "Unknown"
                // The same fallbacks as the main page apply, so a malformed image segment still
                // yields a drawable.
                val teacherImageRes = backStackEntry.arguments?.getString("teacherImageRes")?.toIntOrNull() ?: R.drawable.image1

                // A new factory is built on each recomposition, but viewModel() uses it only when
                // the owner has no CallingScreenViewModel yet; it injects the shared
                // MainViewModel.
                val callingScreenViewModelFactory = CallingScreenViewModelFactory(mainViewModel)
                // Inside a NavHost destination, LocalViewModelStoreOwner is this destination's
                // back stack entry. The calling view model is therefore created per visit to
                // callingScreen and cleared when the entry is popped.
                val activityOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val activityExtras = if (activityOwner is HasDefaultViewModelProviderFactory) {
                    activityOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

                // No key is passed, so the instance is looked up by class in that owner's store.
                val callingScreenViewModel: CallingScreenViewModel = viewModel(
                    viewModelStoreOwner = activityOwner,
                    factory = callingScreenViewModelFactory,
                    extras = activityExtras
                )

                // The explicit () -> Unit type lets the Boolean returned by popBackStack be
                // discarded; popping returns to the main page beneath.
                val handleBack: () -> Unit = remember(navController) {
                    { navController.popBackStack() }
                }
                // The screen gets both its own per-visit view model and the shared MainViewModel.
                CallingScreen(
                    teacherName = teacherName,
                    teacherGender = teacherGender,
                    teacherImageRes = teacherImageRes,
                    onBackClick = handleBack,
                    viewModel = callingScreenViewModel,
                    activityViewModel = mainViewModel
                )
            }

        }
    }

    // The start route is fixed at first composition. Later preference changes affect routing only
    // through the handlers above.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = navGraphContent
    )
}

/**
 * Rebuilds the main page route from the saved teacher, for app start and for the end of the
 * slider.
 */
private fun buildMainDestination(context: Context): String {
    val teacherName = AppPreferenceManager.getSelectedTeacherName(context)
    val teacherGender = AppPreferenceManager.getSelectedTeacherGender(context)
    val teacherImage = AppPreferenceManager.getSelectedTeacherImage(context)
    // The !! operator throws NullPointerException if the saved name or gender comes back null.
    // Empty strings become "Teacher" and "female".
    val name = teacherName!!.ifEmpty { "Teacher" }
    val gender = teacherGender!!.ifEmpty { "female" }
    // The code treats -1 as no saved image. Example: an empty name, an empty gender and -1 give
    // "mainPage/Teacher/female/" followed by the R.drawable.image1 id.
    val image = if (teacherImage == -1) R.drawable.image1 else teacherImage
    return "mainPage/$name/$gender/$image"
}
