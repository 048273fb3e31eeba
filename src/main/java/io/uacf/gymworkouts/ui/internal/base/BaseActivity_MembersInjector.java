/*
 * Sets the SDK callback field of a BaseActivity from a Dagger provider. create wraps the provider
 * in an injector, and injectMembers asks that provider for a value on every call and passes it to
 * the static setter. The setter is public and static, so injectors of subclasses can fill the
 * inherited field without an instance of this class.
 */
package io.uacf.gymworkouts.ui.internal.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // A provider is kept rather than a value, so each injectMembers call fetches the callback again.
  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  private BaseActivity_MembersInjector(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    return new BaseActivity_MembersInjector(gymWorkoutsUiSdkCallbackProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
  }

  // The annotation records which field this setter writes;
  // BrightcoveVideoHostingActivity_MembersInjector calls it for the field its class inherits.
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.base.BaseActivity.gymWorkoutsUiSdkCallback")
  public static void injectGymWorkoutsUiSdkCallback(BaseActivity instance,
      UacfGymWorkoutsUiSdkCallback gymWorkoutsUiSdkCallback) {
    instance.gymWorkoutsUiSdkCallback = gymWorkoutsUiSdkCallback;
  }
}
