/*
 * Inflates one of three stat layouts into this LinearLayout, picked by the GraphStatViewType given
 * at construction, and fills label and value text views found by id inside a caller-supplied view.
 */
package com.velvadex.android.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class WorkoutGraphStatView : LinearLayout {
    var graphStatViewType: GraphStatViewType? = null
        private set

    enum class GraphStatViewType(val layoutId: Int) {
        ONE(R.layout.workout_graph_one_stat_view),
        TWO(R.layout.workout_graph_two_stat_view),
        THREE(R.layout.workout_graph_three_stat_view),
    }

    /**
     * With this constructor nothing is inflated and graphStatViewType remains null.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, graphStatViewType: GraphStatViewType) : super(context) {
        this.graphStatViewType = graphStatViewType
        LayoutInflater.from(context).inflate(graphStatViewType.layoutId, this, true)
    }

    fun populateStat(
        view: View,
        label: String?,
        value: String?,
    ) {
        // Both lookups search only the subtree of the view passed in.
        val labelView = view.findViewById<TextView>(R.id.graph_stat_label)
        labelView.text = label
        val valueView = view.findViewById<TextView>(R.id.graph_stat_value)
        // The value gets a trailing space, so "12" shows as "12 ", and a null value shows as "null
        // ".
        valueView.text = String.format("%s ", value)
    }
}
