/*
 * Binds a form stats model into one list item made of a note, a summary stats row and a form stats
 * row. Each part is shown or hidden by whether the model has data for it. Rows whose model has a
 * graph get an analysis link whose tap sends a StatCategoryTapped event through the model's
 * analysisCallback. The same callback is also handed to each stats view. If none of the three
 * parts is shown, the whole item view is hidden.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.stats.workout.WorkoutDetailStatsView
import com.velvadex.android.workout.event.StatCategoryTapped as StatCategoryTappedEvent
import com.velvadex.android.workout.model.WorkoutDetailFormStatsModel

class WorkoutDetailFormStatsViewHolder constructor(parent: ViewGroup, workoutDetailModuleHelper: WorkoutDetailModuleHelper) :
        WorkoutDetailViewHolder<WorkoutDetailFormStatsModel>(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_form_stats, parent, false), workoutDetailModuleHelper) {

    private val workoutNote: LinearLayout = itemView.findViewById(R.id.workout_note)
    private val statsView: WorkoutDetailStatsView = itemView.findViewById(R.id.stats_view)
    private val formStatsView: WorkoutDetailStatsView = itemView.findViewById(R.id.form_stats_view)

    override fun onBind(model: WorkoutDetailFormStatsModel) {
        // Set whenever the note or either row is shown; it decides the final hide at the end.
        var addedItem = false

        //Form Note
        if (model.hasNotes()) {
            workoutNote.visibility = View.VISIBLE
            val noteTextView = workoutNote.findViewById<TextView>(R.id.note_text)
            noteTextView.text = model.workoutNotes
            addedItem = true
        } else {
            workoutNote.visibility = View.GONE
        }

        //Summary row
        val statItemList = model.statItemList

        // A null list and an empty list are treated alike: the summary row is hidden and addedItem
        // is left unchanged.
        if (statItemList == null || statItemList.isEmpty()) {
            statsView.visibility = View.GONE
        } else {
            statsView.setStatsTitle(R.string.summary)

            if (model.hasGraph()) {
                statsView.showViewAnalysisLink(true)
                statsView.setViewAnalysisLinkClickListener(object : View.OnClickListener {
                    override fun onClick(arg0: View?) {
                        // The summary link sends an event with no category, while the form row
                        // sends "form", so the callback can tell the two taps apart.
                        val statCategoryTappedEvent = StatCategoryTappedEvent()
                        model.analysisCallback?.onAnalysisClicked(statCategoryTappedEvent)
                    }
                })
            } else {
                // Without a graph the link is hidden, but the stats view still gets the analysis
                // callback below.
                statsView.showViewAnalysisLink(false)
            }

            statsView.visibility = View.VISIBLE
            statsView.setStatItems(model.statItemList)
            statsView.setWorkoutDetailAnalysisCallback(model.analysisCallback)
            addedItem = true
        }

        //Form row
        val formStatItemList = model.formStatItemList

        // As with the summary row, null or empty hides the form row.
        if (formStatItemList == null || formStatItemList.isEmpty()) {
            formStatsView.visibility = View.GONE
        } else {
            formStatsView.setStatsTitle(R.string.formSummary)

            if (model.hasGraph()) {
                formStatsView.showViewAnalysisLink(true)
                formStatsView.setViewAnalysisLinkClickListener(object : View.OnClickListener {
                    override fun onClick(arg0: View?) {
                        val statCategoryTappedEvent = StatCategoryTappedEvent("form")
                        model.analysisCallback?.onAnalysisClicked(statCategoryTappedEvent)
                    }
                })
            } else {
                formStatsView.showViewAnalysisLink(false)
            }

            formStatsView.visibility = View.VISIBLE
            formStatsView.setStatItems(model.formStatItemList)
            formStatsView.setWorkoutDetailAnalysisCallback(model.analysisCallback)
            addedItem = true
        }

        // For example, a model with no notes, a null summary list and an empty form list hides the
        // entire item.
        if (!addedItem) {
            hideView(itemView)
        }
    }
}
