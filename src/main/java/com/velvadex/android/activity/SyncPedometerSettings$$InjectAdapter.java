/*
 * Dagger binding that creates SyncPedometerSettings and fills its four injected fields, then hands
 * the instance to the BaseFragment members binding so inherited fields are injected too. The
 * linker calls attach first to resolve each dependency by its string key. getDependencies then
 * reports them, and get and injectMembers read from the resolved bindings. Both of those depend on
 * attach having run, because the binding fields stay null until it does.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.settings.sensor.SensorSettingsDao;
import com.velvadex.android.sensor.sync.PedometerManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SyncPedometerSettings$$InjectAdapter extends Binding<SyncPedometerSettings>
        implements MembersInjector<SyncPedometerSettings>, Provider<SyncPedometerSettings> {
    private Binding<UserManager> userManager;
    private Binding<PedometerManager> pedometerManager;
    private Binding<WeightFormat> weightFormat;
    private Binding<SensorSettingsDao> sensorSettingsDao;
    private Binding<BaseFragment> supertype;

    /**
     * Passes the provide key and the members key (the same class name, the latter with a
     * "members/" prefix), false for the singleton flag, and the class that requires it.
     */
    public SyncPedometerSettings$$InjectAdapter() {
        super("com.velvadex.android.activity.SyncPedometerSettings", "members/com.velvadex.android.activity.SyncPedometerSettings", false, SyncPedometerSettings.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Each key is a fully qualified class name and must match the key under which that type is
        // bound in the graph.
        userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.android.dal.user.UserManager", SyncPedometerSettings.class, getClass().getClassLoader());
        pedometerManager = (Binding<PedometerManager>) linker.requestBinding("com.velvadex.android.sensor.sync.PedometerManager", SyncPedometerSettings.class, getClass().getClassLoader());
        weightFormat = (Binding<WeightFormat>) linker.requestBinding("com.velvadex.android.activity.format.WeightFormat", SyncPedometerSettings.class, getClass().getClassLoader());
        sensorSettingsDao = (Binding<SensorSettingsDao>) linker.requestBinding("com.velvadex.android.dal.settings.sensor.SensorSettingsDao", SyncPedometerSettings.class, getClass().getClassLoader());
        // The "members/" key requests only field injection for the superclass, not construction of
        // a BaseFragment.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", SyncPedometerSettings.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect the bindings needed for member injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into injectMembersBindings and none into getBindings, because the
        // no-argument constructor needs nothing from the graph.
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(pedometerManager);
        injectMembersBindings.add(weightFormat);
        injectMembersBindings.add(sensorSettingsDao);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a provided instance.
     */
    @Override public SyncPedometerSettings get() {
        // Construction itself takes no dependencies; all wiring happens in injectMembers.
        SyncPedometerSettings result = new SyncPedometerSettings();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@literal @}{@code Inject} annotated fields in the
     * supplied instance.
     */
    @Override public void injectMembers(SyncPedometerSettings object) {
        object.userManager = userManager.get();
        object.pedometerManager = pedometerManager.get();
        object.weightFormat = weightFormat.get();
        object.sensorSettingsDao = sensorSettingsDao.get();
        // Runs after this class's own fields are set, so the subclass fields are filled before the
        // inherited ones.
        supertype.injectMembers(object);
    }
}
