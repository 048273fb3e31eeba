/*
 * Start screen with a single play button. A tap starts a workout only if the remote client allows
 * it, and shows a confirmation screen with a success or failure message either way. refreshState
 * routes by the known state: to LoginActivity when not logged in, and to RecordActivity when
 * recording. When either flag is still unknown it asks for the app state, and the resulting
 * AppStateEvent runs refreshState again. A WorkoutStartedEvent also opens RecordActivity, and a
 * GPS status event reporting GPS not ready opens GpsActivity.
 */
package com.velvadex.android.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.view.CircledImageView;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvadex.android.WearApplication;
import com.velvadex.android.event.AppStateEvent;
import com.velvadex.android.event.EventBus2;
import com.velvadex.android.event.GpsStatusEvent;
import com.velvadex.android.event.WorkoutStartedEvent;
import com.velvadex.android.metrics.WorkoutState;
import com.velvadex.android.remote.RemoteClient;
import com.velvadex.android.remote.transport.ClientMessageTO;
import com.velvadex.android.view.widget.TextView;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

/**
 * Activity that 'goes to' the various workout states
 * Displays animation
 */
public class MainActivity extends BaseActivity {

    @SuppressWarnings( "unused" )
    private static final String TAG = MainActivity.class.getName();
    private EventBus2 eventBus = WearApplication.eventBus;
    private RemoteClient remoteClient = WearApplication.remoteClient;


    private class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick( final View v ) {
            Intent startIntent;

            startIntent = new Intent( MainActivity.this, WearableConfirmationActivity.class );

            // The start and failure branches pass different animation types and messages to the
            // confirmation screen.
            if ( remoteClient.canStartWorkout() ) {
                // This only sends the start request. Switching to RecordActivity waits for the
                // WorkoutStartedEvent handled below.
                remoteClient.startWorkout();
                startIntent.putExtra( "android.support.wearable.activity.extra.ANIMATION_TYPE",
                        1 );
                startIntent.putExtra( "android.support.wearable.activity.extra.MESSAGE",
                        MainActivity.this.getString( R.string.workout_started ) );
            } else {
                startIntent.putExtra( "android.support.wearable.activity.extra.ANIMATION_TYPE",
                        3 );
                startIntent.putExtra( "android.support.wearable.activity.extra.MESSAGE",
                        MainActivity.this.getString( R.string.workout_start_fail ) );
            }

            MainActivity.this.startActivity( startIntent );
        }
    }


    @Override
    public boolean isFullscreen() {
        return false;
    }


    @Override
    public ClientMessageTO.AnalyticsKey getAnalyticsKey() {
        return ClientMessageTO.AnalyticsKey.START;
    }


    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_action );

        View view = findViewById( R.id.action_view );
        Drawable bgDrawable = ContextCompat.getDrawable( this, R.drawable.mmf_blur_dark );

        view.setBackground( bgDrawable );

        TextView label = ( TextView ) findViewById( R.id.label );
        label.setText( R.string.start );

        CircledImageView action = ( CircledImageView ) findViewById( R.id.action );
        action.setImageResource( R.drawable.play_icon );
        action.setOnClickListener( new ActionClickListener() );

        // On a fresh launch both onCreate and onStart call refreshState, so an unknown state is
        // requested twice.
        refreshState();
    }


    /**
     * Registered only between onStart and onStop, so events while stopped are missed and
     * refreshState on each start covers the gap.
     */
    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register( this );
        refreshState();
    }


    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister( this );
    }


    @Subscribe
    public void onWorkoutStartedEvent( final WorkoutStartedEvent startedEvent ) {
        openRecord();
    }


    private void openRecord() {
        Intent startIntent = new Intent( MainActivity.this, RecordActivity.class );
        startActivity( startIntent );
        // Finishing keeps Back from returning to the start screen. Unlike login and GPS, the
        // record screen is pushed onto the existing task without clearing it.
        finish();
    }


    private void openLogin() {
        Intent loginIntent = new Intent( MainActivity.this, LoginActivity.class );
        // Clearing the task makes the login screen the only activity, so Back cannot return to
        // screens that need a session.
        loginIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        startActivity( loginIntent );
        finish();
    }


    private void openGps() {
        Intent gpsIntent = new Intent( MainActivity.this, GpsActivity.class );
        gpsIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        startActivity( gpsIntent );
        finish();
    }


    @Subscribe
    public void onAppStateUpdatedEvent( final AppStateEvent vo ) {
        refreshState();
    }


    @Subscribe
    public void onGpsStatusUpdatedEvent( final GpsStatusEvent vo ) {
        WorkoutState workoutState = remoteClient.getWorkoutState();

        // Only a not-ready report moves away; a ready report leaves the screen unchanged.
        if ( !workoutState.isGpsReady() ) {
            openGps();
        }
    }


    private void refreshState() {
        WorkoutState workoutState = remoteClient.getWorkoutState();
        // Null means the phone has not reported yet. Examples: loggedIn false opens login;
        // loggedIn true with recording true opens the record screen; loggedIn true with recording
        // false stays here.
        if ( workoutState.isLoggedIn() == null || workoutState.isRecording() == null ) {
            remoteClient.requestAppState();
        } else {
            if ( !workoutState.isLoggedIn() ) {
                openLogin();
            } else if ( workoutState.isRecording() ) {
                openRecord();
            }
        }
    }
}
