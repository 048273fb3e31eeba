/*
 * Shows two pages of routes in a pager, the user's own first and the bookmarked second, each a
 * RoutesListFragment built with the route mode that onCreateSafe reads from the arguments. The
 * arguments made by createArgs set that mode and, for deep links, the first page; after a restore
 * the pager keeps its own page. The screen observes the view model's filtered flag to show or hide
 * a note, and drops the binding when its view is destroyed.
 */
package com.velvadex.android.activity.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.route.viewmodel.RouteFilter
import com.velvadex.android.activity.route.viewmodel.RoutesViewModel
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.RoutesBinding

/**
 * The routes screen: the user's own routes and the bookmarked ones, one list per page. The lists
 * share this screen's [RoutesViewModel] for the distance filter.
 */
class RoutesFragment : BaseFragment() {

    /**
     * Where the routes screen was opened from, which decides what picking a route does.
     */
    enum class RouteMode {
        HOME,
        PREWORKOUT,
        WORKOUTEDIT
    }

    private var _binding: RoutesBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroyView; reading it outside that span throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val routesViewModel: RoutesViewModel by viewModels()

    private var routeMode = RouteMode.HOME

    override fun getAnalyticsKey(): String = "routes"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // With no arguments or no stored mode the screen works in HOME mode.
        routeMode = arguments?.getSerializable(ARG_ROUTE_MODE) as RouteMode? ?: RouteMode.HOME
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = RoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        binding.pager.adapter = RoutesPagerAdapter()
        if (savedInstanceState == null) {
            // Only on a fresh view, so a restored pager keeps its page; indexOf gives -1 for a
            // filter not in PAGES, which coerceAtLeast turns into page 0.
            binding.pager.currentItem = PAGES.indexOf(initialFilter()).coerceAtLeast(0)
        }
        routesViewModel.isFiltered().observe(viewLifecycleOwner) { filtered ->
            if (filtered == true) {
                binding.filterNote.show()
            } else {
                binding.filterNote.visibility = View.GONE
            }
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        hostActivity?.setContentTitle(R.string.routes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no views are held after the view is destroyed; later binding reads
        // throw.
        _binding = null
    }

    private fun initialFilter(): RouteFilter =
        if (arguments?.getString(ARG_INITIAL_PAGE) == PAGE_BOOKMARKED) RouteFilter.BOOKMARKED else RouteFilter.MY_ROUTES

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed; the other page
     * goes no further than started.
     */
    @Suppress("DEPRECATION")
    private inner class RoutesPagerAdapter :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = PAGES.size

        override fun getItem(position: Int): Fragment =
            RoutesListFragment().also {
                // Each page gets the screen's mode and its own filter from PAGES, and the same 0L
                // third value.
                it.arguments = RoutesListFragment.createArgs(routeMode, PAGES[position], 0L)
            }

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (PAGES[position] == RouteFilter.BOOKMARKED) R.string.routesBookmarked else R.string.routesMyRoutes)
    }

    companion object {
        private const val ARG_ROUTE_MODE = "RouteMode"
        private const val ARG_INITIAL_PAGE = "initialPage"
        private const val PAGE_BOOKMARKED = "bookmarked"
        /**
         * Index 0 is MY_ROUTES and index 1 BOOKMARKED; getCount, getItem, getPageTitle and the
         * initial page all index this list.
         */
        private val PAGES = listOf(RouteFilter.MY_ROUTES, RouteFilter.BOOKMARKED)

        @JvmStatic
        fun createArgs(): Bundle = createArgs(RouteMode.HOME)

        @JvmStatic
        fun createArgs(routeMode: RouteMode): Bundle {
            val args = Bundle()
            args.putSerializable(ARG_ROUTE_MODE, routeMode)
            return args
        }

        /**
         * Opens on a page named by a deep link: "bookmarked", or the user's routes for any other
         * name ("myRoute", "nearby").
         */
        @JvmStatic
        fun createArgs(initialPage: String?): Bundle {
            // Always HOME mode, so a deep link only picks the page, never the mode.
            val args = createArgs(RouteMode.HOME)
            args.putString(ARG_INITIAL_PAGE, initialPage)
            return args
        }
    }
}
