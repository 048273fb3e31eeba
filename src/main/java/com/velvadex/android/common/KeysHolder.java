/*
 * Named string constants serve as keys for values saved in preferences and elsewhere. The comment
 * headings group them by the type of value stored, but nothing in the class enforces that type.
 * Every key string is distinct, so no two constants read or write the same entry.
 */
package com.velvadex.android.common;

/**
 * This class holds keys for storing and retrieving values in user preferences and elsewhere.
 * 
 *
 */
public class KeysHolder
{
    
    //boolean
   public static final String isUserPaused = "isPaused";
   /**
    * Several constants differ from their key strings: isUserPaused maps to "isPaused",
    * usedNonRouteDistance to "usedSensor", and movingStartTimeMsec to "startTimeMsec". The
    * constant names can change freely. Changing a string would stop existing entries saved under
    * the old string from being found.
    */
   public static final String isRecordingWorkout = "isRecordingWorkout";
   public static final String gpsPromptShown = "gpsPromptShown";
   public static final String isAutoPaused = "isAutoPaused";
   public static final String skipProfilePrompt = "skipProfilePrompt";
   public static final String useAutoPause = "useAutoPause";
   public static final String hideLearnMoreGps = "hideLearnMoreGps";
   public static final String autoPauseOverride = "autoPauseOverride";
   public static final String isGPSWeek = "isGPSWeek";
   public static final String warnNonTrackable = "warnNonTrackable";
   public static final String usedNonRouteDistance = "usedSensor";
   
   
   //int
   public static final String workoutPrivacyId = "workoutPrivacyId";
   public static final String workoutActivityTypeId = "workoutActivityTypeId";
   
   //String
   public static final String addedRouteId = "addedRouteId";
   public static final String addedRouteName = "addedRouteName";
   public static final String addedRouteKey = "addedRouteKey";
   
   //exact location
   public static final String lastLocation = "lastLocation";
   public static final String routeLocation = "routeLocation";
   
   /**
    * This key, actualStartTimeMsec and recordWorkoutStartTime are three separate entries. Each is
    * read and written only under its own string.
    */
   public static final String movingStartTimeMsec = "startTimeMsec";
   public static final String actualStartTimeMsec = "actualStartTimeMsec";
   public static final String pauseTime = "pauseTime";
   
   //power keys 
   public static final String minPowerRate = "minPowerRate";
   /**
    * The power, cadence and heart-rate groups each use the same min, max, avg and int prefixes,
    * with a different suffix per group.
    */
   public static final String maxPowerRate = "maxPowerRate";
   public static final String avgPowerRate = "avgPowerRate";
   public static final String intPowerRate = "intPowerRate";
   
   //cadence keys
   public static final String minCadenceRate = "minCadenceRate";
   public static final String maxCadenceRate = "maxCadenceRate";
   public static final String avgCadenceRate = "avgCadenceRate";
   public static final String intCadenceRate = "intCadenceRate";
   
   public static final String smartDetectSocialNetworks = "smartDetectSocialNetworks";
   public static final String sensorDistOffset = "sensorDistOffset";
   
   //float
   public static final String totalDistanceMeters = "totalDistanceMeters";
   
   //int
   public static final String totalSteps = "totalSteps";
   
   //heart rate keys
   public static final String minHeartRate = "minHeartRate";
   public static final String maxHeartRate = "maxHeartRate";
   public static final String avgHeartRate = "avgHeartRate";
   public static final String intHeartRate = "intHeartRate";
   public static final String recordWorkoutStartTime = "recordWorkoutStartTime";
   
   // workout launching
   public static final String hasShownRated = "hasShownRated";
   
}
