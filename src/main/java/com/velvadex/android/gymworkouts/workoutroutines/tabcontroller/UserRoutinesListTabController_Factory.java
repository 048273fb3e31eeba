/*
 * Builds a UserRoutinesListTabController. get() constructs it from a Context and then sets eight
 * fields through the static setters of UserRoutinesListTabController_MembersInjector. Nine
 * providers are held: the context plus eight. All except the recycler adapter provider are
 * resolved with get() on every build, so each call returns a new controller whose contents are
 * fresh or shared as the providers' scopes decide. uacfAuthProvider and authProvider have the same
 * type, UacfAuthProvider, but they are kept as separate fields and fill separate controller
 * fields. The recycler adapter travels as its provider.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class UserRoutinesListTabController_Factory implements Factory<UserRoutinesListTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This is a Provider<UacfAuthProvider>, not the auth provider itself. Calling get() on it yields
   * the value stored in the controller's uacfAuthProvider field.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider;

  /**
   * Has the same type as uacfAuthProvider but feeds the controller's authProvider field. It is the
   * sixth constructor and create parameter and uacfAuthProvider is the fourth; swapping them still
   * compiles.
   */
  private final Provider<UacfAuthProvider> authProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserRoutinesListView> routineListViewProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * The parameter order must match create and the field assignments below. The compiler cannot
   * catch a mix-up between the two UacfAuthProvider parameters.
   */
  public UserRoutinesListTabController_Factory(Provider<Context> contextProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
    this.authProvider = authProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.routineListViewProvider = routineListViewProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  @Override
  public UserRoutinesListTabController get() {
    // Only Context goes through the constructor. The eight remaining dependencies are assigned
    // afterwards, so the constructor must not depend on them.
    UserRoutinesListTabController instance = newInstance(contextProvider.get());
    UserRoutinesListTabController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    UserRoutinesListTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    UserRoutinesListTabController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // The provider is passed without get(), so building the controller creates no
    // GymWorkoutsRecyclerAdapter.
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutsRecyclerAdapterProvider(instance, gymWorkoutsRecyclerAdapterProvider);
    // This get() runs separately from uacfAuthProvider.get() two lines above. The two controller
    // fields can therefore hold the same object or different ones, depending on how
    // UacfAuthProvider is bound in the graph.
    UserRoutinesListTabController_MembersInjector.injectAuthProvider(instance, authProvider.get());
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    UserRoutinesListTabController_MembersInjector.injectRoutineListView(instance, routineListViewProvider.get());
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers. No dependency is resolved until get() is called on the returned
   * factory.
   */
  public static UserRoutinesListTabController_Factory create(Provider<Context> contextProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new UserRoutinesListTabController_Factory(contextProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider, uacfAuthProvider, gymWorkoutsRecyclerAdapterProvider, authProvider, gymWorkoutTemplateModelManagerProvider, routineListViewProvider, gymWorkoutsPreferencesProvider);
  }

  /**
   * Calls the constructor alone and sets none of the eight injected fields. A caller using it
   * directly must fill them itself, for example through the members injector.
   */
  public static UserRoutinesListTabController newInstance(Context context) {
    return new UserRoutinesListTabController(context);
  }
}
