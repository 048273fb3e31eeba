/*
 * An entry point installed in the fragment component, through which a MapFragment asks that
 * component to fill its injected fields.
 */
package com.velvadex.android.activity.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
