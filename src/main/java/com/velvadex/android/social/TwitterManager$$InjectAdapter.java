/*
 * Dagger binding for the TwitterManager singleton. attach looks up one binding for each injected
 * field by its key. getDependencies reports all of them as members-injection dependencies. get
 * builds a TwitterManager with its no-argument constructor and then fills the fields through
 * injectMembers. attach must run before get or injectMembers, because until then the four binding
 * fields are null.
 */
package com.velvadex.android.social;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.mmdk.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TwitterManager$$InjectAdapter extends Binding<TwitterManager>
    implements MembersInjector<TwitterManager>, Provider<TwitterManager> {
  private Binding<AppConfig> appConfig;
  private Binding<AnalyticsManager> analytics;
  private Binding<Provider<TwitterManager.MyRequestTokenTask>> requestTokenTaskProvider;
  private Binding<AuthenticationManager> authenticationManager;

  public TwitterManager$$InjectAdapter() {
    // The true flag marks the binding as a singleton, which matches the @Singleton class, so one
    // shared TwitterManager is handed out.
    super("com.velvadex.android.social.TwitterManager", "members/com.velvadex.android.social.TwitterManager", true, TwitterManager.class);
  }

  @Override
  public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", TwitterManager.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", TwitterManager.class, getClass().getClassLoader());
    // The dependency is requested under its Provider<...> key, so TwitterManager receives a
    // factory and can build a fresh MyRequestTokenTask on each call instead of sharing one task.
    requestTokenTaskProvider = (Binding<Provider<TwitterManager.MyRequestTokenTask>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.social.TwitterManager$MyRequestTokenTask>", TwitterManager.class, getClass().getClassLoader());
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("com.velvadex.mmdk.AuthenticationManager", TwitterManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the constructor takes no arguments; every dependency
    // is a field.
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(requestTokenTaskProvider);
    injectMembersBindings.add(authenticationManager);
  }

  @Override
  public TwitterManager get() {
    TwitterManager result = new TwitterManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TwitterManager object) {
    object.appConfig = appConfig.get();
    object.analytics = analytics.get();
    object.requestTokenTaskProvider = requestTokenTaskProvider.get();
    object.authenticationManager = authenticationManager.get();
  }
}
