/*
 * Holds a single process-wide ViewModel factory; initialize must run before getInstance, and each
 * later initialize call replaces the stored factory.
 */
package io.uacf.thumbprint.ui.internal

import androidx.lifecycle.ViewModelProvider

object ThumbprintViewModelFactoryProvider {

    private var viewModelFactory: ViewModelProvider.NewInstanceFactory? = null

    @JvmStatic
    fun getInstance(): ViewModelProvider.NewInstanceFactory? {
        // The return type is nullable, but null never comes back: an unset factory throws
        // IllegalStateException instead.
        return viewModelFactory
            ?: throw IllegalStateException("ThumbprintViewModelFactory.initialize() need to be called before calling getInstance()")
    }

    @JvmStatic
    fun initialize(viewModelFactory: ViewModelProvider.NewInstanceFactory) {
        this.viewModelFactory = viewModelFactory
    }
}
