/*
 * Dagger binding for MyReceiveTokenTask. attach resolves the TwitterManager binding and a
 * members-only binding for the ExecutorTask supertype. get creates a new task, sets its
 * twitterManager field, and then lets the supertype binding inject ExecutorTask's own fields.
 */
package com.velvadex.android.social;

import com.velvadex.android.dal.ExecutorTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TwitterManager$MyReceiveTokenTask$$InjectAdapter extends Binding<TwitterManager.MyReceiveTokenTask>
    implements MembersInjector<TwitterManager.MyReceiveTokenTask>, Provider<TwitterManager.MyReceiveTokenTask> {
  private Binding<TwitterManager> twitterManager;
  private Binding<ExecutorTask> supertype;

  public TwitterManager$MyReceiveTokenTask$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so every get returns a new task object.
    super("com.velvadex.android.social.TwitterManager$MyReceiveTokenTask", "members/com.velvadex.android.social.TwitterManager$MyReceiveTokenTask", false, TwitterManager.MyReceiveTokenTask.class);
  }

  @Override
  public void attach(Linker linker) {
    twitterManager = (Binding<TwitterManager>) linker.requestBinding("com.velvadex.android.social.TwitterManager", TwitterManager.MyReceiveTokenTask.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of ExecutorTask, not for a way to construct
    // one.
    supertype = (Binding<ExecutorTask>) linker.requestBinding("members/com.velvadex.android.dal.ExecutorTask", TwitterManager.MyReceiveTokenTask.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(twitterManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TwitterManager.MyReceiveTokenTask get() {
    TwitterManager.MyReceiveTokenTask result = new TwitterManager.MyReceiveTokenTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TwitterManager.MyReceiveTokenTask object) {
    object.twitterManager = twitterManager.get();
    // Supertype fields are injected after the subclass field, on the same object.
    supertype.injectMembers(object);
  }
}
