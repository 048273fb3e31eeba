/*
 * Dagger binding that builds WebViewWindow and fills its four injected fields. attach looks up
 * each dependency by key through the Linker, and getDependencies reports them as member-injection
 * needs. get creates an instance and passes it to injectMembers, which sets the fields and then
 * hands the object to the BaseFragment members binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.velvadex.android.activity;

import android.content.Context;

import com.velvadex.android.commands.MmfCommandFactory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewWindow$$InjectAdapter extends Binding<WebViewWindow> implements MembersInjector<WebViewWindow>, Provider<WebViewWindow> {
  private Binding<AppConfig> appConfig;
  private Binding<MmfCommandFactory> commandFactory;
  private Binding<Context> context;
  private Binding<SocialManager> socialManager;
  private Binding<BaseFragment> supertype;

  public WebViewWindow$$InjectAdapter() {
    // The second key, with the members/ prefix, names the members-injection binding, and false
    // marks the binding as not a singleton.
    super("com.velvadex.android.activity.WebViewWindow", "members/com.velvadex.android.activity.WebViewWindow", false, com.velvadex.android.activity.WebViewWindow.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", com.velvadex.android.activity.WebViewWindow.class, getClass().getClassLoader());
    commandFactory = (Binding<MmfCommandFactory>) linker.requestBinding("com.velvadex.android.commands.MmfCommandFactory", com.velvadex.android.activity.WebViewWindow.class, getClass().getClassLoader());
    // The Context key carries the ForApplication qualifier, so only a binding registered under
    // that qualified key can satisfy it.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.activity.WebViewWindow.class, getClass().getClassLoader());
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", com.velvadex.android.activity.WebViewWindow.class, getClass().getClassLoader());
    // The trailing flags request the supertype's members binding with mustHaveInjections false and
    // as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", com.velvadex.android.activity.WebViewWindow.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because these
    // values only fill fields and are never constructor arguments.
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(commandFactory);
    injectMembersBindings.add(context);
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.velvadex.android.activity.WebViewWindow get() {
    com.velvadex.android.activity.WebViewWindow result = new com.velvadex.android.activity.WebViewWindow();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.WebViewWindow object) {
    object.appConfig = appConfig.get();
    object.commandFactory = commandFactory.get();
    object.context = context.get();
    object.socialManager = socialManager.get();
    // Supertype injection runs after this class's own fields are set.
    supertype.injectMembers(object);
  }

}
