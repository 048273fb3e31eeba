/*
 * Fills the connect manager and job helper fields of an SHealthDeleteExerciseProcess once it has
 * been constructed. create keeps one provider for each, and injectMembers resolves them in that
 * order and assigns them through the static inject methods. The fields are assigned directly, so
 * they must be visible within this package.
 */
package com.velvadex.android.sync.shealth.process;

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
public final class SHealthDeleteExerciseProcess_MembersInjector implements MembersInjector<com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess> {
  // Final and set only in the constructor; both providers are read again on each injectMembers
  // call.
  private final Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider;

  // Private, so create is the only way in; storing the providers resolves nothing yet.
  private SHealthDeleteExerciseProcess_MembersInjector(Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider) {
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess> create(Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthDeleteExerciseProcess_MembersInjector(sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess instance) {
    // If the connect manager's provider throws, the job helper field is left as it was.
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
  }

  // Replaces any existing value without checks, null included.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess.sHealthConnectManager")
  public static void injectSHealthConnectManager(com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  // Can be called on its own to set just this field, leaving the connect manager untouched.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess.sHealthJobHelper")
  public static void injectSHealthJobHelper(com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess instance, com.velvadex.android.sync.shealth.jobs.SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }
}
