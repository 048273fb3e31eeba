/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SuggestedFriendsFragment has its members injected by the component that implements it.
 */
package com.velvadex.android.activity.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestedFriendsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestedFriendsFragment_GeneratedInjector {
  void injectSuggestedFriendsFragment(SuggestedFriendsFragment suggestedFriendsFragment);
}
