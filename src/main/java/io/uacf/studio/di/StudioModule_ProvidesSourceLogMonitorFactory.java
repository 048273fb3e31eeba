/*
 * Supplies a SourceLogMonitor from an EventLogHarness along the same path as the other factories
 * here: get() resolves the harness, and the static method calls the module and rejects a null.
 * Unlike most of its neighbours, no scope and no qualifier are recorded, so nothing declares this
 * monitor a singleton.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.system.SourceLogMonitor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesSourceLogMonitorFactory implements Factory<SourceLogMonitor> {
  private final StudioModule module;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private StudioModule_ProvidesSourceLogMonitorFactory(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    this.module = module;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
  }

  @Override
  public SourceLogMonitor get() {
    // The harness is fetched from its provider each time, so the harness binding's own scoping
    // decides whether monitors get the same harness.
    return providesSourceLogMonitor(module, eventLogHarnessProvider.get());
  }

  public static StudioModule_ProvidesSourceLogMonitorFactory create(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    return new StudioModule_ProvidesSourceLogMonitorFactory(module, eventLogHarnessProvider);
  }

  public static SourceLogMonitor providesSourceLogMonitor(StudioModule instance,
      EventLogHarness eventLogHarness) {
    return Preconditions.checkNotNullFromProvides(instance.providesSourceLogMonitor(eventLogHarness));
  }
}
