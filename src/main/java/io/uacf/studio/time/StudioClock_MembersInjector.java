/*
 * Sets StudioClock's studioSystemCoordinator field from a provider. create builds the injector
 * around the provider. injectMembers takes one coordinator from the provider per call and writes
 * it through injectStudioSystemCoordinator, which callers may also use with a coordinator they
 * already hold. The StudioClock instance must exist before injection, and repeated calls overwrite
 * the field.
 */
package io.uacf.studio.time;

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
public final class StudioClock_MembersInjector implements MembersInjector<io.uacf.studio.time.StudioClock> {
  private final Provider<io.uacf.studio.coordinator.StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioClock_MembersInjector(Provider<io.uacf.studio.coordinator.StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  public static MembersInjector<io.uacf.studio.time.StudioClock> create(Provider<io.uacf.studio.coordinator.StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioClock_MembersInjector(studioSystemCoordinatorProvider);
  }

  @Override
  public void injectMembers(io.uacf.studio.time.StudioClock instance) {
    // A coordinator is fetched on each call, so whether every clock shares the same coordinator
    // depends on the provider's binding.
    injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
  }

  @InjectedFieldSignature("io.uacf.studio.time.StudioClock.studioSystemCoordinator")
  public static void injectStudioSystemCoordinator(io.uacf.studio.time.StudioClock instance, io.uacf.studio.coordinator.StudioSystemCoordinator studioSystemCoordinator) {
    // This is a direct assignment, which needs the field to be visible within this package.
    instance.studioSystemCoordinator = studioSystemCoordinator;
  }
}
