package com.velvadex.android.record.finish.view

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R

/**
 * Shows the warnings of the select photo screen (duplicate photo, too many photos) as snackbars
 * in the screen's colors.
 */
class SelectPhotoSnackbarHelper {

    /**
     * Styles the snackbar, shows it and returns it.
     */
    fun getSnackBar(snackbar: Snackbar, context: Context): Snackbar {
        val view = snackbar.view
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.select_photo_snackbar_background))
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setTextColor(ContextCompat.getColor(context, R.color.white))
        snackbar.show()
        return snackbar
    }
}
