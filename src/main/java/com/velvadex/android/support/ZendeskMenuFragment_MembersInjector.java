/*
 * Injects ZendeskMenuFragment's fields, including those it inherits from BaseFragment, through
 * Dagger's MembersInjector contract. injectMembers first hands six resolved values to
 * BaseFragment's injector. It then sets the fragment's own fields through the static setters
 * below. The auth-task dependency differs from the others: the Provider itself is passed on, so
 * the fragment decides when to obtain ZendeskAuthTask instances.
 */
package com.velvadex.android.support;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * This qualifier belongs to the fragment's own Context field, which must come from the
 * ActivityContext binding.
 */
@DaggerGenerated
@QualifierMetadata(
   value = {"dagger.hilt.android.qualifiers.ActivityContext"}
)
public final class ZendeskMenuFragment_MembersInjector implements MembersInjector<ZendeskMenuFragment> {
   // The first Context provider feeds BaseFragment's appContext, and appContextProvider2 feeds
   // this fragment's ActivityContext-qualified field. Both have the type Provider<Context>, so
   // swapping them in create or in the constructor still compiles but injects the wrong context.
   private final Provider<Context> appContextProvider;
   private final Provider<AnalyticsManager> analyticsProvider;
   private final Provider<AppConfig> appConfigProvider;
   private final Provider<SyncDataEmitter> syncDataEmitterProvider;
   private final Provider<MultiProgressController> progressControllerProvider;
   private final Provider<BellIconManager> bellIconManagerProvider;
   private final Provider<Context> appContextProvider2;
   private final Provider<RolloutManager> rolloutManagerProvider;
   private final Provider<SupportManager> supportManagerProvider;
   // This provider is handed over unresolved; injectMembers never calls get() on it.
   private final Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

   private ZendeskMenuFragment_MembersInjector(Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2, Provider<RolloutManager> rolloutManagerProvider, Provider<SupportManager> supportManagerProvider, Provider<ZendeskAuthTask> zendeskAuthTaskProvider) {
      this.appContextProvider = appContextProvider;
      this.analyticsProvider = analyticsProvider;
      this.appConfigProvider = appConfigProvider;
      this.syncDataEmitterProvider = syncDataEmitterProvider;
      this.progressControllerProvider = progressControllerProvider;
      this.bellIconManagerProvider = bellIconManagerProvider;
      this.appContextProvider2 = appContextProvider2;
      this.rolloutManagerProvider = rolloutManagerProvider;
      this.supportManagerProvider = supportManagerProvider;
      this.zendeskAuthTaskProvider = zendeskAuthTaskProvider;
   }

   // Arguments are positional. Keep the two Context providers in the order the comment at the
   // fields describes.
   public static MembersInjector<ZendeskMenuFragment> create(Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2, Provider<RolloutManager> rolloutManagerProvider, Provider<SupportManager> supportManagerProvider, Provider<ZendeskAuthTask> zendeskAuthTaskProvider) {
      return new ZendeskMenuFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, appContextProvider2, rolloutManagerProvider, supportManagerProvider, zendeskAuthTaskProvider);
   }

   // Base-class fields are injected before subclass fields. Each get() call runs once per
   // injection, and a provider that throws leaves the later fields unset.
   @Override
   public void injectMembers(ZendeskMenuFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, this.appContextProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
      BaseFragment_MembersInjector.injectAppConfig(instance, this.appConfigProvider.get());
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, this.syncDataEmitterProvider.get());
      BaseFragment_MembersInjector.injectProgressController(instance, this.progressControllerProvider.get());
      BaseFragment_MembersInjector.injectBellIconManager(instance, this.bellIconManagerProvider.get());
      // The second Context provider is used here, so the fragment's own field receives the
      // ActivityContext binding rather than BaseFragment's context.
      injectAppContext(instance, this.appContextProvider2.get());
      injectRolloutManager(instance, this.rolloutManagerProvider.get());
      injectSupportManager(instance, this.supportManagerProvider.get());
      // The Provider object is passed as it is, so a ZendeskAuthTask is only created or looked up
      // each time the fragment calls get() on it.
      injectZendeskAuthTaskProvider(instance, this.zendeskAuthTaskProvider);
   }

   // The field is named appContext, but the qualifier on this setter binds it to the activity
   // context.
   @InjectedFieldSignature("com.velvadex.android.support.ZendeskMenuFragment.appContext")
   @ActivityContext
   public static void injectAppContext(ZendeskMenuFragment instance, Context appContext) {
      instance.appContext = appContext;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskMenuFragment.rolloutManager")
   public static void injectRolloutManager(ZendeskMenuFragment instance, RolloutManager rolloutManager) {
      instance.rolloutManager = rolloutManager;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskMenuFragment.supportManager")
   public static void injectSupportManager(ZendeskMenuFragment instance, SupportManager supportManager) {
      instance.supportManager = supportManager;
   }

   // The parameter type is javax.inject.Provider, and the stored dagger.internal.Provider is
   // accepted because it is a subtype. The fragment therefore holds the provider and not a
   // ZendeskAuthTask.
   @InjectedFieldSignature("com.velvadex.android.support.ZendeskMenuFragment.zendeskAuthTaskProvider")
   public static void injectZendeskAuthTaskProvider(ZendeskMenuFragment instance, javax.inject.Provider<ZendeskAuthTask> zendeskAuthTaskProvider) {
      instance.zendeskAuthTaskProvider = zendeskAuthTaskProvider;
   }
}
