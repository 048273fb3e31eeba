package io.uacf.thumbprint.ui.internal.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the account screens' activities.
 */
internal abstract class BaseActivity : AppCompatActivity() {

    /**
     * Hides the soft keyboard if the focused view has it open.
     */
    fun hideKeyboard() {
        val view = currentFocus ?: window?.decorView ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
