/*
 * Hands out MMFAPIWebView instances to the Dagger graph through the no-argument constructor, with
 * no members injected, since the class's only injected field is static.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPIWebView$$InjectAdapter extends Binding<MMFAPIWebView> implements Provider<MMFAPIWebView> {

  public MMFAPIWebView$$InjectAdapter() {
    super("com.velvadex.android.api.MMFAPIWebView", "members/com.velvadex.android.api.MMFAPIWebView", false, MMFAPIWebView.class);
  }

  @Override public MMFAPIWebView get() {
    MMFAPIWebView result = new MMFAPIWebView();
    return result;
  }

}
