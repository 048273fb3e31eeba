package io.uacf.gymworkouts.ui.internal.routines

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The gray space after the last routine, so the build button does not cover it.
 */
internal class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
