/*
 * Shows a long-duration Material snackbar styled by the Ua theme, optionally anchored to a given
 * view, with an equal content margin on all four sides. It returns the shown snackbar so the
 * caller can add actions or dismiss it.
 */
package com.velvadex.android.activity.components

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R

fun showUaSnackBar(
    view: View,
    text: String,
    anchorView: View? = null
): Snackbar {
   // Passing this themed context to Snackbar.make makes the snackbar take its styles from Ua
   // instead of the host view's theme.
   val wrappedContext = ContextThemeWrapper(
        view.context,
        R.style.Ua
    )
    val snackBar =  Snackbar.make(
        wrappedContext,
        view,
        text,
        Snackbar.LENGTH_LONG
    )
    anchorView?.let { snackBar.anchorView = it }
    val snackBarView = snackBar.view
    val marginValue =
            snackBar.context.resources.getDimension(R.dimen.content_margin).toInt()

    // The cast expects the snackbar view to sit in a CoordinatorLayout; setMargins is reached
    // through its MarginLayoutParams supertype.
    val params: ViewGroup.MarginLayoutParams = snackBarView.layoutParams as CoordinatorLayout.LayoutParams
    params.setMargins(marginValue, marginValue, marginValue, marginValue)
    // Reassigned so the view picks up the new margins on its next layout.
    snackBarView.layoutParams = params
    snackBar.show()
    return snackBar
}
