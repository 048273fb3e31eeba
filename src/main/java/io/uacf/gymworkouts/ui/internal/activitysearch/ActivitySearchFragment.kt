package io.uacf.gymworkouts.ui.internal.activitysearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ui.widget.ItemDividerDecoration
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the listener for its own result adapters, so row taps and info taps come back here.
 * Selections are kept by activity id across every new search result list.
 */
internal class ActivitySearchFragment : BaseFragment<ActivitySearchViewModel>(), ActivitiesSearchRecyclerAdapter.ExercisesSearchListener {

    /**
     * Kept so the header divider can still be looked up after the main view lookups, in the config
     * block.
     */
    private var fragmentView: View? = null
    /**
     * Selected rows keyed by sessionActivity.id. The map outlives each adapter, so a choice made
     * under one query stays checked when later results list the same activity.
     */
    private val selectedItems: MutableMap<String, ActivitiesSearchRecyclerAdapter.ItemRowData> =
        mutableMapOf()
    /**
     * These views are bound in onCreateView. Touching any of them before that throws, since they
     * are lateinit.
     */
    private lateinit var activitiesRecycler: RecyclerView
    private lateinit var errorText: TextView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var searchLayout: ConstraintLayout
    private lateinit var activitySearch: EditText
    private lateinit var clearButton: ImageView
    private lateinit var cancelText: TextView
    private lateinit var addButton: CardView
    private lateinit var addButtonText: TextView

    /**
     * Passed to every adapter built from search results.
     */
    @Inject
    lateinit var rolloutManager: GymWorkoutsRolloutManager

