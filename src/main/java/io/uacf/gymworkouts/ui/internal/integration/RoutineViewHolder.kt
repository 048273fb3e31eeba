package io.uacf.gymworkouts.ui.internal.integration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the view holders of routine rows (exercises, titles) in the plan routine lists.
 */
abstract class RoutineViewHolder(view: View) : RecyclerView.ViewHolder(view)
