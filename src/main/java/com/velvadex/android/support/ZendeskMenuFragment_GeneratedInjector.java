/*
 * Declares a Hilt entry point in the fragment component; the component implements the method, and
 * calling it injects the given fragment's fields.
 */
package com.velvadex.android.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ZendeskMenuFragment.class
)
public interface ZendeskMenuFragment_GeneratedInjector {
   void injectZendeskMenuFragment(ZendeskMenuFragment unsafeCastedFragment);
}
