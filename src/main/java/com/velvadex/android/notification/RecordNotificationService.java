/*
 * Background service that keeps one ongoing notification, id 1, in step with the workout state
 * held by the remote client. It registers on the event bus in onCreate and unregisters in
 * onDestroy. Each workout start, pause, resume, stop, save or discard event, and each app-state
 * event, calls updateNotification. That method cancels the notification unless a workout is
 * recording, and otherwise rebuilds it with actions to view stats, pause or resume, and stop. A
 * peer disconnect cancels it directly.
 */
package com.velvadex.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import com.velvadex.android.WearApplication;
import com.velvadex.android.event.AppStateEvent;
import com.velvadex.android.event.EventBus2;
import com.velvadex.android.event.PeerConnectionEvent;
import com.velvadex.android.event.RecordPausedEvent;
import com.velvadex.android.event.RecordResumedEvent;
import com.velvadex.android.event.WorkoutDiscardedEvent;
import com.velvadex.android.event.WorkoutSavedEvent;
import com.velvadex.android.event.WorkoutStartedEvent;
import com.velvadex.android.event.WorkoutStoppedEvent;
import com.velvadex.android.metrics.WorkoutState;
import com.velvadex.android.remote.RemoteClient;
import com.velvadex.android.view.RecordActivity;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

/**
 * Notification state if we are in an on-going workout
 */
public class RecordNotificationService extends Service {


    /**
     * These fields are set from the static WearApplication fields when the service instance is
     * constructed.
     */
    private EventBus2 eventBus = WearApplication.eventBus;
    private RemoteClient remoteClient = WearApplication.remoteClient;
    /**
     * The state is fetched once here. If getWorkoutState later returns a different object, this
     * field keeps the old one.
     */
    private WorkoutState workoutState = remoteClient.getWorkoutState();


    @Override
    public int onStartCommand( final Intent intent, final int flags, final int startId ) {
        // Sticky, so the system may restart the service after killing it. The intent's contents
        // are not used.
        return Service.START_STICKY;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Without registration the @Subscribe methods receive nothing. The matching unregister is
        // in onDestroy.
        eventBus.register( this );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister( this );
    }