    /**
     * Optional search bar settings and divider flags, read in onCreateView and when each result
     * list is shown.
     */
    @Inject
    lateinit var config: ActivitySearchConfig

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_activity_search
    }

    override fun getViewModelClass(): Class<ActivitySearchViewModel> {
        return ActivitySearchViewModel::class.java
    }

    /**
     * Fills rolloutManager and config. Both are read in onCreateView, so injection must be done by
     * then.
     */
    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appBarTitle = getString(R.string.exercises)

        fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        fragmentView?.run {
            errorText = this.findViewById(R.id.txt_exercises_not_found)
            activitiesRecycler = this.findViewById(R.id.exercises_recycler_adapter)
            loadingIndicator = this.findViewById(R.id.loading_indicator)
            searchLayout = this.findViewById(R.id.search_layout)
            activitySearch = this.findViewById(R.id.search_field)
            // The focus listener is only attached further down, so this first focus does not reach
            // onSearchFocusChanged and is not reported as a tap.
            activitySearch.requestFocus()
            clearButton = this.findViewById(R.id.clear_button)
            // Clearing the text fires the TextWatcher below, so the view model receives the
            // now-empty query.
            clearButton.setOnClickListener { activitySearch.text.clear() }
            cancelText = this.findViewById(R.id.cancel_text)
            cancelText.setOnClickListener {
                // Needs the fragment to be attached, because activity!! throws otherwise.
                UiUtils.hideKeyboard(activity!!)
                activitySearch.text.clear()
                activitySearch.clearFocus()
            }
            addButton = this.findViewById(R.id.btnComplete)
            addButtonText = this.findViewById(R.id.add_button)

            // With no selections the add button starts hidden.
            updateButtonState()

        }

        // Each setting is nullable; a null leaves the inflated layout's look unchanged.
        config.apply {

            clearButtonResourceId?.let { clearButton.setImageResource(it) }
            searchIconResourceId?.let {
                searchLayout.findViewById<ImageView>(R.id.search_icon).setImageResource(it)
            }
            searchBackgroundColor?.let {
                // The outer it is the color resource id, resolved to a color only while a context
                // exists.
                context?.let { context ->
                    searchLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            it
                        )
                    )
                }
            }
            searchMargin?.let {
                // The config gives dp, so it is turned into pixels; for example 8 dp on a screen
                // of density 2.0 gives 16 px, applied to all four sides.
                val marginToPixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    context?.resources?.displayMetrics
                ).toInt()
                // Needs the search layout's params to be MarginLayoutParams, or the cast throws.
                val marginParams = searchLayout.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.setMargins(
                    marginToPixels,
                    marginToPixels,
                    marginToPixels,
                    marginToPixels
                )
                // Assigning the params back makes the new margins take effect.
                searchLayout.layoutParams = marginParams
            }

            searchHeight?.let {
                // Height is also given in dp; for example 48 dp at density 3.0 becomes 144 px.
                val heightToPixel = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    context?.resources?.displayMetrics
                ).toInt()
                val layoutParams = searchLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = heightToPixel
                searchLayout.layoutParams = layoutParams
            }

            // true shows the header divider and false removes it from layout; null leaves it as
            // inflated.
            showHeaderDivider?.let { headerDividerVisible ->
                fragmentView?.findViewById<View>(R.id.exercises_divider)?.visibility =
                    if (headerDividerVisible) View.VISIBLE else View.GONE
            }
        }
        configTextStyles(styleProvider)

        activitySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit sends the full current text, not just the changed span, so the view model
            // always sees the whole query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setSearchQuery(s.toString())
            }
        })
        activitySearch.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onSearchFocusChanged(view, hasFocus) }
        // Any change in scroll state, including settling back to idle, hides the keyboard.
        activitiesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                UiUtils.hideKeyboard(activity!!)
            }
        })
        addButton.setOnClickListener { onAddButtonClicked(it) }

        setUpObservables()

        return fragmentView
    }

    /**
     * The button style holds resource ids, so colors and corner radius are resolved through
     * context and resources first.
     */
    override fun configButtons(buttonStyle: UacfButtonStyle) {
        addButtonText.setTextColor(
            ContextCompat.getColor(
                context!!,
                buttonStyle.textColor
            )
        )
        addButton.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                buttonStyle.backgroundColor
            )
        )
        addButton.radius = resources.getDimension(buttonStyle.cornerRadius)
    }

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        // When the provider has no style for a type, that view keeps its inflated styling.
        styleProvider.getTextStyle(UacfTextStyle.Type.ACTIVITY_SEARCH_CANCEL)?.let {
            cancelText.applyStyles(it)
        }
        styleProvider.getTextStyle(UacfTextStyle.Type.ACTIVITY_SEARCH_ADD_BUTTON)?.let {
            addButtonText.applyStyles(it)
            // The same text style is also applied to the card around the label.
            addButton.applyStyles(it)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button only reports dismissal here and returns true to mark the event
            // handled; other items go to the base class.
            android.R.id.home -> {
                viewModel.reportDismissed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Only gaining focus is reported; the clearFocus from the cancel action is ignored.
        if (hasFocus) {
            viewModel.reportActivitySearchBarTapped()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start requests results for an empty query, which the result observer shows as the
        // recent and top lists.
        viewModel.fetchExercises("")
    }

    override fun onExerciseInfoClicked(activity: UacfFitnessSessionActivity) {
        // An activity without a primary name reports nothing.
        activity.primaryName?.let { viewModel.reportExerciseInfoTapped(it) }
    }

    override fun onItemSelected(data: ActivitiesSearchRecyclerAdapter.Item, selected: Boolean) {
        viewModel.reportActivitySearchExerciseSelected(data.title.toString(), selected)
        // Membership follows the row's own isChecked flag, and the selected argument is used only
        // for reporting.
        if (data.isChecked) {
            selectedItems[data.sessionActivity.id] = data
        } else {
            selectedItems.remove(data.sessionActivity.id)
        }
        updateButtonState()
    }

    override fun onItemStyled(view: TextView, type: UacfTextStyle.Type) {
        styleTextInputLayout(view, type)
    }

    private fun setUpObservables() {
        //Respond to screen state changes
        viewModel.observeCurrentState(this, Observer { state ->
            when (state) {
                // EMPTY hides only the clear and cancel controls; loading and error views keep
                // whatever state they had.
                ActivitySearchState.EMPTY -> {
                    clearButton.visibility = View.GONE
                    cancelText.visibility = View.GONE
                }
                ActivitySearchState.ERROR -> {
                    loadingIndicator.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                }
                // SEARCHING leaves the error text as it was, and only FOUND or a non-empty result
                // hides it.
                ActivitySearchState.SEARCHING -> {
                    loadingIndicator.visibility = View.VISIBLE
                    clearButton.visibility = View.VISIBLE
                    cancelText.visibility = View.VISIBLE
                }
                ActivitySearchState.FOUND -> {
                    loadingIndicator.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
            }
        })

        //Observe changes to the search results and show the recycler
        viewModel.observeSearchResults(this, Observer { result ->

            if (config.showActivityDivider && activitiesRecycler.itemDecorationCount == 0) {
                // The itemDecorationCount check adds the divider only once, though this observer
                // runs for every emission; a null drawable adds none.
                val drawable =
                    ContextCompat.getDrawable(context!!, R.drawable.divider_exercises)
                drawable?.let {
                    activitiesRecycler.addItemDecoration(
                        ItemDividerDecoration(it)
                    )
                }
            }
            //there are items, let's dump our data into the recycler view
            if (!result.allResults.isNullOrEmpty()) {
                val rows: MutableList<ActivitiesSearchRecyclerAdapter.ItemRowData> =
                    mutableListOf()
                //check for recent results first and that our input is empty
                if (!result.recentSearchResults.isNullOrEmpty() && TextUtils.isEmpty(result.searchTerm)) {
                    // For an empty query with recents the list becomes [recent header, recents,
                    // top header, top results], then the related section is skipped. The
                    // topResults!! needs topResults to be non-null here.
                    rows.add(
                        0,
                        ActivitiesSearchRecyclerAdapter.Header(
                            getString(R.string.exercises_search_recent)!!
                        )
                    )
                    rows.addAll(result.recentSearchResults!!)
                    rows.add(
                        ActivitiesSearchRecyclerAdapter.Header(
                            getString(R.string.exercises_search_top_exercises)!!
                        )
                    )
                    rows.addAll(result.topResults!!)
                } else {
                    //if we have an empty string let's show some exercises
                    if (TextUtils.isEmpty(result.searchTerm)) {
                        // For an empty query without recents only the top section is built, and
                        // the related section below may follow it.
                        rows.add(
                            ActivitiesSearchRecyclerAdapter.Header(
                                getString(R.string.exercises_search_top_exercises)!!
                            )
                        )
                        rows.addAll(result.topResults!!)
                    } else {
                        //if we have some results let's show a search title
                        if (result.relatedResults.isNotEmpty()) {
                            // The count header is added only when related results exist. Its
                            // number is allResults.size; for example 3 results selects the plural
                            // form for 3 and formats 3 into it.
                            rows.add(
                                ActivitiesSearchRecyclerAdapter.Header(
                                    resources.getQuantityString(
                                        R.plurals.exercises_search_results_found,
                                        result.allResults.size,
                                        result.allResults.size
                                    )!!, UacfTextStyle.Type.ACTIVITY_SECTION_HEADER_RESULTS
                                )
                            )
                        }
                        // With a query, every result is listed, with or without the count header.
                        rows.addAll(result.allResults)
                    }

                    // Related results form their own section after either the top or the query
                    // results.
                    if (!result.relatedResults.isNullOrEmpty()) {
                        rows.add(
                            ActivitiesSearchRecyclerAdapter.Header(
                                getString(R.string.exercises_search_related)!!
                            )
                        )
                        rows.addAll(result.relatedResults!!)
                    }
                }

                activitiesRecycler.visibility = View.VISIBLE
                errorText.visibility = View.GONE

                // Items are marked from selectedItems, since a new list is built each time and the
                // checked state must come from the map.
                rows.filterIsInstance<ActivitiesSearchRecyclerAdapter.Item>()
                    .forEach { it.isChecked = selectedItems.containsKey(it.sessionActivity.id) }
                // Every list that is shown ends with a Footer row.
                rows.add(ActivitiesSearchRecyclerAdapter.Footer())
                // A new adapter replaces the old one on each emission and receives this fragment
                // as its listener.
                activitiesRecycler.adapter = ActivitiesSearchRecyclerAdapter(
                    rows,
                    rolloutManager,
                    this,
                    config
                )
                //if recent and top are empty let's show related exercises
            } else if (!result.relatedResults.isNullOrEmpty()) {
                // No main results but some related ones: the list is only the related header,
                // those items and the footer.
                val rows: MutableList<ActivitiesSearchRecyclerAdapter.ItemRowData> =
                    mutableListOf()
                rows.add(
                    ActivitiesSearchRecyclerAdapter.Header(
                        getString(R.string.exercises_search_related)!!
                    )
                )
                rows.addAll(result.relatedResults!!)
                rows.filterIsInstance<ActivitiesSearchRecyclerAdapter.Item>()
                    .forEach { it.isChecked = selectedItems.containsKey(it.sessionActivity.id) }
                rows.add(ActivitiesSearchRecyclerAdapter.Footer())
                activitiesRecycler.visibility = View.VISIBLE
                errorText.visibility = View.GONE
                activitiesRecycler.adapter = ActivitiesSearchRecyclerAdapter(
                    rows,
                    rolloutManager,
                    this,
                    config
                )
                //if all exercise sections are empty let's show some help text
            } else {
                // INVISIBLE hides the list but keeps its space in the layout.
                activitiesRecycler.visibility = View.INVISIBLE
                errorText.visibility = View.VISIBLE
                // The search term is formatted into the not-found string, which is then parsed as
                // HTML.
                errorText.text = Html.fromHtml(
                    String.format(
                        getString(R.string.exercises_search_not_found),
                        result.searchTerm
                    )
                )
            }
            // Runs for every branch so the add button matches selectedItems after each new result.
            updateButtonState()
        })
    }

    private fun onAddButtonClicked(view: View) {
        // Reports the number of map entries, not only checked ones.
        viewModel.reportActivitySearchExerciseAdded(selectedItems.size)
        // Each checked item id is stored through a new RecentSearchCacheHelper while a context
        // exists.
        selectedItems.values.filterIsInstance<ActivitiesSearchRecyclerAdapter.Item>()
            .filter { it.isChecked }.forEach {
                context?.let { it1 ->
                    RecentSearchCacheHelper(it1)
                        .addRecentSearchItemId(it.sessionActivity.id)
                }
            }
        activity?.let {
            val intent = Intent()
            // Only Item entries give an activity, and other row types are dropped. The ArrayList
            // is passed through putExtra's Serializable overload.
            val returnList = selectedItems.mapNotNullTo(ArrayList<UacfFitnessSessionActivity>()) {
                (it.value as? ActivitiesSearchRecyclerAdapter.Item)?.sessionActivity
            }
            intent.putExtra("selectedActivities", returnList)
            // The result is set before finish so the calling activity receives it with RESULT_OK.
            it.setResult(Activity.RESULT_OK, intent)
        }
        // Keyboard is hidden before finishing; this needs the fragment to still be attached.
        UiUtils.hideKeyboard(activity!!)
        activity?.finish()
    }

    private fun updateButtonState() {
        addButton.visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
        // The count is passed as a string into the add_size format; for example 2 selections shows
        // the button with 2 filled in.
        addButtonText.text = getString(R.string.add_size, selectedItems.size.toString())
    }

    /**
     * Forwards the base class's viewed timestamp unchanged to the view model.
     */
    override fun reportScreenViewedEvent(viewedTimestamp: Long) {
        viewModel.reportActivitySearchScreenViewed(viewedTimestamp)
    }

    /**
     * Takes no arguments, since the fragment reads its settings through injection instead.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ActivitySearchFragment {
            return ActivitySearchFragment()
        }
    }
}
