/*
 * Builds DataTableMonitor objects from an EventLogHarness, which
 * StudioModule.providesDataTableMonitor consumes, and rejects a null result. The binding is
 * unscoped and unqualified. The harness it needs comes from the EventLogHarness factory in this
 * document, so that binding's two coordinators must be resolvable before a monitor can be built.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.system.DataTableMonitor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesDataTableMonitorFactory implements Factory<DataTableMonitor> {
  private final StudioModule module;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private StudioModule_ProvidesDataTableMonitorFactory(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    this.module = module;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
  }

  @Override
  public DataTableMonitor get() {
    // The harness is pulled from its provider on each call, so whatever scope the harness binding
    // has decides whether monitors share it.
    return providesDataTableMonitor(module, eventLogHarnessProvider.get());
  }

  public static StudioModule_ProvidesDataTableMonitorFactory create(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    return new StudioModule_ProvidesDataTableMonitorFactory(module, eventLogHarnessProvider);
  }

  public static DataTableMonitor providesDataTableMonitor(StudioModule instance,
      EventLogHarness eventLogHarness) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDataTableMonitor(eventLogHarness));
  }
}
