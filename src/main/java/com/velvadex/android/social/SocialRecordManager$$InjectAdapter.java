/*
 * Supplies SocialRecordManager instances to Dagger's object graph by building one with its
 * no-argument constructor and then filling its five package-visible fields. The linker calls
 * attach first, which looks up one binding per dependency by key. getDependencies then reports
 * those bindings so the graph can check them, and get or injectMembers read each binding's value
 * into the instance. injectMembers depends on attach having run, because the binding fields stay
 * null until then.
 */
package com.velvadex.android.social;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SocialRecordManager$$InjectAdapter extends Binding<SocialRecordManager> implements MembersInjector<SocialRecordManager>, Provider<SocialRecordManager>
{
    private Binding<AnalyticsManager> analytics;
    private Binding<AppConfig> appConfig;
    private Binding<DataEventBus> eventBus;
    private Binding<SocialManager> socialManager;
    private Binding<WorkoutManager> workoutManager;

    public SocialRecordManager$$InjectAdapter()
    {
        // The provide key and the "members/" key register the type both as something the graph can
        // create and as a target for field injection. The true flag marks the binding as a
        // singleton, in line with the @Singleton annotation on the class.
        super("com.velvadex.android.social.SocialRecordManager", "members/com.velvadex.android.social.SocialRecordManager", true, SocialRecordManager.class);
        
    }

    /**
     * Used internally to link bindings/providers together
     * 
     * @param linker used to build our adapter
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Each key is the dependency's fully qualified class name. SocialRecordManager.class is
        // passed as the requester, so a failed lookup can report which type needed it.
        eventBus = (Binding<DataEventBus>)linker.requestBinding("com.velvadex.android.event.DataEventBus", SocialRecordManager.class, getClass().getClassLoader());
        appConfig = (Binding<AppConfig>)linker.requestBinding("com.velvadex.android.config.AppConfig", SocialRecordManager.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsManager>)linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", SocialRecordManager.class, getClass().getClassLoader());
        socialManager = (Binding<SocialManager>)linker.requestBinding("com.velvadex.android.social.SocialManager", SocialRecordManager.class, getClass().getClassLoader());
        workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", SocialRecordManager.class, getClass().getClassLoader());
    }

    /**
     * Used internally to retrieves a list of this Binding's dependencies
     * 
     * @param getBindings used to retrieve dependencies
     * @param injectMembersBindings used to retrieve injected bindings
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // All five go only into the members-injection set, because the constructor takes no
        // arguments and every dependency arrives through a field.
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(appConfig);
        injectMembersBindings.add(analytics);
        injectMembersBindings.add(socialManager);
        injectMembersBindings.add(workoutManager);
    }

    /**
     * Used internally to provide a new instance via a JIT binding.
     */
    @Override
    public SocialRecordManager get()
    {
       // The fields are filled only after construction, so the constructor cannot use any injected
       // value.
       SocialRecordManager result = new SocialRecordManager();
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject bindings into provided instances via a JIT binding.
     */
    @Override
    public void injectMembers(SocialRecordManager object)
    {
        // The fields are written directly, which works because they are package-private and this
        // adapter sits in the same package.
        object.eventBus = eventBus.get();
        object.appConfig = appConfig.get();
        object.analytics = analytics.get();
        object.socialManager = socialManager.get();
        object.workoutManager = workoutManager.get();
    }

}
