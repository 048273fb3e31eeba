/*
 * Hilt entry point installed in FragmentComponent; Hilt_RecentlyDeletedWorkoutsFragment.inject
 * casts its generated component to this interface and calls it once to fill the fragment's
 * injected members.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentlyDeletedWorkoutsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentlyDeletedWorkoutsFragment_GeneratedInjector {
  void injectRecentlyDeletedWorkoutsFragment(RecentlyDeletedWorkoutsFragment recentlyDeletedWorkoutsFragment);
}
