/*
 * Dagger binding for StudioPlayback. attach resolves one binding per injected field by its key,
 * and getDependencies reports all of them as member-injection dependencies. get builds an instance
 * with the no-argument constructor and then fills its fields through injectMembers. attach must
 * run before get or injectMembers, because both dereference the resolved bindings.
 */
package com.velvadex.android.studio;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.time.NtpSystemTime;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class StudioPlayback$$InjectAdapter extends Binding<StudioPlayback> {
  private Binding<Context> context;
  private Binding<StudioManager> studioManager;
  private Binding<RecordManager> recordManager;
  private Binding<MmfSystemTime> mmfSystemTime;
  private Binding<LocationProvider> locationProvider;
  private Binding<NtpSystemTime> ntpSystemTime;
  private Binding<OkHttpClient> okHttpClient;

  public StudioPlayback$$InjectAdapter() {
    // Passes the provide key, the members key, true to mark the binding as a singleton (matching
    // @Singleton on StudioPlayback), and the class that requires the bindings.
    super("com.velvadex.android.studio.StudioPlayback", "members/com.velvadex.android.studio.StudioPlayback", true, StudioPlayback.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The Context key carries the ForApplication qualifier, so only a Context bound under that
    // qualifier satisfies it.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", StudioPlayback.class, getClass().getClassLoader());
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", StudioPlayback.class, getClass().getClassLoader());
    studioManager = (Binding<StudioManager>) linker.requestBinding("com.velvadex.android.studio.StudioManager", StudioPlayback.class, getClass().getClassLoader());
    recordManager = (Binding<RecordManager>) linker.requestBinding("com.velvadex.android.record.RecordManager", StudioPlayback.class, getClass().getClassLoader());
    mmfSystemTime = (Binding<MmfSystemTime>) linker.requestBinding("com.velvadex.android.common.MmfSystemTime", StudioPlayback.class, getClass().getClassLoader());
    locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.velvadex.android.sensor.gps.LocationProvider", StudioPlayback.class, getClass().getClassLoader());
    ntpSystemTime = (Binding<NtpSystemTime>) linker.requestBinding("com.velvadex.android.time.NtpSystemTime", StudioPlayback.class, getClass().getClassLoader());
  }

  /**
   * All seven bindings go into injectMembersBindings and none into getBindings, because
   * StudioPlayback is built with no constructor arguments and gets every dependency through its
   * fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(okHttpClient);
    injectMembersBindings.add(studioManager);
    injectMembersBindings.add(recordManager);
    injectMembersBindings.add(mmfSystemTime);
    injectMembersBindings.add(locationProvider);
    injectMembersBindings.add(ntpSystemTime);
  }

  @Override public StudioPlayback get() {
    StudioPlayback result = new StudioPlayback();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(StudioPlayback object) {
    // Assigns the package-private fields directly, which works only because this adapter is in the
    // same package as StudioPlayback.
    object.context = context.get();
    object.okHttpClient = okHttpClient.get();
    object.studioManager = studioManager.get();
    object.recordManager = recordManager.get();
    object.mmfSystemTime = mmfSystemTime.get();
    object.locationProvider = locationProvider.get();
    object.ntpSystemTime = ntpSystemTime.get();
  }
}
