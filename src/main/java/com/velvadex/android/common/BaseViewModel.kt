package com.velvadex.android.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Assisted factory shape for view models that take their [SavedStateHandle] at creation.
     */
    interface AssistedSavedStateViewModelFactory<T : ViewModel> {
        fun create(savedStateHandle: SavedStateHandle): T
    }
}
