/*
 * Supplies Dagger with HiddenSettings instances and fills the six injected fields plus the members
 * declared on BaseFragment. attach must run first: it resolves each dependency by key through the
 * Linker and keeps the resulting bindings in the fields below. getDependencies then reports those
 * bindings so the graph can check them. get and injectMembers read values from them. get builds an
 * instance with the no-argument constructor and passes it to injectMembers, which assigns the
 * fields and then hands the object to the supertype binding.
 */
package com.velvadex.android.activity;

import android.content.Context;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.version.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HiddenSettings$$InjectAdapter extends Binding<HiddenSettings> implements MembersInjector<HiddenSettings>, Provider<HiddenSettings> {
  private Binding<Context> appContext;
  private Binding<VersionChecker> versionChecker;
  private Binding<SaveManager> saveManager;
  private Binding<GpsStatusManager> gpsStatusManager;
  private Binding<PremiumManager> premiumManager;
  private Binding<EventBus> eventBus;
  private Binding<BaseFragment> supertype;

  public HiddenSettings$$InjectAdapter() {
    // The first key is for provision and the second, with the members/ prefix, is for member
    // injection; the false flag marks the binding as not a singleton, so each get call yields a
    // new fragment.
    super("com.velvadex.android.activity.HiddenSettings", "members/com.velvadex.android.activity.HiddenSettings", false, HiddenSettings.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so this resolves only the application-level
    // Context binding, not an unqualified Context.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", HiddenSettings.class, getClass().getClassLoader());
    versionChecker = (Binding<VersionChecker>) linker.requestBinding("com.velvadex.android.version.VersionChecker", HiddenSettings.class, getClass().getClassLoader());
    saveManager = (Binding<SaveManager>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveManager", HiddenSettings.class, getClass().getClassLoader());
    gpsStatusManager = (Binding<GpsStatusManager>) linker.requestBinding("com.velvadex.android.sensor.gps.GpsStatusManager", HiddenSettings.class, getClass().getClassLoader());
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", HiddenSettings.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", HiddenSettings.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseFragment's member injector rather than a way to construct
    // it, which lets the superclass fields be filled on an instance created here.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", HiddenSettings.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the member-injection set and none into the get set, because
    // construction needs no arguments and each value is only assigned to a field.
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(versionChecker);
    injectMembersBindings.add(saveManager);
    injectMembersBindings.add(gpsStatusManager);
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(supertype);
  }

  @Override public HiddenSettings get() {
    HiddenSettings result = new HiddenSettings();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HiddenSettings object) {
    object.appContext = appContext.get();
    object.versionChecker = versionChecker.get();
    object.saveManager = saveManager.get();
    object.gpsStatusManager = gpsStatusManager.get();
    object.premiumManager = premiumManager.get();
    object.eventBus = eventBus.get();
    // The superclass members are injected last, after the six fields of this class are set.
    supertype.injectMembers(object);
  }
}
