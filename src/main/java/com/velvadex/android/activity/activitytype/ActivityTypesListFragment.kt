package com.velvadex.android.activity.activitytype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.activitytype.ActivityType

/**
 * One page of the activity type picker (top activities or all of them). The picker that holds
 * the page provides the [Binder] that handles the choices.
 */
class ActivityTypesListFragment : BaseFragment() {

    interface BinderProvider {
        fun createBinder(): Binder
    }

    interface Binder {
        fun onActivityTypeSelected(activityType: ActivityType?, forceSelect: Boolean)
        fun onQueryClose()
        fun onQueryOpened()
        fun onQueryResultChange(newText: String)
    }

    private val adapter = SimpleActivityTypesAdapter()
    private var binder: Binder? = null

    override fun getAnalyticsKey(): Nothing? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        binder = (parentFragment as? BinderProvider)?.createBinder()
        adapter.init(object : ActivityTypeViewHolder.Listener {
            override fun onActivitySelected(activityType: ActivityType, isRoot: Boolean) {
                binder?.onActivityTypeSelected(activityType, isRoot)
            }
        })
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ActivityTypesListFragment.adapter
        }
    }

    /** Shows the given types; the pager may call this before the page's view exists. */
    fun updateList(
        list: List<ActivityTypeListItemModel>?,
        parentActivityType: ActivityType?,
        showChildren: Boolean,
        anyTypeAvailable: Boolean,
        countString: CharSequence?
    ) {
        adapter.updateList(list, parentActivityType, showChildren, anyTypeAvailable, countString)
    }

    companion object {
        private const val ARG_FULL_LIST = "ActivityTypesListFragment.fullList"

        /** fullList: the page lists all activity types (with categories) rather than the top ones. */
        @JvmStatic
        fun createArgs(fullList: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(ARG_FULL_LIST, fullList)
            return args
        }
    }
}
