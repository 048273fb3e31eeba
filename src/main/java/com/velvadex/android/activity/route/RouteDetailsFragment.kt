/*
 * Shows a route's details: title, elevation gain with minimum and maximum, distance with activity
 * type, an elevation graph, a small map that can switch to full screen, and a leaderboard of up to
 * 25 workouts. It also lets the user bookmark the route and select or cancel it for recording.
 * onCreateViewSafe reads a Route or RouteRef from the arguments. onStartSafe then either passes
 * the Route to the view model or asks it to fetch the route and its bookmark state. The LiveData
 * observers set up in onViewCreatedSafe write each published value into the views and clear
 * one-shot statuses after handling them.
 */
package com.velvadex.android.activity.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationSpeedFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.map.MapFragment
import com.velvadex.android.activity.map.plugin.RoutePlugin
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.activity.route.viewmodel.CreateBookmarkStatus
import com.velvadex.android.activity.route.viewmodel.DeleteRouteBookmarkStatus
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel
import com.velvadex.android.activity.route.viewmodel.RouteDetailWorkout
import com.velvadex.android.activity.route.viewmodel.RouteDetailsLeaderboardStatus
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.graphs.line.CourseGraphFragment
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.ToggleButton
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef
import javax.inject.Inject
import kotlin.math.min

/**
 * As a MapFragment.BinderProvider, createBinder receives the MapFragment child added in
 * onCreateViewSafe and returns the binder whose onInit attaches the full-screen listener, layout
 * helper and route plugin.
 */
class RouteDetailsFragment : BaseFragment(), MapFragment.BinderProvider {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var routePlugin: RoutePlugin

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var elevationText: ElevationFormat

    @Inject
    lateinit var distanceText: DistanceFormat

    @Inject
    lateinit var durationSpeedFormat: DurationSpeedFormat

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var userRouteManager: UserRoutePreferenceManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreatedSafe, and every observer, loader and click handler below goes
     * through it, so it must exist before onStartSafe runs.
     */
    private lateinit var viewModel: RouteDetailViewModel

    /**
     * Stays null until createBinder is called, so the binder reaches the map through safe calls.
     */
    private var mapFragment: MapFragment? = null

    /**
     * Comes from the arguments, then is replaced by each non-null route the view model publishes;
     * most methods below check it for null before use.
     */
    private var route: Route? = null
    /**
     * Holds the "routeRef" argument when present, otherwise the ref of the argument Route; it
     * stays null when neither was given.
     */
    private var routeRef: RouteRef? = null

    /**
     * Set only by the activityType observer, so it can still be null when leaders are formatted or
     * the record screen is opened.
     */
    private var activityType: ActivityType? = null

    /**
     * Built by MyMapFragmentBinder.onInit; onBackPressed uses it to leave full screen before
     * finishing.
     */
    private var mapLayoutHelper: MapFragment.MapLayoutHelper? = null


    override fun getAnalyticsKey(): String {
        return "route_details"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }


    /**
     * Inflates the layout, sets the title and toolbar padding, resolves route and routeRef from
     * the arguments, and adds the graph and map children.
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.route_detail_fragment, container, false)
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.routeDetails)
        }

        // set the toolbar's end padding
        val hostAc = this.hostActivity
        if (hostAc != null) {
            val toolbar = hostAc.toolbar
            if (toolbar != null) {
                // The 16 dp end padding is turned into pixels by Utils.calculateDpiPixels, and
                // only the end side is set.
                toolbar.setPadding(0, 0, Utils.calculateDpiPixels(appContext, 16), 0)
            }
        }
        val extra = arguments
        route = if (extra == null) null else extra.getParcelable<Parcelable>(EXTRA_ROUTE) as Route?
        // First try to pull the RouteRef from the args
        // but if that fails fallback to the Route in the args then grab the ref
        val args = arguments
        val refFromArgs = if (args == null) null else args.getParcelable<Parcelable>("routeRef")
        // Example: createArgs(route, false) leaves "routeRef" absent, so routeRef becomes
        // route.ref; createArgs(ref, true) sets routeRef and leaves route null.
        routeRef = if (refFromArgs != null) refFromArgs as RouteRef? else route?.ref
        setHasOptionsMenu(true)
        // On recreation the fragment manager restores the children itself, so adding them again
        // would duplicate them; the "elevation" tag is what loadElevation looks up.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(com.torvano.android2.R.id.elevationgraphLayout, CourseGraphFragment(), "elevation")
                .add(com.torvano.android2.R.id.mapSmallLayout, MapFragment())
                .commit()
        }
        return rootView
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // Scoped to this fragment through the injected factory, so the same view model survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[RouteDetailViewModel::class.java]

        // Observers use viewLifecycleOwner, so they can only be registered once the view exists.
        initializeObservers()

        requireView().findViewById<ToggleButton>(R.id.btnBookmark).setOnClickListener(BookmarkButtonClickListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps the map fragment and returns the binder that sets it up.
     */
    override fun createBinder(mapFragment: MapFragment): MapFragment.Binder {
        this.mapFragment = mapFragment
        return MyMapFragmentBinder()
    }

