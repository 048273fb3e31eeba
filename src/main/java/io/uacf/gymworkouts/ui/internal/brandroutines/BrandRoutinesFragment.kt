/*
 * Shows brand workout routine collections in a RecyclerView inside a NestedScrollView and sends
 * analytics as the user scrolls and taps. onViewCreated builds the adapter with its click and page
 * listeners, attaches it to the recycler, hooks the scroll listener, subscribes to the view model
 * and then requests routines. Each time collections arrive, they are added to the adapter, the
 * recycler's child views are captured after layout, and, if the arguments carry a routine id, the
 * scroll view moves to the matching card. Scroll analytics depend on that captured list, because
 * card positions are worked out from the children's bottom edges.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import kotlinx.android.synthetic.main.fragment_brand_routines.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class BrandRoutinesFragment : BaseFragment<BrandRoutinesViewModel>() {
    // region lateinit
    @Inject
    lateinit var rolloutManager: GymWorkoutsRolloutManager

    @Inject
    lateinit var config: RecommendedRoutinesConfig
    private lateinit var brandRoutineAdapter: BrandRoutineRecyclerAdapter
    // endregion

    private val recyclerChildViews = mutableListOf<View>()
    /**
     * Last page index reported for each collection key. A missing key counts as page 0, so a first
     * swipe back to page 0 is never reported.
     */
    private val lastScrolledPositions = mutableMapOf<Any?, Int>()
    /**
     * Start of the current scroll interval in epoch millis. Zero means no interval is running, and
     * it is reset to zero after each report.
     */
    private var currentTime: Long = 0

    /**
     * The host activity is cast with as?, so an activity that does not implement this interface
     * ignores card taps.
     */
    interface TabsActivityListener {
        fun buildRoutine()
        fun brandRoutineDetails(offering: UacfBrandFitnessSessionTemplate)
    }

    /**
     * The list is cleared at once, but children are collected in post so the items just added have
     * been laid out first.
     */
    private fun collectChildViews() {
        recyclerChildViews.clear()
        brandRoutineRecyclerView.post { recyclerChildViews.addAll(brandRoutineRecyclerView.children.toList()) }
    }

    /**
     * Returns the index of the last card whose bottom sits at or above the viewport's bottom edge.
     * For example, with recycler top 100, scroll view bottom 800 and scrollY 300, children with
     * bottom ≤ 1000 count; if the last is child 5, that gives item 4 and card 2. If no child fits,
     * or only child 0 does, the result is -1.
     */
    private fun findLastCompleteVisibleCardIndex(scrollY: Int): Int {
        val offset = brandRoutineRecyclerView.top
        val childViewIndex =
            recyclerChildViews.indexOfLast { it.bottom + offset <= brand_routines_nested_scroll.bottom + scrollY }

        // Each card occupies two child views, the first child is skipped
        val itemViewIndex = childViewIndex - 1
        return if (itemViewIndex >= 0) {
            itemViewIndex / 2
        } else {
            -1
        }
    }

    /**
     * Reports only when scrolling reveals a further complete card, so scrolling up sends nothing.
     * Time runs from the first scroll event after the last report and is truncated to whole
     * seconds.
     */
    private fun onNestedScroll(scrollY: Int, oldScrollY: Int) {
        val oldPosition = findLastCompleteVisibleCardIndex(oldScrollY)
        val position = findLastCompleteVisibleCardIndex(scrollY)

        if (currentTime == 0L) {
            currentTime = System.currentTimeMillis()
        }
        if (oldPosition < position) {
            val analytics = viewModel.brandRoutineAnalyticsManager
            val time = System.currentTimeMillis() - currentTime
            val velocity = 0L
            analytics.exploreRoutineScrolled(position, TimeUnit.MILLISECONDS.toSeconds(time), velocity)
            currentTime = 0L
        }
    }

    private fun setupObservables() {
        // Every emission appends the collections to the adapter, then recaptures child views and
        // tries the requested-routine scroll again.
        viewModel.brandTemplatesCollection.observe(viewLifecycleOwner) { brandRoutinesList ->
            brandRoutineAdapter.addAll(brandRoutinesList)
            collectChildViews()
            updateScrolledSelection(brandRoutinesList)
        }

        viewModel.retryInternetConnectionButtonEvent.observe(viewLifecycleOwner) {
            viewModel.fetchBrandRoutines(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.appId)
        }
    }

    private fun updateScrolledSelection(brandRoutinesList: List<UacfBrandFitnessSessionTemplateCollection>) {
        if (brandRoutinesList.isEmpty()) {
            return
        }
        // The routine id sits in a nested bundle that newInstance stores under "extra_data_key".
        val extras = arguments?.getBundle("extra_data_key")
        val brandRoutineId = extras?.getString(BRAND_ROUTINE_ID)
        brandRoutineId?.let {
            // The one-second delay lets the recycler lay out first, and the view != null check
            // skips the scroll if the view is gone by then. Matching is by substring on the
            // collection id or a template id, and the first match wins. A collection with no
            // templates never matches. Child i * 2 follows the same two-views-per-card layout.
            brandRoutineRecyclerView.postDelayed({
                for (i in 0 until brandRoutinesList.size) {
                    for (template in brandRoutinesList[i].templates) {
                        if (view != null && (brandRoutinesList[i].id.contains(it) || template.id.contains(it))) {
                            brand_routines_nested_scroll.smoothScrollTo(
                                0,
                                brandRoutineRecyclerView.top + brandRoutineRecyclerView.getChildAt(i * 2).top
                            )
                            return@postDelayed
                        }
                    }
                }
            }, TimeUnit.SECONDS.toMillis(1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableAppBar = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBar()
        configTextStyles(styleProvider)

        brandRoutineAdapter = BrandRoutineRecyclerAdapter(
            durationFormat = viewModel.durationFormat,
            styleProvider = styleProvider,
            config = config
        ).apply {
            // Logs the tap, then opens the configured survey URL with ACTION_VIEW.
            ctaClickListener = {
                viewModel.brandRoutineAnalyticsManager.exploreRoutineCtaTapped()
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(config.qualtricsSurveyUrl) })
            }
            cardClickListener = { card: BrandRoutineCardItem ->
                viewModel.brandRoutineAnalyticsManager.exploreRoutineTapped(card.brandRoutineTitle)
                (activity as? TabsActivityListener)?.brandRoutineDetails(card.offering)
            }
            // id serves both as the map key and as the source of the summary title sent with the
            // event.
            pageScrolledListener = { index, id ->
                if ((lastScrolledPositions[id] ?: 0) != index) {
                    lastScrolledPositions[id] = index
                    viewModel.brandRoutineAnalyticsManager
                        .exploreRoutineCardScrolled(id.summary.title, index, 0, 0)
                }
            }
        }

        brandRoutineRecyclerView.apply {
            adapter = brandRoutineAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Only the vertical positions are passed on.
        brand_routines_nested_scroll.setOnScrollChangeListener { nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onNestedScroll(scrollY, oldScrollY)
        }

        setupObservables()
        viewModel.fetchBrandRoutines(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.appId)
    }

    // region Abstract overrides
    override fun getViewModelClass(): Class<BrandRoutinesViewModel> {
        return BrandRoutinesViewModel::class.java
    }

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_brand_routines
    }

    override fun reportScreenViewedEvent(onScreenTimeMillis: Long) {
        // Do not use this function, using our own analytics manager
    }

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
    }

    override fun configButtons(buttonStyle: UacfButtonStyle) {
    }
    // endregion

    companion object {

        private const val BRAND_ROUTINE_ID = "BRAND_ROUTINE_ID"

        /**
         * A null data bundle leaves the arguments empty, so no automatic scroll happens.
         */
        @JvmStatic
        fun newInstance(data: Bundle?): BrandRoutinesFragment {
            val args = Bundle()
            if (data != null) {
                args.putBundle("extra_data_key", data)
            }
            val workoutListFragment = BrandRoutinesFragment()
            workoutListFragment.arguments = args
            return workoutListFragment
        }
    }

}
