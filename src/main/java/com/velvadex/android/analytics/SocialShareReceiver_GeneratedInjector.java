package com.velvadex.android.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component. The Hilt base receiver casts the component to it to
 * inject.
 */
@OriginatingElement(
    topLevelClass = SocialShareReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface SocialShareReceiver_GeneratedInjector {
  /**
   * Fills the receiver's injected fields. It is called once per receiver instance.
   */
  void injectSocialShareReceiver(SocialShareReceiver socialShareReceiver);
}
