/*
 * Entry point on the fragment component. Hilt_NotificationInboxFragment.inject casts its component
 * to this type and injects NotificationInboxFragment's members through it.
 */
package com.velvadex.android.activity.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationInboxFragment_GeneratedInjector {
  void injectNotificationInboxFragment(NotificationInboxFragment notificationInboxFragment);
}
