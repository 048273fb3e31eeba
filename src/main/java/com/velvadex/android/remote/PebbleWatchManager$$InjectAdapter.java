package com.velvadex.android.remote;

import android.content.Context;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * DO NOT EDIT. Changes will be overwritten!
 *
 * These adapter are used by Dagger to instantiate classes without the use of reflection.
 * The InjectAdapter allows the injection of a class' "@Inject" constructor, fields, and
 * methods and the injection of parent class "@Inject" fields and methods. Subclass injections
 * should be done via the parent class' adapter.
 */
public final class PebbleWatchManager$$InjectAdapter extends Binding<PebbleWatchManager> implements Provider<PebbleWatchManager>, MembersInjector<PebbleWatchManager> {
  private Binding<Context> mContext;
  private Binding<RemoteManager> mRemoteManager;
  private Binding<EventBus> eventBus;
  private Binding<AppConfig> mAppConfig;
  private Binding<PebbleKitWrapper> mPebbleKitWrapper;

  public PebbleWatchManager$$InjectAdapter() {
    super("com.velvadex.android.remote.PebbleWatchManager", "members/com.velvadex.android.remote.PebbleWatchManager", true, PebbleWatchManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", PebbleWatchManager.class, getClass().getClassLoader());
    mRemoteManager = (Binding<RemoteManager>) linker.requestBinding("com.velvadex.android.remote.RemoteManager", PebbleWatchManager.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", PebbleWatchManager.class, getClass().getClassLoader());
    mAppConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", PebbleWatchManager.class, getClass().getClassLoader());
    mPebbleKitWrapper = (Binding<PebbleKitWrapper>) linker.requestBinding("com.velvadex.android.remote.PebbleKitWrapper", PebbleWatchManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mRemoteManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(mAppConfig);
    injectMembersBindings.add(mPebbleKitWrapper);
  }

  @Override
  public PebbleWatchManager get() {
    PebbleWatchManager result = new PebbleWatchManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PebbleWatchManager object) {
    object.mContext = mContext.get();
    object.mRemoteManager = mRemoteManager.get();
    object.eventBus = eventBus.get();
    object.mAppConfig = mAppConfig.get();
    object.mPebbleKitWrapper = mPebbleKitWrapper.get();
  }

}
