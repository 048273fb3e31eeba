/*
 * Shows the activity type ids from the top_activities string array as labelled rows, colouring the
 * row that matches the current workout's id blue and the others white. Tapping a row sends its id
 * to the watch and stores it as the current workout's id. It then flags on the view model that a
 * type was picked and rebinds all rows so the highlight moves.
 */
package com.velvadex.android.view.switchmaps

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.livestats.WearSessionViewModel
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.view.metrics.ActivityViewHolder
import com.torvano.android2.R

class ActivityTypeAdapter(private val context: Context,
                          private val activityTypeManager: WorkoutHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Must be assigned before any row is clicked, because the click listener reads the Wear manager
   * and the picked flag from it.
   */
  lateinit var viewModel: WearSessionViewModel
  private val activityIds: Array<String> = context.resources.getStringArray(R.array.top_activities)
  private val labelResourceIds = hashMapOf(
    Pair("16", R.string.activity_type_16),
    Pair("9", R.string.activity_type_9),
    Pair("36", R.string.activity_type_36),
    Pair("204", R.string.activity_type_204),
    Pair("208", R.string.activity_type_208),
    Pair("12", R.string.activity_type_12),
    Pair("105", R.string.activity_type_105),
    Pair("197", R.string.activity_type_197),
    Pair("24", R.string.activity_type_24),
    Pair("266", R.string.activity_type_266),
    Pair("172", R.string.activity_type_172),
    Pair("124", R.string.activity_type_124),
    Pair("41", R.string.activity_type_41),
    Pair("146", R.string.activity_type_146),
    Pair("103", R.string.activity_type_103),
    Pair("243", R.string.activity_type_243),
    Pair("211", R.string.activity_type_211),
    Pair("109", R.string.activity_type_109),
    Pair("136", R.string.activity_type_136),
    Pair("140", R.string.activity_type_140))

  override fun getItemCount(): Int {
    return activityIds.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ActivityViewHolder(
      LayoutInflater.from(context).inflate(
        R.layout.layout_activity_list_item, parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    with(holder as ActivityViewHolder) {
      val activityId = activityIds[position]
      // Ids with no entry in labelResourceIds fall back to the activity_type_16 label.
      val labelId = labelResourceIds[activityId] ?: R.string.activity_type_16
      label.setTextColor(context.getColor(if (WorkoutHolder.getWorkout().id.equals(activityId))
        R.color.genericBlue else R.color.white))
      label.text = context.getString(labelId)
      itemView.setOnClickListener(ActivityTypeClickListener(activityId))
    }
  }

  inner class ActivityTypeClickListener(val activityId: String): View.OnClickListener {
    override fun onClick(view: View) {
      with(viewModel) {
        Log.d(wearRemoteManager.tag, "Changing activity")
        wearRemoteManager.sendMessage("/activity_type", activityId)
        // The let block ignores activityTypeManager and writes through the static
        // WorkoutHolder.getWorkout(), the same workout that onBindViewHolder reads for the
        // highlight.
        activityTypeManager.let { WorkoutHolder.getWorkout().id = activityId }
        activityTypePicked.value = true
        // Rebinding every row recolours both the previously selected row and the newly tapped one.
        notifyDataSetChanged()
      }
    }
  }
}
