/*
 * Fills the dependency fields of a GymWorkoutsRecyclerAdapter that already exists. An injector
 * instance holds nine providers, and injectMembers reads each one and writes the result into the
 * adapter. The image cache is handed to BaseRecyclerAdapter_MembersInjector, and the other eight
 * fields each have a static setter here that assigns directly. UserRoutinesRecyclerAdapter_Factory
 * calls those same setters right after building an adapter. Because the adapter lives in another
 * package, every field these setters write must be public.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an existing GymWorkoutsRecyclerAdapter, for adapters that were not
 * built by the factory.
 */
public final class UserRoutinesRecyclerAdapter_MembersInjector implements MembersInjector<GymWorkoutsRecyclerAdapter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Calling it
   * twice on one adapter overwrites all nine fields.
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
   * Stores the providers without reading them, in the same parameter order as the factory's
   * constructor.
   */
  public UserRoutinesRecyclerAdapter_MembersInjector(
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
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<GymWorkoutsRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserRoutinesRecyclerAdapter_MembersInjector(
        imageCacheProvider,
        contextProvider,
        branchManagerProvider,
        userManagerProvider,
        durationFormatProvider,
        weightFormatProvider,
        caloriesFormatProvider,
        templateModelManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Writes fields in the same order as UserRoutinesRecyclerAdapter_Factory.get(): base-class image
   * cache first, then the adapter's own fields. Each value is read from its provider just before
   * its setter runs. If a provider throws, the earlier fields stay set and the later ones stay
   * null.
   */
  @Override
  public void injectMembers(GymWorkoutsRecyclerAdapter instance) {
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
   * The annotation string names the target field. If the field in GymWorkoutsRecyclerAdapter is
   * renamed, this string must be renamed with it.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.context")
  public static void injectContext(GymWorkoutsRecyclerAdapter instance, Context context) {
    // Plain field assignment with no null check, so a null from a provider is stored as it is.
    instance.context = context;
  }

  /**
   * Public and static so the factory can call it without an injector instance. The annotation
   * string must keep naming the branchManager field of GymWorkoutsRecyclerAdapter.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.branchManager")
  public static void injectBranchManager(GymWorkoutsRecyclerAdapter instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.userManager")
  public static void injectUserManager(GymWorkoutsRecyclerAdapter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Each of these setters touches only its own field. They can run in any order, and none needs
   * another field to be set first.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.durationFormat")
  public static void injectDurationFormat(GymWorkoutsRecyclerAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.weightFormat")
  public static void injectWeightFormat(GymWorkoutsRecyclerAdapter instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.caloriesFormat")
  public static void injectCaloriesFormat(GymWorkoutsRecyclerAdapter instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.templateModelManager")
  public static void injectTemplateModelManager(GymWorkoutsRecyclerAdapter instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  /**
   * Last field written by both injectMembers and the factory. A new setter must be added to both
   * call sites.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter.analyticsManager")
  public static void injectAnalyticsManager(GymWorkoutsRecyclerAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
