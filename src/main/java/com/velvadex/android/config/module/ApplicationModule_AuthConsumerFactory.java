/*
 * Builds an AuthConsumer from a DispatcherProvider, an AuthenticationManager and a UserDataEmitter
 * by calling ApplicationModule.authConsumer. create stores the module and the three providers.
 * get() resolves the providers in the order dispatcher, authentication manager, user data emitter,
 * then asks the module for the consumer through the static helper. The helper rejects a null
 * return.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AuthConsumerFactory implements Factory<AuthConsumer> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserDataEmitter> userDataEmitterProvider;

  private ApplicationModule_AuthConsumerFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserDataEmitter> userDataEmitterProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userDataEmitterProvider = userDataEmitterProvider;
  }

  @Override
  public AuthConsumer get() {
    // Arguments are evaluated left to right, so if the authentication manager's provider throws,
    // the user data emitter is never requested. Nothing is cached, and each call invokes the
    // module again.
    return authConsumer(module, dispatcherProvider.get(), authenticationManagerProvider.get(), userDataEmitterProvider.get());
  }

  // Any caller holding the three instances can use this method directly, and it gives the same
  // null guarantee as get().
  public static AuthConsumer authConsumer(ApplicationModule instance,
      DispatcherProvider dispatcherProvider, AuthenticationManager authenticationManager,
      UserDataEmitter userDataEmitter) {
    // The three values are forwarded unchanged, and a null AuthConsumer from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.authConsumer(dispatcherProvider, authenticationManager, userDataEmitter));
  }

  public static ApplicationModule_AuthConsumerFactory create(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserDataEmitter> userDataEmitterProvider) {
    return new ApplicationModule_AuthConsumerFactory(module, dispatcherProvider, authenticationManagerProvider, userDataEmitterProvider);
  }
}
