/*
 * Shows the user's routines as a list, one RoutineItem per row, with name, description, estimated
 * duration, calories for the current user's weight and total volume. setItemRowData replaces the
 * whole list, and the setters for the delete callback and the listener return the adapter so they
 * can be chained. A tap loads the routine into the shared GymWorkoutTemplateModelManager and then
 * opens the builder screen through the host activity. A long press asks for confirmation, removes
 * the row at once and hands its position and template to the delete callback. The highlight id is
 * compared on every bind.
 */
package com.velvadex.android.gymworkouts

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.ua.zenvenix.premium.user.UserManager
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import javax.inject.Inject

/**
 * The user's routines, newest first as the controller hands them over. Tapping a routine opens it
 * in the builder; a long press offers to delete it. A routine just saved can be highlighted.
 */
class GymWorkoutsRecyclerAdapter @Inject constructor() : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * openRoutine needs this to be a HostActivity. With any other context, a tap records the
     * analytics event but opens nothing.
     */
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var branchManager: BranchManager

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var durationFormat: DurationFormat

    @Inject
    internal lateinit var weightFormat: WeightFormat

    @Inject
    internal lateinit var caloriesFormat: CaloriesFormat

    @Inject
    internal lateinit var templateModelManager: GymWorkoutTemplateModelManager

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    private var itemRowData: MutableList<ItemRowData> = mutableListOf()
    private var deleteInterface: DeleteRoutineTemplateFromServerInterface? = null
    private var routinesListener: GymWorkoutsController.RoutineTemplateListener? = null
    private var highlightItemId: String? = null

    /** A row of the list. */
    sealed class ItemRowData

    class RoutineItem(val template: UacfFitnessSessionTemplate) : ItemRowData()

    interface DeleteRoutineTemplateFromServerInterface {
        fun deleteRoutineTemplateFromServer(adapterPosition: Int, sessionTemplate: UacfFitnessSessionTemplate)
    }

    fun setDeleteRoutineTemplateFromServerInterface(deleteInterface: DeleteRoutineTemplateFromServerInterface): GymWorkoutsRecyclerAdapter {
        this.deleteInterface = deleteInterface
        return this
    }

    fun setItemRowData(itemRowData: List<ItemRowData>): GymWorkoutsRecyclerAdapter {
        // Copied into a new mutable list, so the removals in confirmDelete leave the caller's list
        // unchanged.
        this.itemRowData = itemRowData.toMutableList()
        // Rebinds every row, which is also when a newly set highlight id shows.
        notifyDataSetChanged()
        return this
    }

    fun setGymWorkoutsRoutinesListener(listener: GymWorkoutsController.RoutineTemplateListener): GymWorkoutsRecyclerAdapter {
        routinesListener = listener
        return this
    }

    /**
     * The routine with this id is drawn highlighted the next time the list binds it.
     */
    fun setHighlightItemId(id: String?) {
        // No notify here, so rows already on screen keep their old highlight until they are
        // rebound. Calling this before setItemRowData makes it show at once.
        highlightItemId = id
    }

    override fun getItemCount(): Int = itemRowData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RoutineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.routines_row_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val row = itemRowData[position]
        // Rows that are not RoutineItem, or holders of another kind, are left unbound.
        if (holder is RoutineViewHolder && row is RoutineItem) {
            holder.bind(row.template)
        }
    }

    private fun openRoutine(template: UacfFitnessSessionTemplate) {
        // Sent before the context check, so the tap is counted even when the builder cannot open.
        analyticsManager.trackGenericEvent("routine_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"))
        val hostActivity = context as? HostActivity ?: return
        // The shared builder is set from the tapped routine before the screen opens, so the edits
        // start from that routine and keep its id.
        templateModelManager.setServerFitnessSessionTemplate(template)
        hostActivity.show(
            BuildGymWorkoutFragment::class.java,
            BuildGymWorkoutFragment.createArgs(BuildGymWorkoutFragment.FLOW_BUILD_ROUTINE),
            hostActivity.contentFragment,
            BUILD_ROUTINE_REQUEST_CODE
        )
    }

    /**
     * position is the adapter position taken at long press; it is used only once the user
     * confirms.
     */
    private fun confirmDelete(view: View, position: Int, template: UacfFitnessSessionTemplate) {
        AlertDialog.Builder(view.context)
            .setTitle(R.string.gym_routine_template_delete_title)
            .setMessage(R.string.gym_routine_template_delete_prompt)
            .setPositiveButton(R.string.delete) { _, _ ->
                // The row goes at once; the controller deletes it on the server and then only
                // refreshes the empty state.
                itemRowData.removeAt(position)
                // The row is removed and announced before the callback runs, so the callback gets
                // the index the row had before removal.
                notifyItemRemoved(position)
                deleteInterface?.deleteRoutineTemplateFromServer(position, template)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private inner class RoutineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.txtRoutineRowItemTitle)
        private val subtitle: TextView = view.findViewById(R.id.txtRoutineRowItemSubTitle)
        private val duration: TextView = view.findViewById(R.id.txtRoutineRowItemDuration)
        private val calories: TextView = view.findViewById(R.id.txtRoutineRowItemCalories)
        private val volume: TextView = view.findViewById(R.id.txtRoutineRowItemVolume)

        fun bind(template: UacfFitnessSessionTemplate) {
            title.text = template.name
            subtitle.text = template.routineDescription
            duration.text = durationFormat.formatShort(template.estimatedDuration.toInt())
            // The current user's weight may be null when no user is signed in; it is passed on as
            // it is.
            calories.text = caloriesFormat.format(template.getEstimatedCaloriesBurned(userManager.currentUser?.weight))
            volume.text = weightFormat.format(template.totalVolume)
            // Compared by id, so the highlight follows the routine rather than a row position.
            itemView.isActivated = template.id == highlightItemId
            itemView.setOnClickListener { openRoutine(template) }
            itemView.setOnLongClickListener {
                // Read at press time rather than bind time, so a row that has moved since it was
                // bound reports its current index. While the row is being removed or the list is
                // updating this is NO_POSITION, and the press is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    confirmDelete(it, position, template)
                }
                // Returning true consumes the long press, so the click listener does not also open
                // the routine.
                true
            }
        }
    }

    /**
     * BUILD_ROUTINE_REQUEST_CODE is passed to show as the request code for the builder screen.
     */
    companion object {
        /** The request code the routines list opens the builder with. */
        private const val BUILD_ROUTINE_REQUEST_CODE = 123
    }
}
