/*
 * Dagger binding that builds AtlasProductUpsellFragment instances and fills their injected fields.
 * attach resolves every dependency by key through the Linker, getDependencies reports those
 * bindings to the graph, and get and injectMembers read from them, so attach has to run before
 * either of the last two. Fields declared by BaseFragment are filled last, through the
 * BaseFragment members binding held in supertype.
 */
package com.velvadex.android.activity.device.atlas;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCallback;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of {@code AtlasProductUpsellFragment}'s members.
 *
 */
public final class AtlasProductUpsellFragment$$InjectAdapter extends Binding<AtlasProductUpsellFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<AtlasOobeGearCallback> atlasOobeGearCallback;
  private Binding<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallback;
  private Binding<RolloutManager> rolloutManager;
  private Binding<ImageCache> imageCache;
  private Binding<BaseFragment> supertype;

  public AtlasProductUpsellFragment$$InjectAdapter() {
    // Passes the provide key, the members-injection key, false so the binding is not a singleton
    // and each get() builds a new fragment, and the class that requires the binding.
    super("com.velvadex.android.activity.device.atlas.AtlasProductUpsellFragment", "members/com.velvadex.android.activity.device.atlas.AtlasProductUpsellFragment", false, AtlasProductUpsellFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>) linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    atlasOobeGearCallback = (Binding<AtlasOobeGearCallback>) linker.requestBinding("com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCallback", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    atlasFirmwareIntegrationCallback = (Binding<AtlasFirmwareIntegrationCallback>) linker.requestBinding("com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    rolloutManager = (Binding<RolloutManager>) linker.requestBinding("com.velvadex.android.rollout.RolloutManager", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier prefix, matching the annotation on the fragment's
    // imageCache field, so it resolves the qualified ImageCache binding and not an unqualified
    // one.
    imageCache = (Binding<ImageCache>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/com.velvadex.android.common.ImageCache", AtlasProductUpsellFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection into BaseFragment, not for a way to construct
    // one, because the fragment itself is built in get().
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", AtlasProductUpsellFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with {@literal @}{@link javax.inject.Inject}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is added to injectMembersBindings and none to getBindings, because the
    // fragment is built with a no-argument constructor and receives all of them as fields.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(deviceManagerWrapper);
    injectMembersBindings.add(atlasOobeGearCallback);
    injectMembersBindings.add(atlasFirmwareIntegrationCallback);
    injectMembersBindings.add(rolloutManager);
    injectMembersBindings.add(imageCache);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override
  public AtlasProductUpsellFragment get() {
    // The new fragment's injected fields stay null until injectMembers returns.
    AtlasProductUpsellFragment result = new AtlasProductUpsellFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * plus those of its superclasses.
   */
  @Override
  public void injectMembers(AtlasProductUpsellFragment object) {
    // Direct assignment works because the fragment's @Inject fields are package-private and this
    // adapter is in the same package.
    object.analyticsManager = analyticsManager.get();
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.atlasOobeGearCallback = atlasOobeGearCallback.get();
    object.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback.get();
    object.rolloutManager = rolloutManager.get();
    object.imageCache = imageCache.get();
    // Runs after the fragment's own fields are set, so the superclass members binding fills the
    // fields declared on BaseFragment.
    supertype.injectMembers(object);
  }

}
