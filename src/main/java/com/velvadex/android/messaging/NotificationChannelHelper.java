/*
 * Places notifications on channels by id. The first time an id is seen, a channel is created with
 * a name and an importance looked up from that id. After that, the existing channel is reused
 * unchanged.
 */
package com.velvadex.android.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Puts notifications on their channel, creating the channel the first time it is used.
 */
@Singleton
public class NotificationChannelHelper {

    private final Context context;
    private final NotificationManager notificationManager;

    @Inject
    public NotificationChannelHelper(@ApplicationContext Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creates the channel if it does not exist yet and sets it on the builder.
     */
    public void setNotificationChannel(NotificationCompat.Builder builder, String channelId) {
        // A null lookup means no channel with this id exists yet. An existing channel is left as
        // the system holds it, so the name and importance are applied only when the channel is
        // created.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(getChannelName(channelId)), getChannelImportance(channelId));
            notificationManager.createNotificationChannel(channel);
        }
        // Set whether or not the channel was just created, so every builder passed in ends up with
        // this id.
        builder.setChannelId(channelId);
    }

    @StringRes
    private static int getChannelName(String channelId) {
        // Unknown ids fall through to the generic label. For example, a made-up id gets
        // R.string.notifications here and IMPORTANCE_DEFAULT from getChannelImportance.
        switch (channelId) {
            case "friend_request_channel":
                return R.string.friend_request;
            case "friend_activity_channel":
                return R.string.friends;
            case "friend_live_tracking_channel":
                return R.string.liveTracking;
            case "likes_comments_mentions_channel":
                return R.string.likes;
            case "record_ongoing_notification_channel":
                return R.string.notificationRecord;
            default:
                return R.string.notifications;
        }
    }

    /**
     * The ongoing record notification is updated every few seconds, so it makes no sound.
     */
    private static int getChannelImportance(String channelId) {
        // Exact string match. Every other id, including the friend channels, gets
        // IMPORTANCE_DEFAULT.
        return "record_ongoing_notification_channel".equals(channelId)
                ? NotificationManager.IMPORTANCE_LOW
                : NotificationManager.IMPORTANCE_DEFAULT;
    }
}
