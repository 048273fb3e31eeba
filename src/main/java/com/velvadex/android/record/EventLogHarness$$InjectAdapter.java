package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.RecordTimer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of {@code @Inject}, {@code @Provides} and {@code @Produces}
 * members defined by {@code com.velvadex.android.record.EventLogHarness}.
 */
public final class EventLogHarness$$InjectAdapter extends Binding<EventLogHarness> {
  /**
   * Bindings are resolved in attach and read when fields are injected.
   */
  private Binding<Context> context;
  private Binding<RecordTimer> recordTimer;
  private Binding<MmfSystemTime> mmfSystemTime;

  public EventLogHarness$$InjectAdapter() {
    super("com.velvadex.android.record.EventLogHarness", "members/com.velvadex.android.record.EventLogHarness", true, EventLogHarness.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only invoked by the
   * framework and should not be used in application code.
   */
  @Override
  public void attach(Linker linker) {
    // The context key carries the ForApplication qualifier, matching the annotated field, so only
    // the application context binding satisfies it.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", EventLogHarness.class, getClass().getClassLoader());
    recordTimer = (Binding<RecordTimer>)linker.requestBinding("com.velvadex.android.common.RecordTimer", EventLogHarness.class, getClass().getClassLoader());
    mmfSystemTime = (Binding<MmfSystemTime>)linker.requestBinding("com.velvadex.android.common.MmfSystemTime", EventLogHarness.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection. This method is only invoked by the framework and
   * should not be used in application code.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are field dependencies, so they go in the members set; the constructor takes no
    // arguments.
    injectMembersBindings.add(context);
    injectMembersBindings.add(recordTimer);
    injectMembersBindings.add(mmfSystemTime);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<com.velvadex.android.record.EventLogHarness>}.
   */
  @Override
  public EventLogHarness get() {
    // Uses the no-argument constructor, then fills the fields; the instance is unusable before
    // injectMembers runs.
    EventLogHarness result = new EventLogHarness();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<com.velvadex.android.record.EventLogHarness>}.
   */
  @Override
  public void injectMembers(EventLogHarness object) {
    // Field assignment needs package access, so this adapter has to stay in the same package as
    // the class.
    object.context = context.get();
    object.recordTimer = recordTimer.get();
    object.mmfSystemTime = mmfSystemTime.get();
  }

}
