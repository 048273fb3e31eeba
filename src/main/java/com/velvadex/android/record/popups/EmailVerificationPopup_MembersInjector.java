/*
 * Sets the activity context and the email verification manager on an EmailVerificationPopup.
 * shouldShow reads the manager's verified flag, and showPopup casts the context to Activity for
 * the manager's flow. create keeps one provider per field, and injectMembers asks each one once
 * per call, writing the context first and the manager second.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The ActivityContext qualifier recorded here is the one on the context field; if that binding is
 * not an Activity, the popup's as? cast hands the verification flow null.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerificationPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.EmailVerificationPopup> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider;

  // Private; create is the only way in, and both take the context provider before the manager
  // provider.
  private EmailVerificationPopup_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.EmailVerificationPopup> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider) {
    return new EmailVerificationPopup_MembersInjector(contextProvider, emailVerificationManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.EmailVerificationPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.EmailVerificationPopup.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.record.popups.EmailVerificationPopup instance, android.content.Context context) {
    // Writes the backing field of the internal lateinit property; after this, showPopup can read
    // context without throwing.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.EmailVerificationPopup.emailVerificationManager")
  public static void injectEmailVerificationManager(com.velvadex.android.record.popups.EmailVerificationPopup instance, com.velvadex.android.email.EmailVerificationManager emailVerificationManager) {
    // shouldShow reads isUserVerified from this manager, so it must be set before the coordinator
    // checks the popup.
    instance.emailVerificationManager = emailVerificationManager;
  }
}
