/*
 * Drives the selection list. init attaches an empty adapter, reports loading, and then either
 * fetches the user's workout stats or goes straight to the program list. Stats from that fetch are
 * stored into the builder before the program request is built from it. The program callback either
 * reports a failure or refills the shared programs list that ProgramAdapter reads, and each row is
 * bound through a TrainingPlanSelectionCard taken from the injected provider. All five setters
 * must be called before init, since init and the callbacks use the fields they set without null
 * checks.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.databinding.TrainingPlanSelectionCardBinding;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Loads the programs that fit the sign up choices and lists them as cards. The user's workout
 * stats, which the schedule step needs, are fetched first when the builder has none yet.
 */
public class TrainingPlanSelectionViewController {

    /**
     * init sends onLoading(true) once, and onLoading(false) is sent once before any result.
     * onLoadFailed can receive null when the fetch itself succeeded but returned no programs.
     */
    public interface LoadListener {
        void onLoading(boolean loading);

        void onLoadFailed(UaException exception);
    }

    /**
     * Used only to build the LinearLayoutManager in init.
     */
    @Inject
    @ActivityContext
    Context context;
    @Inject
    ImageCache imageCache;
    @Inject
    Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider;
    @Inject
    TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager;
    @Inject
    TrainingPlanProgramManager trainingPlanProgramManager;

    private RecyclerView recyclerView;
    private DynamicPlanProgramsBuilder planBuilder;
    private String screenName;
    private TrainingPlanSelectionCard.ProgramSelectedListener programSelectedListener;
    private LoadListener loadListener;
    /**
     * Backing list of ProgramAdapter. The same list object is kept, and its contents are replaced
     * on each successful fetch.
     */
    private final List<TrainingPlanProgram> programs = new ArrayList<>();

    @Inject
    public TrainingPlanSelectionViewController() {
    }

    public TrainingPlanSelectionViewController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public TrainingPlanSelectionViewController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }

    public TrainingPlanSelectionViewController setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public TrainingPlanSelectionViewController setProgramSelectedListener(TrainingPlanSelectionCard.ProgramSelectedListener listener) {
        this.programSelectedListener = listener;
        return this;
    }

    public TrainingPlanSelectionViewController setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ProgramAdapter());
        loadListener.onLoading(true);
        // Once the builder holds stats, a later init skips the stats request and fetches programs
        // directly.
        if (planBuilder.getTrainingPlanWorkoutStats() == null) {
            trainingPlanWorkoutStatsManager.fetchWorkoutStats(
                    new TrainingPlanWorkoutStatsRef(TrainingPlanUtil.getTrainingPlanWorkoutStatsUrl()),
                    new WorkoutStatsCallback());
        } else {
            fetchPrograms();
        }
    }

    private void fetchPrograms() {
        // build() runs only after the builder holds stats, whether they were there before init or
        // were just stored by WorkoutStatsCallback.
        trainingPlanProgramManager.fetchProgramList(planBuilder.build(), new ProgramListCallback());
    }

    private class WorkoutStatsCallback implements FetchCallback<TrainingPlanWorkoutStats> {
        @Override
        public void onFetched(TrainingPlanWorkoutStats stats, UaException e) {
            if (e != null) {
                loadListener.onLoading(false);
                loadListener.onLoadFailed(e);
                return;
            }
            // The builder is the same object the fragment passed in, so the stats stored here also
            // go with it to the schedule step.
            planBuilder.setTrainingPlanWorkoutStats(stats);
            fetchPrograms();
        }
    }

    private class ProgramListCallback implements FetchCallback<EntityList<TrainingPlanProgram>> {
        @Override
        public void onFetched(EntityList<TrainingPlanProgram> list, UaException e) {
            loadListener.onLoading(false);
            // An empty or missing list counts as a failure, and in that case e may be null. For
            // example, a successful fetch of zero programs calls onLoadFailed(null).
            if (e != null || list == null || list.getAll() == null || list.getAll().isEmpty()) {
                loadListener.onLoadFailed(e);
                return;
            }
            // Clearing first keeps a second successful fetch from appending duplicates after the
            // first set.
            programs.clear();
            programs.addAll(list.getAll());
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class ProgramAdapter extends RecyclerView.Adapter<ProgramViewHolder> {
        @NonNull
        @Override
        public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new ProgramViewHolder(TrainingPlanSelectionCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
            // The offering is read from the builder at bind time, so every row shows the same
            // sponsor badge, or none when the builder has no offering.
            trainingPlanSelectionCardProvider.get().bind(holder.binding, programs.get(position),
                    planBuilder.getOffering(), imageCache, screenName, programSelectedListener);
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }
    }

    private static class ProgramViewHolder extends RecyclerView.ViewHolder {
        final TrainingPlanSelectionCardBinding binding;

        ProgramViewHolder(TrainingPlanSelectionCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
