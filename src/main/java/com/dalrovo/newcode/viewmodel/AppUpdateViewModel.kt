package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrovo.newcode.model.AppUpdate
import com.dalrovo.newcode.repository.AppUpdateRepository
import com.dalrovo.ui.model.ConfigData

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AppUpdateViewModel @Inject constructor(private val repository: AppUpdateRepository) : ViewModel() {

    /**
     * Starts as None, not null. It becomes null only if toAppUpdate returns null.
     */
    private val _update = MutableStateFlow<AppUpdate?>(AppUpdate.None)
    val update: StateFlow<AppUpdate?> = _update.asStateFlow()

    // Offer to show; null when there is none
    private val _offer = MutableStateFlow<ConfigData?>(null)
    val offer: StateFlow<ConfigData?> = _offer.asStateFlow()

    /**
     * Runs once per ViewModel instance, so a configuration change does not check again.
     */
    init {
        // Checks for an update once, when the view model is created.
        viewModelScope.launch {
            val model = repository.check()
            _update.value = repository.toAppUpdate(model)

            val cfg = model?.configData
            // An offer appears only when the status is exactly the string "1" and a link is
            // present. A null model leaves it null.
            if (cfg != null && cfg.offerStatus == "1" && cfg.offerLink != null) {
                _offer.value = cfg
            }
        }
    }

    /** Clears the offer once it has been shown. */
    fun offerShown() {
        _offer.value = null
    }
}
