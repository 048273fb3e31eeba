/*
 * Fills MMFAPIWebView's static appConfig from the Dagger graph: attach must run first to look up
 * the AppConfig binding, and inject then stores that binding's value in the field.
 */
package com.velvadex.android.api;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class MMFAPIWebView$$StaticInjection extends StaticInjection {

  private Binding<AppConfig> appConfig;


  @Override public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>)linker.requestBinding("com.velvadex.android.config.AppConfig", MMFAPIWebView.class, getClass().getClassLoader());
  }

  @Override public void inject() {
    MMFAPIWebView.appConfig = appConfig.get();
  }
}
