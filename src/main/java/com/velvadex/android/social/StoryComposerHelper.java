package com.velvadex.android.social;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.ArrayUtils;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoryComposerHelper {

    @Inject
    WorkoutNameFormat workoutNameFormat;
    @Inject
    DistanceFormat distanceFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    @ActivityContext Context context;
    @Inject
    ImageCache imageCache;
    @Inject
    ActivityTypeManager activityTypeManager;
    @Inject
    HeartRateZonesManager heartRateZonesManager;

    // The stats collected for the composer; kept until clearHighlights() is called.
    private final ArrayList<ComposerStatModel> highlights = new ArrayList<>();

    // Keys of the highlights attached to the workout story object.
    private static final String TYPE_ROUTE = "route";
    private static final String TYPE_DISTANCE = "distance";
    private static final String TYPE_PACE = "avg_pace";
    private static final String TYPE_SPEED = "avg_speed";
    private static final String TYPE_CADENCE = "cadence";
    private static final String TYPE_STEPS = "steps";
    private static final String TYPE_DURATION = "duration";
    private static final String TYPE_ENERGY = "energy_burned";

    @Inject
    public StoryComposerHelper() {
    }

    /**
     * Converts the highlights from the workoutObject into workout stats that we show in
     * the story composer. This is so that the views in the composer, whether it be the layout
     * preview in the layout picker view or the actual composer view, know how they should
     * display them.
     *
     * @param workoutObject The workout object representing the workout
     * @return Workout stats that we use to show in story composer
     */
    public List<ComposerStatModel> convertHighlightsForStoryComposer(ActivityStoryWorkoutObject workoutObject) {
        return convertHighlightsForStoryComposer(workoutObject, true, null, null);
    }

    /**
     * Converts the highlights from the workoutObject into workout stats that we show in
     * the story composer. This is so that the views in the composer, whether it be the layout
     * preview in the layout picker view or the actual composer view, know how they should
     * display them.
     * @param workoutObject The workout object representing the workout
     * @param containsMapStat Flag to determine if the map stat highlight is to be returned
     * @param workout The detailed workout object
     * @param activityType The sport associated with the workout
     * @return Workout stats that we use to show in story composer
     */
    public List<ComposerStatModel> convertHighlightsForStoryComposer(ActivityStoryWorkoutObject workoutObject,
                                                                     boolean containsMapStat,
                                                                     @Nullable Workout workout,
                                                                     @Nullable ActivityType activityType) {

        // A null highlights list from the story object makes the loop below throw; an empty one
        // leaves only workout stats and padding.
        List<ActivityStoryHighlight> highlights = workoutObject.getHighlights();
        // Once filled, the cached list is returned as is, so a second call ignores every argument,
        // including containsMapStat, until clearHighlights() runs.
        if (!this.highlights.isEmpty()) {
            return this.highlights;
        }

        for (ActivityStoryHighlight highlight : highlights) {
            // Each highlight is converted twice, once for this MAP check and again for the add;
            // the conversion reads the story object and formats a value both times.
            ComposerStatModel composerStatModel = convertHighlightForStoryComposer(highlight, workoutObject);
            // With containsMapStat false, route highlights are dropped, so the layout picker never
            // gets a MAP stat from this path.
            if (!containsMapStat && composerStatModel.type == LayoutStatType.MAP) {
                continue;
            }
            this.highlights.add(convertHighlightForStoryComposer(highlight, workoutObject));
        }

        // Workout stats come only when both the detailed workout and its sport are known; they
        // fill types the story highlights did not give.
        if (workout != null && activityType != null) {
            // The list being built is passed in as the set of types to skip, so a type given by a
            // story highlight is not repeated from the workout data.
            this.highlights.addAll(convertWorkoutDataForStoryComposer(workout, this.highlights, activityType));
        }

        // Pad with empty stats until there are at least three
        while (this.highlights.size() < 3) {
            this.highlights.add(new ComposerStatModel(LayoutStatType.EMPTY, String.valueOf(0.0), context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())));
        }
        return this.highlights;
    }

    /**
     * Convert a highlight that is retrieved from the workout story to a highlight for
     * the story composer.
     *
     * @param highlight          The workout highlights which are similar in nature to the workout stats
     * @param workoutObject the activity story object, i.e. the WORKOUT OBJECT from the workout
     * @return the composer stat model
     */
    private ComposerStatModel convertHighlightForStoryComposer(ActivityStoryHighlight highlight, ActivityStoryWorkoutObject workoutObject) {
        // If none of the values match the highlight, just return an empty highlight
        LayoutStatType layoutStatType;
        // Keys are matched with exact string equality; any key not listed below becomes an EMPTY
        // stat. A null key throws inside the switch.
        String highlightType = highlight.getKey();

        switch (highlightType) {
            case TYPE_PACE:
                layoutStatType = LayoutStatType.AVG_PACE;
                // Pace and speed are both formatted from the story object's average pace value;
                // only the formatter call differs.
                return new ComposerStatModel(layoutStatType, paceSpeedFormat.getPace((workoutObject.getAveragePace()), true), context.getResources().getString(R.string.feed_workout_highlight_pace));
            case TYPE_DISTANCE:
                layoutStatType = LayoutStatType.DISTANCE;
                return new ComposerStatModel(layoutStatType, distanceFormat.format(workoutObject.getDistance()), distanceFormat.getLabelWithUnits(false));
            case TYPE_SPEED:
                layoutStatType = LayoutStatType.AVG_SPEED;
                return new ComposerStatModel(layoutStatType, paceSpeedFormat.getSpeed((workoutObject.getAveragePace())), context.getResources().getString(R.string.feed_workout_highlight_speed));
            case TYPE_CADENCE:
                layoutStatType = LayoutStatType.AVG_CADENCE;
                // Cadence shows fixed resource strings, not a value from the story object.
                return new ComposerStatModel(layoutStatType, context.getResources().getString(R.string.feed_workout_highlight_cadence), context.getResources().getString(R.string.feed_workout_highlight_steps));
            case TYPE_DURATION:
                layoutStatType = LayoutStatType.DURATION;
                // The duration is cast to int before formatting, so any fraction is dropped.
                return new ComposerStatModel(layoutStatType, durationFormat.formatShort(workoutObject.getDuration().intValue()), context.getResources().getString(R.string.feed_workout_highlight_duration));
            case TYPE_ENERGY:
                layoutStatType = LayoutStatType.CALORIES;
                // Energy is given in joules and converted by the formatter; a null energy value
                // throws on intValue().
                return new ComposerStatModel(layoutStatType, caloriesFormat.formatFromJoules(workoutObject.getEnergyBurned().intValue(), false, false), context.getResources().getString(layoutStatType.getDisplayString()));
            case TYPE_STEPS:
                // Steps reuse the DISTANCE type, so a steps highlight stops the workout distance
                // stat from being added later, and a steps highlight and a distance highlight give
                // two DISTANCE entries.
                layoutStatType = LayoutStatType.DISTANCE;  // we use the distance stat for steps stat
                return new ComposerStatModel(layoutStatType, (workoutObject.getSteps()).toString(), context.getResources().getString(R.string.feed_workout_highlight_steps));
            case TYPE_ROUTE:
                layoutStatType = LayoutStatType.MAP;
                // The value is a fixed placeholder; the map stat carries the route thumbnail URL
                // instead.
                return new ComposerStatModel(layoutStatType, String.valueOf(0.0), context.getResources().getString(layoutStatType.getDisplayString()), highlight.getThumbnailUrl());
            default:
                layoutStatType = LayoutStatType.EMPTY;
                // Unknown keys map to EMPTY, which still counts toward the three-stat minimum.
                return new ComposerStatModel(layoutStatType, String.valueOf(0.0), context.getResources().getString(layoutStatType.getDisplayString()));
        }
    }

    /**
     * This converts the raw workout data into the formatted data that the story composer can use.
     *
     * @param workout The workout object that contains the workout data
     * @param addedHighlights A list of highlights that have been added for the story composer.
     *                        We don't need to create stats for the corresponding LayoutStatTypes
     * @return A list of stats formatted to be shown for the story composer
     */
    private List<ComposerStatModel> convertWorkoutDataForStoryComposer(@Nullable Workout workout,
                                                                       List<ComposerStatModel> addedHighlights,
                                                                       ActivityType activityType) {
        // Stats retrieved from the workout object.
        List<ComposerStatModel> workoutStats = new ArrayList<>();

        // The LayoutStatType's that are returned from the workout data
        List<LayoutStatType> statTypes = ArrayUtils.toArrayList(LayoutStatType.values());

        // We already have highlights of these stats, so they are skipped
        statTypes.removeAll(extractStatTypes(addedHighlights));
        // EMPTY and MAP are never built from workout data: EMPTY is only padding and a map needs
        // the story thumbnail.
        statTypes.remove(LayoutStatType.EMPTY);
        statTypes.remove(LayoutStatType.MAP);

        for (LayoutStatType statType : statTypes) {
            // The stat is built once to test it and again to add it; a type whose workout value is
            // missing or not positive gives EMPTY and is skipped.
            if (buildComposerStatModelForLayoutType(statType, workout, activityType).type != LayoutStatType.EMPTY) {
                workoutStats.add(buildComposerStatModelForLayoutType(statType, workout, activityType));
            }
        }
        return workoutStats;
    }

    /**
     * Duplicates are kept; removeAll in the caller does not depend on them.
     */
    private List<LayoutStatType> extractStatTypes(List<ComposerStatModel> composerStatModels) {
        List<LayoutStatType> types = new ArrayList<>();
        for (ComposerStatModel composerStatModel : composerStatModels) {
            types.add(composerStatModel.type);
        }
        return types;
    }

    /**
     * Retrieves the map thumbnail url from the workout story
     *
     * @param workoutObject the activity story object, i.e. the WORKOUT OBJECT from the workout
     * @return the map image thumbnail url
     */
    private String getRouteImageUrl(ActivityStoryWorkoutObject workoutObject) {
        if (workoutObject != null) {
            for (ActivityStoryHighlight highlight : workoutObject.getHighlights()) {
                // Returns the first route highlight's thumbnail; null when there is no story
                // object or no route highlight.
                if (highlight.getKey().equals(TYPE_ROUTE)) {
                    return highlight.getThumbnailUrl();
                }
            }
        }
        return null;
    }

    /**
     * Must be called before converting a different story or composition, or the cached stats of
     * the previous one are returned.
     */
    public void clearHighlights() {
        highlights.clear();
    }

    /**
     * This will take a attachment composition object and convert the stats into
     * a list of {@link ComposerStatModel}
     * so that composer can read them to display the stats
     *
     * @param attachmentComposition the compsition
     * @param workout the workout
     * @param activityStoryWorkoutObject the story object
     * @param activityType the sport
     *
     * @return a list of composer stats
     */
    public List<ComposerStatModel> convertComposition(AttachmentComposition attachmentComposition,
                                                                    @Nullable Workout workout,
                                                                    @Nullable ActivityStoryWorkoutObject activityStoryWorkoutObject,
                                                                    ActivityType activityType) {
        AttachmentCompositionLayer layoutLayer = null;

        // Same caching as the highlight path: a filled list is returned without reading the
        // composition.
        if (!highlights.isEmpty()) {
            return highlights;
        }

        // If several LAYOUT layers exist, the last one wins.
        for (AttachmentCompositionLayer layer : attachmentComposition.getLayers()) {
            if (layer.getType() == AttachmentCompositionLayer.Type.LAYOUT) {
                layoutLayer = layer;
            }
        }


        if (layoutLayer != null) {
            // Layout values keep their order, so stat positions follow the layout. Unlike the
            // highlight path, no padding to three is added here.
            for (AttachmentCompositionLayer.Value layoutValue : layoutLayer.getValues()) {
                highlights.add(convertHighlightForStoryComposer(layoutValue,
                        workout,
                        activityStoryWorkoutObject,
                        activityType
                ));
            }
        }

        // Workout stats are appended after the layout stats. Layout values come from the workout
        // too, so a null workout throws when a layout layer has any values.
        if (workout != null && activityType != null) {
            highlights.addAll(convertWorkoutDataForStoryComposer(workout, highlights, activityType));
        }

        return highlights;
    }

    /**
     * Returns the stat for a value of the layout layer so that the composer knows
     * which part to fill its layout with
     *
     * @param value the value from the layout layer
     *
     * @return the stat to show
     */
    private ComposerStatModel convertHighlightForStoryComposer(AttachmentCompositionLayer.Value value, Workout workout, ActivityStoryWorkoutObject workoutObject, ActivityType activityType) {

        // A null layout value is treated as EMPTY.
        AttachmentCompositionLayer.Value layoutValue = value == null
                ?  AttachmentCompositionLayer.Value.EMPTY
                : value;

        switch (layoutValue) {
            case MAP:
                String mapImageUrl = getRouteImageUrl(workoutObject);
                // A MAP stat is returned even without a route thumbnail; it then carries a null
                // URL.
                if (mapImageUrl != null) {
                    return new ComposerStatModel(LayoutStatType.MAP, String.valueOf(0.0), context.getResources().getString(LayoutStatType.MAP.getDisplayString()), mapImageUrl);
                } else {
                    return new ComposerStatModel(LayoutStatType.MAP, String.valueOf(0.0), context.getResources().getString(LayoutStatType.MAP.getDisplayString()), null);
                }
            case AVG_PACE:
                return buildComposerStatModelForLayoutType(LayoutStatType.AVG_PACE, workout, activityType);
            case AVG_SPEED:
                return buildComposerStatModelForLayoutType(LayoutStatType.AVG_SPEED, workout, activityType);
            case AVG_HEART_RATE:
                return buildComposerStatModelForLayoutType(LayoutStatType.AVG_HR, workout, activityType);
            case DISTANCE:
                return buildComposerStatModelForLayoutType(LayoutStatType.DISTANCE, workout, activityType);
            case AVG_STRIDE_CADENCE:
                return buildComposerStatModelForLayoutType(LayoutStatType.AVG_CADENCE, workout, activityType);
            case DURATION:
                return buildComposerStatModelForLayoutType(LayoutStatType.DURATION, workout, activityType);
            case CALORIES:
                return buildComposerStatModelForLayoutType(LayoutStatType.CALORIES, workout, activityType);
            case INTENSITY:
                return buildComposerStatModelForLayoutType(LayoutStatType.INTENSITY, workout, activityType);
            case EMPTY:
            default:
                return buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
        }
    }

    /**
     * This returns a {@link ComposerStatModel} for the give workout and layout type.
     *
     * @param layoutStatType the layout type
     * @param workout the workout object
     *
     * @return the model
     */
    private ComposerStatModel buildComposerStatModelForLayoutType(LayoutStatType layoutStatType,
                                                                  Workout workout, ActivityType activityType) {

        // The workout must not be null here, and neither may its aggregates, or the calls below
        // throw.
        WorkoutAggregates workoutAggregates = workout.getAggregates();
        Double avgSpeed = workoutAggregates.getSpeedAvg();
        LayoutStatType statType;

        switch (layoutStatType) {
            case AVG_PACE:
                // A null or zero speed is skipped before the reciprocal is taken, so there is no
                // division by zero.
                if (avgSpeed != null && avgSpeed > 0) {
                    return new ComposerStatModel(
                            LayoutStatType.AVG_PACE,
                            paceSpeedFormat.formatPace(1/workoutAggregates.getSpeedAvg(),
                                    true,
                                    true),
                            paceSpeedFormat.getPaceLabel(context,
                                    true,
                                    false));
                }
                break;
            case AVG_SPEED:
                if (avgSpeed != null && avgSpeed > 0) {
                    return new ComposerStatModel(
                            LayoutStatType.AVG_SPEED,
                            paceSpeedFormat.formatSpeed(1/workoutAggregates.getSpeedAvg(),
                                    true),
                            paceSpeedFormat.getSpeedLabel(context,
                                    true,
                                    false));
                }
                break;
            case AVG_HR:
                // A heart rate that is positive but below 1 truncates to 0 and is rejected.
                if (workoutAggregates.getHeartRateAvg() != null && workoutAggregates.getHeartRateAvg().intValue() > 0) {
                    statType = LayoutStatType.AVG_HR;
                    return new ComposerStatModel(
                            statType,
                            workoutAggregates.getHeartRateAvg().toString(),
                            context.getResources().getString(statType.getDisplayString())
                    );
                }
                break;
            case DISTANCE:
                if (workoutAggregates.getDistanceTotal() != null && workoutAggregates.getDistanceTotal() > 0) {
                    return new ComposerStatModel(
                            LayoutStatType.DISTANCE,
                            distanceFormat.format(workoutAggregates.getDistanceTotal()),
                            distanceFormat.getLabelWithUnits(false));
                }
                break;
            case AVG_CADENCE:
                if (workoutAggregates.getCadenceAvg() != null && workoutAggregates.getCadenceAvg() > 0) {
                    String stepRate = cadenceFormat.format(workoutAggregates.getCadenceAvg(), activityType, false);
                    return new ComposerStatModel(
                            LayoutStatType.AVG_CADENCE,
                            stepRate,
                            cadenceFormat.getAvgLabel(activityType, false));
                }
                break;
            case DURATION:
                if (workoutAggregates.getActiveTimeTotal() != null && workoutAggregates.getActiveTimeTotal() > 0) {
                    return new ComposerStatModel(
                            LayoutStatType.DURATION,
                            durationFormat.formatShort((int) workoutAggregates.getActiveTimeTotal().doubleValue()),
                            context.getResources().getString(R.string.feed_workout_highlight_duration));
                }
                break;
            case CALORIES:
                if (workoutAggregates.getMetabolicEnergyTotal() != null && workoutAggregates.getMetabolicEnergyTotal() > 0) {
                    statType = LayoutStatType.CALORIES;
                    return new ComposerStatModel(
                            statType,
                            caloriesFormat.formatFromJoules(workoutAggregates.getMetabolicEnergyTotal().longValue(), false, false),
                            context.getResources().getString(statType.getDisplayString())
                    );
                }
                break;
            case INTENSITY:
                // Intensity needs a positive maximum heart rate, because the zones it is measured
                // against are derived from that maximum.
                if (workoutAggregates.getHeartRateMax() != null && workoutAggregates.getHeartRateMax().intValue() > 0) {

                    HeartRateZones userHeartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(workoutAggregates.getHeartRateMax());
                    Double avgIntensity = workoutAggregates.getIntensityAvg(userHeartRateZones);

                    // A null average intensity falls through to the EMPTY result below.
                    if (avgIntensity != null) {
                        statType = LayoutStatType.INTENSITY;
                        return new ComposerStatModel(
                                statType,
                                String.format(context.getString(R.string.formatted_percent),
                                        avgIntensity.intValue()
                                ),
                                context.getResources().getString(statType.getDisplayString())
                        );
                    }
                }
                break;
            case EMPTY:
            default:
                statType = LayoutStatType.EMPTY;
                return new ComposerStatModel(
                        statType,
                        String.valueOf(0.0),
                        context.getResources().getString(statType.getDisplayString())
                );
        }

        // Each case that breaks without a usable value ends here as an EMPTY stat.
        statType = LayoutStatType.EMPTY;
        return new ComposerStatModel(
                statType,
                String.valueOf(0.0),
                context.getResources().getString(statType.getDisplayString())
        );
    }

    /**
     * Returns the live cached list, not a copy; changes made by callers affect later calls.
     */
    public ArrayList<ComposerStatModel> getHighlights() {
        return highlights;
    }
}
