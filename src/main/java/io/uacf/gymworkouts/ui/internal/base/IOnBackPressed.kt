package io.uacf.gymworkouts.ui.internal.base

/**
 * A screen that may handle the back press itself before its activity does.
 */
interface IOnBackPressed {
    /**
     * Returns true when the press was handled here and the activity must not act on it.
     */
    fun onBackPressed(): Boolean

    /**
     * Told when the back press came from the device's back key rather than the toolbar's up arrow.
     */
    fun onHardwareBackPressed()
}
