/*
 * Dagger binding that builds StatsView objects and fills their injected fields. The linker first
 * calls attach, which looks up one binding per dependency by its string key; getDependencies then
 * reports those bindings so the graph can be checked and linked. get calls the five-argument
 * StatsView constructor with the values of the constructor bindings, then runs injectMembers,
 * which copies the eleven data-object providers and the activity type helper into the view's
 * package-private fields. Both get and injectMembers dereference fields that only attach sets, so
 * attach must run before either of them.
 */
package com.velvadex.android.activity.record;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to create and inject StatsView
 */
public final class StatsView$$InjectAdapter extends Binding<StatsView> {

    /**
     * Bindings for the five constructor arguments, kept in the order the StatsView constructor
     * takes them; each stays null until attach runs.
     */
    private Binding<Context> contextBinding;
    private Binding<PaceSpeedFormat> paceSpeedFormatBinding;
    private Binding<DistanceFormat> distanceFormatBinding;
    private Binding<CadenceFormat> cadenceFormatBinding;
    private Binding<RecordTimer> recordTimerBinding;
    /**
     * Bindings for the field-injected dependencies; wrapping them in Provider lets StatsView call
     * get() each time setup picks a stat, instead of receiving one value at injection time.
     */
    private Binding<Provider<CadenceDataObject>> cadenceDataObjectProviderBinding;
    private Binding<Provider<CaloriesDataObject>> caloriesDataObjectProviderBinding;
    private Binding<Provider<DistanceDataObject>> distanceDataObjectProviderBinding;
    private Binding<Provider<DurationDataObject>> durationDataObjectProviderBinding;
    private Binding<Provider<HeartRateDataObject>> heartRateDataObjectProviderBinding;
    private Binding<Provider<PaceDataObject>> paceDataObjectProviderBinding;
    private Binding<Provider<PowerDataObject>> powerDataObjectProviderBinding;
    private Binding<Provider<SpeedDataObject>> speedDataObjectProviderBinding;
    private Binding<Provider<IntensityDataObject>> intensityDataObjectProviderBinding;
    private Binding<Provider<WillpowerDataObject>> willpowerDataObjectProviderBinding;
    private Binding<Provider<RunStepsDataObject>> runStepsDataObjectProviderBinding;
    /**
     * The helper is not wrapped in a Provider, so the view receives one value when its members are
     * injected.
     */
    private Binding<ActivityTypeManagerHelper> activityTypeManagerHelperBinding;

    public StatsView$$InjectAdapter() {
        // The first key is the one used to request a StatsView and the second is the
        // members-injection key; false marks the binding as not a singleton, and StatsView.class
        // is recorded as the type that requires it.
        super("com.velvadex.android.activity.record.StatsView",
                "members/com.velvadex.android.activity.record.StatsView",
                false, StatsView.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the ForActivity qualifier, matching the @ForActivity annotation on the
        // constructor's Context parameter, so an unqualified Context binding does not satisfy it.
        contextBinding = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier." +
                "ForActivity()/android.content.Context", StatsView.class, getClass().getClassLoader());
        paceSpeedFormatBinding = (Binding<PaceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format." +
                "PaceSpeedFormat", StatsView.class, getClass().getClassLoader());
        distanceFormatBinding = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format." +
                "DistanceFormat", StatsView.class, getClass().getClassLoader());
        cadenceFormatBinding = (Binding<CadenceFormat>) linker.requestBinding("com.velvadex.android.activity.format." +
                "CadenceFormat", StatsView.class, getClass().getClassLoader());
        recordTimerBinding = (Binding<RecordTimer>) linker.requestBinding("com.velvadex.android.common.RecordTimer",
                StatsView.class, getClass().getClassLoader());

