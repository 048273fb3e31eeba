/*
 * Lists the training plan programs that match the choices held in a DynamicPlanProgramsBuilder and
 * opens the details screen for the one the user taps. onCreateSafe reads the builder from the
 * arguments, and onCreateViewSafe sets a title from its goal type and starts an asynchronous fetch
 * through TrainingPlanProgramManager while a progress bar shows. The callback stores the fetched
 * programs and either swaps in a RecyclerView adapter or, on error or an empty result, shows a
 * dialog that closes the screen. A tapped row reaches ProgramPickedListener, which navigates and
 * logs analytics.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanFlowContainerLayout;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.ItemDividerDecoration;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DynamicPlanProgramListFragment extends BaseFragment {
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";

    private DynamicPlanProgramsBuilder planBuilder;
    private View progressBar;
    private TrainingPlanFlowContainerLayout programListContainer;
    private RecyclerView recyclerView;
    private ProgramListAdapter adapter;
    /**
     * Set by the fetch callback from the returned EntityList; the adapter reads this field
     * directly for both its count and its rows.
     */
    private List<TrainingPlanProgram> programs;

    @Inject
    TrainingPlanProgramManager trainingPlanProgramManager;
    @Inject
    UaExceptionHandler exceptionHandler;

    public static Bundle createArgs(DynamicPlanProgramsBuilder planBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, planBuilder);
        return args;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        if (getArguments() != null) {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {

        String planString;

        // Picks the distance label for the title; for example, DISTANCE_10KM formats tp_plans with
        // the tp_10k string, and any goal type not listed falls through to tp_custom.
        switch (planBuilder.getTrainingPlanGoalType()) {
            case DISTANCE_5KM:
                 planString = getString(R.string.tp_plans, getString(R.string.tp_5k));
                 break;
            case DISTANCE_10KM:
                planString = getString(R.string.tp_plans, getString(R.string.tp_10k));
                break;
            case DISTANCE_HALF_MARATHON:
                planString = getString(R.string.tp_plans, getString(R.string.tp_half_marathon));
                break;
            case DISTANCE_MARATHON:
                planString = getString(R.string.tp_plans, getString(R.string.tp_marathon));
                break;
            default:
                planString = getString(R.string.tp_plans, getString(R.string.tp_custom));
        }
        getHostActivity().setContentTitle(planString);
        View view = inflater.inflate(R.layout.fragment_training_plan_program_list, container, false);

        progressBar = view.findViewById(R.id.progress_bar);
        programListContainer = (TrainingPlanFlowContainerLayout) view.findViewById(R.id.tp_program_list_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.tp_program_list_recyclerview);
        // Vertical, non-reversed list with a gray drawable as the divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDividerDecoration(getResources().getDrawable(R.drawable.tp_divider_gray)));

        // A fetch starts only when a builder exists; the progress bar shows until the callback
        // replaces it with the list or the error dialog.
        if (planBuilder != null) {
            showView(R.id.progress_bar);
            // build turns the user's choices into the list reference that the manager uses to
            // query programs.
            TrainingPlanProgramListRef programListRef = planBuilder.build();

            trainingPlanProgramManager.fetchProgramList(programListRef, new MyFetchProgramListCallback());
        }

        return view;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_plan_list";
    }

    /**
     * Exactly one of the progress bar and the list container is visible after a known id; any
     * other id leaves visibility unchanged.
     */
    private void showView(int viewResId) {
        switch (viewResId) {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                programListContainer.setVisibility(View.GONE);
                break;
            case R.id.tp_program_list_container:
                progressBar.setVisibility(View.GONE);
                programListContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    private void addPrograms() {
        // A null or empty program list is handled like a failed fetch, so the user sees the error
        // dialog instead of an empty list.
        if (programs != null && programs.size() > 0) {
            // A fresh adapter is made for each result, and it reads the programs field directly,
            // so no change notifications are needed.
            adapter = new ProgramListAdapter();
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
            showView(R.id.tp_program_list_container);
        } else {
            showNoPrograms();
        }
    }

    /**
     * Pressing OK calls finish, so the user leaves this screen instead of staying on an empty
     * list.
     */
    private void showNoPrograms() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.tp_error_fetching_programs))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private class ProgramListAdapter extends RecyclerView.Adapter<DynamicPlanProgramViewHolder> {
        @Override
        public DynamicPlanProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder gets its own ProgramPickedListener, and all of them use the fragment's
            // shared planBuilder when a row is tapped.
            return new DynamicPlanProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_program_list_item_view, parent, false), new ProgramPickedListener());
        }

        @Override
        public void onBindViewHolder(DynamicPlanProgramViewHolder holder, int position) {
            // The position indexes straight into programs, which stays fixed for the life of this
            // adapter because each new result gets a new adapter.
            holder.bind(programs.get(position));
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }
    }

    private class ProgramPickedListener implements DynamicPlanProgramViewHolder.ProgramOnClickListener {
        @Override
        public void onClick(TrainingPlanProgram program) {
            // Opens the details screen with the picked program and the same builder; analytics
            // runs afterwards in a try block, so a tracking failure cannot block navigation.
            getHostActivity().show(DynamicPlanProgramDetailsFragment.class, DynamicPlanProgramDetailsFragment.createArgs(program, planBuilder), false);

            try {
                HashMap<String, Object> dimensions = new HashMap<>();
                dimensions.put("plan_distance", planBuilder.getTrainingPlanGoalType().toString());
                // The action name is the same "view_5k_plan" for every goal type; only the
                // plan_distance dimension carries the actual goal type.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "view_5k_plan", program.getTitle(), dimensions);
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_VIEW_PLAN" + e);
            }
        }
    }

    private class MyFetchProgramListCallback implements FetchCallback<EntityList<TrainingPlanProgram>> {
        @Override
        public void onFetched(EntityList<TrainingPlanProgram> entity, UaException ex) {
            // The fetch is asynchronous, so the fragment may already be detached when this runs;
            // the result is then dropped, because views, resources and dialogs need an attached
            // fragment.
            if (isAdded()) {
                if (ex == null && entity != null) {
                    programs = entity.getAll();
                    addPrograms();
                } else {
                    // A null entity with no exception still shows the dialog but reports nothing
                    // to the exception handler.
                    if (ex != null) {
                        exceptionHandler.handleException("Program List fetch failed", ex);
                    }
                    showNoPrograms();
                }
            }
        }
    }
}
