/*
 * Builds Gson instances for the app's internal resources. newBuilder starts from the SDK's own
 * base GsonBuilder. bind registers an InterfaceAdapter so that an interface type read from JSON
 * becomes the given implementation class. Each new...Instance method combines the two for one
 * resource family before creating the Gson, and each call makes a fresh builder, so bindings for
 * one family never leak into another's Gson.
 */
package com.ua.zenvenix.internal.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ua.zenvenix.net.json.InterfaceAdapter;
import com.ua.zenvenix.internal.client.Campaign;
import com.ua.zenvenix.internal.client.CampaignImpl;
import com.ua.zenvenix.internal.client.Fingerprint;
import com.ua.zenvenix.internal.client.FingerprintImpl;
import com.ua.zenvenix.internal.promotional.Promotional;
import com.ua.zenvenix.internal.promotional.PromotionalImpl;
import com.ua.zenvenix.internal.provision.Provision;
import com.ua.zenvenix.internal.provision.ProvisionImpl;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitness;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkoutImpl;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.internal.usergoal.UserGoalImpl;

/**
 * Gson instances for the app's own resources: the SDK's base configuration plus adapters that
 * read each resource interface as its implementation class and write any value by its own class.
 */
public final class GsonFactory {

    /**
     * Private, so the class is used only through its static methods.
     */
    private GsonFactory() {
    }

    /**
     * @return a builder with the SDK's base configuration: dates, enums and the public entities.
     */
    public static GsonBuilder newBuilder() {
        // A fresh SDK Gson is made on each call and turned back into a builder, so callers may add
        // adapters without touching any other Gson.
        return com.ua.zenvenix.net.json.GsonFactory.newInstance().newBuilder();
    }

    /**
     * Registers an adapter that reads the interface as the implementation class and writes any
     * value by its runtime class.
     */
    public static <I> GsonBuilder bind(GsonBuilder builder, Class<I> type, Class<? extends I> implementation) {
        // The builder is changed in place and also returned, so the call can be chained or made
        // just for its effect, as the instance methods below do.
        return builder.registerTypeAdapter(type, new InterfaceAdapter<I>(implementation));
    }

    public static Gson newTrainingPlanInstance() {
        // All nine training plan interfaces share one Gson, so an object with a field typed by any
        // of them can be read with this instance; without a binding, Gson has no concrete class to
        // build for that interface.
        GsonBuilder builder = newBuilder();
        bind(builder, TrainingPlanSession.class, TrainingPlanSessionImpl.class);
        bind(builder, TrainingPlanExercise.class, TrainingPlanExerciseImpl.class);
        bind(builder, TrainingPlanRecurring.class, TrainingPlanRecurringImpl.class);
        bind(builder, TrainingPlanDynamic.class, TrainingPlanDynamicImpl.class);
        bind(builder, TrainingPlanGoal.class, TrainingPlanGoalImpl.class);
        bind(builder, TrainingPlanFitness.class, TrainingPlanFitnessImpl.class);
        bind(builder, TrainingPlanProgram.class, TrainingPlanProgramImpl.class);
        bind(builder, TrainingPlanWorkoutStats.class, TrainingPlanWorkoutStatsImpl.class);
        bind(builder, TrainingPlanFitnessWorkout.class, TrainingPlanFitnessWorkoutImpl.class);
        return builder.create();
    }

    /**
     * Each single-binding instance here differs only in the one interface it maps to its
     * implementation.
     */
    public static Gson newUserGoalInstance() {
        GsonBuilder builder = newBuilder();
        bind(builder, UserGoal.class, UserGoalImpl.class);
        return builder.create();
    }

    /**
     * Campaign is bound alongside Fingerprint so that Campaign-typed values met while reading a
     * fingerprint also get a concrete class.
     */
    public static Gson newFingerprintInstance() {
        GsonBuilder builder = newBuilder();
        bind(builder, Fingerprint.class, FingerprintImpl.class);
        bind(builder, Campaign.class, CampaignImpl.class);
        return builder.create();
    }

    public static Gson newPromotionalInstance() {
        GsonBuilder builder = newBuilder();
        bind(builder, Promotional.class, PromotionalImpl.class);
        return builder.create();
    }

    public static Gson newProvisionInstance() {
        GsonBuilder builder = newBuilder();
        bind(builder, Provision.class, ProvisionImpl.class);
        return builder.create();
    }

    /**
     * Like the other single-binding instances, this one maps only RemoteConnectionInternal; any
     * other interface type still lacks an adapter.
     */
    public static Gson newRemoteConnectionInternalInstance() {
        GsonBuilder builder = newBuilder();
        bind(builder, RemoteConnectionInternal.class, RemoteConnectionInternalImpl.class);
        return builder.create();
    }
}
