/*
 * End-of-workout summary. onCreate reads the WorkoutStats from the launching intent and calls
 * clearUserPhoto before the layout stub inflates. Once it inflates, the listener works out the
 * unit flag and GPS flag from the settings and builds the ordered metric list. It then adds one
 * MetricView per metric, formatted from the stats. The profile photo comes from the workout
 * state's image store, or, if missing, is requested. It then arrives as an ImageLoadedEvent,
 * handled only while the bus registration between onStart and onStop is live.
 */
package com.velvadex.android.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.LinearLayout;

import com.velvadex.android.WearApplication;
import com.velvadex.android.event.EventBus2;
import com.velvadex.android.event.ImageLoadedEvent;
import com.velvadex.android.format.CaloriesFormatter;
import com.velvadex.android.format.DistanceFormatter;
import com.velvadex.android.format.DurationFormatter;
import com.velvadex.android.format.PaceFormatter;
import com.velvadex.android.format.SpeedFormatter;
import com.velvadex.android.metrics.WorkoutMetric;
import com.velvadex.android.metrics.WorkoutState.WorkoutStats;
import com.velvadex.android.remote.RemoteClient;
import com.velvadex.android.remote.transport.ClientMessageTO;
import com.velvadex.android.view.widget.CircleImageView;
import com.velvadex.android.view.widget.MetricView;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary screen for workout at the end of the workout
 */
public class RecordSummaryActivity extends BaseActivity {

    private RemoteClient remoteClient = WearApplication.remoteClient;
    private EventBus2 eventBus = WearApplication.eventBus;

    private LinearLayout statsLayout;
    private CircleImageView profileImage;
    private List<WorkoutMetric> metrics;
    private WorkoutStats workoutStats;
    private boolean imperialUnits;


    private class SummaryStubListener implements WatchViewStub.OnLayoutInflatedListener {
        @Override
        public void onLayoutInflated( final WatchViewStub stub ) {
            statsLayout = ( LinearLayout ) stub.findViewById( R.id.layout_frame );
            profileImage = ( CircleImageView ) stub.findViewById( R.id.image_profile );

            // Both flags are false when settings are missing, so the summary falls back to the
            // primary units and no GPS metrics.
            imperialUnits = remoteClient.getWorkoutState().getSettings() != null &&
                    remoteClient.getWorkoutState().getSettings().useAlternateUnits();
            boolean hasGps = remoteClient.getWorkoutState().getSettings() != null &&
                    remoteClient.getWorkoutState().getSettings().hasGps();

            // With GPS the order is distance, duration, pace or speed, calories (4 views). Without
            // GPS it is duration, calories (2 views).
            metrics = new ArrayList<>();
            if ( hasGps ) {
                metrics.add( WorkoutMetric.DISTANCE );
            }
            metrics.add( WorkoutMetric.DURATION );
            if ( hasGps ) {
                // getSettings is non-null here, because hasGps can only be true when settings were
                // present.
                metrics.add( remoteClient.getWorkoutState().getSettings().isSpeedBased() ? WorkoutMetric.SPEED :
                        WorkoutMetric.PACE );
            }
            metrics.add( WorkoutMetric.CALORIES );

            addMetricViews();

            // The key must match the one onImageLoadedEvent checks, or the requested photo is
            // ignored.
            Bitmap userImage = remoteClient.getWorkoutState().getImage( "userProfilePhoto" );
            if ( userImage == null ) {
                remoteClient.requestUserPhoto();
            } else {
                profileImage.setImageBitmap( userImage );
            }
        }
    }


    private void addMetricViews() {
        for ( WorkoutMetric metric : metrics ) {
            MetricView metricView = new MetricView( this );

            metricView.setImage( metric.getSmallIconRes() );
            metricView.setLabel( metric.getLabelRes() );
            // When imperialUnits is true the alternate units string is used, otherwise the primary
            // one. The same flag is passed to the distance, pace and speed formatters.
            metricView.setUnits( imperialUnits ? metric.getAlternateUnitsRes() : metric.getUnitsRes() );

            String metricVal;

            switch ( metric ) {
                case DURATION:
                    // workoutStats must have come in with the intent. Every case dereferences it.
                    Double duration = workoutStats.getDuration();
                    metricVal = DurationFormatter.getInstance().format( duration );
                    break;
                case DISTANCE:
                    Double distanceM = workoutStats.getDistance();
                    metricVal = DistanceFormatter.getInstance().format( distanceM, imperialUnits );
                    break;
                case CALORIES:
                    Double calories = workoutStats.getCalories();
                    metricVal = CaloriesFormatter.getInstance().format( calories );
                    break;
                case PACE:
                    // PACE and SPEED both read getAverageSpeed. Only the formatter differs.
                    Double paceSecPerKm = workoutStats.getAverageSpeed();
                    metricVal = PaceFormatter.getInstance().format( paceSecPerKm, imperialUnits );
                    break;
                case SPEED:
                    Double speedSecPerKm = workoutStats.getAverageSpeed();
                    metricVal = SpeedFormatter.getInstance().format( speedSecPerKm, imperialUnits );
                    break;
                default:
                    metricVal = getString( R.string.empty );
                    break;
            }
            metricView.setValue( metricVal );

            statsLayout.addView( metricView );
        }
    }


    @Override
    public boolean isFullscreen() {
        return false;
    }


    @Override
    public ClientMessageTO.AnalyticsKey getAnalyticsKey() {
        return ClientMessageTO.AnalyticsKey.SUMMARY;
    }


    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_record_stopped );

        // retrieve stats from intent
        Intent intent = getIntent();
        // The extra key must match the one the launching code used. Spelling is part of the key.
        workoutStats = intent.getParcelableExtra( "RemotControlModel.Stats" );
        remoteClient.clearUserPhoto();
        WatchViewStub stub = ( WatchViewStub ) findViewById( R.id.watch_summary_view_stub );
        stub.setOnLayoutInflatedListener( new SummaryStubListener() );

    }


    @Subscribe
    public void onImageLoadedEvent( final ImageLoadedEvent event ) {
        // Only the profile-photo key updates the image. Other image events are ignored.
        if ( event.getKey().equals( "userProfilePhoto" ) ) {
            profileImage.setImageBitmap( event.getBitmap() );
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register( this );
    }


    @Override
    protected void onStop() {
        // Unregistering before super.onStop stops photo events from reaching the view while it
        // stops.
        eventBus.unregister( this );
        super.onStop();
    }
}
