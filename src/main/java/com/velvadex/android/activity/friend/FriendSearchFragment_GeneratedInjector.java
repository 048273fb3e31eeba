/*
 * Hilt entry point installed in the fragment component; through its single method the component
 * injects the @Inject members of a FriendSearchFragment.
 */
package com.velvadex.android.activity.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendSearchFragment_GeneratedInjector {
  void injectFriendSearchFragment(FriendSearchFragment friendSearchFragment);
}
