package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A dashboard module in the list. The helper carries the formats the modules share and passes
 * their reload and analytics requests on to the dashboard screen.
 */
abstract class ModuleViewHolder(
    itemView: View,
    val moduleViewHolderHelper: ModuleViewHolderHelper?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shows the module's data; null while it is loading.
     */
    fun bind(model: Any?) {
        onBind(model)
    }

    protected abstract fun onBind(model: Any?)
}
