/*
 * Registers MmappsHandler with the Dagger 1 object graph as a non-singleton binding that can
 * create handlers and fill their injected fields. The linker first calls attach, which resolves
 * one binding for each dependency. getDependencies then reports those bindings. Only after that
 * can get or injectMembers run, because both read the bindings that attach stored. get builds a
 * handler with the no-argument constructor and passes it to injectMembers, which assigns each
 * protected field directly from the same package.
 */
package com.velvadex.android.commands.hardlink;

import android.content.Context;

import com.velvadex.android.config.BaseActivity;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.mfp.MfpManager;
import com.velvadex.android.premium.PremiumProductHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using Dagger's code generator.
 * Please do not hand edit this code.
 */
public final class MmappsHandler$$InjectAdapter extends Binding<MmappsHandler> implements MembersInjector<MmappsHandler>, Provider<MmappsHandler> {
  private Binding<Context> context;
  private Binding<RouteManager> routeManager;
  private Binding<WorkoutManager> workoutManager;
  private Binding<BaseActivity> baseActivity;
  private Binding<PremiumProductHelper> productHelper;
  private Binding<MfpManager> mfpManager;

  public MmappsHandler$$InjectAdapter() {
    // The first key lets the graph provide a handler, and the members/ key lets it inject an
    // existing instance. false marks the binding as not a singleton, so each get returns a new
    // handler.
    super("com.velvadex.android.commands.hardlink.MmappsHandler", "members/com.velvadex.android.commands.hardlink.MmappsHandler", false, MmappsHandler.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Context key carries the ForActivity qualifier annotation, so only a binding registered
    // under that qualified key satisfies it.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context", MmappsHandler.class, getClass().getClassLoader());
    routeManager = (Binding<RouteManager>)linker.requestBinding("com.velvadex.android.dal.routes.RouteManager", MmappsHandler.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", MmappsHandler.class, getClass().getClassLoader());
    baseActivity = (Binding<BaseActivity>)linker.requestBinding("com.velvadex.android.config.BaseActivity", MmappsHandler.class, getClass().getClassLoader());
    productHelper = (Binding<PremiumProductHelper>)linker.requestBinding("com.velvadex.android.premium.PremiumProductHelper", MmappsHandler.class, getClass().getClassLoader());
    mfpManager = (Binding<MfpManager>)linker.requestBinding("com.velvadex.android.mfp.MfpManager", MmappsHandler.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because the
    // handler receives its dependencies through fields rather than constructor arguments.
    injectMembersBindings.add(context);
    injectMembersBindings.add(routeManager);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(baseActivity);
    injectMembersBindings.add(productHelper);
    injectMembersBindings.add(mfpManager);
  }

  @Override
  public MmappsHandler get() {
    MmappsHandler result = new MmappsHandler();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MmappsHandler object) {
    // attach must have run first, since these binding fields start out null.
    object.context = context.get();
    object.routeManager = routeManager.get();
    object.workoutManager = workoutManager.get();
    object.baseActivity = baseActivity.get();
    object.productHelper = productHelper.get();
    object.mfpManager = mfpManager.get();
  }
}
