/*
 * Shows the training-plan creation screen as a vertical recycler list whose adapter is filled from
 * a view model's offering categories and fitness templates. onViewCreatedSafe builds the adapter,
 * attaches it, obtains the view model and registers the observers. onStartSafe asks the view model
 * to initialize each time the fragment starts. The adapter field is cleared in onStopSafe and
 * recovered from the recycler view in onStartSafe, so observer callbacks update the list only
 * while the fragment is started. Leaving through the toolbar home button or a back press sets the
 * same result code.
 */
package com.velvadex.android.activity.trainingplan.emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.di.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class TrainingPlanEmptyStateCreateFragment : BaseFragment() {

    @Inject
    lateinit var trainingPlanEmptyStateRecyclerAdapterProvider: Provider<TrainingPlanEmptyStateRecyclerAdapter>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TrainingPlanEmptyStateViewModel
    private var adapter: TrainingPlanEmptyStateRecyclerAdapter? = null

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // The Provider supplies the adapter instance. It is kept in the field so observers can
        // reach it, and it is attached to the recycler view, which is where onStartSafe finds it
        // again.
        adapter = trainingPlanEmptyStateRecyclerAdapterProvider.get()
        this.view!!.findViewById<TrainingPlanRecyclerView>(R.id.training_plan_recycler_view).adapter =
            adapter
        this.view!!.findViewById<TrainingPlanRecyclerView>(R.id.training_plan_recycler_view).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This must be created before initializeObservers runs, because that method reads
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TrainingPlanEmptyStateViewModel::class.java)
        initializeObservers()
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val hostActivity = hostActivity
        // The title is set only when a host activity is present.
        hostActivity?.setContentTitle(getString(R.string.tp_training_plans))
        return inflater.inflate(
            R.layout.fragment_create_training_plan,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStartSafe() {
        // Restores the adapter that onStopSafe set to null. If the view is gone or its adapter is
        // of another type, the current field value is kept.
        adapter = view?.findViewById<TrainingPlanRecyclerView>(R.id.training_plan_recycler_view)
            ?.adapter as? TrainingPlanEmptyStateRecyclerAdapter ?: adapter
        // Runs on every start, not only the first, so initialize is called again each time the
        // user returns to this screen.
        viewModel.initialize()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // result code reported when leaving this screen
            setResult(123123)
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onBackPressed(): Boolean {
        // A back press reports the same result code as the home button before the default handling
        // runs.
        setResult(123123)
        return super.onBackPressed()
    }

    private fun initializeObservers() {
        // Observers are tied to the view's lifecycle rather than the fragment's.
        viewModel.getOfferingCategories().observe(viewLifecycleOwner) { categories ->
            if (categories != null) {
                adapter?.addAll(categories)
            }
        }

        viewModel.getFitnessTemplates().observe(viewLifecycleOwner) { fitnessTemplates ->
            if (fitnessTemplates != null) {
                // Null entries are dropped before the templates reach the adapter.
                adapter?.initGymWorkoutEntryPoint(fitnessTemplates.filterNotNull())
            }
        }
    }

    override fun onStopSafe() {
        // After stop, observer callbacks reach no adapter until the fragment starts again.
        adapter = null
    }
}
