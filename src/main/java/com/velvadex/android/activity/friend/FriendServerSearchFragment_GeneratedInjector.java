/*
 * Declares the method the fragment component exposes for filling a FriendServerSearchFragment's
 * injected fields. Hilt_FriendServerSearchFragment casts its component to this interface and calls
 * it on attach.
 */
package com.velvadex.android.activity.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendServerSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendServerSearchFragment_GeneratedInjector {
  void injectFriendServerSearchFragment(FriendServerSearchFragment friendServerSearchFragment);
}
