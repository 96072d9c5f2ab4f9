/*
 * Loads story videos once when the view model is created and exposes them as read-only LiveData,
 * keeping the mutable backing fields private. Every fetch runs in viewModelScope, so it stops when
 * the view model is cleared and sets its values on the main thread.
 */
package com.dalrovo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.modal.StoryVideo
import com.dalrovo.repository.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Story videos for StoryActivity: the list, a loading flag and an error text ("" when none). */
@HiltViewModel
class StoryViewModel @Inject constructor(private val repository: VideoRepository) : ViewModel() {

    private val _videos = MutableLiveData<List<StoryVideo>>()
    val videos: LiveData<List<StoryVideo>> = _videos

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData("")
    val error: LiveData<String> = _error

    init {
        fetchVideos()
    }

    fun retryFetch() = fetchVideos()

    private fun fetchVideos() {
        viewModelScope.launch {
            _loading.value = true
            // Cleared before each attempt so a retry does not keep showing the previous failure. A
            // failed fetch leaves the last video list in place.
            _error.value = ""
            repository.getVideos()
                .onSuccess { _videos.value = it }
                .onFailure { _error.value = it.message ?: "" }
            _loading.value = false
        }
    }
}
