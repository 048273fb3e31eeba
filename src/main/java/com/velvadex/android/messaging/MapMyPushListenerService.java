/*
 * Turns Firebase Cloud Messaging pushes into system notifications and re-registers the device when
 * its token changes. onMessageReceived reads the push data map, builds a tap intent (a browser
 * view for plain web links, otherwise a HostActivity back stack) and a base NotificationCompat
 * builder, then picks a group, a channel and extra actions from the parsed category. Most
 * categories are posted at once through sendNotification, which uses the group id as the notify
 * tag. Friend activity categories instead pass a MyWorkoutNotificationModel to MyFetchWorkoutTask,
 * which fetches the activity story and route thumbnail and then posts either custom RemoteViews or
 * the plain builder.
 */
package com.velvadex.android.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.notification.NotificationActionBroadcastReceiver;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.notifications.NotificationCategory;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class MapMyPushListenerService extends Hilt_MapMyPushListenerService {

    /**
     * Extra names written onto the action and open intents built here; they are public so the
     * components receiving those intents can read the values back under the same keys.
     */
    public static final String NOTIFICATION_GROUP_ID = "notification_group_id";
    public static final String USER_ID = "user_id";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String FOCUS_COMMENT_PARAM = "focus_comment";
    public static final String ACTIVITY_STORY_REF_ID = "activity_story_ref_id";
    public static final String FRIEND_REQUEST_FRIEND_REF_ID = "friend_request_friend_ref_id";
    public static final String KEY_TEXT_REPLY = "key_text_reply";

    /**
     * Highlight keys matched against ActivityStoryHighlight.getKey() with equals and a string
     * switch, so they must match the server values exactly, including case; only the route key is
     * used by the fetch task, and all of them are used by createWorkoutCustomView.
     */
    private static final String TYPE_ROUTE = "route";
    private static final String TYPE_DISTANCE = "distance";
    private static final String TYPE_DURATION = "duration";
    private static final String TYPE_PACE = "avg_pace";
    private static final String TYPE_SPEED = "avg_speed";
    private static final String TYPE_CADENCE = "cadence";
    private static final String TYPE_STEPS = "steps";
    private static final String TYPE_ENERGY = "energy_burned";

    /**
     * Keys looked up in the push data map; ALERT_KEY and CATEGORY_KEY are also reused as extra
     * names on the HostActivity intent.
     */
    public static final String EXTRAS_KEY = "extras";
    public static final String ALERT_KEY = "alert";
    public static final String CATEGORY_KEY = "category";
    public static final String ACTIVITY_STORY_ID = "activity_story_id";
    public static final String BODY_KEY = "body";
    public static final String URL_KEY = "url";

    /**
     * A Provider rather than a task instance, so a task is obtained through get() at the moment
     * each token refresh happens.
     */
    @Inject Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;
    @Inject CloudMessagingManager cloudMessagingManager;
    @Inject ActivityStoryManager activityStoryManager;
    @Inject DispatcherProvider dispatcherProvider;
    @Inject NotificationManager notificationManager;
    @Inject NotificationChannelHelper notificationChannelHelper;
    @Inject PaceSpeedFormat paceSpeedFormat;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject CaloriesFormat caloriesFormat;
    @Inject AnalyticsManager analyticsManager;

    /**
     * ONE_SHOT lets each action PendingIntent be sent only once, so a second tap on the same
     * accept, decline, like or comment action does nothing; IMMUTABLE keeps the extras exactly as
     * built here.
     */
    private static final int INTENT_ONESHOT_IMMUTABLE_FLAG = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;

    /**
     * Inner, non-static class so it can reach the enclosing service's managers and send methods;
     * doWork fills in the shared model, and onSuccess then decides between the custom workout
     * layout and the plain notification.
     */
    public class MyFetchWorkoutTask extends CoroutineTask<Void,Void> {

        /**
         * Filled in by onMessageReceived before execution; doWork adds workout and routeImage, and
         * onSuccess reads them.
         */
        private MyWorkoutNotificationModel model;

        public MyFetchWorkoutTask(MyWorkoutNotificationModel model) {
            super(dispatcherProvider);
            this.model = model;
        }

        @Override
        public @Nullable Object doWork(@Nullable Void aVoid, @NotNull Continuation<? super Void> continuation) {
            // Every exception is caught and logged here. If the failure happens before the workout
            // is assigned, model.workout stays null and onSuccess falls back to the plain builder.
            try {
                // Wraps the story id taken from the push's activity_story_id entry.
                LinkEntityRef<ActivityStory> entityRef = new LinkEntityRef<>(model.storyId, null);
                ActivityStory activityStory = activityStoryManager.fetchActivityStory(entityRef);

                // Only workout stories get the custom layout; any other story object type leaves
                // model.workout null, and the plain notification is sent.
                if (activityStory != null && activityStory.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                    model.workout = (ActivityStoryWorkoutObject)activityStory.getObject();
                    List<ActivityStoryHighlight> highlights = model.workout.getHighlights();
                    // Each route highlight triggers a download, so if there are several, the last
                    // decoded image wins; decodeStream can yield null, and then the route box
                    // stays hidden.
                    for (ActivityStoryHighlight highlight : highlights) {
                        if (highlight.getKey().equals(TYPE_ROUTE)) {
                            String thumbnailUrl = highlight.getThumbnailUrl();
                            try {
                                // A null or malformed thumbnail URL throws MalformedURLException,
                                // which is an IOException, so it is handled by the inner catch and
                                // does not abort the workout layout.
                                URL url = new URL(thumbnailUrl);
                                // FirebasePerfUrlConnection.instrument wraps the connection for
                                // Performance Monitoring network tracing; try-with-resources
                                // closes the stream even if decoding throws.
                                try (InputStream in = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream()) {
                                    model.routeImage = BitmapFactory.decodeStream(in);
                                }
                            } catch (IOException e) {
                                // A failed image download only loses the picture; the notification
                                // still uses the custom workout view without a route image.
                                MmfLogger.error(MapMyPushListenerService.class, "Failed to download route image for custom workout notification.", e);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                MmfLogger.error(MapMyPushListenerService.class, "Failed to construct custom workout notification.", e);
            }

            return null;
        }

        @Override
        public void onSuccess(@Nullable Void resource) {
            // Don't need resource

            // Assign custom workout view if there was a workout object
            // otherwise just send default
            if (model.workout != null) {
                sendNotificationForWorkout(model);
            } else {
                // The plain builder already carries the channel, group and wearable like/comment
                // actions set in onMessageReceived.
                sendNotification(model.groupId, model.notificationId, model.notificationBuilder.build());
            }

            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            // clear() runs on both the error and success paths; on error no notification is posted
            // for this push.
            clear();
        }
    }

    /**
     * Plain holder for one push's data. The private constructor limits creation to this service,
     * and the package-private fields are written directly by onMessageReceived and the fetch task.
     */
    public static class MyWorkoutNotificationModel {
        NotificationCompat.Builder notificationBuilder;
        ActivityStoryWorkoutObject workout;
        String deepLink;
        String alertMessage;
        String notifyTime;
        String groupId;
        int notificationId;
        String storyId;
        Bitmap routeImage;

        private MyWorkoutNotificationModel() {}
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The new token is stored in the manager before the registration task runs, and the task
        // is tagged with the "TOKEN REFRESH" location.
        cloudMessagingManager.setCloudMessagingClientId(token);

        // Get the task and set location. Then execute.
        CloudMessagingRegisterTask task = gcmRegisterTaskProvider.get();
        task.setLocation("TOKEN REFRESH");
        task.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The whole body is guarded: any exception is reported together with the full message, and
        // nothing is posted for that push.
        try {
            Map<String, String> data = message.getData();
            // The app name is the title in both the collapsed content and the expanded big-text
            // style.
            String appName = getResources().getString(R.string.app_name);
            String text = data.get(BODY_KEY);

            // Captured when the push arrives and shown only in the custom workout layouts.
            String timeText = getCurrentTime();

            String pushData = String.valueOf(data);
            MmfLogger.info(MapMyPushListenerService.class, "Received push: " + pushData);

            String url = data.get(URL_KEY);

            NotificationCategory category = NotificationCategory.parse(data.get(CATEGORY_KEY));

            // Get notification id
            int notificationId = createNotificationId();

            // Get pending intent based on whether or not this is an external url
            PendingIntent stackIntent;
            // Only plain http/https links (see isExternalUrl) open directly in a viewer; these
            // skip the app's task stack and get no alert or category extras.
            if (isExternalUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                stackIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // In-app links and data-less pushes open HostActivity, with the url as data when
                // present, plus the alert text, category value and notification id as extras.
                Intent openActivityIntent = new Intent(this, HostActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(url != null ? Uri.parse(url) : null)
                        .putExtra(ALERT_KEY, text)
                        .putExtra(CATEGORY_KEY, category.getValue())
                        .putExtra(NOTIFICATION_ID, notificationId);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                // Adds the parent activities declared for HostActivity in the manifest, so Back
                // from the opened screen goes to them instead of leaving the app.
                stackBuilder.addParentStack(HostActivity.class);
                stackBuilder.addNextIntent(openActivityIntent);

                // The notification id is the request code, so each in-app push keeps its own
                // stack PendingIntent with its own alert and id.
                stackIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The same style object is later edited for comment categories; because build()
            // happens afterwards, that edit still reaches the posted notification.
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(appName)
                    .bigText(text);

            // Setup basic notification
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.common_ic_notification)
                    .setContentTitle(appName)
                    .setContentText(text)
                    .setStyle(notificationStyle)
                    .setContentIntent(stackIntent)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));

            // Wearable extender with background image
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                    .setBackground(BitmapFactory.decodeResource(this.getResources(), R.drawable.wearbg));

            //track push receiving
            Map props = AnalyticsManager.mapOf(
                "content", text,
                    "category", category.getValue()
            );
            // Tracked once per parsed push at receipt, including friend activity pushes that are
            // posted later by the task.
            analyticsManager.trackGenericEvent("push_notification_viewed", props);

            // Handle notification channels and custom actions based on the category of notification
            boolean groupExists = false;
            // Used as the notify tag and also placed on action intents under
            // NOTIFICATION_GROUP_ID, together with the same id given to notify().
            String groupId = null;
            switch (category) {
                case FRIEND_REQUEST_RECEIVED: {
                    // Accept request button
                    groupId = "friend_request_channel";
                    notificationBuilder.setGroup("friend_request_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "friend_request_channel");

                    // The friend's id comes from the push's user_id entry and goes on both the
                    // accept and the decline broadcast.
                    String friendId = data.get(USER_ID);
                    Intent acceptIntent = new Intent("accept_friend_request", null, this, NotificationActionBroadcastReceiver.class);
                    acceptIntent.putExtra(FRIEND_REQUEST_FRIEND_REF_ID, friendId);
                    acceptIntent.putExtra(NOTIFICATION_GROUP_ID, "friend_request_channel");
                    acceptIntent.putExtra(NOTIFICATION_ID, notificationId);

                    // Add action for normal notification
                    PendingIntent stackAcceptIntent = PendingIntent.getBroadcast(this, notificationId, acceptIntent, INTENT_ONESHOT_IMMUTABLE_FLAG);
                    notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_check_gry,
                            getString(R.string.notification_accept), stackAcceptIntent));

                    // Add action for wearable
                    wearableExtender.addAction(new NotificationCompat.Action(R.drawable.ic_check_white,
                            getString(R.string.notification_accept), stackAcceptIntent));

                    // Reject request button
                    Intent rejectIntent = new Intent("decline_friend_request", null, this, NotificationActionBroadcastReceiver.class);
                    rejectIntent.putExtra(FRIEND_REQUEST_FRIEND_REF_ID, friendId);
                    rejectIntent.putExtra(NOTIFICATION_GROUP_ID, "friend_request_channel");
                    rejectIntent.putExtra(NOTIFICATION_ID, notificationId);

                    // Add action for normal notification
                    PendingIntent stackRejectIntent = PendingIntent.getBroadcast(this, notificationId, rejectIntent, INTENT_ONESHOT_IMMUTABLE_FLAG);
                    notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_cancel_gry,
                            getString(R.string.notification_decline), stackRejectIntent));

                    // Add action for wearable
                    wearableExtender.addAction(new NotificationCompat.Action(R.drawable.ic_cancel_white,
                            getString(R.string.notification_decline), stackRejectIntent));

                    // Apply wearable extensions
                    notificationBuilder.extend(wearableExtender);

                    break;
                }

                case UNKNOWN: {
                    // If we don't know the category, log the raw category value.
                    String categoryValue = data.get(CATEGORY_KEY);
                    // Logs the raw category string, since the parsed value alone no longer shows
                    // what the server sent.
                    MmfLogger.warn(MapMyPushListenerService.class, "Unknown push category key. Using defaults." + categoryValue);

                    // Group under miscellaneous channel
                    groupId = "miscellaneous_notification_channel";
                    notificationBuilder.setGroup("miscellaneous_notification_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "miscellaneous_notification_channel");
                    break;
                }

                case FRIEND_REQUEST_ACCEPTED:
                case ACTIVITY_STORY_PUBLISHED:
                // These categories get wearable-only like and comment actions, then hand off to
                // MyFetchWorkoutTask. The return below skips the shared sendNotification call,
                // because the task posts later.
                case FRIEND_WORKOUT: {
                    // Group under friend activity channel
                    groupId = "friend_activity_channel";
                    notificationBuilder.setGroup("friend_activity_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "friend_activity_channel");

                    // Get activity story ref id
                    String activityStoryRefId = data.get(ACTIVITY_STORY_ID);

                    // Add like action
                    PendingIntent likeStackIntent = createLikePendingIntent("friend_activity_channel", notificationId, activityStoryRefId);
                    wearableExtender.addAction(new NotificationCompat.Action(R.drawable.ic_heart_filled_white,
                            getString(R.string.like), likeStackIntent));

                    // Add comment action
                    PendingIntent commentStackIntent = createCommentPendingIntent("friend_activity_channel", notificationId, url);
                    wearableExtender.addAction(new NotificationCompat.Action(R.drawable.ic_notification_comment_wear,
                            getString(R.string.comment), commentStackIntent));

                    // Apply wearable extensions
                    notificationBuilder.extend(wearableExtender);

                    // The builder is passed by reference, so the channel, group and wearable
                    // actions already set carry over to whatever the task posts.
                    MyWorkoutNotificationModel model = new MyWorkoutNotificationModel();
                    model.notificationBuilder = notificationBuilder;
                    model.notificationId = notificationId;
                    model.groupId = groupId;
                    model.deepLink = url;
                    model.alertMessage = text;
                    model.notifyTime = timeText;
                    model.storyId = activityStoryRefId;

                    // Run task to fetch workout and build custom notification view
                    MyFetchWorkoutTask task = new MyFetchWorkoutTask(model);
                    // After execute() returns, the notification is posted from the task's
                    // onSuccess.
                    task.execute();

                    // The task sends the notification itself, so return early here.
                    return;
                }

                case FRIEND_REPOST_PUBLISHED:
                case FRIEND_MEDIA_STATUS_PUBLISHED:
                case FRIEND_STATUS_PUBLISHED:
                case FACEBOOK_FRIEND_JOINED:
                case FOLLOWED_PAGE_PUBLISHED:
                case FRIEND_CHALLENGE_INVITE:
                case FRIEND_CHALLENGE_NEW_MEMBER:
                case FRIEND_CHALLENGE_START:
                case FRIEND_CHALLENGE_UPDATE:
                case FRIEND_CHALLENGE_END:
                case FRIEND_CHALLENGE_RESTARTING:
                case BRAND_CHALLENGE_ENDED:
                // These categories only pick a group and channel; no actions are added and the
                // wearable extender is not attached.
                case BRAND_CHALLENGE_STARTED: {
                    // Group under friend activity channel
                    groupId = "friend_activity_channel";
                    notificationBuilder.setGroup("friend_activity_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "friend_activity_channel");
                    break;
                }

                case ACTIVITY_STORY_LIKED:
                case ACTIVITY_STORY_COMMENTED_ON:
                case ACTIVITY_STORY_THREAD_REPLIED: {
                    // Group under likes, comments, and mentions channel
                    groupId = "likes_comments_mentions_channel";
                    notificationBuilder.setGroup("likes_comments_mentions_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "likes_comments_mentions_channel");

                    // Set message style if we have a comment
                    String commentText = data.get("comment_text");
                    // With body "New comment" and comment_text "Nice run", the expanded text
                    // becomes New comment: "Nice run"; the collapsed content text stays the plain
                    // body.
                    if (commentText != null) {
                        // Update notification style with comment text
                        notificationStyle.bigText(text + ": \"" + commentText + "\"");
                    }
                    break;
                }

                case ACCOUNT_ACTIVITY:
                case GAIT_COACHING_INSIGHT: {
                    // Group under miscellaneous channel
                    groupId = "miscellaneous_notification_channel";
                    notificationBuilder.setGroup("miscellaneous_notification_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "miscellaneous_notification_channel");
                    break;
                }

                // If the parsed category matches none of these cases, groupId stays null and no
                // channel is set, but the notification is still posted with a null tag.
                case FRIEND_LIVE: {
                    groupId = "friend_live_tracking_channel";
                    // Group under friend live tracking channel
                    notificationBuilder.setGroup("friend_live_tracking_channel");
                    notificationChannelHelper.setNotificationChannel(notificationBuilder, "friend_live_tracking_channel");
                }
            }

            if (!groupExists) {
                // Posts every category that breaks out of the switch; the friend activity branch
                // has already returned by this point.
                sendNotification(groupId, notificationId, notificationBuilder.build());
            }

        } catch (Exception e) {
            // The whole RemoteMessage is rendered into the report so the failing payload can be
            // inspected.
            String messageText = String.valueOf(message);
            MmfLogger.reportError(MapMyPushListenerService.class,
                    "MyGcmListenerService.onMessageReceived unable to be processed. Abort. Message = " + messageText, e);
        }
    }

    /**
     * A broadcast to NotificationActionBroadcastReceiver with action like_activity_story, carrying
     * the story id plus the group tag and id of the notification it belongs to.
     */
    private PendingIntent createLikePendingIntent(String groupId, int notificationId, String activityStoryRefId) {
        // Add like action
        Intent likeIntent = new Intent("like_activity_story", null, this, NotificationActionBroadcastReceiver.class);
        likeIntent.putExtra(ACTIVITY_STORY_REF_ID, activityStoryRefId);
        likeIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
        likeIntent.putExtra(NOTIFICATION_ID, notificationId);
        return PendingIntent.getBroadcast(this, notificationId, likeIntent, INTENT_ONESHOT_IMMUTABLE_FLAG);
    }

    /**
     * An implicit ACTION_VIEW on the push's deep link with FOCUS_COMMENT_PARAM set. When deepLink
     * is null the intent has no data. It shares the request code with the like intent, but
     * activity and broadcast PendingIntents are kept separate.
     */
    private PendingIntent createCommentPendingIntent(String groupId, int notificationId, String deepLink) {
        // Add comment action
        Intent commentIntent = new Intent(Intent.ACTION_VIEW);
        commentIntent.setData(deepLink != null ? Uri.parse(deepLink) : null);
        commentIntent.putExtra(FOCUS_COMMENT_PARAM, true);
        commentIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
        commentIntent.putExtra(NOTIFICATION_ID, notificationId);
        return PendingIntent.getActivity(this, notificationId, commentIntent, INTENT_ONESHOT_IMMUTABLE_FLAG);
    }

    private String getCurrentTime() {
        // A new formatter on each call, fixed to US symbols: a push at 15:07 shows "3:07 PM"
        // regardless of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        return format.format(new Date());
    }

    //////////////////////////
    ///// Helper methods /////
    //////////////////////////

    private void sendNotification(String groupId, int notificationId, Notification notification) {
        // The tag and id together identify the notification, so posting again with the same pair
        // replaces it rather than adding a second one.
        notificationManager.notify(groupId, notificationId, notification);
        String notificationText = String.valueOf(notification);
        MmfLogger.info(MapMyPushListenerService.class, "Created notification" + notificationText);
    }

    // Send custom workout notification views
    private void sendNotificationForWorkout(MyWorkoutNotificationModel model) {
        // This value is unused. The like action uses the story id that createWorkoutCustomView
        // reads from the model.
        String storyId = model.workout.getWorkoutRef().getId();

        // Create big workout view
        RemoteViews customView = createWorkoutCustomView(model);
        // The big custom view is shown expanded and the small one collapsed; both replace the
        // BigTextStyle layout set earlier.
        model.notificationBuilder.setCustomBigContentView(customView);

        // Create small view
        RemoteViews smallView = createSmallView(model.alertMessage, model.notifyTime);
        model.notificationBuilder.setCustomContentView(smallView);

        // Auto cancel
        model.notificationBuilder.setAutoCancel(true);

        // Send it
        Notification notification = model.notificationBuilder.build();
        sendNotification(model.groupId, model.notificationId, notification);
    }

    /**
     * Collapsed layout holding only the alert text and the time of receipt.
     */
    private RemoteViews createSmallView(String description, String timeText) {
        // Get small workout view
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_activity_story_small);
        remoteViews.setTextViewText(R.id.main_text_small, description);
        remoteViews.setTextViewText(R.id.time_view_small, timeText);

        return remoteViews;
    }

    /**
     * Fills the expanded layout: the left box shows distance or duration, the centre box shows
     * pace, speed, cadence, steps or energy, and the right box shows the route image. Highlights
     * sharing a box overwrite each other, so with distance then duration, the left box ends up
     * showing duration.
     */
    private RemoteViews createWorkoutCustomView(MyWorkoutNotificationModel model) {
        ActivityStoryWorkoutObject workout = model.workout;

        // We need to know if we need to show the left/center boxes
        boolean showLeftBox = false;
        boolean showCenterBox = false;

        // Get remote views
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_activity_story);
        remoteViews.setTextViewText(R.id.main_text_small, model.alertMessage);
        remoteViews.setTextViewText(R.id.time_view_small, model.notifyTime);

        // Setup kv's
        for (ActivityStoryHighlight highlight : workout.getHighlights()) {
            switch (highlight.getKey()) {
                case TYPE_ROUTE: {
                    // If we have a route image use it
                    if (model.routeImage != null) {
                        remoteViews.setViewVisibility(R.id.story_right, View.VISIBLE);
                        remoteViews.setImageViewBitmap(R.id.route_image, model.routeImage);
                    }

                    break;
                }

                case TYPE_DISTANCE: {
                    showLeftBox = true;
                    remoteViews.setImageViewResource(R.id.left_icon, R.drawable.ic_distance_teal);
                    remoteViews.setTextViewText(R.id.left_text, getString(R.string.feed_workout_highlight_distance));
                    // The formatted number and the formatter's unit label are joined with a single
                    // space.
                    remoteViews.setTextViewText(R.id.left_value, distanceFormat.format(workout.getDistance().doubleValue()) + " " + distanceFormat.getUnits());
                    break;
                }

                case TYPE_DURATION: {
                    showLeftBox = true;
                    remoteViews.setImageViewResource(R.id.left_icon, R.drawable.ic_duration_green);
                    remoteViews.setTextViewText(R.id.left_text, getString(R.string.feed_workout_highlight_duration));
                    // intValue() drops any fractional seconds before short formatting.
                    remoteViews.setTextViewText(R.id.left_value, durationFormat.formatShort(workout.getDuration().intValue()));
                    break;
                }

                case TYPE_PACE: {
                    showCenterBox = true;
                    remoteViews.setImageViewResource(R.id.center_icon, R.drawable.ic_pace_speed_salmon);
                    remoteViews.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_pace));
                    remoteViews.setTextViewText(R.id.center_value, paceSpeedFormat.getPace(workout.getAveragePace().doubleValue(), true));
                    break;
                }

                case TYPE_SPEED: {
                    showCenterBox = true;
                    remoteViews.setImageViewResource(R.id.center_icon, R.drawable.ic_pace_speed_salmon);
                    remoteViews.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_speed));
                    remoteViews.setTextViewText(R.id.center_value, paceSpeedFormat.getSpeed(workout.getAveragePace()) + " " + paceSpeedFormat.getSpeedUnits());
                    break;
                }

                case TYPE_CADENCE: {
                    showCenterBox = true;
                    remoteViews.setImageViewResource(R.id.center_icon, R.drawable.ic_cadence_teal);
                    remoteViews.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_cadence));
                    remoteViews.setTextViewText(R.id.center_value, workout.getSteps().toString());
                    break;
                }

                case TYPE_STEPS: {
                    showCenterBox = true;
                    remoteViews.setImageViewResource(R.id.center_icon, R.drawable.ic_steps_purple);
                    remoteViews.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_steps));
                    remoteViews.setTextViewText(R.id.center_value, workout.getSteps().toString());
                    break;
                }

                case TYPE_ENERGY: {
                    showCenterBox = true;
                    remoteViews.setImageViewResource(R.id.center_icon, R.drawable.ic_cal_orange);
                    remoteViews.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_energy));
                    remoteViews.setTextViewText(R.id.center_value, caloriesFormat.formatFromJoules(workout.getEnergyBurned().intValue(), false, false));
                    break;
                }

                // Unrecognised highlight keys are logged and skipped, so the layout still renders
                // with the boxes that were filled.
                default: {
                    String key = highlight.getKey();
                    MmfLogger.warn(MapMyPushListenerService.class, "ActivityStoryHighlight didn't match any case: " + key);
                    break;
                }
            }
        }

        // Make visible if necessary
        if (showLeftBox) {
            // The boxes are made visible only when a highlight has filled them.
            remoteViews.setViewVisibility(R.id.story_left, View.VISIBLE);
        }

        // Make center visible if necessary
        if (showCenterBox) {
            remoteViews.setViewVisibility(R.id.story_middle, View.VISIBLE);
        }

        // Add like and comment click listeners
        String storyId = model.storyId;

        // Like and comment buttons use the model's story id, deep link, group tag and notification
        // id, matching what the wearable actions received.
        PendingIntent likeStackIntent = createLikePendingIntent(model.groupId, model.notificationId, storyId);
        PendingIntent commentStackIntent = createCommentPendingIntent(model.groupId, model.notificationId, model.deepLink);

        // Attach click listeners to like and comment buttons
        remoteViews.setOnClickPendingIntent(R.id.button_comment, commentStackIntent);
        remoteViews.setOnClickPendingIntent(R.id.button_like, likeStackIntent);

        return remoteViews;
    }

    private int createNotificationId() {
        // nextInt(61184) returns 0 to 61183, so ids fall between 255 and 61438 inclusive; two
        // pushes can still draw the same id.
        return 255 + new Random().nextInt(61184);
    }

    private boolean isExternalUrl(String url) {
        if (url != null && !url.isEmpty()) {
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();

                if (scheme != null && host != null) {
                    return (
                        scheme.equals("http") || scheme.equals("https")) &&
                        !host.contains("branch.io") &&
                        !host.contains("app.link");
                }
            } catch (Exception e) {
                // A parse failure is logged, and the URL is then treated as an in-app link.
                MmfLogger.warn(MapMyPushListenerService.class, "Failed to parse URL: " + url, e);
            }
        }

        // Default to false - assume it's an app deep link
        return false;
    }
}
