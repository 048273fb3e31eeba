/*
 * Binds one RoutineItem into a routine card and forwards the card's taps to a RoutinesCallback. A
 * tap on the card selects the routine. The options button builds a new PopupMenu on each tap and
 * passes the chosen action to the callback, asking for confirmation through DeleteTemplateDialog
 * before a delete. Opening and dismissing the menu are also reported to the callback, so it sees
 * the menu's whole lifetime.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.view.Menu
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.views.DeleteTemplateDialog
import kotlin.math.roundToInt

/**
 * A routine card: its name, the exercises it holds, its estimated duration and volume, and an options
 * menu to log, edit, duplicate, share or delete it.
 */
internal class RoutineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Must be assigned before any tap; bind only sets up listeners, and they read this when they
     * run. Reading it unset throws.
     */
    lateinit var callback: RoutinesRecyclerAdapter.RoutinesCallback

    private val title: TextView = view.findViewById(R.id.txtRoutineRowItemTitle)
    private val subTitle: TextView = view.findViewById(R.id.txtRoutineRowItemSubTitle)
    private val duration: TextView = view.findViewById(R.id.txtRoutineRowItemDuration)
    private val durationLabel: TextView = view.findViewById(R.id.txtRoutineRowItemDurationLabel)
    private val volume: TextView = view.findViewById(R.id.txtRoutineRowItemVolume)
    private val volumeLabel: TextView = view.findViewById(R.id.txtRoutineRowItemVolumeLabel)
    private val calories: TextView = view.findViewById(R.id.txtRoutineRowItemCalories)
    private val caloriesLabel: TextView = view.findViewById(R.id.txtRoutineRowItemCaloriesLabel)
    private val optionsButton: ImageButton = view.findViewById(R.id.optionsButton)

    fun bind(item: RoutineItem) {
        val template = item.uacfFitnessSessionTemplate
        val context = itemView.context
        // A null or blank name shows the unnamed routine text.
        title.text = template.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.unnamed_routine)
        subTitle.text = template.routineDescription
        // The estimated duration is kept in seconds; the card shows whole minutes.
        duration.text = (template.estimatedDuration / SECONDS_PER_MINUTE).roundToInt().toString()
        durationLabel.text = context.getString(R.string.min)
        // The volume is rounded to a whole number, e.g. 1234.6 shows as 1235.
        volume.text = template.totalVolume.roundToInt().toString()
        volumeLabel.text = context.getString(R.string.volume)
        // Calories need the user's weight, which the list does not have.
        calories.visibility = View.GONE
        caloriesLabel.visibility = View.GONE

        // Listeners are set on every bind so a reused card acts on its current item.
        itemView.setOnClickListener { callback.routineSelected(it.context, item) }
        optionsButton.setOnClickListener { showOptions(it, item) }
    }

    private fun showOptions(anchor: View, item: RoutineItem) {
        // Reported when the menu opens, before any choice is made.
        callback.routineOptionSelected(item)
        val popup = PopupMenu(anchor.context, anchor)
        // Items appear in the order added; the OPTION_* ids let the click handler tell them apart.
        popup.menu.add(Menu.NONE, OPTION_LOG, Menu.NONE, R.string.log)
        popup.menu.add(Menu.NONE, OPTION_EDIT, Menu.NONE, R.string.edit)
        popup.menu.add(Menu.NONE, OPTION_DUPLICATE, Menu.NONE, R.string.duplicate)
        popup.menu.add(Menu.NONE, OPTION_SHARE, Menu.NONE, R.string.share)
        popup.menu.add(Menu.NONE, OPTION_DELETE, Menu.NONE, R.string.delete)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                OPTION_LOG -> {
                    // logTapped is reported before log is asked to act on the item.
                    callback.logTapped()
                    callback.log(item, false)
                }
                OPTION_EDIT -> callback.edit(item)
                OPTION_DUPLICATE -> callback.duplicate(item)
                OPTION_SHARE -> callback.share(item)
                OPTION_DELETE -> confirmDelete(anchor, item)
            }
            // Returning true marks every click as handled, including ids this code does not know.
            true
        }
        // PopupMenu also dismisses itself after a choice, so this runs after any choice as well as
        // on cancel.
        popup.setOnDismissListener { callback.routineOptionDismissed() }
        popup.show()
    }

    private fun confirmDelete(anchor: View, item: RoutineItem) {
        // The tap is reported even when no dialog can be shown. Outside a FragmentActivity the
        // method returns and nothing is deleted.
        callback.deleteTapped()
        val activity = anchor.context as? FragmentActivity ?: return
        // The routine is deleted only on confirm; cancel does nothing.
        DeleteTemplateDialog(null, object : DeleteTemplateDialog.DeleteTemplateDialogListener {
            override fun onConfirm() {
                callback.delete(item)
            }

            override fun onCancel() {}
        }).show(activity.supportFragmentManager, "DeleteTemplateDialog")
    }

    private companion object {
        /**
         * A Double, so the division keeps the fraction until roundToInt rounds it.
         */
        const val SECONDS_PER_MINUTE = 60.0
        /**
         * The option ids must stay distinct for the click handler to route correctly.
         */
        const val OPTION_LOG = 1
        const val OPTION_EDIT = 2
        const val OPTION_DUPLICATE = 3
        const val OPTION_SHARE = 4
        const val OPTION_DELETE = 5
    }
}
