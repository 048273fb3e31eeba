/*
 * Hilt entry point installed in the fragment component. The component implements it, and
 * Hilt_ActivityTypesFragment casts its component to this type to inject ActivityTypesFragment's
 * fields.
 */
package com.velvadex.android.activity.activitytype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityTypesFragment_GeneratedInjector {
  void injectActivityTypesFragment(ActivityTypesFragment activityTypesFragment);
}
