/*
 * Fills the injected fields of a GetUnacceptedConsentsStatusTask. create stores three providers.
 * injectMembers takes one value from each provider and writes it into the task's consents manager,
 * failure-dialog provider and context fields through the static inject methods. Those static
 * methods can also be called on their own to set a single field. The context field carries the
 * activity-context qualifier, so the task receives its activity's context rather than the
 * application's.
 */
package com.velvadex.android.dataprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the one qualifier this injector uses, the activity context on the context field.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnacceptedConsentsStatusTask_MembersInjector implements MembersInjector<com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask> {
  private final Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  // The task keeps the inner provider itself rather than a fragment, so a dialog fragment is only
  // obtained when the task asks for one.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider;

  private final Provider<android.content.Context> contextProvider;

  // Private, so instances come only from create.
  private GetUnacceptedConsentsStatusTask_MembersInjector(Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider, Provider<android.content.Context> contextProvider) {
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.privacyConsentSaveFailureAlertDialogFragmentProviderProvider = privacyConsentSaveFailureAlertDialogFragmentProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask> create(Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider, Provider<android.content.Context> contextProvider) {
    return new GetUnacceptedConsentsStatusTask_MembersInjector(dataPrivacyConsentsManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProviderProvider, contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask instance) {
    // Fields are set in declaration order, and each provider's get is called once per
    // injectMembers call.
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProviderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask instance, com.velvadex.android.dataprivacy.DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    // The field is assigned directly from this package, so in the task it must not be private.
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask.privacyConsentSaveFailureAlertDialogFragmentProvider")
  public static void injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask instance, javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider) {
    instance.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask instance, android.content.Context context) {
    instance.context = context;
  }
}
