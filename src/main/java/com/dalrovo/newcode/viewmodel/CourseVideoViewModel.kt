/*
 * Loads the videos for one package id, read from the saved navigation arguments, and exposes the
 * outcome as a UiState flow. Construction runs load once. load can be called again to retry, and
 * each call sets Loading and then Success or Error from the repository's Result.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.VideoListResponse
import com.dalrovo.newcode.repository.CourseVideoRepository
import com.dalrovo.newcode.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CourseVideoViewModel @Inject constructor(
    private val repository: CourseVideoRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "pakId" argument becomes an empty string, which is still passed to the repository
     * as is.
     */
    private val packageId = savedStateHandle.get<String>("pakId") ?: ""

    private val _uiState = MutableStateFlow<UiState<VideoListResponse>>(UiState.Idle)
    val uiState = _uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            repository.getCourseVideos(packageId)
                .fold(
                    onSuccess = { _uiState.value = UiState.Success(it) },
                    onFailure = { _uiState.value = UiState.Error(it.message ?: "Something went wrong", it) }
                )
        }
    }
}
