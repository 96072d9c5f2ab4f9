/*
 * Pages through a category's editorials behind one observed state flow. Selecting a category
 * cancels any running load, resets the page and state, and fetches page 0. Later loadMore calls
 * append pages until one comes back empty.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrovo.newcode.repository.CategoryRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CategoryViewModel @Inject constructor(private val repository: CategoryRepository) : ViewModel() {

    private val _state = MutableStateFlow(CategoryUiState())
    val state: StateFlow<CategoryUiState> = _state.asStateFlow()

    private var page = 0
    private var job: Job? = null

    /** Switch category + reset + load first page. */
    fun selectCategory(categoryId: Int, force: Boolean = false) {
        // Re-selecting the shown category does nothing unless forced; refresh forces it to reload
        // from page 0.
        if (!force && categoryId == _state.value.catId) return
        job?.cancel()
        page = 0
        // The fresh state has loading false, so the loadMore call below is not blocked by the
        // cancelled request.
        _state.value = CategoryUiState(catId = categoryId)
        loadMore()
    }

    /** Reload the current category from page 0. */
    fun refresh() = selectCategory(_state.value.catId, force = true)

    /** Append the next page. */
    fun loadMore() {
        val s = _state.value
        // Stops overlapping requests, paging past an empty page, and loading with no category.
        if (s.loading || s.endReached || s.catId == 0) return
        _state.update { it.copy(loading = true, error = null) }
        job = viewModelScope.launch {
            // The page counter advances only on success, so a failed page is requested again by
            // the next loadMore.
            repository.getEditorials(s.catId, page)
                .onSuccess { list ->
                    page += 1
                    _state.update {
                        it.copy(
                            editorials = it.editorials + list,
                            loading = false,
                            endReached = list.isEmpty() // empty page => no more data
                        )
                    }
                }
                .onFailure { e ->
                    _state.update { it.copy(loading = false, error = e.message ?: "Something went wrong") }
                }
        }
    }
}
