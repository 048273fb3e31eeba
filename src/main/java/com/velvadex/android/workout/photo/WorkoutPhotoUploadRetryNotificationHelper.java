/*
 * Shows a notification offering to retry a failed workout photo upload, and performs that retry.
 * showRetryNotification packs the workout id, optional reference key, photo URI and attachment
 * index into a broadcast intent for the retry receiver and attaches it as the notification's
 * action. retry passes the same four values to the scheduler to enqueue one upload. The helper
 * holds only its injected collaborators and no mutable state.
 */
package com.velvadex.android.workout.photo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;
import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
@StabilityInferred(parameters = 0)
public final class WorkoutPhotoUploadRetryNotificationHelper {
    public static final int $stable = 8;
    @NotNull
    private final Context appContext;
    @NotNull
    private final NotificationManager notificationManager;
    @NotNull
    private final NotificationChannelHelper notificationChannelHelper;
    @NotNull
    private final WorkoutPhotoUploadScheduler scheduler;
    
    @Inject
    public WorkoutPhotoUploadRetryNotificationHelper(@ApplicationContext @NotNull Context appContext,
            @NotNull NotificationManager notificationManager,
            @NotNull NotificationChannelHelper notificationChannelHelper,
            @NotNull WorkoutPhotoUploadScheduler scheduler) {
        this.appContext = appContext;
        this.notificationManager = notificationManager;
        this.notificationChannelHelper = notificationChannelHelper;
        this.scheduler = scheduler;
    }
    
    public final void retry(@NotNull String workoutId, @Nullable String workoutReferenceKey, @NotNull Uri uri,
            int attachmentIndex) {
        // Enqueues a single upload for the given attachment. The reference key may be null and is
        // passed through unchanged.
        scheduler.enqueueSingle(workoutId, workoutReferenceKey, uri, attachmentIndex);
    }
    
    public final void showRetryNotification(@NotNull String workoutId, @Nullable String workoutReferenceKey,
            @NotNull Uri uri, int attachmentIndex) {
        Intent intent = new Intent(appContext, WorkoutPhotoUploadRetryReceiver.class);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("workout_reference_key", workoutReferenceKey);
        // The URI travels as a string, so whoever reads this extra gets a string, not a Uri.
        intent.putExtra("uri", uri.toString());
        intent.putExtra("attachment_index", attachmentIndex);
        // The URI's hash is the request code, so different photos get separate pending intents. A
        // repeat failure for the same URI reuses the earlier one, and FLAG_UPDATE_CURRENT
        // refreshes its extras. FLAG_IMMUTABLE keeps those extras fixed once they are handed to
        // the system.
        PendingIntent broadcast = PendingIntent.getBroadcast(appContext, uri.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext,
                "miscellaneous_notification_channel").setSmallIcon(R.drawable.common_ic_notification)
                .setContentTitle(appContext.getString(R.string.error_image_upload)).setAutoCancel(true)
                .setContentText(appContext.getString(R.string.upload_retry))
                .setGroup("miscellaneous_notification_channel")
                .addAction(0, appContext.getString(R.string.upload_retry), broadcast);
        notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");
        // Tag plus the fixed id 5 means each retry notification replaces the previous one, so only
        // the latest failed photo stays visible even though pending intents are per URI.
        notificationManager.notify("miscellaneous_notification_channel", 5, builder.build());
    }
}
