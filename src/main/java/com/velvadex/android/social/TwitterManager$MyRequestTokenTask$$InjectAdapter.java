/*
 * Dagger binding for MyRequestTokenTask, reached through the Provider that TwitterManager holds.
 * attach resolves TwitterManager and a members-only ExecutorTask binding. get constructs a task,
 * sets twitterManager, and injects the ExecutorTask fields.
 */
package com.velvadex.android.social;

import com.velvadex.android.dal.ExecutorTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TwitterManager$MyRequestTokenTask$$InjectAdapter extends Binding<TwitterManager.MyRequestTokenTask>
    implements MembersInjector<TwitterManager.MyRequestTokenTask>, Provider<TwitterManager.MyRequestTokenTask> {
  private Binding<TwitterManager> twitterManager;
  private Binding<ExecutorTask> supertype;

  public TwitterManager$MyRequestTokenTask$$InjectAdapter() {
    // Non-singleton, so each Provider.get in TwitterManager.ensurePublishToken yields a separate
    // task instance.
    super("com.velvadex.android.social.TwitterManager$MyRequestTokenTask", "members/com.velvadex.android.social.TwitterManager$MyRequestTokenTask", false, TwitterManager.MyRequestTokenTask.class);
  }

  @Override
  public void attach(Linker linker) {
    twitterManager = (Binding<TwitterManager>) linker.requestBinding("com.velvadex.android.social.TwitterManager", TwitterManager.MyRequestTokenTask.class, getClass().getClassLoader());
    // Requested under the members/ key, which covers field injection of the ExecutorTask
    // superclass only, not its construction.
    supertype = (Binding<ExecutorTask>) linker.requestBinding("members/com.velvadex.android.dal.ExecutorTask", TwitterManager.MyRequestTokenTask.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(twitterManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TwitterManager.MyRequestTokenTask get() {
    TwitterManager.MyRequestTokenTask result = new TwitterManager.MyRequestTokenTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TwitterManager.MyRequestTokenTask object) {
    // twitterManager resolves to the shared singleton, so the task and the manager that started it
    // work on the same static client and token state.
    object.twitterManager = twitterManager.get();
    supertype.injectMembers(object);
  }
}
