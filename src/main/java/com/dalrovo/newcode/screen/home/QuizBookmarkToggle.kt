package com.dalrovo.newcode.screen.home

import android.content.Context
import com.dalrovo.newcode.model.QuizQuestion
import com.dalrovo.newcode.viewmodel.QuizResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Toggles the question's bookmark on the view model and then shows the toast
// for the returned result.
internal fun toggleQuestionBookmark(
    scope: CoroutineScope,
    question: QuizQuestion,
    viewModel: QuizResultViewModel,
    context: Context
) {
    scope.launch {
        // The toast is shown only after the suspending toggle returns, so it reports the returned
        // result rather than the tap itself.
        val result = viewModel.toggleQuestionBookmark(question)
        showBookmarkToast(context, result)
    }
}
