/*
 * Shows a paged, scrollable list of routes for a filter taken from the fragment arguments, and
 * lets the user pick one. Loading starts when the parent's RoutesViewModel emits filter distances.
 * RoutesListViewModel then delivers pages through LiveData, and each page is appended to
 * listOfRoutes, which the inner adapter reads directly. EndlessScrollListener asks for the next
 * page as the user nears the end of the list. A single location fix, requested after a return from
 * location settings, can offer a reload if the device has moved far from the last location.
 * Tapping a row either returns the route as this screen's result or opens RouteDetailsFragment,
 * whose result comes back through onActivityResultSafe.
 */
package com.velvadex.android.activity.route

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.feed.list.item.viewholder.LoadingItemViewHolder
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.route.RoutesFragment.RouteMode
import com.velvadex.android.activity.route.viewmodel.RouteFilter
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel
import com.velvadex.android.activity.route.viewmodel.RoutesViewModel
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.RouteListItemBinding
import com.velvadex.android.databinding.RoutesListFragmentBinding
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.UIDataEmitter
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.route.Route
import javax.inject.Inject

/**
 * Route list fragment
 */
class RoutesListFragment : BaseFragment() {

    @Inject
    lateinit var locationManager: com.velvadex.android.sensor.gps.LocationManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var elevationFormat: ElevationFormat

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    @ForApplication
    lateinit var uiDataEmitter: UIDataEmitter

    /**
     * Holds the inflated layout across view recreation so that onCreateViewSafe can reuse it
     * instead of inflating again.
     */
    private var _binding: com.velvadex.android.databinding.RoutesListFragmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateViewSafe has inflated the layout.
     */
    private val binding get() = _binding!!


    /**
     * Ensures the scroll-capability check in the custom LinearLayoutManager runs only on the first
     * layout pass.
     */
    private var isScrollBehaviorSet = false

    /**
     * Reflects whether the list could scroll down on its first layout. showView forces it to false
     * when the empty view is shown.
     */
    var isScrollable: Boolean = false
        private set
    /**
     * Read from the arguments under ROUTE_KEY and defaults to 0 when absent.
     */
    private var routeType: Long = 0
    private var routeFilter: RouteFilter? = null
    private var routeMode: RoutesFragment.RouteMode? = null
    /**
     * Last known position, used by handleSingleLocationUpdate to measure how far the device has
     * moved.
     */
    private var lastLoc: Location? = null
    /**
     * Non-null only while a single location request is outstanding. It is cancelled and cleared in
     * onPauseSafe and after every update.
     */
    private var locationUpdateRequest: com.velvadex.android.sensor.gps.SingleLocationUpdateRequest? = null

    /**
     * Replaced with a new empty list on every fetchRoutes. The adapter reads this field on each
     * call, so it always sees the current list.
     */
    private var listOfRoutes = ArrayList<Route>()
    private var listAdapter: RoutesListAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    private lateinit var viewModel: RoutesListViewModel