    @Override
    public IBinder onBind( final Intent intent ) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }


    @Subscribe
    public void onWorkoutSaved( final WorkoutSavedEvent savedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onPeerConnectionEvent( final PeerConnectionEvent peerConnectionEvent ) {
        // Only a disconnect acts here; the notification is removed at once. A reconnect changes
        // nothing until the next workout or app-state event rebuilds it.
        if ( !peerConnectionEvent.isConnected() ) {
            NotificationManagerCompat.from( this ).cancel( 1 );
        }
    }


    @Subscribe
    public void onWorkoutStartedEvent( final WorkoutStartedEvent workoutStartedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onWorkoutPausedEvent( final RecordPausedEvent workoutPausedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onWorkoutResumedEvent( final RecordResumedEvent workoutResumedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onWorkoutDiscarded( final WorkoutDiscardedEvent workoutDiscardedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onWorkoutStoppedEvent( final WorkoutStoppedEvent workoutStoppedEvent ) {
        updateNotification();
    }


    @Subscribe
    public void onAppStateEvent( final AppStateEvent appStateEvent ) {
        updateNotification();
    }


    protected void updateNotification() {
        Context context = getApplicationContext();

        NotificationManagerCompat notificationManager = NotificationManagerCompat
                .from( this );

        // isRecording is compared to null before it is negated, because negating it unboxes it. A
        // missing state, missing settings or not recording all clear the notification and stop
        // here.
        if ( workoutState == null || workoutState.isRecording() == null || workoutState.getSettings() == null ||
                !workoutState.isRecording() ) {
            notificationManager.cancel( 1 );
            return;
        }

        Intent viewIntent = new Intent( context, RecordActivity.class );
        // The activity is started from a non-activity context, which needs NEW_TASK. CLEAR_TASK
        // replaces any task already holding it.
        viewIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        PendingIntent viewPendingIntent =
                PendingIntent.getActivity( context, 0, viewIntent, 0 );

        Notification.Action viewAction = new Notification.Action(
                R.drawable.stats_icon,
                context.getString( R.string.view_stats ),
                viewPendingIntent );
        PendingIntent pauseResumePendingIntent;
        Notification.Action pauseResumeAction;

        // One Intent object serves both broadcast actions. Each PendingIntent is created before
        // the action is changed again. The system treats intents that differ in action as
        // distinct, so both can share request code 0.
        Intent pauseResumeIntent = new Intent( context, NotificationReceiver.class );

        // While paused the button offers resume with a play icon; otherwise it offers pause.
        if ( workoutState.isPaused() ) {
            pauseResumeIntent.setAction( ".ResumeWorkout" );
            pauseResumePendingIntent =
                    PendingIntent.getBroadcast( context, 0, pauseResumeIntent, 0 );
            pauseResumeAction = new Notification.Action(
                    R.drawable.play_icon,
                    context.getString( R.string.resume ),
                    pauseResumePendingIntent );

        } else {
            pauseResumeIntent.setAction( ".PauseWorkout" );
            pauseResumePendingIntent =
                    PendingIntent.getBroadcast( context, 0, pauseResumeIntent, 0 );
            pauseResumeAction = new Notification.Action(
                    R.drawable.pause_icon,
                    context.getString( R.string.pause ),
                    pauseResumePendingIntent );
        }

        // The action is switched to stop after the pause or resume PendingIntent already exists,
        // giving a third, separate broadcast.
        pauseResumeIntent.setAction( ".StopWorkout" );
        PendingIntent stopPendingIntent =
                PendingIntent.getBroadcast( context, 0, pauseResumeIntent, 0 );
        Notification.Action stopAction = new Notification.Action(
                R.drawable.finish_icon,
                context.getString( R.string.stop ),
                stopPendingIntent );
        // The background bitmap is decoded again on every update.
        Bitmap bgBitmap = BitmapFactory.decodeResource( this.getResources(), R.drawable.mmf_blur );


        Intent notificationActivityIntent =
                new Intent( this, NotificationActivity.class );
        PendingIntent notificationActivityPendingIntent = PendingIntent.getActivity(
                this, 0, notificationActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT );


        // Ongoing keeps the user from swiping the notification away. Local-only keeps it from
        // being bridged to other devices. The wearable extender supplies the background and the
        // custom display activity.
        Notification powerNotification = new Notification.Builder( context )
                .setSmallIcon( R.drawable.common_logo_notification )
                .setContentTitle( ( workoutState.getSettings() == null
                        ?
                        getString( R.string.title_tracking )
                        :
                        capitalizeWords( workoutState.getSettings().getActivityName() ) ) )
                .setOngoing( true )
                .setLocalOnly( true )
                .extend( new Notification.WearableExtender()
                                 .setBackground( bgBitmap )
                                 .setHintHideIcon( false )
                                 .setDisplayIntent( notificationActivityPendingIntent ) )
                .addAction( viewAction )
                .addAction( pauseResumeAction )
                .addAction( stopAction )
                .build();

        // Posting with id 1 replaces the earlier notification, the same id the cancel calls use.
        notificationManager.notify( 1, powerNotification );
    }


    /**
     * Upper-cases the first character and each character that follows a space, leaving the rest
     * unchanged: "outdoor run" becomes "Outdoor Run". In "a  b" the first space upper-cases the
     * second space (no change) and the second upper-cases 'b'. The i < length - 1 check stops a
     * trailing space from indexing past the end. The input must be non-empty, because buffer[0] is
     * read unconditionally.
     */
    private String capitalizeWords( final String str ) {
        char[] buffer = str.toCharArray();

        buffer[ 0 ] = Character.toUpperCase( buffer[ 0 ] );

        for ( int i = 1; i < buffer.length; i++ )
            if ( buffer[ i ] == ' ' )
                if ( i < buffer.length - 1 )
                    buffer[ i + 1 ] = Character.toUpperCase( buffer[ i + 1 ] );
        return String.valueOf( buffer );
    }
}
