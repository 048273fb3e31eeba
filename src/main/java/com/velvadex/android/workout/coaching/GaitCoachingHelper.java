package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

/**
 * Gait coaching arithmetic: the pace the calculator card steps through, and the target cadence or
 * stride length range for a pace, from the user's profile.
 */
public class GaitCoachingHelper {

    @Inject
    UserManager userManager;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    RolloutManager rolloutManager;

    @Inject
    public GaitCoachingHelper() {
    }

    /**
     * The metric an insight is about; the type is the insight's data type id.
     */
    public enum DataType {
        STRIDE_LENGTH("stride_length"),
        STRIDE_CADENCE("stride_cadence");

        private final String type;

        DataType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Where a workout's cadence lies against its target range.
     */
    public enum Result {
        IN_RANGE,
        ABOVE_RANGE,
        BELOW_RANGE
    }

    public static class TargetRange {
        public double min;
        public double max;
        public double value;
    }

    /**
     * Clamps the pace to what the calculator accepts: 4:00 to 15:00 per mile, or 2:30 to 9:15 per
     * kilometre.
     */
    private double formatPaceLimitsForCalculator(double pace) {
        if (paceSpeedFormat.useImperialForDistance()) {
            return Math.max(240, Math.min(900, pace));
        }
        return Math.max(150, Math.min(555, pace));
    }

    private double convertSecPerMileToSecPerMeter(double pace) {
        return pace / 1.60934 / 1000.0;
    }

    /**
     * @param paceComponent the pace shown, "m:ss" per mile or per kilometre
     * @param decimalComponent seconds added to it (the calculator's step)
     * @return the clamped pace in seconds per metre
     */
    public double calculatePaceFromString(String paceComponent, int decimalComponent) {
        String[] paceArray = paceComponent.split(":");
        int minutes = Integer.parseInt(paceArray[0]);
        int seconds = Integer.parseInt(paceArray[1]);
        double pace = formatPaceLimitsForCalculator(minutes * 60 + seconds + decimalComponent);
        return paceSpeedFormat.useImperialForDistance() ? convertSecPerMileToSecPerMeter(pace) : pace / 1000;
    }

    /**
     * The simplified model: the range from the user's height and the speed in metres per second.
     * Without a height the range stays all zeros. Cadence is given per foot (half the steps).
     */
    public TargetRange calculateTargetRange(double speed, DataType type) {
        TargetRange range = new TargetRange();
        User user = userManager.getCurrentUser();
        if (user == null || user.getHeight() == null) {
            MmfLogger.info(GaitCoachingHelper.class, "User does not have their height set -- cannot generate target range");
            return range;
        }
        double predictedStrideLength = user.getHeight() * 0.5341116242244337 + 0.5497987377250938 * speed
                - 0.4186612762961186;
        double scaledSpeed = speed * 120.0;
        double idealCadence = scaledSpeed / predictedStrideLength + 12.0;
        double idealStrideLength = scaledSpeed / idealCadence;

        if (type == DataType.STRIDE_CADENCE) {
            range.min = (idealCadence - 7.0) / 2;
            range.max = (idealCadence + 7.0) / 2;
            range.value = idealCadence / 2;
        } else {
            range.min = idealStrideLength - 0.1;
            range.max = idealStrideLength + 0.1;
            range.value = idealStrideLength;
        }
        return range;
    }

    /**
     * The legacy model: a regression on height (m), weight (kg), birth year, gender (1 for male)
     * and the pace in seconds per metre; the range is the value plus or minus the model's
     * confidence. A missing profile value counts as 0.
     */
    public TargetRange calculateTargetRangeLegacy(double pace, DataType type) {
        User user = userManager.getCurrentUser();
        double height = user != null && user.getHeight() != null ? user.getHeight() : 0;
        double weight = user != null && user.getWeight() != null ? user.getWeight() : 0;
        double birthYear = user != null && user.getBirthdate() != null ? user.getBirthdate().getYear() : 0;
        double gender = user != null && user.getGender() == Gender.MALE ? 1 : 0;

        TargetRange range = new TargetRange();
        double confidence;
        if (type == DataType.STRIDE_CADENCE) {
            FormCoachingTargetRangeCoefficientsLegacy.Cadence c = FormCoachingTargetRangeCoefficientsLegacy.Cadence.INSTANCE;
            range.value = c.getINTERCEPT() + c.getHEIGHT() * height + c.getWEIGHT() * weight
                    + c.getBIRTH_YEAR() * birthYear + c.getGENDER() * gender + c.getPACE() * pace
                    + c.getPACE_SQUARE() * pace * pace;
            confidence = c.getCONFIDENCE();
        } else {
            FormCoachingTargetRangeCoefficientsLegacy.StrideLength c = FormCoachingTargetRangeCoefficientsLegacy.StrideLength.INSTANCE;
            range.value = c.getINTERCEPT() + c.getHEIGHT() * height + c.getWEIGHT() * weight
                    + c.getBIRTH_YEAR() * birthYear + c.getGENDER() * gender + c.getPACE() * pace
                    + c.getPACE_SQUARE() * pace * pace;
            confidence = c.getCONFIDENCE();
        }
        range.min = range.value - confidence;
        range.max = range.value + confidence;
        return range;
    }
}
