/*
 * Holds the dashboard modules as a list of type-and-model pairs and drives a RecyclerView from it.
 * update replaces the entry of the same type in place or appends a new one, remove drops it, and
 * each of these changes sends a notification for just that row. A row's view type is the ordinal
 * of its module type, which onCreateViewHolder maps back to one holder class per type.
 * onBindViewHolder passes the holder only the model, which may be null.
 */
package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardModule
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardModuleType
import com.velvadex.android.activity.dashboard.tab.dashboard.Module
import javax.inject.Inject

/**
 * The modules of the dashboard tab, at most one of each type, in the order they were first added.
 */
class ModuleRecyclerAdapter @Inject constructor(
    private val moduleViewHolderHelper: ModuleViewHolderHelper
) : RecyclerView.Adapter<ModuleViewHolder>() {

    private val modules = ArrayList<DashboardModule>()

    fun setReloadInterface(reloadInterface: DashboardReloadInterface) {
        // The interface is stored on the one helper that every holder from this adapter receives,
        // so all holders reach it at once, including holders created before this call.
        moduleViewHolderHelper.reloadInterface = reloadInterface
    }

    /**
     * Shows the module of this type with the given data, or loading without data. A module not in
     * the list yet is added at the end.
     */
    fun update(dashboardModuleType: DashboardModuleType, model: Module? = null) {
        val module = DashboardModule(dashboardModuleType, model)
        // Matching by type keeps at most one entry per type. Calling update twice for INTENSITY
        // changes one row instead of adding a second, and the row keeps its position.
        val index = modules.indexOfFirst { it.dashboardModuleType == dashboardModuleType }
        if (index >= 0) {
            modules[index] = module
            notifyItemChanged(index)
        } else {
            modules.add(module)
            notifyItemInserted(modules.size - 1)
        }
    }

    fun remove(dashboardModuleType: DashboardModuleType) {
        val index = modules.indexOfFirst { it.dashboardModuleType == dashboardModuleType }
        if (index >= 0) {
            modules.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        modules.clear()
        // Every row goes at once, so the whole set is reported as changed instead of sending a
        // notification for each removed row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modules.size

    override fun getItemViewType(position: Int): Int = modules[position].dashboardModuleType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder =
        when (DashboardModuleType.values()[viewType]) {
            DashboardModuleType.WEEKLY_SUMMARY -> WeeklySummaryViewHolder(parent, moduleViewHolderHelper)
            DashboardModuleType.WEEKLY_MILEAGE -> WeeklyMileageViewHolder(parent, moduleViewHolderHelper)
            DashboardModuleType.INTENSITY -> IntensityViewHolder(parent, moduleViewHolderHelper)
            DashboardModuleType.NO_INTERNET -> NoInternetViewHolder(parent, moduleViewHolderHelper)
        }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        holder.bind(modules[position].model)
    }
}
