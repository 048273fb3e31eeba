/*
 * Dagger binding for WorkoutDetailFragment. It is used both to create the fragment and to fill its
 * @Inject fields. attach() must run first, because it looks up one Binding per injected field by
 * its key string through the Linker. Until then every field here is null, and get() or
 * injectMembers() would fail. getDependencies() reports those same bindings back to the graph.
 * injectMembers() copies each binding's value into the matching field and then hands the object to
 * the BaseFragment members binding, so the superclass fields are filled too.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StepsFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.map.plugin.PoiPlugin;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.ads.RecordAudioAdCompanion;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.routes.RouteDataRetriever;
import com.velvadex.android.dal.workouts.TimeSeriesRetriever;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialRecordManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the {@code @Inject} annotated fields of {@link WorkoutDetailFragment}
 * and provides new instances of it.
 */
public final class WorkoutDetailFragment$$InjectAdapter extends Binding<WorkoutDetailFragment>
    implements Provider<WorkoutDetailFragment>, MembersInjector<WorkoutDetailFragment> {
  /**
   * Each field holds the resolved binding for one injected field of the fragment, under the same
   * name. All are null until attach() runs.
   */
  private Binding<Provider<TimeSeriesRetriever>> timeSeriesRetrieverProvider;
  /**
   * For a Provider-typed field the binding yields the Provider itself, not an instance. The
   * fragment can then ask it for a fresh request object each time it needs one.
   */
  private Binding<Provider<MMFAPIRoutes.GetRoutes>> getRoutesProvider;
  private Binding<LineGraphHelper> graphHelper;
  private Binding<WorkoutManager> workoutManager;
  private Binding<RoutePlugin> routePlugin;
  private Binding<PoiPlugin> poiPlugin;
  private Binding<SaveManager> saveManager;
  private Binding<SocialManager> socialManager;
  private Binding<SocialRecordManager> socialRecordManager;
  private Binding<RecordAudioAdCompanion> recordAudioAdCompanion;
  private Binding<DataEventBus> legacyEventBus;
  /**
   * Bound under the key "javax.inject.Provider<...>", so the fragment gets a Provider of course
   * requests rather than a single request.
   */
  private Binding<Provider<MMFAPICourses.RouteCoursesRequest>> coursesProvider;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<DurationFormat> durationFormat;
  private Binding<CaloriesFormat> caloriesFormat;
  private Binding<PaceSpeedFormat> paceSpeedFormat;
  private Binding<ElevationFormat> elevationFormat;
  private Binding<StepsFormat> stepsFormat;
  private Binding<WorkoutNameFormat> workoutNameFormat;
  /**
   * Same Provider-of key form as the other provider bindings. The fragment calls get() on it for
   * each route-point load.
   */
  private Binding<Provider<RouteDataRetriever>> routeDataRetrieverProvider;
  /**
   * Binding for the BaseFragment superclass, requested with a "members/" key. It is used only to
   * inject the superclass's own fields, not to construct anything.
   */
  private Binding<BaseFragment> supertype;

  /**
   * The first key is the provide key and the second is the members-injection key. The false flag
   * means the binding is not registered as a singleton, and get() builds a new fragment on every
   * call.
   */
  public WorkoutDetailFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.workout.WorkoutDetailFragment", "members/com.velvadex.android.activity.workout.WorkoutDetailFragment", false, WorkoutDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each request passes the fragment class as the requester and this adapter's class loader to
    // resolve the key. The cast holds because the key names the same type as the field.
    timeSeriesRetrieverProvider = (Binding<Provider<TimeSeriesRetriever>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.workouts.TimeSeriesRetriever>", WorkoutDetailFragment.class, getClass().getClassLoader());
    getRoutesProvider = (Binding<Provider<MMFAPIRoutes.GetRoutes>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.api.MMFAPIRoutes$GetRoutes>", WorkoutDetailFragment.class, getClass().getClassLoader());
    graphHelper = (Binding<LineGraphHelper>) linker.requestBinding("com.velvadex.android.graphs.line.LineGraphHelper", WorkoutDetailFragment.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", WorkoutDetailFragment.class, getClass().getClassLoader());
    routePlugin = (Binding<RoutePlugin>) linker.requestBinding("com.velvadex.android.activity.map.plugin.RoutePlugin", WorkoutDetailFragment.class, getClass().getClassLoader());
    poiPlugin = (Binding<PoiPlugin>) linker.requestBinding("com.velvadex.android.activity.map.plugin.PoiPlugin", WorkoutDetailFragment.class, getClass().getClassLoader());
    saveManager = (Binding<SaveManager>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveManager", WorkoutDetailFragment.class, getClass().getClassLoader());
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", WorkoutDetailFragment.class, getClass().getClassLoader());
    socialRecordManager = (Binding<SocialRecordManager>) linker.requestBinding("com.velvadex.android.social.SocialRecordManager", WorkoutDetailFragment.class, getClass().getClassLoader());
    recordAudioAdCompanion = (Binding<RecordAudioAdCompanion>) linker.requestBinding("com.velvadex.android.ads.RecordAudioAdCompanion", WorkoutDetailFragment.class, getClass().getClassLoader());
    legacyEventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", WorkoutDetailFragment.class, getClass().getClassLoader());
    coursesProvider = (Binding<Provider<MMFAPICourses.RouteCoursesRequest>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.api.MMFAPICourses$RouteCoursesRequest>", WorkoutDetailFragment.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    caloriesFormat = (Binding<CaloriesFormat>) linker.requestBinding("com.velvadex.android.activity.format.CaloriesFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    paceSpeedFormat = (Binding<PaceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.PaceSpeedFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    elevationFormat = (Binding<ElevationFormat>) linker.requestBinding("com.velvadex.android.activity.format.ElevationFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    stepsFormat = (Binding<StepsFormat>) linker.requestBinding("com.velvadex.android.activity.format.StepsFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    workoutNameFormat = (Binding<WorkoutNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutNameFormat", WorkoutDetailFragment.class, getClass().getClassLoader());
    routeDataRetrieverProvider = (Binding<Provider<RouteDataRetriever>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.routes.RouteDataRetriever>", WorkoutDetailFragment.class, getClass().getClassLoader());
    // Uses the longer requestBinding overload and a "members/" key. The result is only used for
    // its injectMembers(), never for get().
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", WorkoutDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies
   * according to their dependency graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into the get set. The fragment
    // has no constructor dependencies, only field injection.
    injectMembersBindings.add(timeSeriesRetrieverProvider);
    injectMembersBindings.add(getRoutesProvider);
    injectMembersBindings.add(graphHelper);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(routePlugin);
    injectMembersBindings.add(poiPlugin);
    injectMembersBindings.add(saveManager);
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(socialRecordManager);
    injectMembersBindings.add(recordAudioAdCompanion);
    injectMembersBindings.add(legacyEventBus);
    injectMembersBindings.add(coursesProvider);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(caloriesFormat);
    injectMembersBindings.add(paceSpeedFormat);
    injectMembersBindings.add(elevationFormat);
    injectMembersBindings.add(stepsFormat);
    injectMembersBindings.add(workoutNameFormat);
    injectMembersBindings.add(routeDataRetrieverProvider);
    // Adding the supertype binding makes the graph link BaseFragment's members as well, which
    // injectMembers relies on at its last step.
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds the fragment with its no-argument constructor and injects it right away, so the caller
   * receives a fully populated instance.
   */
  @Override public WorkoutDetailFragment get() {
    WorkoutDetailFragment result = new WorkoutDetailFragment();
    // Without this call the returned fragment would have every @Inject field left null.
    injectMembers(result);
    return result;
  }

  /**
   * Assigns fields directly by name. This works because the adapter shares the fragment's package
   * and the fields are package-private or protected.
   */
  @Override public void injectMembers(WorkoutDetailFragment object) {
    // For provider fields, get() on the binding returns the Provider object. The actual
    // TimeSeriesRetriever instances are created later by the fragment.
    object.timeSeriesRetrieverProvider = timeSeriesRetrieverProvider.get();
    object.getRoutesProvider = getRoutesProvider.get();
    object.graphHelper = graphHelper.get();
    object.workoutManager = workoutManager.get();
    object.routePlugin = routePlugin.get();
    object.poiPlugin = poiPlugin.get();
    object.saveManager = saveManager.get();
    object.socialManager = socialManager.get();
    object.socialRecordManager = socialRecordManager.get();
    object.recordAudioAdCompanion = recordAudioAdCompanion.get();
    object.legacyEventBus = legacyEventBus.get();
    object.coursesProvider = coursesProvider.get();
    object.distanceFormat = distanceFormat.get();
    object.durationFormat = durationFormat.get();
    object.caloriesFormat = caloriesFormat.get();
    object.paceSpeedFormat = paceSpeedFormat.get();
    object.elevationFormat = elevationFormat.get();
    object.stepsFormat = stepsFormat.get();
    object.workoutNameFormat = workoutNameFormat.get();
    object.routeDataRetrieverProvider = routeDataRetrieverProvider.get();
    // The superclass members are injected after this class's own fields, as the last step.
    supertype.injectMembers(object);
  }
}
