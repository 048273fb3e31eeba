/*
 * Injects five dependencies into a GaitCoachingTargetRangeGraphController after it has been built.
 * The injector holds one Provider per dependency. injectMembers asks each Provider for a value and
 * passes it to a matching static setter, which writes it straight onto the controller's field.
 * Because the setters assign fields directly, the controller must expose those fields to this
 * package rather than keeping them private. Nothing here checks for null, so a Provider that
 * returns null leaves that field null.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeGraphController_MembersInjector
        implements MembersInjector<GaitCoachingTargetRangeGraphController> {
    /**
     * Supplies the application object stored as the controller's context field; the other four
     * Providers each feed one formatter field.
     */
    private final Provider<BaseApplication> contextProvider;
    private final Provider<DurationFormat> durationFormatProvider;
    private final Provider<PercentFormat> percentFormatProvider;
    private final Provider<StrideLengthFormat> strideLengthFormatProvider;
    private final Provider<CadenceFormat> cadenceFormatProvider;

    /**
     * Keeps the five Providers without calling them; no values are fetched until injectMembers
     * runs.
     */
    public GaitCoachingTargetRangeGraphController_MembersInjector(
            Provider<BaseApplication> contextProvider,
            Provider<DurationFormat> durationFormatProvider,
            Provider<PercentFormat> percentFormatProvider,
            Provider<StrideLengthFormat> strideLengthFormatProvider,
            Provider<CadenceFormat> cadenceFormatProvider) {
        this.contextProvider = contextProvider;
        this.durationFormatProvider = durationFormatProvider;
        this.percentFormatProvider = percentFormatProvider;
        this.strideLengthFormatProvider = strideLengthFormatProvider;
        this.cadenceFormatProvider = cadenceFormatProvider;
    }

    /**
     * Static factory that does only what the constructor does; callers can build the injector
     * without naming the concrete class.
     */
    public static MembersInjector<GaitCoachingTargetRangeGraphController> create(
            Provider<BaseApplication> contextProvider,
            Provider<DurationFormat> durationFormatProvider,
            Provider<PercentFormat> percentFormatProvider,
            Provider<StrideLengthFormat> strideLengthFormatProvider,
            Provider<CadenceFormat> cadenceFormatProvider) {
        return new GaitCoachingTargetRangeGraphController_MembersInjector(
                contextProvider,
                durationFormatProvider,
                percentFormatProvider,
                strideLengthFormatProvider,
                cadenceFormatProvider);
    }

    /**
     * Calls get() on each Provider once per call and assigns the results in a fixed order:
     * context, duration, percent, stride length, cadence. Whether two calls return shared or fresh
     * objects depends on how each Provider is bound, not on this method.
     */
    @Override
    public void injectMembers(GaitCoachingTargetRangeGraphController instance) {
        injectContext(instance, contextProvider.get());
        injectDurationFormat(instance, durationFormatProvider.get());
        injectPercentFormat(instance, percentFormatProvider.get());
        injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
        injectCadenceFormat(instance, cadenceFormatProvider.get());
    }

    /**
     * Static and public, so a caller can set this one field without a full injector. That is
     * useful when only the application object needs replacing.
     */
    public static void injectContext(
            GaitCoachingTargetRangeGraphController instance, BaseApplication context) {
        instance.context = context;
    }

    public static void injectDurationFormat(
            GaitCoachingTargetRangeGraphController instance, DurationFormat durationFormat) {
        instance.durationFormat = durationFormat;
    }

    public static void injectPercentFormat(
            GaitCoachingTargetRangeGraphController instance, PercentFormat percentFormat) {
        instance.percentFormat = percentFormat;
    }

    public static void injectStrideLengthFormat(
            GaitCoachingTargetRangeGraphController instance,
            StrideLengthFormat strideLengthFormat) {
        instance.strideLengthFormat = strideLengthFormat;
    }

    /**
     * Last of the five setters. Like the others, it overwrites any value already on the field.
     */
    public static void injectCadenceFormat(
            GaitCoachingTargetRangeGraphController instance, CadenceFormat cadenceFormat) {
        instance.cadenceFormat = cadenceFormat;
    }
}
