/*
 * Shows a list of routine rows followed by one footer row, backed by an internal list that
 * setRoutines replaces wholesale. Positions below the list size map to routine rows and the
 * position just past them to the footer, so an empty list shows nothing, not even the footer.
 * setListener must run before the first routine row is created, because onCreateViewHolder hands
 * the lateinit callback to each RoutineViewHolder.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle

import java.util.Objects

import javax.inject.Inject

internal class RoutinesRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val routines = mutableListOf<RoutineItem>()
    /**
     * The values of VIEW_TYPE_ROUTINE and VIEW_TYPE_FOOTER only need to differ, since
     * getItemViewType and onCreateViewHolder compare against the same fields.
     */
    private val VIEW_TYPE_ROUTINE = 10
    private val VIEW_TYPE_FOOTER = 30
    private lateinit var callback: RoutinesCallback

    override fun getItemCount(): Int {
        // One extra row for the footer when there are routines
        return when {
            // With three routines the count is four: positions 0 to 2 are routines and position 3
            // is the footer.
            routines.size > 0 -> routines.size + 1
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position in 0 until routines.size -> VIEW_TYPE_ROUTINE
            else -> VIEW_TYPE_FOOTER
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows need no data, so only routine rows are bound to the list entry at the same
        // position.
        if (getItemViewType(position) == VIEW_TYPE_ROUTINE) {
            val routine = viewHolder as? RoutineViewHolder
            routine?.bind(routines[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_FOOTER) {
            val gray = Objects.requireNonNull(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_light_gray_patch, viewGroup, false))
            return FooterViewHolder(gray)
        } else {
            val view = Objects.requireNonNull(LayoutInflater.from(viewGroup.context).inflate(R.layout.routines_row_item, viewGroup, false))
            val viewHolder = RoutineViewHolder(view)
            // Reading callback here throws UninitializedPropertyAccessException if setListener has
            // not been called yet.
            viewHolder.callback = callback
            return viewHolder
        }
    }

    fun setListener(callback: RoutinesCallback) {
        this.callback = callback
    }

    fun setRoutines(routines: List<RoutineItem>) {
        this.routines.clear()
        this.routines.addAll(routines)
        // Every row is refreshed, because the adapter does not work out which rows changed.
        notifyDataSetChanged()
    }

    internal interface RoutinesCallback {
        fun routineSelected(context: Context, routine: RoutineItem)
        fun routineOptionSelected(routine: RoutineItem)
        fun routineOptionDismissed()
        fun log(routine: RoutineItem, delete: Boolean)
        fun edit(routine: RoutineItem)
        fun duplicate(routine: RoutineItem)
        fun updatePrivacy(routine: RoutineItem)
        fun share(routine: RoutineItem)
        fun reportShareActionTapped(packageName: String?)
        fun delete(routine: RoutineItem)
        fun onFeedbackClicked()
        fun reportUpdatePrivacyDialogCanceled()
        fun reportUpdatePrivacyDialogUpdateTapped()
        fun logTapped()
        fun deleteTapped()
    }

    internal interface RoutineStylesCallback {
        fun onItemStyled(textView: TextView, type: UacfTextStyle.Type)
    }
}
