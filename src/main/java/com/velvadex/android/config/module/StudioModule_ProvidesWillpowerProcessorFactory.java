/*
 * Supplies WillpowerProcessor objects for Dagger by resolving three dependencies and passing them
 * to StudioModule.providesWillpowerProcessor. The factory keeps the module and three providers.
 * get() goes through provideInstance, which calls each provider once, and then through the proxy,
 * which invokes the module method and rejects a null result. No result is cached, so each get()
 * runs the module method again.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.studio.device.heart.WillpowerProcessor;
import com.velvadex.android.studio.util.AggregateEventHelper;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudioModule_ProvidesWillpowerProcessorFactory implements Factory<WillpowerProcessor> {
  private final StudioModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<AggregateEventHelper> aggregateEventHelperProvider;

  /**
   * Stores the module and providers only; none of the providers is called until get().
   */
  public StudioModule_ProvidesWillpowerProcessorFactory(StudioModule module,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.aggregateEventHelperProvider = aggregateEventHelperProvider;
  }

  @Override
  public WillpowerProcessor get() {
    return provideInstance(module, userManagerProvider, heartRateZonesManagerProvider, aggregateEventHelperProvider);
  }

  public static WillpowerProcessor provideInstance(StudioModule module,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    // Arguments are evaluated left to right, so the user manager is fetched before the heart-rate
    // zones manager and the aggregate event helper. An exception from one provider stops the later
    // ones from being called.
    return proxyProvidesWillpowerProcessor(module, userManagerProvider.get(), heartRateZonesManagerProvider.get(), aggregateEventHelperProvider.get());
  }

  public static StudioModule_ProvidesWillpowerProcessorFactory create(StudioModule module,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    return new StudioModule_ProvidesWillpowerProcessorFactory(module, userManagerProvider, heartRateZonesManagerProvider, aggregateEventHelperProvider);
  }

  /**
   * Takes already resolved values, so other code can call the module method, with its null check,
   * without any providers.
   */
  public static WillpowerProcessor proxyProvidesWillpowerProcessor(StudioModule instance,
      UserManager userManager, HeartRateZonesManager heartRateZoneManager,
      AggregateEventHelper aggregateEventHelper) {
    return Preconditions.checkNotNull(instance.providesWillpowerProcessor(userManager, heartRateZoneManager, aggregateEventHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
