/*
 * Supplies Dagger with new TrackFriends instances. The binding is keyed by the class name, and
 * get() just calls the no-argument constructor, because the type has no injected fields to fill.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPITracking$TrackFriends$$InjectAdapter extends Binding<MMFAPITracking.TrackFriends> implements Provider<MMFAPITracking.TrackFriends> {
  public MMFAPITracking$TrackFriends$$InjectAdapter() {
    super("com.velvadex.android.api.MMFAPITracking$TrackFriends", "members/com.velvadex.android.api.MMFAPITracking$TrackFriends", false, MMFAPITracking.TrackFriends.class);
  }

  @Override public MMFAPITracking.TrackFriends get() {
    MMFAPITracking.TrackFriends result = new MMFAPITracking.TrackFriends();
    return result;
  }
}
