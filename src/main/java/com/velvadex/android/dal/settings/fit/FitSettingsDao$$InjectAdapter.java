package com.velvadex.android.dal.settings.fit;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.velvadex.android.dal.AbstractDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<FitSettingsDao>} that constructs and injects
 * instances of {@code FitSettingsDao}.
 */
public final class FitSettingsDao$$InjectAdapter extends Binding<FitSettingsDao> {
  private Binding<RuntimeExceptionDao<FitSettings, Long>> fitSettingsBaseDao;
  private Binding<AbstractDao> supertype;

  public FitSettingsDao$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching @Singleton on FitSettingsDao.
    super("com.velvadex.android.dal.settings.fit.FitSettingsDao", "members/com.velvadex.android.dal.settings.fit.FitSettingsDao", true, FitSettingsDao.class);
  }

  /**
   * Requests the bindings this adapter depends on.
   */
  @Override
  public void attach(Linker linker) {
    // The key must spell the full generic type exactly as the module provides it, or linking
    // fails.
    fitSettingsBaseDao = (Binding<RuntimeExceptionDao<FitSettings, Long>>) linker.requestBinding("com.j256.ormlite.dao.RuntimeExceptionDao<com.velvadex.android.dal.settings.fit.FitSettings, java.lang.Long>", FitSettingsDao.class, getClass().getClassLoader());
    // The trailing false, true arguments request a library binding with no required injections for
    // the AbstractDao members.
    supertype = (Binding<AbstractDao>) linker.requestBinding("members/com.velvadex.android.dal.AbstractDao", FitSettingsDao.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Specify which of this {@code Binding}'s dependencies will be injected.
   * Constructor dependencies go into {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The ORM DAO goes into getBindings as a constructor argument. The supertype binding goes into
    // injectMembersBindings.
    getBindings.add(fitSettingsBaseDao);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new {@code FitSettingsDao} instance with its members injected.
   */
  @Override
  public FitSettingsDao get() {
    // The constructor runs before the inherited members are injected, so it cannot rely on them.
    FitSettingsDao result = new FitSettingsDao(fitSettingsBaseDao.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the supertype members of an existing instance of
   * {@code FitSettingsDao}.
   */
  @Override
  public void injectMembers(FitSettingsDao object) {
    supertype.injectMembers(object);
  }
}
