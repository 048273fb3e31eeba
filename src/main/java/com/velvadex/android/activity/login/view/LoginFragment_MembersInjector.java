/*
 * Sets LoginFragment's two injected fields from providers. create keeps the providers.
 * injectMembers takes one instance from each provider at the moment of injection and writes it
 * through the static setters. Those setters can also be called on their own for a single field.
 */
package com.velvadex.android.activity.login.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.login.view.LoginFragment> {
  // get() is called on each injectMembers run, so whether instances are shared depends on how each
  // type is bound.
  private final Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;

  private LoginFragment_MembersInjector(Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider, Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider) {
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  // The constructor is private, so this is the only way to build the injector.
  public static MembersInjector<com.velvadex.android.activity.login.view.LoginFragment> create(Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider, Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider) {
    return new LoginFragment_MembersInjector(userCreationAndLoginHelperProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.login.view.LoginFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    // The helper field is written before the input method manager; the two do not depend on each
    // other.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.LoginFragment.userCreationAndLoginHelper")
  public static void injectUserCreationAndLoginHelper(com.velvadex.android.activity.login.view.LoginFragment instance, com.velvadex.android.activity.login.UserCreationAndLoginHelper userCreationAndLoginHelper) {
    // Writes the field directly, so the field must be visible to this class and must not be
    // private.
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.LoginFragment.inputMethodManager")
  public static void injectInputMethodManager(com.velvadex.android.activity.login.view.LoginFragment instance, android.view.inputmethod.InputMethodManager inputMethodManager) {
    // Same direct write as above, for the keyboard service field.
    instance.inputMethodManager = inputMethodManager;
  }
}
