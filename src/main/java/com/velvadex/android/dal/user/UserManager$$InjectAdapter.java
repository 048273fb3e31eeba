package com.velvadex.android.dal.user;

import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} representation of constructor injection.
 */
public final class UserManager$$InjectAdapter extends Binding<UserManager>
    implements MembersInjector<UserManager>, Provider<UserManager> {
  /**
   * Resolved in attach and used to fill UserManager.appConfig.
   */
  private Binding<AppConfig> appConfig;

  public UserManager$$InjectAdapter() {
    super("com.velvadex.android.dal.user.UserManager", "members/com.velvadex.android.dal.user.UserManager", false,
        UserManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", UserManager.class, getClass().getClassLoader());
  }

  /**
   * Returns the set of other bindings required by this binding. Used
   * internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members binding because AppConfig is injected into a field, not passed to the
    // constructor.
    injectMembersBindings.add(appConfig);
  }

  @Override
  public UserManager get() {
    UserManager result = new UserManager();
    // Fields are filled right after construction so that get returns a ready instance.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserManager object) {
    object.appConfig = appConfig.get();
  }

}
