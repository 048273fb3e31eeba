package io.uacf.thumbprint.ui.internal.base

import androidx.lifecycle.ViewModel

/**
 * Base of the view models behind the account screens' fragments.
 */
internal abstract class BaseViewModel : ViewModel()
