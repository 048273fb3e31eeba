package com.velvadex.android.dal.settings.sensor;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.velvadex.android.dal.AbstractDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation for {@code SensorSettingsDao}.
 */
public final class SensorSettingsDao$$InjectAdapter extends Binding<SensorSettingsDao> {

  private Binding<RuntimeExceptionDao<PedometerSettings, Long>> pedometerSettingsOrm;
  private Binding<AbstractDao> supertype;

  public SensorSettingsDao$$InjectAdapter() {
    // The third argument marks this binding as a singleton, matching the @Singleton on
    // SensorSettingsDao.
    super("com.velvadex.android.dal.settings.sensor.SensorSettingsDao", "members/com.velvadex.android.dal.settings.sensor.SensorSettingsDao", true, SensorSettingsDao.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override 
  public void attach(Linker linker) {
    // The key must spell out the exact generic type of the constructor parameter, or linking fails
    // to find the binding.
    pedometerSettingsOrm = (Binding<RuntimeExceptionDao<PedometerSettings, Long>>)linker.requestBinding("com.j256.ormlite.dao.RuntimeExceptionDao<com.velvadex.android.dal.settings.sensor.PedometerSettings, java.lang.Long>", SensorSettingsDao.class, getClass().getClassLoader());
    // Binding for AbstractDao's injectable members, since the constructor only supplies the ORM
    // dao.
    supertype = (Binding<AbstractDao>)linker.requestBinding("members/com.velvadex.android.dal.AbstractDao", SensorSettingsDao.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve dependencies of a type.
   */
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(pedometerSettingsOrm);
    // The ORM dao is a constructor dependency; the supertype is a members-injection dependency.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances of {@code SensorSettingsDao} as 
   * requested by the object graph.
   */
  @Override 
  public SensorSettingsDao get() {
    // Members are injected after construction, so AbstractDao's injected fields are not yet set
    // inside the constructor.
    SensorSettingsDao result = new SensorSettingsDao(pedometerSettingsOrm.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies of {@code SensorSettingsDao}
   * as requested by the object graph.
   */
  @Override 
  public void injectMembers(SensorSettingsDao object) {
    supertype.injectMembers(object);
  }
}
