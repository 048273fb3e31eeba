/*
 * Binds the recovery coaching item. A null model hides the whole item view. Otherwise the view is
 * shown, and a tap on it is forwarded to the model's clickListener.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.model.WorkoutDetailRecoverCoachModel

class WorkoutDetailRecoverCoachViewHolder constructor(val parent: ViewGroup, val helper: WorkoutDetailModuleHelper) : WorkoutDetailViewHolder<WorkoutDetailRecoverCoachModel>(LayoutInflater.from(parent.context).inflate(R.layout.recovery_coaching_layout, parent, false), helper) {

    /**
     *  ID of the recovery coach routine template.
     */
    companion object {
        /**
         * This constant is not read anywhere within this class.
         */
        const val RECOVERY_ROUTINE_ID = "underarmour:fitness-session-segment-group-template:919AC08F-2776-40BF-99A5-4C60F5112A61"
    }

    override fun onBind(model: WorkoutDetailRecoverCoachModel?) {
        if (model == null) {
            hideView(itemView)
            return
        }
        // A bind with a null model hides this itemView, so a non-null bind has to show it again.
        showView(itemView)
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is looked up when the tap happens, and a null clickListener makes
                // the tap do nothing.
                model.clickListener?.onClick(view)
            }
        })
    }
}
