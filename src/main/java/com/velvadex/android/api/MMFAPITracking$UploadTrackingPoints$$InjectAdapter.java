/*
 * Lets Dagger build UploadTrackingPoints requests with their WorkoutManager filled in. attach()
 * must run first so the linker can resolve the WorkoutManager binding. getDependencies() reports
 * that binding as a members-injection dependency. get() constructs the request and then passes it
 * to injectMembers(), which copies the resolved manager into the field.
 */
package com.velvadex.android.api;

import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MMFAPITracking$UploadTrackingPoints$$InjectAdapter extends Binding<MMFAPITracking.UploadTrackingPoints> implements MembersInjector<MMFAPITracking.UploadTrackingPoints>, Provider<MMFAPITracking.UploadTrackingPoints> {
  private Binding<WorkoutManager> workoutManager;

  public MMFAPITracking$UploadTrackingPoints$$InjectAdapter() {
    super("com.velvadex.android.api.MMFAPITracking$UploadTrackingPoints", "members/com.velvadex.android.api.MMFAPITracking$UploadTrackingPoints", false, MMFAPITracking.UploadTrackingPoints.class);
  }

  @Override public void attach(Linker linker) {
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", MMFAPITracking.UploadTrackingPoints.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(workoutManager);
  }

  @Override public MMFAPITracking.UploadTrackingPoints get() {
    MMFAPITracking.UploadTrackingPoints result = new MMFAPITracking.UploadTrackingPoints();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MMFAPITracking.UploadTrackingPoints object) {
    // The binding is read on every injection, so each new request gets whatever instance the
    // WorkoutManager binding provides at that moment.
    object.workoutManager = workoutManager.get();
  }
}
