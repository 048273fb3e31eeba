/*
 * Fills the eight injectable fields of a UserRoutinesListTabController that already exists.
 * injectMembers resolves seven providers with get() and hands over the recycler adapter provider
 * unchanged. It writes each value through one static setter per field. The factory for the same
 * controller calls these setters in the same order after its own construction step. Each setter is
 * a plain assignment into a controller field, so those fields need package or wider visibility and
 * cannot be final. uacfAuthProvider and authProvider share the type UacfAuthProvider and come from
 * two separate providers.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class UserRoutinesListTabController_MembersInjector implements MembersInjector<UserRoutinesListTabController> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the controller's uacfAuthProvider field. It is separate from authProvider below even
   * though both have the same type.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  /**
   * Held only to be passed on. No adapter is requested from it inside this class.
   */
  private final Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider;

  /**
   * Supplies the controller's authProvider field and is resolved independently of
   * uacfAuthProvider.
   */
  private final Provider<UacfAuthProvider> authProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserRoutinesListView> routineListViewProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * The argument order matches the field order and the order used by create. The two
   * UacfAuthProvider parameters can be swapped without a compile error, and each would then land
   * in the other field.
   */
  public UserRoutinesListTabController_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
    this.authProvider = authProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.routineListViewProvider = routineListViewProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * Returns only the MembersInjector interface. The providers stay captured in the new instance
   * until injectMembers is called.
   */
  public static MembersInjector<UserRoutinesListTabController> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new UserRoutinesListTabController_MembersInjector(fitnessSessionServiceSdkProvider, analyticsManagerProvider, uacfAuthProvider, gymWorkoutsRecyclerAdapterProvider, authProvider, gymWorkoutTemplateModelManagerProvider, routineListViewProvider, gymWorkoutsPreferencesProvider);
  }

  /**
   * Repeated calls on the same controller overwrite all eight fields with the results of new
   * provider calls. A provider that throws stops the sequence, and fields later in the list keep
   * their previous values.
   */
  @Override
  public void injectMembers(UserRoutinesListTabController instance) {
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // This get() and authProvider.get() below are separate calls. Whether they return the same
    // object is decided by the provider bindings.
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // The provider is forwarded unresolved, matching the field's Provider type.
    injectGymWorkoutsRecyclerAdapterProvider(instance, gymWorkoutsRecyclerAdapterProvider);
    injectAuthProvider(instance, authProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectRoutineListView(instance, routineListViewProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(UserRoutinesListTabController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // A direct write that replaces any SDK instance already on the controller. A null value is
    // stored as is.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.analyticsManager")
  public static void injectAnalyticsManager(UserRoutinesListTabController instance,
      AnalyticsManager analyticsManager) {
    // Replaces the controller's analytics manager with the value given. There is no check on it.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.uacfAuthProvider")
  public static void injectUacfAuthProvider(UserRoutinesListTabController instance,
      UacfAuthProvider uacfAuthProvider) {
    // Writes the uacfAuthProvider field only. The authProvider field is set by its own setter
    // further down.
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * The field holds Provider<GymWorkoutsRecyclerAdapter>, so this setter takes the provider and
   * not an adapter.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.gymWorkoutsRecyclerAdapterProvider")
  public static void injectGymWorkoutsRecyclerAdapterProvider(
      UserRoutinesListTabController instance,
      Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider) {
    // Storing the provider lets the controller request adapters whenever it needs them, through
    // the graph's binding.
    instance.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.authProvider")
  public static void injectAuthProvider(UserRoutinesListTabController instance,
      UacfAuthProvider authProvider) {
    // Sets authProvider independently of uacfAuthProvider. Passing the same object to both setters
    // is allowed.
    instance.authProvider = authProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.gymWorkoutTemplateModelManager")
  public static void injectGymWorkoutTemplateModelManager(UserRoutinesListTabController instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    // Replaces the controller's template model manager with the given value.
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.routineListView")
  public static void injectRoutineListView(UserRoutinesListTabController instance,
      UserRoutinesListView routineListView) {
    // Stores the list view the controller will work with. Calling it again replaces the earlier
    // view.
    instance.routineListView = routineListView;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController.gymWorkoutsPreferences")
  public static void injectGymWorkoutsPreferences(UserRoutinesListTabController instance,
      GymWorkoutsPreferences gymWorkoutsPreferences) {
    // Sets the preferences field last in the order used by both injectMembers and the factory's
    // get().
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}
