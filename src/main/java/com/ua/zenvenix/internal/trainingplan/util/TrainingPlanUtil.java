package com.ua.zenvenix.internal.trainingplan.util;

/**
 * Paths of the training plan endpoints, and reading ids out of their hrefs.
 */
public final class TrainingPlanUtil {

    private static final String TRAINING_PLAN_URL = "/v7.2/training/plan/";
    private static final String TRAINING_PLAN_RECURRING_URL = "/v7.2/training/recurring_plan/";
    private static final String TRAINING_PLAN_DYNAMIC_URL = "/v7.2/training/dynamic_plan/";
    private static final String TRAINING_PLAN_SESSION_URL = "/v7.2/training/session/";
    private static final String TRAINING_PLAN_PROGRAM_URL = "/v7.2/training/program/";
    private static final String TRAINING_PLAN_WORKOUT_STATS_URL = "/v7.2/training/workout_stats/";

    private TrainingPlanUtil() {
    }

    /**
     * @return the path listing every plan of the user, recurring and dynamic.
     */
    public static String getTrainingPlanUrl() {
        return TRAINING_PLAN_URL;
    }

    public static String getTrainingPlanRecurringUrl() {
        return TRAINING_PLAN_RECURRING_URL;
    }

    public static String getTrainingPlanDynamicUrl() {
        return TRAINING_PLAN_DYNAMIC_URL;
    }

    public static String getTrainingPlanSessionUrl() {
        return TRAINING_PLAN_SESSION_URL;
    }

    public static String getTrainingPlanProgramUrl() {
        return TRAINING_PLAN_PROGRAM_URL;
    }

    public static String getTrainingPlanWorkoutStatsUrl() {
        return TRAINING_PLAN_WORKOUT_STATS_URL;
    }

    /**
     * Reads the id at the end of an href's path, e.g. 42 from "/v7.2/training/session/42/" or from
     * "/v7.2/training/session/42/?field_set=all".
     *
     * @throws NumberFormatException if the last path segment is not a number
     */
    public static long parseHrefId(String href) {
        if (href == null) {
            throw new NumberFormatException("null href");
        }
        String path = href;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        int slash = path.lastIndexOf('/');
        return Long.parseLong(path.substring(slash + 1));
    }
}
