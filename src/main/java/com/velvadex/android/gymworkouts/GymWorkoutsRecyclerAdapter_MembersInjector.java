/*
 * Dagger members injector that fills the dependency fields of an already constructed
 * GymWorkoutsRecyclerAdapter. It keeps nine providers and reads none of them until injectMembers
 * runs. At that point it asks each provider once, in a fixed order, and hands each value to a
 * static setter. The image cache goes through the base adapter's injector, and the other eight
 * values go through this class's own setters. The static setters can also be called on their own
 * to set a single field without building an injector.
 */
package com.velvadex.android.gymworkouts;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GymWorkoutsRecyclerAdapter_MembersInjector implements MembersInjector<GymWorkoutsRecyclerAdapter> {
  /**
   * Providers are stored rather than values. Each injectMembers call asks for a fresh get(), so
   * whether two adapters share an instance depends on how each binding is scoped, not on this
   * class.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does no lookups in
   * the graph. The parameter order must match create and the field list.
   */
  public GymWorkoutsRecyclerAdapter_MembersInjector(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. Callers wire providers positionally,
   * so swapping two providers of the same type (none here) would compile silently.
   */
  public static MembersInjector<GymWorkoutsRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider, Provider<BranchManager> branchManagerProvider, Provider<UserManager> userManagerProvider, Provider<DurationFormat> durationFormatProvider, Provider<WeightFormat> weightFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GymWorkoutsRecyclerAdapter_MembersInjector(imageCacheProvider, contextProvider, branchManagerProvider, userManagerProvider, durationFormatProvider, weightFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider);
  }

  /**
   * Every provider is asked exactly once per call. A provider that throws stops injection partway,
   * and the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(GymWorkoutsRecyclerAdapter instance) {
    // The image cache setter belongs to the base adapter's injector, so the inherited member is
    // filled first, before the adapter's own fields.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package. Each adapter field set here
   * must stay at least package-visible, or this class stops compiling.
   */
  public static void injectContext(GymWorkoutsRecyclerAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectBranchManager(GymWorkoutsRecyclerAdapter instance,
      BranchManager branchManager) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.branchManager = branchManager;
  }

  public static void injectUserManager(GymWorkoutsRecyclerAdapter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDurationFormat(GymWorkoutsRecyclerAdapter instance,
      DurationFormat durationFormat) {
    // The three format objects are set in sequence (duration, weight, calories), each by its own
    // setter so they can also be set one at a time.
    instance.durationFormat = durationFormat;
  }

  public static void injectWeightFormat(GymWorkoutsRecyclerAdapter instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectCaloriesFormat(GymWorkoutsRecyclerAdapter instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectTemplateModelManager(GymWorkoutsRecyclerAdapter instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    // The template model manager is set after the formats only because injectMembers calls the
    // setters in this order; no setter reads another field.
    instance.templateModelManager = templateModelManager;
  }

  public static void injectAnalyticsManager(GymWorkoutsRecyclerAdapter instance,
      AnalyticsManager analyticsManager) {
    // Last field set, so once this returns every one of the nine fields has been filled for this
    // call.
    instance.analyticsManager = analyticsManager;
  }
}
