/*
 * Dagger binding that creates UserTimeZoneChecker and fills its three injected fields. attach
 * looks up a binding for each dependency by key: the Context under the ForApplication qualifier
 * key, and UserManager and NtpSystemTime by class name. get builds the object with the no-argument
 * constructor and then calls injectMembers, which assigns each field from its binding. attach must
 * run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.velvadex.android.user;

import android.content.Context;

import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.mmdk.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserTimeZoneChecker$$InjectAdapter extends Binding<UserTimeZoneChecker> implements Provider<UserTimeZoneChecker>, MembersInjector<UserTimeZoneChecker> {
  private Binding<Context> context;
  private Binding<UserManager> userManager;
  private Binding<NtpSystemTime> ntpSystemTime;

  public UserTimeZoneChecker$$InjectAdapter() {
    // Registers both the provider key and the members key under the class name. NOT_SINGLETON
    // matches get, which builds a new checker on every call, so no lastChecked value is shared
    // between instances.
    super("com.velvadex.android.user.UserTimeZoneChecker", "members/com.velvadex.android.user.UserTimeZoneChecker", NOT_SINGLETON, UserTimeZoneChecker.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", UserTimeZoneChecker.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.mmdk.UserManager", UserTimeZoneChecker.class, getClass().getClassLoader());
    ntpSystemTime = (Binding<NtpSystemTime>) linker.requestBinding("com.velvadex.android.time.NtpSystemTime", UserTimeZoneChecker.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the members-injection set and none into the get set. They are
    // assigned to fields after construction rather than passed to a constructor.
    injectMembersBindings.add(context);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(ntpSystemTime);
  }

  @Override
  public UserTimeZoneChecker get() {
    UserTimeZoneChecker result = new UserTimeZoneChecker();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserTimeZoneChecker object) {
    object.context = context.get();
    object.userManager = userManager.get();
    object.ntpSystemTime = ntpSystemTime.get();
  }

}
