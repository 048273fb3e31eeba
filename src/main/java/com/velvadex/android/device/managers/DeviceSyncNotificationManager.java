/*
 * Shows a notification that states how many activities were synced and opens the host activity at
 * the workouts deep link when tapped. All dependencies arrive by field injection after the empty
 * constructor, so createSyncNotification needs injection to have run first.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class DeviceSyncNotificationManager {

    @Inject
    public DeviceSyncNotificationManager() {

    }

    /**
     * Built once from the shared deep link prefix and reused by every notification.
     */
    private static final String DEEPLINK_WORKOUTS_URL = DeepLinkLocation.DeeplinkPrefix + "workouts";
    private static final Uri URI_WORKOUTS = Uri.parse(DEEPLINK_WORKOUTS_URL);

    @Inject @ApplicationContext Context appContext;
    @Inject NotificationManager notificationManager;
    @Inject NotificationChannelHelper notificationChannelHelper;

    public void createSyncNotification(int totalActivities) {
        Intent launchIntent = new Intent(appContext, HostActivity.class);
        launchIntent.setData(URI_WORKOUTS);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and updates
        // it; FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext,
                0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // A zero count returns here, after the pending intent has been created, so nothing is
        // shown.
        if (totalActivities == 0) {
            return;
        }

        // The count selects the plural form and also fills the number into the text.
        String message = appContext.getResources().getQuantityString(R.plurals.sync_atlas_notification_text, totalActivities, totalActivities);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "miscellaneous_notification_channel")
                .setSmallIcon(R.drawable.common_ic_notification)
                .setContentTitle(message)
                .setContentText(appContext.getString(R.string.sync_atlas_notification_sub))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setGroup("miscellaneous_notification_channel");
        notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");
        // The fixed tag and id 6 make each new sync notification replace the previous one instead
        // of stacking.
        notificationManager.notify("miscellaneous_notification_channel", 6, builder.build());
    }
}
