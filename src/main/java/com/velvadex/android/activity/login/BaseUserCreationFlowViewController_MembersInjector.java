/*
 * Copies dependencies into the four injectable fields of BaseUserCreationFlowViewController. The
 * constructor keeps one provider per field, and create is the only way to build the injector.
 * injectMembers resolves the context, permissions manager and user creation model manager with
 * get() at injection time. It passes the consent-status task provider through unresolved, because
 * the controller pulls a new task from it each time it starts a consent fetch. The static inject
 * methods write the protected fields directly, which works because they are in the same package.
 */
package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the ActivityContext qualifier that the injected context field uses, so the context bound
 * here is the activity context and not the application one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseUserCreationFlowViewController_MembersInjector implements MembersInjector<BaseUserCreationFlowViewController> {
  // Each provider is read only inside injectMembers, so the values stay fixed for the life of this
  // injector.
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private BaseUserCreationFlowViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.checkForUnacceptedConsentsStatusTaskProvider = checkForUnacceptedConsentsStatusTaskProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  // Fills every field on each call, so injecting the same controller twice replaces all four
  // references.
  @Override
  public void injectMembers(BaseUserCreationFlowViewController instance) {
    injectContext(instance, contextProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    // The provider itself is stored, not one task; startConsentFetchRequest calls get() again
    // after an error or a pause has cleared the previous task.
    injectCheckForUnacceptedConsentsStatusTaskProvider(instance, checkForUnacceptedConsentsStatusTaskProvider);
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  // Static factory that builds the injector from the four providers.
  public static MembersInjector<BaseUserCreationFlowViewController> create(
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new BaseUserCreationFlowViewController_MembersInjector(contextProvider, permissionsManagerProvider, checkForUnacceptedConsentsStatusTaskProvider, userCreationModelManagerProvider);
  }

  @ActivityContext
  @InjectedFieldSignature("com.velvadex.android.activity.login.BaseUserCreationFlowViewController.context")
  public static void injectContext(BaseUserCreationFlowViewController instance, Context context) {
    // Writes the protected field directly; the controller reads it when checking for HostActivity
    // before navigating or launching the privacy center.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.BaseUserCreationFlowViewController.permissionsManager")
  public static void injectPermissionsManager(BaseUserCreationFlowViewController instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.BaseUserCreationFlowViewController.checkForUnacceptedConsentsStatusTaskProvider")
  public static void injectCheckForUnacceptedConsentsStatusTaskProvider(
      BaseUserCreationFlowViewController instance,
      javax.inject.Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider) {
    instance.checkForUnacceptedConsentsStatusTaskProvider = checkForUnacceptedConsentsStatusTaskProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.BaseUserCreationFlowViewController.userCreationModelManager")
  public static void injectUserCreationModelManager(BaseUserCreationFlowViewController instance,
      UserCreationModelManager userCreationModelManager) {
    // This manager's accepted-consents map decides whether unaccepted server consents count as
    // accepted locally.
    instance.userCreationModelManager = userCreationModelManager;
  }
}
