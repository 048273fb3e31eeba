/*
 * Dagger binding that builds a Launcher and fills its injected fields. attach asks the Linker for
 * one binding per dependency by key, and getDependencies reports those bindings to the graph. get
 * calls new Launcher() and then injectMembers, which sets five fields and then hands the object to
 * the BaseActivity members binding. attach must run first, because until then every binding field
 * is null and get or injectMembers would fail.
 */
package com.velvadex.android.activity;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.hardlink.MmappsHandler;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of members and their dependencies.
 */
public final class Launcher$$InjectAdapter extends Binding<Launcher> implements MembersInjector<Launcher>, Provider<Launcher> {
  /**
   * One binding per injected Launcher field. Each is null until attach sets it.
   */
  private Binding<AppConfig> appConfig;
  private Binding<ApplicationLifecycle> applicationLifecycle;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<MmappsHandler> mmappsHandler;
  private Binding<RecordTimer> recordTimer;
  /**
   * Members injector for BaseActivity, so fields injected in the superclass are filled too.
   */
  private Binding<BaseActivity> supertype;

  public Launcher$$InjectAdapter() {
    // NOT_SINGLETON means each get() call makes a new Launcher rather than reusing one.
    super("com.velvadex.android.activity.Launcher", "members/com.velvadex.android.activity.Launcher", NOT_SINGLETON, Launcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified class names; Launcher.class is passed as the class that asks for
    // the binding.
    appConfig = (Binding<AppConfig>)linker.requestBinding("com.velvadex.android.config.AppConfig", Launcher.class, getClass().getClassLoader());
    applicationLifecycle = (Binding<ApplicationLifecycle>)linker.requestBinding("com.velvadex.android.config.ApplicationLifecycle", Launcher.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>)linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", Launcher.class, getClass().getClassLoader());
    mmappsHandler = (Binding<MmappsHandler>)linker.requestBinding("com.velvadex.android.commands.hardlink.MmappsHandler", Launcher.class, getClass().getClassLoader());
    recordTimer = (Binding<RecordTimer>)linker.requestBinding("com.velvadex.android.common.RecordTimer", Launcher.class, getClass().getClassLoader());
    // The "members/" prefix asks for a members injector, not a provider. The false flag lets this
    // resolve even when BaseActivity declares no injected fields.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.velvadex.android.config.BaseActivity", Launcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because Launcher is
    // built with its no-argument constructor.
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(applicationLifecycle);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(mmappsHandler);
    injectMembersBindings.add(recordTimer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Launcher get() {
    Launcher result = new Launcher();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Launcher object) {
    // Each get() returns whatever the dependency's own binding provides, new or shared according
    // to that binding's scope.
    object.appConfig = appConfig.get();
    object.applicationLifecycle = applicationLifecycle.get();
    object.analyticsManager = analyticsManager.get();
    object.mmappsHandler = mmappsHandler.get();
    object.recordTimer = recordTimer.get();
    // The superclass is injected last, after Launcher's own fields are set.
    supertype.injectMembers(object);
  }

}
