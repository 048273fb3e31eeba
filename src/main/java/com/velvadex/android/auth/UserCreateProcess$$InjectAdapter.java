/*
 * Dagger binding that creates UserCreateProcess objects and injects their three fields. attach
 * resolves the UserManager, AuthenticationManager and UserLoginProcess provider bindings by key,
 * and getDependencies reports them to the graph. get builds with the no-argument constructor and
 * then calls injectMembers. attach must run first, or injectMembers dereferences null bindings.
 */
package com.velvadex.android.auth;

import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link UserCreateProcess}
 */
public final class UserCreateProcess$$InjectAdapter extends Binding<UserCreateProcess> implements MembersInjector<UserCreateProcess>, Provider<UserCreateProcess> {

  private Binding<UserManager> userManager;
  private Binding<AuthenticationManager> authenticationManager;
  private Binding<Provider<UserLoginProcess>> loginProcessProvider;
  
  public UserCreateProcess$$InjectAdapter() {
    super("com.velvadex.android.auth.UserCreateProcess", "members/com.velvadex.android.auth.UserCreateProcess", false, UserCreateProcess.class);
  }
  
  /**
   * {@inheritDoc}
   */
  
  @Override public void attach(Linker $linker) {
    userManager = (Binding<UserManager>) $linker.requestBinding("com.velvadex.mmdk.UserManager", UserCreateProcess.class, getClass().getClassLoader());
    authenticationManager = (Binding<AuthenticationManager>) $linker.requestBinding("com.velvadex.mmdk.AuthenticationManager", UserCreateProcess.class, getClass().getClassLoader());
    // The key asks for a Provider rather than a UserLoginProcess, so the injected field supplies
    // login processes on demand instead of one fixed at injection time.
    loginProcessProvider = (Binding<Provider<UserLoginProcess>>) $linker.requestBinding("javax.inject.Provider<com.velvadex.android.auth.UserLoginProcess>", UserCreateProcess.class, getClass().getClassLoader());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member dependencies since the constructor takes none, leaving getBindings
    // untouched.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(authenticationManager);
    injectMembersBindings.add(loginProcessProvider);
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override public UserCreateProcess get() {
    UserCreateProcess result = new UserCreateProcess();
    injectMembers(result);
    return result;
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override public void injectMembers(UserCreateProcess object) {
    object.userManager = userManager.get();
    object.authenticationManager = authenticationManager.get();
    // Injects the provider itself; no UserLoginProcess is made until its get is called.
    object.loginProcessProvider = loginProcessProvider.get();
  }

}