    /**
     * Scoped to the parent fragment, so filter state is shared with the parent and its other
     * children.
     */
    private val routesViewModel: RoutesViewModel by viewModels(ownerProducer = {requireParentFragment()})

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * {@inheritDoc}
     */
    override fun getAnalyticsKey(): String? {
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Yields the string "null" when the argument is missing, because Kotlin's toString on a null
     * value returns that text.
     */
    val filter: String
        get() {
            return (arguments?.getSerializable("routeFilter") as RouteFilter?).toString()
        }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing view if it can be detached from its old parent
        _binding?.let {
            (it.root.parent as? ViewGroup)?.removeView(it.root)
        } ?: run {
            // Arguments are read only when no binding exists yet; a reused view keeps the values
            // from its first creation.
            routeMode = arguments?.getSerializable("RouteMode") as RouteMode?
            routeFilter = arguments?.getSerializable("routeFilter") as RouteFilter?
            routeType = arguments?.getLong(ROUTE_KEY, 0.toLong()) ?: 0.toLong()
            _binding = RoutesListFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the location settings screen closes, a new fix is requested whatever result code
        // came back.
        if (requestCode == REQUEST_CODE_LOCATION_PROVIDER) {
            fetchRouteInfoDataWithLocation()
        } else if (requestCode == REQUEST_CODE_ROUTE_SELECTION && data != null) {
            // On a selected route the incoming intent is passed back unchanged and this screen
            // closes; any other outcome sets RESULT_CANCELED and stays open.
            if (resultCode == Activity.RESULT_OK && data.getParcelableArrayExtra(ROUTE_EXTRA) != null) {
                Intent().putExtra(ROUTE_EXTRA, data.getParcelableArrayExtra(ROUTE_EXTRA))
                // Passes the detail screen's intent on as this screen's result, so the caller
                // receives the same route array under ROUTE_EXTRA.
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                // A cancelled or empty selection does not close this screen.
                setResult(Activity.RESULT_CANCELED)
            }
        }
    }

    override fun onPauseSafe() {
        // Cancelling here stops callbacks from arriving while the fragment is paused.
        if (locationUpdateRequest != null) {
            locationUpdateRequest!!.cancel()
        }
        locationUpdateRequest = null
        if (scrollListener != null) {
            // Detached here and re-attached in onResumeSafe, so pages are never requested while
            // the fragment is paused.
            binding.routesList.removeOnScrollListener(scrollListener!!)
        }
    }

    override fun onResumeSafe() {
        // Refreshes the rows on return, for example after returning from a detail screen.
        updateUi()
        if (scrollListener != null) {
            // This is where the listener is first attached, since onViewCreatedSafe only creates
            // it; onViewCreatedSafe runs before any resume.
            binding.routesList.addOnScrollListener(scrollListener!!)
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, unlike routesViewModel, which is scoped to the parent.
        val viewModel = ViewModelProvider(this,viewModelFactory)[RoutesListViewModel::class.java]
        this.viewModel = viewModel
        // Falls back to MY_ROUTES when no filter was passed in the arguments.
        viewModel.routeFilter = routeFilter ?: RouteFilter.MY_ROUTES
        setHasOptionsMenu(true)

        listAdapter = RoutesListAdapter()
        // The list stays hidden, with the progress bar showing, until the first page or an empty
        // result arrives.
        binding.routesList.visibility = View.GONE
        val layoutManager = LinearLayoutManager(context)
        binding.routesList.setLayoutManager(layoutManager)
        binding.routesList.adapter = listAdapter
        // Uses the layout manager created just above, so position checks match the list's actual
        // layout.
        scrollListener = EndlessScrollListener(layoutManager)
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyView.setText(com.velvadex.android.R.string.noRoutes)
        binding.emptyView.visibility = View.GONE

        // Must run after the adapter and the view model are set, because the observers use both
        // straight away.
        initializeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initializeObservers() {
        // Each emission is one page. A page with a positive totalCount is appended to the rows
        // already loaded, not swapped in for them.
        viewModel.routesList.observe(viewLifecycleOwner, {routeList ->
            if(routeList != null) {
                // A totalCount of 0 shows the empty view, even if earlier pages are already on
                // screen.
                if (routeList.totalCount > 0) {
                    listAdapter?.addAll(routeList)
                    updateUi()
                    showView(com.torvano.android2.R.id.routesList)
                } else {
                    showView(com.torvano.android2.R.id.emptyView)
                }
            } else {
                // A null page shows the empty view only while a load is marked in progress, and
                // then clears that flag so it happens once.
                if(viewModel.loading) {
                    showView(com.torvano.android2.R.id.emptyView)
                    viewModel.loading = false
                }
            }
        })

        // With a filter active the list loses its top padding; otherwise it uses
        // content_padding_small. Either way it jumps back to the first row.
        routesViewModel.isFiltered().observe(viewLifecycleOwner,{ isFiltered ->
            val paddingTop = if(isFiltered) 0 else resources.getDimensionPixelOffset(com.velvadex.android.R.dimen.content_padding_small)
            binding.routesList.updatePadding(top = paddingTop)
            binding.routesList.scrollToPosition(0)
        })

        // This is the trigger that starts loading: each new distance selection updates the view
        // model and restarts the list from page one.
        routesViewModel.filterDistanceLiveData.observe(viewLifecycleOwner, {
            viewModel.updateDistanceVariables(it)
            fetchRoutes()
        })
    }

    private fun updateUi() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Switches exactly one of list, progress bar and empty view to visible. It does nothing unless
     * all three are found in the current view hierarchy.
     */
    private fun showView(viewId: Int) {
        if (view!!.findViewById<RecyclerView>(com.velvadex.android.R.id.routesList) != null
            && view!!.findViewById<ProgressBar>(com.velvadex.android.R.id.progressBar) != null
            && view!!.findViewById<TextView>(com.velvadex.android.R.id.emptyView) != null) {
            when (viewId) {
                com.torvano.android2.R.id.routesList -> {
                    binding.routesList.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                }
                com.torvano.android2.R.id.progressBar -> {
                    binding.routesList.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
                com.torvano.android2.R.id.emptyView -> {
                    binding.routesList.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    // An empty list cannot scroll, so the flag is cleared and reported in the same
                    // way as in the layout manager: 1 for BOOKMARKED, 0 otherwise.
                    isScrollable = false
                    uiDataEmitter.updateScrollState(false, if (routeFilter == RouteFilter.BOOKMARKED) 1 else 0)
                }
            }
        }
    }

    /**
     * Fetches the routes.
     */
    fun fetchRoutes() {
        // Records the current best location as the reference point for later distance checks in
        // handleSingleLocationUpdate.
        lastLoc = locationManager.bestLocation
        showView(com.torvano.android2.R.id.progressBar)
        // Drops all loaded rows before the reload so that results from the new query are not mixed
        // with the old ones.
        listOfRoutes = ArrayList()
        listAdapter?.notifyDataSetChanged()
        // Paging state is reset before the first-page request, so the request starts from the
        // beginning.
        viewModel.resetRoutesLoading()
        // The first page is requested with the unit preference, while loadNext calls
        // loadRoutesList with no arguments.
        viewModel.loadRoutesList(distanceFormat.useImperialForDistance())
    }

    @SuppressLint("StringFormatInvalid")
    fun handleSingleLocationUpdate(location: Location?) {
        // A dialog is possible only when both a previous and a new location exist. If either is
        // null, the new value is stored and routes are reloaded at once.
        if (lastLoc != null && location != null) {
            val dis = lastLoc?.let { location.distanceTo(it) } ?: 0f
            lastLoc = location
            // The distance is in meters. For example, a 2500 m move while the fragment is visible
            // shows the dialog, while a 1500 m move only updates lastLoc.
            if (dis > 2000 && isVisible) {
                // Formats the distance with one decimal place, followed by the unit string that
                // matches the user's distance preference.
                val distString = String.format(
                    "%1$.1f %2\$s",
                    if (distanceFormat.useImperialForDistance()) Utils.metersToMiles(dis) else Utils.metersToKM(dis.toDouble()),
                    if (distanceFormat.useImperialForDistance()) getString(com.velvadex.android.R.string.mile) else getString(
                        com.velvadex.android.R.string.km
                    )
                )
                // Only the positive button reloads; the neutral button and cancelling keep the
                // current list.
                val listener = DialogInterface.OnClickListener { dialog, i ->
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        fetchRoutes()
                    }
                }
                // Build and show the dialog
                val alertDialogBuilder = AlertDialog.Builder(activity)
                // Set Message
                alertDialogBuilder.setMessage(
                    getString(
                        com.velvadex.android.R.string.gpsDistanceChangeWarning,
                        distString
                    )
                )
                alertDialogBuilder.setPositiveButton(com.velvadex.android.R.string.yes, listener)
                alertDialogBuilder.setNeutralButton(com.velvadex.android.R.string.no, listener)
                alertDialogBuilder.setCancelable(true)
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }
        } else {
            // This branch also handles a failed fix (location null): lastLoc is cleared and routes
            // load without a reference point.
            lastLoc = location
            fetchRoutes()
        }

        // Remove the location request
        if (locationUpdateRequest != null) {
            // Every update ends the single request, whatever branch ran above, so a new one is
            // needed for the next fix.
            locationUpdateRequest!!.cancel()
        }
        locationUpdateRequest = null
    }

    private fun fetchRouteInfoDataWithLocation() {
        // Any earlier request held in locationUpdateRequest is replaced without being cancelled.
        // The two numbers at the end are passed through to the request unchanged.
        locationUpdateRequest = com.velvadex.android.sensor.gps.SingleLocationUpdateRequest(
            appContext,
            object : com.velvadex.android.sensor.gps.SingleLocationUpdateRequest.SingleLocationUpdateCallback {
                override fun onSingleLocationUpdate(location: Location) {
                    handleSingleLocationUpdate(location)
                }

                override fun onSingleLocationFailed() {
                    // A dialog is shown only while the fragment is attached, since getString and
                    // the activity need it.
                    if (isAdded) {
                        val failString =
                            getString(com.velvadex.android.R.string.gpsRoutesOffError)
                        val gotoLocationSettings = getString(com.velvadex.android.R.string.gotoLocationSettings)
                        val listener = DialogInterface.OnClickListener { dialog, button ->
                            if (button == DialogInterface.BUTTON_POSITIVE) {
                                // The result comes back to onActivityResultSafe, which requests a
                                // new fix.
                                startActivityForResult(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    REQUEST_CODE_LOCATION_PROVIDER
                                )
                            } else {
                                // Any button other than the positive one closes the screen. The
                                // negative button has no listener of its own, so only the positive
                                // button and cancelling reach this code.
                                finish()
                            }
                        }
                        // Dismissing the dialog with back or an outside tap also closes the
                        // screen.
                        val cancelListener = DialogInterface.OnCancelListener { finish() }
                        val alertDialog = AlertDialog.Builder(activity).create()
                        alertDialog.setTitle(getString(com.velvadex.android.R.string.error))
                        alertDialog.setMessage(failString + " " + gotoLocationSettings)
                        alertDialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            getString(com.velvadex.android.R.string.yes),
                            listener
                        )
                        alertDialog.setButton(
                            AlertDialog.BUTTON_NEGATIVE,
                            getString(com.velvadex.android.R.string.no),
                            null as DialogInterface.OnClickListener?
                        )
                        alertDialog.setOnCancelListener(cancelListener)
                        alertDialog.setCancelable(true)
                        alertDialog.show()
                        // Right after the dialog is shown, routes are loaded without a location.
                        // This also clears lastLoc and the pending request.
                        handleSingleLocationUpdate(null)
                    }
                }
            },
            200.0f,
            30000L
        )
    }

    private inner class RoutesListItemViewHolder(private val binding: RouteListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Clips the map image to the outline of its view, for example rounded corners set in
            // the layout.
            binding.routeListItemMapImageView.clipToOutline = true
        }

        fun bind(
            route: Route,
            distanceFormat: DistanceFormat,
            elevationFormat: ElevationFormat
        ) {
            binding.route = route
            binding.imageCache = imageCache

            val thumbnailLink: String? = route.thumbnailLink?.let {
                var thumbnailHttp = if (it.startsWith("http:") || it.startsWith("https:")) it else null
                it.takeIf { thumbnailHttp == null }?.let { httpLink ->
                    thumbnailHttp = "https:$httpLink"
                }
                thumbnailHttp
            }

            binding.imageUrl = thumbnailLink

            if (route.createdDate != null) {
                val dateTime = DateTime(route.createdDate)
                binding.routeListItemCreatedDateTextView.text = dateTime.getDisplayDate(itemView.context)
                binding.routeListItemCreatedDateTextView.visibility = View.VISIBLE
            } else {
                binding.routeListItemCreatedDateTextView.visibility = View.GONE
            }
            // The distance is formatted in the user's units, with the unit label after a space.
            binding.routeListItemDistanceTextView.text = distanceFormat.formatLong(
                route.distanceMeters.toDouble(),
                false
            ) + " " + distanceFormat.units
            val city = route.city
            val state = route.state
            var location = ""
            // Builds "city, state" when both are present, uses whichever one is present otherwise,
            // and leaves the text empty when both are missing.
            if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
                location = String.format("%1\$s, %2\$s", city, state)
            } else if (!city.isNullOrEmpty()) {
                location = city
            } else if (!state.isNullOrEmpty()) {
                location = state
            }
            val elevationGain = route.totalAscent
            var elevation = ""
            if (elevationGain != null) {
                elevation = itemView.context.getString(com.velvadex.android.R.string.courseGain) +
                    ": +" +
                    elevationFormat.format(elevationGain.toDouble(), false)
            }
            // Joins location and elevation gain with a bullet when both are present. For example,
            // "Denver, CO" and "Gain: +120 ft" become "Denver, CO • Gain: +120 ft".
            var locationGain = ""
            if (!location.isEmpty() && !elevation.isEmpty()) {
                locationGain = "$location \u2022 $elevation"
            } else if (!location.isEmpty()) {
                locationGain = location
            } else if (!elevation.isEmpty()) {
                locationGain = elevation
            }
            binding.routeListItemLocationGainTextView.text = locationGain

            binding.root.setOnClickListener {
                // In workout-edit mode a tap returns the route as this screen's result and closes
                // it, instead of opening the details screen.
                if (routeMode == RouteMode.WORKOUTEDIT) {
                    val intent: Intent
                    // The rollout flag only picks the class placed in the intent; the route extra
                    // and the result are the same either way.
                    if (rolloutManager.shouldShowNewLogWorkoutScreen()) {
                        intent = Intent(itemView.context, WorkoutEditFragment::class.java)
                    } else {
                        intent = Intent(itemView.context, WorkoutEditFragmentOld::class.java)
                    }
                    intent.putExtra(ROUTE_EXTRA, route)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // Opens the details screen with this fragment as target and
                    // REQUEST_CODE_ROUTE_SELECTION as request code, so the choice made there comes
                    // back through onActivityResultSafe.
                    val args = RouteDetailsFragment.createArgs(route, true)
                    hostActivity?.show(
                        RouteDetailsFragment::class.java,
                        args,
                        this@RoutesListFragment,
                        REQUEST_CODE_ROUTE_SELECTION
                    )
                }
            }
        }
    }

