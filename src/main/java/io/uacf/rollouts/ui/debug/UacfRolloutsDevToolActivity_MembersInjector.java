/*
 * Fills the rolloutManager and uacfVariantSdk fields of a UacfRolloutsDevToolActivity from two
 * providers. The providers are read in that order on each injectMembers call. The static inject
 * methods write the fields directly, so they work without an instance of this class.
 */
package io.uacf.rollouts.ui.debug;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.rollouts.sdk.UacfVariantSdk;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UacfRolloutsDevToolActivity_MembersInjector implements MembersInjector<UacfRolloutsDevToolActivity> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  // Private; instances are made only through create, which keeps the two providers for every later
  // injection.
  private UacfRolloutsDevToolActivity_MembersInjector(Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
  }

  public static MembersInjector<UacfRolloutsDevToolActivity> create(
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    return new UacfRolloutsDevToolActivity_MembersInjector(rolloutManagerProvider, uacfVariantSdkProvider);
  }

  // Calls get on each provider at injection time, so whether the same object is shared between
  // activities depends on the providers passed to create.
  @Override
  public void injectMembers(UacfRolloutsDevToolActivity instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
  }

  // Assigns the field directly, so the field in UacfRolloutsDevToolActivity cannot be private and
  // must be visible from this package.
  @InjectedFieldSignature("io.uacf.rollouts.ui.debug.UacfRolloutsDevToolActivity.rolloutManager")
  public static void injectRolloutManager(UacfRolloutsDevToolActivity instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  // Same direct assignment as injectRolloutManager, for the uacfVariantSdk field.
  @InjectedFieldSignature("io.uacf.rollouts.ui.debug.UacfRolloutsDevToolActivity.uacfVariantSdk")
  public static void injectUacfVariantSdk(UacfRolloutsDevToolActivity instance,
      UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }
}
