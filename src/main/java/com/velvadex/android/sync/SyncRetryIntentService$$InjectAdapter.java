/*
 * Dagger binding that builds SyncRetryIntentService with its no-arg constructor and injects it.
 * attach looks up bindings for the ForApplication-qualified Context, for SaveManager and for the
 * members of BaseIntentService, and getDependencies reports them to the graph. injectMembers sets
 * the two fields and then delegates to the supertype binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.velvadex.android.sync;

import android.content.Context;

import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.dal.workouts.save.SaveManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/*
 * Code for com.velvadex.android.sync.SyncRetryIntentService.
 * Generated name: com.velvadex.android.sync.SyncRetryIntentService$$InjectAdapter
 *
 * Do not modify!
 */
public final class SyncRetryIntentService$$InjectAdapter extends Binding<SyncRetryIntentService> implements MembersInjector<SyncRetryIntentService>, Provider<SyncRetryIntentService> {
  private Binding<Context> context;
  private Binding<SaveManager> saveManager;
  private Binding<BaseIntentService> supertype;

  public SyncRetryIntentService$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key. The false
    // means the binding is not a singleton.
    super("com.velvadex.android.sync.SyncRetryIntentService", "members/com.velvadex.android.sync.SyncRetryIntentService", false, com.velvadex.android.sync.SyncRetryIntentService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key prefix selects the Context qualified with ForApplication rather than any unqualified
    // Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.sync.SyncRetryIntentService.class, getClass().getClassLoader());
    saveManager = (Binding<SaveManager>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveManager", com.velvadex.android.sync.SyncRetryIntentService.class, getClass().getClassLoader());
    // The trailing false and true are mustHaveInjections and library, so BaseIntentService is
    // allowed to have no injectable members of its own.
    supertype = (Binding<BaseIntentService>) linker.requestBinding("members/com.velvadex.android.config.BaseIntentService", com.velvadex.android.sync.SyncRetryIntentService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, since the constructor takes no
    // injected parameters.
    injectMembersBindings.add(context);
    injectMembersBindings.add(saveManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.velvadex.android.sync.SyncRetryIntentService get() {
    com.velvadex.android.sync.SyncRetryIntentService result = new com.velvadex.android.sync.SyncRetryIntentService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.SyncRetryIntentService object) {
    object.context = context.get();
    object.saveManager = saveManager.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