    /**
     * onInit listens for full-screen changes, builds the layout helper that moves the map between
     * mapSmallLayout and mapFullLayout, and adds routePlugin, which later receives the route in
     * populateViewFromRoute.
     */
    private inner class MyMapFragmentBinder : MapFragment.Binder {

        override fun onInit() {
            // listen for modality events
            mapFragment?.addMapActionListener(MyMapFullScreenModeListener())
            // Stays null if mapFragment is null; onBackPressed then simply finishes.
            mapLayoutHelper =
                mapFragment?.initFullScreen(
                    requireView().findViewById<FrameLayout>(R.id.mapSmallLayout),
                    requireView().findViewById<FrameLayout>(R.id.mapFullLayout)
                )
            mapFragment?.addMapFragmentPlugin(routePlugin)
        }
    }

    /**
     * On each full-screen change it invalidates the options menu so onPrepareOptionsMenuSafe runs
     * again, and it swaps the home-as-up icon between the cancel and back drawables.
     */
    private inner class MyMapFullScreenModeListener : MapFragment.MapActionListener {

        override fun willExitFullScreen() {}

        override fun onEnterFullScreen() {
            invalidateOptionsMenu()
            val hostAc = hostActivity
            if (hostAc != null) {
                val actionBar = hostAc.supportActionBar
                actionBar?.setHomeAsUpIndicator(R.drawable.cancel_icon_dark)
            }
        }

        override fun onExitFullScreen() {
            invalidateOptionsMenu()
            //make sure the camera is properly positioned on the route
            routePlugin.animateCameraToBounds()
            val hostAc = hostActivity
            if (hostAc != null) {
                val actionBar = hostAc.supportActionBar
                actionBar?.setHomeAsUpIndicator(R.drawable.back_arrow)
            }
        }

        override fun onTouchEvent(motionEvent: MotionEvent) {
            // touch events are ignored
        }
    }

