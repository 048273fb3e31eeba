/*
 * Workout-in-progress screen built on a GridViewPager. Column 0 of each row shows one page from
 * secondaryPages, and row 0 adds two columns for the pause/resume and stop pages. onCreate only
 * sets the stub listener, which builds the adapters and page lists once the round or square layout
 * is inflated. onResume sets hasWorkout from the settings' GPS flag, and this decides which stat
 * pages exist. Entering ambient mode saves the position, may jump to the first page, and forwards
 * the mode change to attached pages. Exiting restores the position. A WorkoutStoppedEvent closes
 * the screen.
 */
package com.velvadex.android.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;

import com.velvadex.android.WearApplication;
import com.velvadex.android.event.EventBus2;
import com.velvadex.android.event.WorkoutStoppedEvent;
import com.velvadex.android.metrics.WorkoutState;
import com.velvadex.android.metrics.WorkoutState.WorkoutSettings;
import com.velvadex.android.remote.RemoteClient;
import com.velvadex.android.remote.transport.ClientMessageTO;
import com.velvadex.android.view.widget.NavigationOverlay;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    private NavigationOverlay overlay;
    private GridViewPager pager;
    private PagesAdapter pagesAdapter;
    private List<RecordPage> primaryPages;
    private List<RecordPage> secondaryPages;
    private int currentRow;
    private int currentCol;

    private EventBus2 eventBus = WearApplication.eventBus;
    private RemoteClient remoteClient = WearApplication.remoteClient;
    private boolean hasWorkout = false;


    private class OverlayPagesAdapter extends NavigationOverlay.OverlayAdapter {

        @Override
        public int getRowCount() {
            // The fallback counts match what createSecondaryPages builds: 6 pages with a workout
            // (three-stat, map, stat, extra, speed or pace, control) and 2 without (stat,
            // control).
            return ( secondaryPages != null ) ? secondaryPages.size() : ( hasWorkout ? 6 : 2 );
        }


        @Override
        public int getColumnCount( final int row ) {
            return 1;
        }
    }

    private class PagesAdapter extends FragmentGridPagerAdapter {

        public PagesAdapter( final FragmentManager fragmentManager ) {
            super( fragmentManager );
        }


        @Override
        public int getRowCount() {
            // Same count as the overlay, used while secondaryPages is still null.
            return ( secondaryPages != null ) ? secondaryPages.size() : ( hasWorkout ? 6 : 2 );
        }


        @Override
        public int getColumnCount( final int i ) {
            // Only row 0 is three columns wide; every other row has a single page.
            return ( i == 0 ) ? 3 : 1;
        }


        @Override
        public Fragment getFragment( final int row, final int col ) {
            // Column 0 takes the row's secondary page, and columns 1 and 2 map to primaryPages[0]
            // and [1]: row 0, column 2 gives StopFragment. This relies on each RecordPage being a
            // Fragment.
            return ( Fragment ) ( ( col == 0 ) ? secondaryPages.get( row ) : primaryPages.get( col - 1 ) );
        }


        @Override
        public Drawable getBackgroundForPage( final int row, final int column ) {
            return getResources().getDrawable( R.drawable.mmf_blur_dark );
        }
    }


    private class StubListener implements WatchViewStub.OnLayoutInflatedListener {

        @Override
        public void onLayoutInflated( final WatchViewStub stub ) {
            overlay = ( NavigationOverlay ) stub.findViewById( R.id.nav_overlay );
            // The overlay mirrors the pager's rows but reports one column per row.
            overlay.setAdapter( new RecordActivity.OverlayPagesAdapter() );

            pager = ( GridViewPager ) stub.findViewById( R.id.fragment_container );
            pagesAdapter = new RecordActivity.PagesAdapter( getFragmentManager() );
            pager.setAdapter( pagesAdapter );

            // The overlay receives the pager's page changes, and onEnterAmbient later reads its
            // current row and column.
            pager.setOnPageChangeListener( overlay );

            // The pages are created after the adapter is attached. Until then getRowCount uses its
            // fallback. hasWorkout is read at this moment, and later changes do not rebuild the
            // lists.
            primaryPages = createPrimaryPages();
            secondaryPages = createSecondaryPages();
        }
    }


    private List<RecordPage> createPrimaryPages() {
        List<RecordPage> pages = new ArrayList<>();
        PauseResumeFragment pauseResumeFragment = ( PauseResumeFragment ) Fragment.instantiate( this, PauseResumeFragment.class.getName() );
        StopFragment stopFragment = ( StopFragment ) Fragment.instantiate( this, StopFragment.class.getName() );

        pages.add( pauseResumeFragment );
        pages.add( stopFragment );

        return pages;
    }


    private List<RecordPage> createSecondaryPages() {
        List<RecordPage> pages = new ArrayList<>();

        if ( hasWorkout ) {
            ThreeStatFragment threeStatFragment =
                    ( ThreeStatFragment ) Fragment
                            .instantiate( this, ThreeStatFragment.class.getName() );
            pages.add( threeStatFragment );

            MapZoomFragment mapZoomFragment = ( MapZoomFragment ) Fragment.instantiate( this, MapZoomFragment.class.getName() );
            pages.add( mapZoomFragment );
        }

        StatFragment statFragment = ( StatFragment ) Fragment.instantiate( this, StatFragment.class.getName() );
        pages.add( statFragment );

        if ( hasWorkout ) {
            ExtraStatFragment extraStatFragment =
                    ( ExtraStatFragment ) Fragment
                            .instantiate( this, ExtraStatFragment.class.getName() );
            pages.add( extraStatFragment );

            WorkoutSettings workoutSettings = remoteClient.getWorkoutState().getSettings();
            // Missing settings fall back to the pace page.
            if ( workoutSettings != null && workoutSettings.isSpeedBased() ) {
                pages.add( ( SpeedFragment ) Fragment.instantiate( this, SpeedFragment.class.getName() ) );
            } else {
                pages.add( ( PaceFragment ) Fragment.instantiate( this, PaceFragment.class.getName() ) );
            }
        }

        ControlFragment controlFragment = ( ControlFragment ) Fragment.instantiate( this, ControlFragment.class.getName() );
        pages.add( controlFragment );

        return pages;
    }


    @Override
    public boolean isFullscreen() {
        return true;
    }


    @Override
    public ClientMessageTO.AnalyticsKey getAnalyticsKey() {
        return null;
    }


    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_record );

        WatchViewStub stub = ( WatchViewStub ) findViewById( R.id.watch_view_stub );
        stub.setOnLayoutInflatedListener( new RecordActivity.StubListener() );
    }


    @Override
    protected void onResume() {
        super.onResume();

        loadWorkoutState();
    }


    private void loadWorkoutState() {
        RemoteClient aRemoteClient = this.remoteClient;

        if ( aRemoteClient != null ) {
            WorkoutState workoutState =
                    aRemoteClient.getWorkoutState();

            if ( workoutState != null ) {
                WorkoutSettings settings = workoutState.getSettings();

                if ( settings != null ) {
                    // With no settings, hasWorkout keeps its previous value, false at first.
                    hasWorkout = settings.hasGps();
                }
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register( this );
    }


    @Override
    protected void onStop() {
        // Unregistering comes before super.onStop, so no event handler runs while the activity
        // stops.
        eventBus.unregister( this );
        super.onStop();
    }


    @Override
    public void onEnterAmbient( Bundle ambientDetails ) {
        super.onEnterAmbient( ambientDetails );
        // The position is saved so onExitAmbient can put the pager back.
        currentRow = overlay.getCurrentRow();
        currentCol = overlay.getCurrentCol();
        if ( pager != null ) {
            // With a workout, row 1, column 0 is the map page, and this jumps to 0,0. Any column
            // above 0 (pause/resume or stop) also jumps to 0,0: row 0, column 2 leads to row 0,
            // column 0.
            if ( hasWorkout && currentRow == 1 && currentCol == 0 ) {
                pager.setCurrentItem( 0, 0 );
            }
            if ( currentCol > 0 ) {
                pager.setCurrentItem( 0, 0 );
            }
        }

        for ( RecordPage page : secondaryPages ) {
            // Only pages already added to the activity get the ambient call.
            if ( page.isAdded() ) {
                page.enterAmbient();
            }
        }
    }


    @Override
    public void onExitAmbient() {
        super.onExitAmbient();
        // Returns to the position saved on entry, undoing any jump to 0,0.
        pager.setCurrentItem( currentRow, currentCol );
        for ( RecordPage page : secondaryPages ) {
            if ( page.isAdded() ) {
                page.exitAmbient();
            }
        }
    }


    @Subscribe
    public void onWorkoutStoppedEvent( final WorkoutStoppedEvent workoutStoppedEvent ) {
        finish();
    }
}
