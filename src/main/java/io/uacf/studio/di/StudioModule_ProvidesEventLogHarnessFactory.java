/*
 * Builds the EventLogHarness from two coordinators, a StudioSystemCoordinator and a
 * LogHarnessCoordinator. get() pulls both from their providers and passes them to
 * StudioModule.providesEventLogHarness, which must not return null. The binding is
 * singleton-scoped and unqualified. The DataTableMonitor factory in this document consumes the
 * harness, so a failure to resolve either coordinator also blocks building that monitor.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.logging.EventLogHarness;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesEventLogHarnessFactory implements Factory<EventLogHarness> {
  private final StudioModule module;

  // The system coordinator comes first in the constructor, in create and in the module call. Keep
  // that order consistent with the module method's signature.
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider;

  private StudioModule_ProvidesEventLogHarnessFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.logHarnessCoordinatorProvider = logHarnessCoordinatorProvider;
  }

  @Override
  public EventLogHarness get() {
    // Both coordinators are resolved on every call, system coordinator first and log-harness
    // coordinator second, before the module method runs.
    return providesEventLogHarness(module, studioSystemCoordinatorProvider.get(), logHarnessCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesEventLogHarnessFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider) {
    return new StudioModule_ProvidesEventLogHarnessFactory(module, studioSystemCoordinatorProvider, logHarnessCoordinatorProvider);
  }

  public static EventLogHarness providesEventLogHarness(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, LogHarnessCoordinator logHarnessCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventLogHarness(studioSystemCoordinator, logHarnessCoordinator));
  }
}
