/*
 * Fills MapDetailsFragment's two @Inject fields. create takes a provider for each field.
 * injectMembers asks each provider for one value per call and assigns it through the matching
 * static method. The static methods can also be called directly with values the caller already
 * holds.
 */
package com.velvadex.android.workout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDetailsFragment_MembersInjector implements MembersInjector<com.velvadex.android.workout.MapDetailsFragment> {
  // Providers are kept, so each injectMembers call receives whatever instance the binding hands
  // out at that moment.
  private final Provider<com.velvadex.android.map.MapController> mapControllerProvider;

  private final Provider<com.velvadex.android.workout.WorkoutDetailsRepository> workoutDetailsRepositoryProvider;

  // Private, so create is the only way to build the injector.
  private MapDetailsFragment_MembersInjector(Provider<com.velvadex.android.map.MapController> mapControllerProvider, Provider<com.velvadex.android.workout.WorkoutDetailsRepository> workoutDetailsRepositoryProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.workoutDetailsRepositoryProvider = workoutDetailsRepositoryProvider;
  }

  public static MembersInjector<com.velvadex.android.workout.MapDetailsFragment> create(Provider<com.velvadex.android.map.MapController> mapControllerProvider, Provider<com.velvadex.android.workout.WorkoutDetailsRepository> workoutDetailsRepositoryProvider) {
    return new MapDetailsFragment_MembersInjector(mapControllerProvider, workoutDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.workout.MapDetailsFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectMapController(instance, mapControllerProvider.get());
    // The map controller is injected first and the repository second.
    injectWorkoutDetailsRepository(instance, workoutDetailsRepositoryProvider.get());
  }

  // The field name in this annotation must match the property. Direct assignment works because a
  // Kotlin lateinit property exposes its backing field with the property's visibility.
  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsFragment.mapController")
  public static void injectMapController(com.velvadex.android.workout.MapDetailsFragment instance, com.velvadex.android.map.MapController mapController) {
    instance.mapController = mapController;
  }

  // Assigns the repository field directly. Calling this again replaces the earlier value.
  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsFragment.workoutDetailsRepository")
  public static void injectWorkoutDetailsRepository(com.velvadex.android.workout.MapDetailsFragment instance, com.velvadex.android.workout.WorkoutDetailsRepository workoutDetailsRepository) {
    instance.workoutDetailsRepository = workoutDetailsRepository;
  }
}
