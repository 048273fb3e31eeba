/*
 * Defines the two sides of the first shoe home screen. The presenter loads shoes, syncs, connects
 * and fetches workouts and life stats, and it answers through the View's show and update methods.
 * Connection and workout callbacks each have a register and an unregister method.
 */
package com.ua.qualevel.ui.shoehome;

import android.content.Context;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

import java.util.List;
import java.util.Map;

/**
 * The first shoe home screen and its presenter.
 */
public interface AtlasShoeHomeContract {

    interface View {

        /**
         * Receives every shoe, the index of the one to show, and whether values are shown in
         * metric units.
         */
        void showAtlasShoeHome(List<AtlasShoe> shoes, int selectedIndex, boolean isMetric);

        void updateAtlasShoe(AtlasShoe atlasShoe);

        void updateAtlasShoeStats(AtlasShoe atlasShoe, Exception error);

        void updateAtlasWorkouts(AtlasShoe atlasShoe, List<AtlasShoeWorkout> workouts, Exception error);

        void showRequiredFirmwareUpdate(AtlasShoe atlasShoe);

        void showSyncing(AtlasShoe atlasShoe);

        void showNotSyncing(AtlasShoe atlasShoe);

        void showConnecting(AtlasShoe atlasShoe);

        void showConnected(AtlasShoe atlasShoe);

        void showDisconnected(AtlasShoe atlasShoe);

        void trackAnalytics(Map<String, Object> attributes);
    }

    interface Presenter {

        void registerConnectionCallback();

        void unregisterConnectionCallback();

        void registerWorkoutCallback();

        void unregisterWorkoutCallback();

        /**
         * Takes the user gear id of the shoe to load.
         */
        void onLoad(String atlasShoeUserGearId);

        void onSync(AtlasShoe atlasShoe);

        void fetchWorkouts(AtlasShoe atlasShoe);

        void fetchLifeStats(AtlasShoe atlasShoe);

        void onPause();

        void reactivateShoe(AtlasShoe atlasShoe);

        void onConnect(AtlasShoe atlasShoe);

        boolean isConnected(AtlasShoe atlasShoe);

        void onJumpTestTapped();

        void lastWorkoutClicked(Context context, AtlasShoeWorkout lastShoeWorkout);
    }
}
