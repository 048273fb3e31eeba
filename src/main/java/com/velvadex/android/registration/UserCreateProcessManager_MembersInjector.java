/*
 * Fills the injectable fields of a UserCreateProcessManager that already exists, taking each value
 * from a Dagger provider. create captures eleven providers once. Each injectMembers call then asks
 * every provider for a value and passes it to a static setter that writes one field. The setters
 * assign the fields directly from this class, so each target field must stay non-private in this
 * package, or this class no longer compiles. Because the setters are public and static, one field
 * can also be set on its own.
 */
package com.velvadex.android.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier list is empty: no injected field carries a qualifier annotation, so each one is
 * bound by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCreateProcessManager_MembersInjector implements MembersInjector<com.velvadex.android.registration.UserCreateProcessManager> {
  // The outer provider yields a javax.inject.Provider rather than a process. The manager therefore
  // holds something it can call for a UserCreateProcess when it needs one, instead of a single
  // instance fixed at injection time.
  private final Provider<javax.inject.Provider<com.velvadex.android.registration.UserCreateProcess>> userCreateProcessProviderProvider;

  // Same shape as the field above, used for the login step.
  private final Provider<javax.inject.Provider<com.velvadex.android.auth.login.UserLoginProcess>> userLoginProcessProviderProvider;

  private final Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfUserIdentitySdkProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // UserCreationModelManager is annotated @Singleton, so every injection in its component receives
  // the one shared sign-up model rather than a new one.
  private final Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<com.velvadex.android.registration.AgeRequirementManager> ageRequirementManagerProvider;

  private final Provider<com.velvadex.android.user.UserDataEmitter> userDataEmitterProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.internal.promotional.PromotionalManager> promotionalManagerProvider;

  private final Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider;

  private final Provider<com.velvadex.android.media.MediaUploadManager> mediaUploadManagerProvider;

  // Private, so instances come only through create. Each provider is kept as given with no null
  // check; a null provider fails only when injectMembers calls get on it.
  private UserCreateProcessManager_MembersInjector(Provider<javax.inject.Provider<com.velvadex.android.registration.UserCreateProcess>> userCreateProcessProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.auth.login.UserLoginProcess>> userLoginProcessProviderProvider, Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfUserIdentitySdkProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.registration.AgeRequirementManager> ageRequirementManagerProvider, Provider<com.velvadex.android.user.UserDataEmitter> userDataEmitterProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.internal.promotional.PromotionalManager> promotionalManagerProvider, Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider, Provider<com.velvadex.android.media.MediaUploadManager> mediaUploadManagerProvider) {
    this.userCreateProcessProviderProvider = userCreateProcessProviderProvider;
    this.userLoginProcessProviderProvider = userLoginProcessProviderProvider;
    this.uacfUserIdentitySdkProvider = uacfUserIdentitySdkProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.ageRequirementManagerProvider = ageRequirementManagerProvider;
    this.userDataEmitterProvider = userDataEmitterProvider;
    this.userManagerProvider = userManagerProvider;
    this.promotionalManagerProvider = promotionalManagerProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
  }

  // The component calls this with one provider per field, in field order. All eleven parameter
  // types differ, so arguments passed in the wrong order fail to compile rather than set the wrong
  // field.
  public static MembersInjector<com.velvadex.android.registration.UserCreateProcessManager> create(Provider<javax.inject.Provider<com.velvadex.android.registration.UserCreateProcess>> userCreateProcessProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.auth.login.UserLoginProcess>> userLoginProcessProviderProvider, Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfUserIdentitySdkProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.registration.AgeRequirementManager> ageRequirementManagerProvider, Provider<com.velvadex.android.user.UserDataEmitter> userDataEmitterProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.internal.promotional.PromotionalManager> promotionalManagerProvider, Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePhotoManagerProvider, Provider<com.velvadex.android.media.MediaUploadManager> mediaUploadManagerProvider) {
    return new UserCreateProcessManager_MembersInjector(userCreateProcessProviderProvider, userLoginProcessProviderProvider, uacfUserIdentitySdkProvider, dispatcherProviderProvider, userCreationModelManagerProvider, ageRequirementManagerProvider, userDataEmitterProvider, userManagerProvider, promotionalManagerProvider, userProfilePhotoManagerProvider, mediaUploadManagerProvider);
  }

  // Each call asks every provider again. Running it twice on one instance overwrites all eleven
  // fields with whatever the providers return at that time.
  @Override
  public void injectMembers(com.velvadex.android.registration.UserCreateProcessManager instance) {
    // Fields are written one after another in declaration order. If a provider throws, the fields
    // written before it keep their new values and the rest are left as they were. A null instance
    // throws NullPointerException at the first field write, after the first provider has already
    // been asked.
    injectUserCreateProcessProvider(instance, userCreateProcessProviderProvider.get());
    injectUserLoginProcessProvider(instance, userLoginProcessProviderProvider.get());
    injectUacfUserIdentitySdk(instance, uacfUserIdentitySdkProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectAgeRequirementManager(instance, ageRequirementManagerProvider.get());
    injectUserDataEmitter(instance, userDataEmitterProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPromotionalManager(instance, promotionalManagerProvider.get());
    injectUserProfilePhotoManager(instance, userProfilePhotoManagerProvider.get());
    // Only after this line has every dependency of the manager been written.
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, which ties the method to
  // that field by name.
  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userCreateProcessProvider")
  public static void injectUserCreateProcessProvider(com.velvadex.android.registration.UserCreateProcessManager instance, javax.inject.Provider<com.velvadex.android.registration.UserCreateProcess> userCreateProcessProvider) {
    // Stores the provider itself; no UserCreateProcess is obtained until the manager calls get on
    // it.
    instance.userCreateProcessProvider = userCreateProcessProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userLoginProcessProvider")
  public static void injectUserLoginProcessProvider(com.velvadex.android.registration.UserCreateProcessManager instance, javax.inject.Provider<com.velvadex.android.auth.login.UserLoginProcess> userLoginProcessProvider) {
    // Stores the login provider; the manager gets a UserLoginProcess from it only when it calls
    // get.
    instance.userLoginProcessProvider = userLoginProcessProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.uacfUserIdentitySdk")
  public static void injectUacfUserIdentitySdk(com.velvadex.android.registration.UserCreateProcessManager instance, io.uacf.identity.sdk.UacfUserIdentitySdk uacfUserIdentitySdk) {
    instance.uacfUserIdentitySdk = uacfUserIdentitySdk;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.registration.UserCreateProcessManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userCreationModelManager")
  public static void injectUserCreationModelManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.velvadex.android.registration.UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.ageRequirementManager")
  public static void injectAgeRequirementManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.velvadex.android.registration.AgeRequirementManager ageRequirementManager) {
    instance.ageRequirementManager = ageRequirementManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userDataEmitter")
  public static void injectUserDataEmitter(com.velvadex.android.registration.UserCreateProcessManager instance, com.velvadex.android.user.UserDataEmitter userDataEmitter) {
    instance.userDataEmitter = userDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userManager")
  public static void injectUserManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // Writes the field unconditionally, so passing null here clears whatever the manager held
    // before.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.promotionalManager")
  public static void injectPromotionalManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.ua.zenvenix.internal.promotional.PromotionalManager promotionalManager) {
    instance.promotionalManager = promotionalManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.userProfilePhotoManager")
  public static void injectUserProfilePhotoManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager userProfilePhotoManager) {
    instance.userProfilePhotoManager = userProfilePhotoManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.UserCreateProcessManager.mediaUploadManager")
  public static void injectMediaUploadManager(com.velvadex.android.registration.UserCreateProcessManager instance, com.velvadex.android.media.MediaUploadManager mediaUploadManager) {
    // The last setter; like the others, it does nothing beyond the assignment.
    instance.mediaUploadManager = mediaUploadManager;
  }
}
