/*
 * Builds CommunityMetricsController instances for Dagger and fills in their dependencies. attach
 * looks up one binding per injected field, plus a members-only binding for BaseController, through
 * the Linker. getDependencies reports all of them. get creates the controller with its no-argument
 * constructor and then calls injectMembers. injectMembers copies each binding's current value into
 * the matching field and then hands the object to the superclass binding. The binding fields stay
 * null until attach runs, so get and injectMembers need attach to have run first.
 */
package com.velvadex.android.activity.record.communitymetrics;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a method to handle {@link javax.inject @Inject} annotated constructor
 * or members injections for class com.velvadex.android.activity.record.communitymetrics.CommunityMetricsController.  This binding
 * augments the basic constructor or members injections with dependency
 * injections for all currently injected super classes.
 */
public final class CommunityMetricsController$$InjectAdapter extends Binding<CommunityMetricsController> {
  /**
   * The key for this binding carries the ForActivity qualifier, so it resolves the activity
   * Context rather than an unqualified Context.
   */
  private Binding<Context> context;
  private Binding<CommunityMetricStorage> communityMetricStorage;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<RolloutManager> rolloutManager;
  private Binding<UserManager> userManager;
  private Binding<EventBus> eventBus;
  /**
   * Injects only the members declared by BaseController; it is never used to construct an object.
   */
  private Binding<BaseController> supertype;

  public CommunityMetricsController$$InjectAdapter() {
    // The third argument is false, so the binding is not a singleton and each get call returns a
    // new controller.
    super("com.velvadex.android.activity.record.communitymetrics.CommunityMetricsController", "members/com.velvadex.android.activity.record.communitymetrics.CommunityMetricsController", false, CommunityMetricsController.class);
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context", CommunityMetricsController.class, getClass().getClassLoader());
    communityMetricStorage = (Binding<CommunityMetricStorage>) linker.requestBinding("com.velvadex.android.common.CommunityMetricStorage", CommunityMetricsController.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", CommunityMetricsController.class, getClass().getClassLoader());
    rolloutManager = (Binding<RolloutManager>) linker.requestBinding("com.velvadex.android.rollout.RolloutManager", CommunityMetricsController.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", CommunityMetricsController.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", CommunityMetricsController.class, getClass().getClassLoader());
    // The members/ prefix asks only for field injection of BaseController, and the trailing false
    // lets that class have no injectable members.
    supertype = (Binding<BaseController>) linker.requestBinding("members/com.velvadex.android.common.BaseController", CommunityMetricsController.class, getClass().getClassLoader(), false, true);
  }

  /** {@inheritDoc} */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(communityMetricStorage);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(rolloutManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(eventBus);
    // The supertype is listed so its member bindings are linked along with this class's
    // dependencies.
    injectMembersBindings.add(supertype);
  }

  /** {@inheritDoc} */
  @Override public CommunityMetricsController get() {
    CommunityMetricsController result = new CommunityMetricsController();
    // The constructor takes no arguments, so dependencies can only be assigned after construction.
    injectMembers(result);
    return result;
  }

  /** {@inheritDoc} */
  @Override public void injectMembers(CommunityMetricsController object) {
    object.context = context.get();
    object.communityMetricStorage = communityMetricStorage.get();
    object.analyticsManager = analyticsManager.get();
    object.rolloutManager = rolloutManager.get();
    object.userManager = userManager.get();
    object.eventBus = eventBus.get();
    // BaseController's fields are filled only after all of the subclass fields have been set.
    supertype.injectMembers(object);
  }
}
