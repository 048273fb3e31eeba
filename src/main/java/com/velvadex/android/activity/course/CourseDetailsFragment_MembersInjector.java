package com.velvadex.android.activity.course;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of CourseDetailsFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailsFragment_MembersInjector {
  private CourseDetailsFragment_MembersInjector() {
  }

  public static void injectDistanceFormat(CourseDetailsFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectElevationFormat(CourseDetailsFragment instance, com.velvadex.android.activity.format.ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }
}
