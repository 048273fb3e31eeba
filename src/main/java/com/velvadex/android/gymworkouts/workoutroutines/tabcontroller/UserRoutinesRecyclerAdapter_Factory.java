/*
 * Puts together a GymWorkoutsRecyclerAdapter for Dagger. It holds nine providers, and get() reads
 * one value from each of them and writes it into an adapter built by newInstance(). The image
 * cache goes through BaseRecyclerAdapter_MembersInjector because that field comes from the
 * adapter's base class. The other eight go through the static setters of
 * UserRoutinesRecyclerAdapter_MembersInjector, so this class and that one must agree on which
 * fields exist. No provider is read until get() runs.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GymWorkoutsRecyclerAdapter with its no-arg constructor, then sets each injected field
 * through the members injectors. Every get() call makes a new adapter.
 */
public final class UserRoutinesRecyclerAdapter_Factory implements Factory<GymWorkoutsRecyclerAdapter> {
  /**
   * Each provider feeds exactly one adapter field in get(). A new injected field on the adapter
   * needs a provider here, a parameter in both the constructor and create(), and a setter call in
   * get().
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
   * Only stores the providers and resolves nothing, so a provider that throws fails later, on the
   * first get().
   */
  public UserRoutinesRecyclerAdapter_Factory(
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

  @Override
  public GymWorkoutsRecyclerAdapter get() {
    // The adapter is built with no arguments, so every field below is still null at this point.
    // Code in the adapter's constructor cannot rely on any of them.
    GymWorkoutsRecyclerAdapter instance = newInstance();
    // The base-class field is set first, then the subclass fields. Each provider's get() is called
    // once per adapter, so whether two adapters share a value depends on how that provider is
    // scoped.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectBranchManager(
        instance, branchManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectDurationFormat(
        instance, durationFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectWeightFormat(
        instance, weightFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectCaloriesFormat(
        instance, caloriesFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectTemplateModelManager(
        instance, templateModelManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, passing the nine providers through
   * in the same order.
   */
  public static UserRoutinesRecyclerAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserRoutinesRecyclerAdapter_Factory(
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
   * Returns a fresh adapter with nothing injected. A caller that uses it directly must fill the
   * fields itself, for example with UserRoutinesRecyclerAdapter_MembersInjector.injectMembers.
   */
  public static GymWorkoutsRecyclerAdapter newInstance() {
    return new GymWorkoutsRecyclerAdapter();
  }
}
