/*
 * Members-injection binding for MvpButtonOverlay in Dagger's runtime linking model. attach asks
 * the linker for the six dependency bindings by fully qualified class name, getDependencies
 * reports all six as members-injection dependencies, and injectMembers copies each binding's
 * instance into the overlay's matching field. attach must run before injectMembers, because the
 * binding fields stay null until linked. With a null provide key this binding cannot construct an
 * overlay; it only fills fields on an overlay created elsewhere, such as one inflated from a
 * layout.
 */
package com.velvadex.android.activity.components;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A members-injection binding for
 * {@code com.velvadex.android.activity.components.MvpButtonOverlay}.
 */
public final class MvpButtonOverlay$$InjectAdapter extends Binding<MvpButtonOverlay> {

  /**
   * Each of these is null until attach runs and then refers to the linker's binding for that
   * dependency type.
   */
  private Binding<PremiumManager> premiumManager;
  private Binding<SponsorshipManager> sponsorshipManager;
  private Binding<EventBus> eventBus;
  private Binding<AppConfig> appConfig;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<EcommManager> ecommManager;

  public MvpButtonOverlay$$InjectAdapter() {
    // A null provide key means only members injection is offered; false marks the binding as not a
    // singleton.
    super(null, "members/com.velvadex.android.activity.components.MvpButtonOverlay", false, MvpButtonOverlay.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each request names the overlay class as the requester and uses this class's loader to
    // resolve the key.
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", MvpButtonOverlay.class, getClass().getClassLoader());
    sponsorshipManager = (Binding<SponsorshipManager>) linker.requestBinding("com.velvadex.android.sponsorship.SponsorshipManager", MvpButtonOverlay.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", MvpButtonOverlay.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", MvpButtonOverlay.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", MvpButtonOverlay.class, getClass().getClassLoader());
    ecommManager = (Binding<EcommManager>) linker.requestBinding("com.velvadex.android.analytics.EcommManager", MvpButtonOverlay.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via the
   * {@code getBindings} and {@code injectMembersBindings} set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members-injection set and nothing into getBindings, since no
    // constructor arguments are needed.
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(sponsorshipManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(ecommManager);
  }

  /**
   * Injects any member fields on the given instance according
   * to this binding's key.
   */
  @Override public void injectMembers(MvpButtonOverlay object) {
    // Each get() returns whatever instance that dependency's binding yields; these six assignments
    // are all the injection this binding performs.
    object.premiumManager = premiumManager.get();
    object.sponsorshipManager = sponsorshipManager.get();
    object.eventBus = eventBus.get();
    object.appConfig = appConfig.get();
    object.analyticsManager = analyticsManager.get();
    object.ecommManager = ecommManager.get();
  }

}