        // Each provider is requested under a javax.inject.Provider<...> key, so the linker
        // supplies a provider for the data object type rather than a single instance of it.
        cadenceDataObjectProviderBinding = (Binding<Provider<CadenceDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                "android.activity.record.CadenceDataObject>",
                StatsView.class, getClass().getClassLoader());
        caloriesDataObjectProviderBinding = (Binding<Provider<CaloriesDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                "android.activity.record.CaloriesDataObject>",
                StatsView.class, getClass().getClassLoader());
        distanceDataObjectProviderBinding = (Binding<Provider<DistanceDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                "android.activity.record.DistanceDataObject>",
                StatsView.class, getClass().getClassLoader());
        durationDataObjectProviderBinding = (Binding<Provider<DurationDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                "android.activity.record.DurationDataObject>",
                StatsView.class, getClass().getClassLoader());
        heartRateDataObjectProviderBinding = (Binding<Provider<HeartRateDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.HeartRateDataObject>",
                        StatsView.class, getClass().getClassLoader());
        paceDataObjectProviderBinding = (Binding<Provider<PaceDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.PaceDataObject>",
                StatsView.class, getClass().getClassLoader());
        powerDataObjectProviderBinding = (Binding<Provider<PowerDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.PowerDataObject>",
                StatsView.class, getClass().getClassLoader());
        speedDataObjectProviderBinding = (Binding<Provider<SpeedDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.SpeedDataObject>",
                StatsView.class, getClass().getClassLoader());
        intensityDataObjectProviderBinding = (Binding<Provider<IntensityDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.IntensityDataObject>",
                StatsView.class, getClass().getClassLoader());
        willpowerDataObjectProviderBinding = (Binding<Provider<WillpowerDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.WillpowerDataObject>",
                StatsView.class, getClass().getClassLoader());
        runStepsDataObjectProviderBinding = (Binding<Provider<RunStepsDataObject>>) linker.requestBinding("javax.inject.Provider<com.velvadex." +
                        "android.activity.record.RunStepsDataObject>",
                StatsView.class, getClass().getClassLoader());
        activityTypeManagerHelperBinding = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex." +
                "android.dal.workouts.pending.ActivityTypeManagerHelper",
                StatsView.class, getClass().getClassLoader());
    }

    /**
     * Constructor dependencies go into getBindings and field dependencies into
     * injectMembersBindings, matching how get and injectMembers use them; a binding left out here
     * is not reported to the linker as a dependency.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(contextBinding);
        getBindings.add(paceSpeedFormatBinding);
        getBindings.add(distanceFormatBinding);
        getBindings.add(cadenceFormatBinding);
        getBindings.add(recordTimerBinding);

        injectMembersBindings.add(cadenceDataObjectProviderBinding);
        injectMembersBindings.add(caloriesDataObjectProviderBinding);
        injectMembersBindings.add(distanceDataObjectProviderBinding);
        injectMembersBindings.add(durationDataObjectProviderBinding);
        injectMembersBindings.add(heartRateDataObjectProviderBinding);
        injectMembersBindings.add(paceDataObjectProviderBinding);
        injectMembersBindings.add(powerDataObjectProviderBinding);
        injectMembersBindings.add(speedDataObjectProviderBinding);
        injectMembersBindings.add(intensityDataObjectProviderBinding);
        injectMembersBindings.add(willpowerDataObjectProviderBinding);
        injectMembersBindings.add(runStepsDataObjectProviderBinding);
        injectMembersBindings.add(activityTypeManagerHelperBinding);
    }

    @Override
    public StatsView get() {
        // Arguments are resolved in the constructor's parameter order, and the view inflates its
        // layout inside that constructor, before any injected field below is set.
        StatsView result = new StatsView(contextBinding.get(), paceSpeedFormatBinding.get(),
                distanceFormatBinding.get(), cadenceFormatBinding.get(), recordTimerBinding.get());
        // Field injection runs only after construction, so code inside the StatsView constructor
        // cannot use the providers or the helper.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(StatsView object) {
        // Each line writes a package-private field of the view directly; none of the assignments
        // reads another, so their order has no effect.
        object.cadenceDataObjectProvider = cadenceDataObjectProviderBinding.get();
        object.caloriesDataObjectProvider = caloriesDataObjectProviderBinding.get();
        object.distanceDataObjectProvider = distanceDataObjectProviderBinding.get();
        object.durationDataObjectProvider = durationDataObjectProviderBinding.get();
        object.heartRateDataObjectProvider = heartRateDataObjectProviderBinding.get();
        object.paceDataObjectProvider = paceDataObjectProviderBinding.get();
        object.powerDataObjectProvider = powerDataObjectProviderBinding.get();
        object.speedDataObjectProvider = speedDataObjectProviderBinding.get();
        object.intensityDataObjectProvider = intensityDataObjectProviderBinding.get();
        object.willpowerDataObjectProvider = willpowerDataObjectProviderBinding.get();
        object.runStepsDataObjectProvider = runStepsDataObjectProviderBinding.get();
        object.activityTypeManagerHelper = activityTypeManagerHelperBinding.get();
    }
}
