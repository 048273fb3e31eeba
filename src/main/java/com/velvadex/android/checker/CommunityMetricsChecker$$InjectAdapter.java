/*
 * Dagger binding that builds a CommunityMetricsChecker and fills its injected fields. attach
 * resolves one binding per field, plus a members binding for the Checker superclass.
 * getDependencies reports all of them as members-injection dependencies. get constructs an
 * instance with the no-arg constructor and passes it to injectMembers, which sets the four fields
 * and then lets the superclass binding inject Checker's own members. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CommunityMetricsChecker$$InjectAdapter extends Binding<CommunityMetricsChecker> {
  private Binding<CommunityMetricsManager> communityMetricsManager;
  private Binding<CommunityMetricStorage> communityMetricStorage;
  private Binding<RolloutManager> rolloutManager;
  private Binding<PopupSettings> popupSettings;
  private Binding<Checker> supertype;

  public CommunityMetricsChecker$$InjectAdapter() {
    // Registers the provide key and the members key (the class name prefixed with members/). The
    // false argument marks the binding as not a singleton, so every get call constructs a new
    // instance.
    super("com.velvadex.android.checker.CommunityMetricsChecker", "members/com.velvadex.android.checker.CommunityMetricsChecker", false, com.velvadex.android.checker.CommunityMetricsChecker.class);
  }

  @Override
  public void attach(Linker linker) {
    communityMetricsManager = (Binding<CommunityMetricsManager>) linker.requestBinding("com.ua.jalriro.api.communityMetrics.CommunityMetricsManager", com.velvadex.android.checker.CommunityMetricsChecker.class, getClass().getClassLoader());
    communityMetricStorage = (Binding<CommunityMetricStorage>) linker.requestBinding("com.velvadex.android.common.CommunityMetricStorage", com.velvadex.android.checker.CommunityMetricsChecker.class, getClass().getClassLoader());
    rolloutManager = (Binding<RolloutManager>) linker.requestBinding("com.velvadex.android.rollout.RolloutManager", com.velvadex.android.checker.CommunityMetricsChecker.class, getClass().getClassLoader());
    popupSettings = (Binding<PopupSettings>) linker.requestBinding("com.velvadex.android.record.popups.PopupSettings", com.velvadex.android.checker.CommunityMetricsChecker.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of Checker, not for a way to construct it,
    // because this adapter creates the object itself.
    supertype = (Binding<Checker>) linker.requestBinding("members/com.velvadex.android.checker.Checker", com.velvadex.android.checker.CommunityMetricsChecker.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(communityMetricsManager);
    injectMembersBindings.add(communityMetricStorage);
    injectMembersBindings.add(rolloutManager);
    injectMembersBindings.add(popupSettings);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CommunityMetricsChecker get() {
    CommunityMetricsChecker result = new CommunityMetricsChecker();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CommunityMetricsChecker object) {
    object.communityMetricsManager = communityMetricsManager.get();
    object.communityMetricStorage = communityMetricStorage.get();
    object.rolloutManager = rolloutManager.get();
    object.popupSettings = popupSettings.get();
    // Runs after the subclass fields are set, so Checker's injected members land on the same
    // object.
    supertype.injectMembers(object);
  }

}
