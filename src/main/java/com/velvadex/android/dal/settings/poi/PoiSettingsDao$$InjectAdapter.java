package com.velvadex.android.dal.settings.poi;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.AbstractDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<PoiSettingsDao>} that constructs and injects
 * instances of {@code PoiSettingsDao}.
 */
public final class PoiSettingsDao$$InjectAdapter extends Binding<PoiSettingsDao> {
  private Binding<RuntimeExceptionDao<PoiSettings, Long>> poiSettingsOrm;
  private Binding<AppConfig> appConfig;
  private Binding<AbstractDao> supertype;

  public PoiSettingsDao$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching @Singleton on PoiSettingsDao.
    super("com.velvadex.android.dal.settings.poi.PoiSettingsDao", "members/com.velvadex.android.dal.settings.poi.PoiSettingsDao", true, PoiSettingsDao.class);
  }

  /**
   * Requests the bindings this adapter depends on.
   */
  @Override
  public void attach(Linker linker) {
    // The key must spell the full generic type exactly as the module provides it, or linking
    // fails.
    poiSettingsOrm = (Binding<RuntimeExceptionDao<PoiSettings, Long>>) linker.requestBinding("com.j256.ormlite.dao.RuntimeExceptionDao<com.velvadex.android.dal.settings.poi.PoiSettings, java.lang.Long>", PoiSettingsDao.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", PoiSettingsDao.class, getClass().getClassLoader());
    // The trailing false, true arguments request a library binding with no required injections for
    // the AbstractDao members.
    supertype = (Binding<AbstractDao>) linker.requestBinding("members/com.velvadex.android.dal.AbstractDao", PoiSettingsDao.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Specify which of this {@code Binding}'s dependencies will be injected.
   * Constructor dependencies go into {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor arguments go into getBindings. Only the supertype is injected as members.
    getBindings.add(poiSettingsOrm);
    getBindings.add(appConfig);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new {@code PoiSettingsDao} instance with its members injected.
   */
  @Override
  public PoiSettingsDao get() {
    // Arguments are passed in constructor order, ORM DAO then AppConfig. Inherited members are
    // injected only after construction.
    PoiSettingsDao result = new PoiSettingsDao(poiSettingsOrm.get(), appConfig.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the supertype members of an existing instance of
   * {@code PoiSettingsDao}.
   */
  @Override
  public void injectMembers(PoiSettingsDao object) {
    supertype.injectMembers(object);
  }
}