    /**
     * The bookmark and delete observers call their clear methods once a result is handled, because
     * LiveData replays its last value to a new observer and would otherwise repeat a toast after
     * the view is recreated.
     */
    private fun initializeObservers() {
        // Null values are skipped, so a cleared value leaves the button untouched.
        viewModel.checkBookmark.observe(viewLifecycleOwner) { isBookmarked ->
            if (isBookmarked == null) return@observe
            // The click listener disables the button, and it is enabled again here or in the
            // status observers below.
            requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = true
            requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isChecked = isBookmarked
            viewModel.clearCheckBookmark()
        }

        // SUCCESS and FAILURE both re-enable the button and show a toast; any other value is only
        // logged.
        viewModel.createBookmarkStatus.observe(viewLifecycleOwner) { status ->
            when(status) {
                CreateBookmarkStatus.SUCCESS -> {
                    requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = true
                    Toast.makeText(activity, R.string.route_bookmarked, Toast.LENGTH_SHORT).show()
                    viewModel.clearCreateBookmarkStatus()
                }
                CreateBookmarkStatus.FAILURE -> {
                    Toast.makeText(activity, R.string.failed_route_bookmarking, Toast.LENGTH_SHORT).show()
                    requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = true
                    viewModel.clearCreateBookmarkStatus()
                }
                else -> {
                    MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled create bookmark status $status")
                }
            }
        }

        viewModel.deleteBookmarkStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // LOADING keeps the button disabled while the removal is running.
                DeleteRouteBookmarkStatus.LOADING -> {
                    requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = false
                }
                DeleteRouteBookmarkStatus.SUCCESS -> {
                    viewModel.clearDeleteBookmarkStatus()
                    Toast.makeText(activity, R.string.route_bookmark_removed, Toast.LENGTH_SHORT).show()
                    requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = true
                    viewModel.clearDeleteBookmarkStatus()
                }
                DeleteRouteBookmarkStatus.FAILURE -> {
                    Toast.makeText(activity, R.string.failed_route_bookmark_removal, Toast.LENGTH_SHORT).show()
                    requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = true
                    viewModel.clearDeleteBookmarkStatus()
                }
                else -> {
                    MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled state of delete bookmark status: $status")
                }
            }
        }

        // Whatever route the view model publishes becomes the current route and refills every
        // route view.
        viewModel.route.observe(viewLifecycleOwner) { newRoute ->
            if (newRoute == null) return@observe
            route = newRoute
            populateViewFromRoute()
        }

        // Rewrites the description with the activity type name. If route is still null the
        // distance is formatted from 0.0.
        viewModel.activityType.observe(viewLifecycleOwner) { activityType ->
            if (activityType == null) return@observe
            this.activityType = activityType
            val routeDetailsStr = String.format(
                "%1\$s %2\$s",
                distanceText!!.formatLong(route?.distanceMeters ?: 0.0, true),
                activityTypeManagerHelper.getNameLocale(this.activityType)
            )

            requireView().findViewById<TextView>(R.id.tvRouteDescription)?.text = routeDetailsStr
        }

        // On SUCCESS the workouts come on the status value itself, and a null list adds no rows;
        // FAILURE shows an alert instead of rows.
        viewModel.routeLeaderboardStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                RouteDetailsLeaderboardStatus.SUCCESS -> {
                    status.workouts?.run {
                        populateLeaders(this)
                    }
                }
                RouteDetailsLeaderboardStatus.FAILURE -> {
                    val alertWindow = Utils.getAlertWindow(getString(R.string.error), getString(R.string.cantLoadRoute), activity)
                    alertWindow.show()
                }
                else -> {

                    // status may be null here, hence the safe call on name.
                    MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled route leaderboard state ${status?.name}")
                }
            }
        }
}

    /**
     * Prefers routeRef, then the route's ref, and asks nothing of the view model when both are
     * null.
     */
    private fun bookMarkStatus() {
        val ref = routeRef ?: route?.ref ?: return
        viewModel.checkBookmarkStatus(ref)
    }

    /**
     * Without a routeRef nothing is fetched, and the route views stay empty.
     */
    private fun loadDetailedRoute() {
            routeRef?.let {
                viewModel.fetchDetailedRoute(it)
            }
    }

    /**
     * Hides the spinner and fills the graph child found by the "elevation" tag.
     */
    private fun loadElevation() {
        val progress = requireView().findViewById<ProgressBar>(R.id.graphLoading)
        progress?.visibility = View.GONE
        val fragment = childFragmentManager.findFragmentByTag("elevation") as CourseGraphFragment?
        // load elevation
        if (fragment?.populateFromRoute(route) == false) {
            // hide the entire elevation layout if the graph could not be populated
            requireView().findViewById<FrameLayout>(R.id.elevationgraphLayout)?.visibility = View.GONE
        }
    }

    /**
     * Clears the stored user route, records "route_cancel", and opens RecordFragment with the
     * current activity type and no route ref.
     */
    private fun onRouteCancelClicked() {
        //remove preference route
        userRouteManager.clearUserRoute()

        //track event
        analyticsManager!!.trackGenericEvent(
            AnalyticsManager.EventCategory.RECORD_WORKOUT,
            "route_cancel",
            null
        )

        // return to the record fragment
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.show(
                RecordFragment::class.java,
                RecordFragment.createArgs(activityType, null),
                true
            )
        }
    }

    /**
     * With showRecord true it opens RecordFragment carrying activityType and routeRef; otherwise
     * it returns the route to the caller under EXTRA_ROUTE with RESULT_OK and finishes. The
     * "route_select" event is tracked on both paths.
     */
    private fun onRouteSelectClicked() {
        // launch the record fragment if the caller specifically
        // asked to have the record screen shown
        val args = arguments
        if (args != null && args.getBoolean("showRecord")) {
            val hostActivity = hostActivity
            if (hostActivity != null) {
                hostActivity.show(
                    RecordFragment::class.java,
                    RecordFragment.createArgs(activityType, routeRef),
                    true
                )
            }
        }
        // otherwise return the route as the result and finish
        else {
            // The route is returned under the same EXTRA_ROUTE key used for the arguments, so a
            // caller can pass it straight back to createArgs.
            val data = Intent()
            data.putExtra(EXTRA_ROUTE, route)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // track route selection
        analyticsManager!!.trackGenericEvent(
            AnalyticsManager.EventCategory.RECORD_WORKOUT,
            "route_select",
            null
        )
    }

    /**
     * Fill in the leader board with route workouts
     */
    private fun populateLeaders(routeWorkouts: List<RouteDetailWorkout>) {
        val inflater = requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        //iterate through each workout
        if (!routeWorkouts.isEmpty()) {
            // An empty list changes nothing, so earlier rows and the empty view keep their state.
            requireView().findViewById<TextView>(R.id.emptyLeadersView)?.visibility = View.GONE

            //limit to 25
            val size = min(routeWorkouts.size, 25)

            // Clears earlier rows first, so a second leaderboard result replaces the list instead
            // of adding to it.
            requireView().findViewById<LinearLayout>(R.id.lvLeaderList)?.removeAllViews()

            // Example: 40 workouts give size 25, so rows for indexes 0 to 24 are built; 3 workouts
            // give 3 rows.
            for (i in 0 until size) {
                //add view objects with workout information
                val workout = routeWorkouts[i].workout
                val appRoute = AppRoute(workout)
                val appUser = AppUser(appRoute.user)
                val placeHolder = requireView().findViewById<LinearLayout>(R.id.lvLeaderList)
                // The parent is passed only for layout parameters; the row is attached by the
                // addView call below.
                val leaderRowItem =
                    inflater.inflate(R.layout.route_leader_list_item, placeHolder, false)
                //get user name
                leaderRowItem.findViewById<TextView>(R.id.tvLeaderName).text =
                    appUser.getUserDisplayName(requireContext())

                //get workout duration/speed
                leaderRowItem.findViewById<TextView>(R.id.tvLeaderInfo).text =
                    durationSpeedFormat.format(
                        appRoute.timeTaken.toInt(),
                        appRoute.appAvgPace.toDouble(),
                        activityType
                    )

                //get workout date
                leaderRowItem.findViewById<TextView>(R.id.tvDate).text =
                    appRoute.dateTime.getDisplayDate(requireContext())

                //get rank #
                val numb = i + 1
                // Rank is the list position plus one, so index 0 shows "#1" and index 24 shows
                // "#25"; the order comes from the view model's list.
                leaderRowItem.findViewById<TextView>(R.id.tvRankNumber).text = "#$numb"

                //get user avatar
                imageCache.loadImage(
                    leaderRowItem.findViewById<ImageView>(R.id.ivUserImage),
                    routeWorkouts[i].userProfilePhotoUrl,
                    R.drawable.avatar_run_male_80
                )

                // the row was inflated without attaching, so add it to the leader list here
                requireView().findViewById<LinearLayout>(R.id.lvLeaderList)?.addView(leaderRowItem)
            }
        }
    }

    /**
     * fill in the details view of each workout
     */
    private fun populateViewFromRoute() {
        //make sure route is not null before populating the screen
        if (route == null) {
            // Nothing is drawn until the view model publishes a route.
            return
        }

        // populate the route elements
        requireView().findViewById<TextView>(R.id.tvRouteTitle)?.text =
            route!!.name

        // One units string is shared by the gain, maximum and minimum labels.
        val units = elevationText.units
        val gain = elevationText.formatSafe(route?.totalAscent, false)
        //get route Total Gain
        requireView().findViewById<TextView>(R.id.tvGain)?.text = gain
        // With an ascent value, gain is shown with a leading "+" and the units label is filled;
        // without one, only the formatSafe text is shown and the units label keeps its layout
        // text.
        route?.totalAscent?.let { totalAscent ->
            requireView().findViewById<TextView>(R.id.tvGain)?.text = "+${gain}"
                requireView().findViewById<TextView>(R.id.tvGainUnits)?.text = units
        } ?: kotlin.run {
            requireView().findViewById<TextView>(R.id.tvGain)?.text = gain
        }

        // An empty name is used while activityType is unknown; the activityType observer rewrites
        // the description once it arrives.
        val actType = activityType?.let { activityTypeManagerHelper.getNameLocale(it) } ?: ""

        /*Get the route  description*/
        val routeDetailsStr = String.format(
            "%1\$s %2\$s",
            distanceText!!.formatLong(
                route!!.distanceMeters.toDouble(), true
            ),
            actType
        )

            requireView().findViewById<TextView>(R.id.tvRouteDescription).text =
                routeDetailsStr

        //get route  Max Elevation/units
        requireView().findViewById<TextView>(R.id.tvMax)?.text =
            elevationText.formatSafe(route!!.maxElevation, false)

                requireView().findViewById<TextView>(R.id.tvMin)?.text =
                    elevationText.formatSafe(route!!.minElevation, false)

        // Units labels are filled only when the matching elevation exists.
        route?.maxElevation?.let {
                requireView().findViewById<TextView>(R.id.tvMaxUnits)?.text = units
        }

        route?.minElevation?.let {
                requireView().findViewById<TextView>(R.id.tvMinUnits)?.text = units
        }

        // update the workout map
        routePlugin.setRoute(route)
        // The graph is filled after the route fields are set, because loadElevation reads the
        // route field.
        loadElevation()

        // The result comes back through the routeLeaderboardStatus observer, which builds the
        // leader rows.
        route?.let { viewModel.fetchRouteLeaderboard(it)}
    }

    /*
     * Listener for when a bookmark button it pressed. This can then trigger the creation of route
     * bookmark , deletion of route bookmark
     */
    private inner class BookmarkButtonClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            // The button stays disabled until a status observer re-enables it, which blocks
            // repeated taps while a request runs.
            viewModel.updateBookmark(route)

            requireView().findViewById<ToggleButton>(R.id.btnBookmark)?.isEnabled = false

            // Marks the result so the caller can see the bookmark changed, whether it was added or
            // removed.
            val data = Intent()
            data.putExtra("bookmarkChanged", true)
            setResult(Activity.RESULT_OK, data)
        }
    }

    /**
     * Runs on every start, so while route is still null each return to the screen fetches the
     * route and bookmark state again.
     */
    override fun onStartSafe() {
        super.onStartSafe()

        if (route == null) {
            loadDetailedRoute()
            bookMarkStatus()
        } else {
            viewModel.initRoute(route!!)
        }
    }

    /*
     * Create the options menu
     * The menu is programmatically filled
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        //show detailed menu if route is found
        if (route != null) {
            // The menu is built only when a route exists; the ids 64010 and 64017 are the ones
            // matched in onPrepareOptionsMenuSafe and onOptionsItemSelectedSafe.
            val item = menu.add(Menu.NONE, 64010, Menu.NONE, R.string.routeSelect)
            MenuItemIconCompat.setIcon(requireContext(), item, R.drawable.ic_check_black)
            // Show-as-action is set by position, with the select item at index 0 and cancel at
            // index 1.
            MenuItemCompat.setShowAsAction(menu.getItem(0), MenuItemCompat.SHOW_AS_ACTION_ALWAYS)
            menu.add(Menu.NONE, 64017, 1, R.string.cancel)
            MenuItemCompat.setShowAsAction(menu.getItem(1), MenuItemCompat.SHOW_AS_ACTION_ALWAYS)
        }
    }

    /**
     * Example: showRecord true shows only the select item; false or missing shows only cancel.
     */
    override fun onPrepareOptionsMenuSafe(menu: Menu) {
        if (route != null) {
            //check where are we coming from, i.e. are we starting workout
            // or just displaying the route details
            val args = arguments
            if (args != null && args.getBoolean("showRecord")) {
                menu.findItem(64010).isVisible = true
                menu.findItem(64017).isVisible = false
            } else {
                menu.findItem(64010).isVisible = false
                menu.findItem(64017).isVisible = true
            }
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            64017 -> {
                onRouteCancelClicked()
                return true
            }
            64010 -> {
                onRouteSelectClicked()
                return true
            }
            // The up button goes through onBackPressed, so it also leaves full screen before
            // finishing.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * In full screen, switchToMainLayout returns the map to its small frame and the screen stays
     * open; otherwise, or with no helper, the screen finishes. It always reports the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        // if we are in full screen mode ignore back and switch to normal mode
        if (mapLayoutHelper == null || !mapLayoutHelper!!.switchToMainLayout()) {
            finish()
        }
        return true // has handled
    }


    companion object {

        /**
         * The same key names the Route argument and the result extra returned by
         * onRouteSelectClicked.
         */
        const val EXTRA_ROUTE: String = "route"


        /**
         * Create arguments for this fragment.
         *
         * @param route  The element to display in the detail
         * @param showRecord When true, the "Select Route" menu item is shown and selecting it opens the
         * Record Workout screen; otherwise the "Cancel" menu item is shown.
         */
        @JvmStatic
        fun createArgs(route: Route?, showRecord: Boolean): Bundle {
            val bundle = Bundle()
            // Only the route key is written, and onCreateViewSafe then takes routeRef from the
            // route's ref.
            bundle.putParcelable(EXTRA_ROUTE, route)
            bundle.putBoolean("showRecord", showRecord)
            return bundle
        }

        /**
         * Create arguments for this fragment.
         * 
         * @param routeRef  The element to display in the detail
         * @param showRecord When true, the "Select Route" menu item is shown and selecting it opens the
         * Record Workout screen; otherwise the "Cancel" menu item is shown.
         */
        @JvmStatic
        fun createArgs(routeRef: RouteRef?, showRecord: Boolean): Bundle {
            val bundle = Bundle()
            // Only the ref is written, so route stays null at start and onStartSafe takes the
            // fetch path.
            bundle.putParcelable("routeRef", routeRef)
            bundle.putBoolean("showRecord", showRecord)
            return bundle
        }
    }
}