    private inner class RoutesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * {@inheritDoc}
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            // Loading rows get a separate holder, which onBindViewHolder leaves unbound.
            if (viewType == VIEW_TYPE_LOADING) {
                holder = LoadingItemViewHolder(parent)
            } else {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    RouteListItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = RoutesListItemViewHolder(binding)
            }
            return holder
        }

        /**
         * {@inheritDoc}
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only route rows are bound, so a loading row never reads from listOfRoutes.
            if (holder is RoutesListItemViewHolder) {
                (holder as RoutesListItemViewHolder).bind(
                    listOfRoutes[position],
                    distanceFormat,
                    elevationFormat
                )
            }
        }

        /**
         * {@inheritDoc}
         */
        override fun getItemId(position: Int): Long {
            // The id is the row's position, so it changes when rows move.
            return position.toLong()
        }

        /**
         * {@inheritDoc}
         */
        override fun getItemCount(): Int {
            return listOfRoutes.size
        }

        /**
         * {@inheritDoc}
         */
        override fun getItemViewType(position: Int): Int {
            // While a load is in progress, the last position is shown as a loading row in place of
            // its route. For example, with 10 routes, position 9 becomes the spinner.
            return if (viewModel.loading && position == listOfRoutes.size - 1) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        /**
         * Loads the next page of items.
         */
        fun loadNext() {
            MmfLogger.debug(RoutesListFragment::class.java, "Load next page.")
            // Requests the following page with no unit argument. The result comes through the same
            // routesList observer and is appended.
            viewModel.loadRoutesList()
        }

        /**
         * Appends items to the adapter
         * @param entityList The items to append
         */
        fun addAll(entityList: EntityList<Route>) {
            // Null entries in the page are dropped before the routes are appended.
            listOfRoutes.addAll(entityList.all.filterNotNull())
        }
    }

    private inner class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        /**
         * {@inheritDoc}
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Begin load next if the last item is at or near the bottom of the list
            if (layoutManager.findLastVisibleItemPosition() + 5 >= layoutManager.itemCount) {
                // Loads when the last visible position plus 5 is at least the item count. For
                // example, with 20 items, last visible position 15 triggers a load and 14 does
                // not. Every scroll event inside that window calls loadNext again.
                listAdapter?.loadNext()
            }
        }
    }

    private inner class LinearLayoutManager(context: Context?) :
        androidx.recyclerview.widget.LinearLayoutManager(context) {

        /**
         * {@inheritDoc}
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            // Initialize list can scroll check and post to ui service
            if (!isScrollBehaviorSet) {
                // Checks after the first real layout whether the list can scroll down, and reports
                // it with 1 for BOOKMARKED and 0 otherwise.
                isScrollable = binding.routesList.canScrollVertically(1)
                isScrollBehaviorSet = true

                uiDataEmitter.updateScrollState(
                    isScrollable,
                    if (routeFilter == RouteFilter.BOOKMARKED) 1 else 0
                )
            }
        }
    }

    companion object {

        /**
         * Has the same value as ROUTE_EXTRA, so callers can read the returned route with this
         * public key.
         */
        const val EXTRA_ROUTE = "route"
        private const val ROUTE_KEY = "RouteKey"
        private const val ROUTE_EXTRA = "route"
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_ITEM = 0
        private const val REQUEST_CODE_LOCATION_PROVIDER = 2
        private const val REQUEST_CODE_ROUTE_SELECTION = 1

        /**
         * Create the arguments for the routes list fragment.
         * @param routeMode Route mode
         * @param routefilter Route filter.
         * @param routeType Route type
         * @return A bundle containing the arguments to the fragment.
         */
        @JvmStatic
        fun createArgs(
            routeMode: RouteMode?,
            routefilter: RouteFilter?,
            routeType: Long
        ): Bundle {
            val args = Bundle()
            // These keys must match the ones read in onCreateViewSafe and the filter getter, or
            // the values will not be found there.
            args.putSerializable("RouteMode", routeMode)
            args.putSerializable("routeFilter", routefilter)
            args.putLong(ROUTE_KEY, routeType)
            return args
        }
    }
}
