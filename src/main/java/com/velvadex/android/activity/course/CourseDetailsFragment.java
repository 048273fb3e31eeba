package com.velvadex.android.activity.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/**
 * The summary of a course: its name, type, distance, grade and climb, and the award the shown
 * workout earned on it.
 */
public class CourseDetailsFragment extends BaseFragment {

    private static final String ARG_COURSE = "course";
    private static final String ARG_ROUTE = "route";
    private static final String ARG_WORKOUT = "workout";

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    ElevationFormat elevationFormat;

    /**
     * @param routeInfo   the route the course lies on, or null when unknown
     * @param workoutInfo the workout the course was opened from, or null
     * @param courseInfo  the course; required
     */
    public static Bundle createArgs(RouteInfo routeInfo, WorkoutInfo workoutInfo, CourseInfo courseInfo) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_COURSE, courseInfo);
        args.putSerializable(ARG_ROUTE, routeInfo);
        args.putSerializable(ARG_WORKOUT, workoutInfo);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "Course_Details";
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.courseDetails);
        View view = inflater.inflate(R.layout.coursedetails_summary, container, false);

        Bundle args = getArguments();
        CourseInfo course = args == null ? null : (CourseInfo) args.getSerializable(ARG_COURSE);
        RouteInfo route = args == null ? null : (RouteInfo) args.getSerializable(ARG_ROUTE);
        WorkoutInfo workout = args == null ? null : (WorkoutInfo) args.getSerializable(ARG_WORKOUT);
        if (course == null) {
            throw new IllegalArgumentException("courseInfo must be supplied");
        }

        // The map and full-screen views of the old course screen are not shown here.
        view.findViewById(R.id.courseSummary_btnFullSize).setVisibility(View.GONE);
        view.findViewById(R.id.courseSummary_smallMap).setVisibility(View.GONE);

        if (route != null) {
            String activityName = route.getActivityTypeName(inflater.getContext());
            if (!Utils.isEmpty(activityName)) {
                setText(view, R.id.courseSummary_courseType, activityName);
            }
        }
        setText(view, R.id.courseSummary_courseName, course.getCourseName());
        setText(view, R.id.courseSummary_courseDistance, distanceFormat.format(course.getDistance()));
        // The grade is a fraction, shown as a rounded percentage: 0.034 becomes 3%.
        setText(view, R.id.courseSummary_gradeData, Math.round(course.getGrade() * 100.0) + "%");
        setText(view, R.id.courseSummary_gainData, elevationFormat.format(course.getElevationDiff()));
        setText(view, R.id.courseSummary_overallCompletedData, Integer.toString(course.getUserCount()));
        setText(view, R.id.courseSummary_overallPointsData, Integer.toString((int) course.getPoints()));

        CourseInfo.AchievementInfo award = findAward(course, workout);
        if (award != null && award.getStats() != null) {
            setText(view, R.id.courseSummary_detailTime, Utils.secs2hhmmss((long) award.getStats().getDuration()));
            setText(view, R.id.courseSummary_detailScore, award.getTitle());
        }
        return view;
    }

    /**
     * The award of the course that belongs to the shown workout, if it earned one.
     */
    private static CourseInfo.AchievementInfo findAward(CourseInfo course, WorkoutInfo workout) {
        if (workout == null || workout.getWorkoutId() == null || course.getAchievements() == null) {
            return null;
        }
        for (CourseInfo.AchievementInfo achievement : course.getAchievements()) {
            if (Long.toString(achievement.getWorkoutRef()).equals(workout.getWorkoutId())) {
                return achievement;
            }
        }
        return null;
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView textView = root.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
