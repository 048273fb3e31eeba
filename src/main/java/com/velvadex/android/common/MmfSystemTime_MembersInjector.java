/*
 * Fills the ntpSystemTime field of an MmfSystemTime that already exists, instead of passing the
 * value through a constructor. create keeps a provider of NtpSystemTime. Each injectMembers call
 * takes one value from that provider and hands it to the static injectNtpSystemTime, which assigns
 * the field.
 */
package com.velvadex.android.common;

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
public final class MmfSystemTime_MembersInjector implements MembersInjector<com.velvadex.android.common.MmfSystemTime> {
  // Queried again on every injectMembers call. Whether the same NtpSystemTime comes back each time
  // depends on how its binding is scoped.
  private final Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider;

  private MmfSystemTime_MembersInjector(Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider) {
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
  }

  public static MembersInjector<com.velvadex.android.common.MmfSystemTime> create(Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider) {
    return new MmfSystemTime_MembersInjector(ntpSystemTimeProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.common.MmfSystemTime instance) {
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.common.MmfSystemTime.ntpSystemTime")
  public static void injectNtpSystemTime(com.velvadex.android.common.MmfSystemTime instance, com.velvadex.android.time.NtpSystemTime ntpSystemTime) {
    // A direct assignment, so the field must be reachable from this package for this line to
    // compile.
    instance.ntpSystemTime = ntpSystemTime;
  }
}
