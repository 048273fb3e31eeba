/*
 * Supplies BannerAdFragment instances and fills their injected fields from the dependency graph.
 * attach resolves one binding for each injected field, plus the members binding of BaseFragment.
 * get and injectMembers then read from those bindings, so attach must have run first or the
 * binding fields are still null. injectMembers writes this class's five fields and then hands the
 * same object to the BaseFragment members binding, so the inherited fields are filled too.
 */
package com.velvadex.android.activity.fragment;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.LocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.velvadex.android.activity.fragment.BannerAdFragment}
 */
public final class BannerAdFragment$$InjectAdapter extends Binding<BannerAdFragment> implements MembersInjector<BannerAdFragment>, Provider<BannerAdFragment> {
  private Binding<UserManager> userManager;
  private Binding<WorkoutManager> workoutManager;
  private Binding<PremiumManager> premiumManager;
  private Binding<LocationManager> locationManager;
  private Binding<AppConfig> appConfig;
  /**
   * Members-only binding for BaseFragment; it is never asked for an instance, only to inject
   * fields into an existing fragment.
   */
  private Binding<BaseFragment> supertype;

  public BannerAdFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.fragment.BannerAdFragment", "members/com.velvadex.android.activity.fragment.BannerAdFragment", false, BannerAdFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.android.dal.user.UserManager", BannerAdFragment.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", BannerAdFragment.class, getClass().getClassLoader());
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", BannerAdFragment.class, getClass().getClassLoader());
    locationManager = (Binding<LocationManager>) linker.requestBinding("com.velvadex.android.sensor.gps.LocationManager", BannerAdFragment.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", BannerAdFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the field injector of BaseFragment rather than a provider of it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", BannerAdFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependencies for an injectable type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings are reported as members-injection dependencies and none as get
    // dependencies, because the fragment is built with its no-argument constructor.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(locationManager);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<com.velvadex.android.activity.fragment.BannerAdFragment>}.
   */
  @Override
  public BannerAdFragment get() {
    // Each call builds a new fragment with the empty public constructor and then fills it.
    BannerAdFragment result = new BannerAdFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<com.velvadex.android.activity.fragment.BannerAdFragment>}.
   */
  @Override
  public void injectMembers(BannerAdFragment object) {
    object.userManager = userManager.get();
    object.workoutManager = workoutManager.get();
    object.premiumManager = premiumManager.get();
    object.locationManager = locationManager.get();
    object.appConfig = appConfig.get();
    // Runs after this class's own fields, so the inherited BaseFragment fields are set on the same
    // object.
    supertype.injectMembers(object);
  }

}
