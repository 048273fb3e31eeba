package com.velvadex.android.dal.settings.feed;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.velvadex.android.dal.AbstractDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<FeedSettingsDao>} that constructs and injects
 * instances of {@code FeedSettingsDao}.
 */
public final class FeedSettingsDao$$InjectAdapter extends Binding<FeedSettingsDao> {
  private Binding<RuntimeExceptionDao<FeedSettings, Long>> activitySettingOrm;
  private Binding<AbstractDao> supertype;

  public FeedSettingsDao$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching @Singleton on FeedSettingsDao.
    // The "members/" key names member injection.
    super("com.velvadex.android.dal.settings.feed.FeedSettingsDao", "members/com.velvadex.android.dal.settings.feed.FeedSettingsDao", true, FeedSettingsDao.class);
  }

  /**
   * Requests the bindings this adapter depends on.
   */
  @Override
  public void attach(Linker linker) {
    // The key must spell the full generic type exactly as the module provides it, or linking
    // fails.
    activitySettingOrm = (Binding<RuntimeExceptionDao<FeedSettings, Long>>) linker.requestBinding("com.j256.ormlite.dao.RuntimeExceptionDao<com.velvadex.android.dal.settings.feed.FeedSettings, java.lang.Long>", FeedSettingsDao.class, getClass().getClassLoader());
    // The trailing false, true arguments make this a library binding with no required injections,
    // since AbstractDao may have no injectable members.
    supertype = (Binding<AbstractDao>) linker.requestBinding("members/com.velvadex.android.dal.AbstractDao", FeedSettingsDao.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Specify which of this {@code Binding}'s dependencies will be injected.
   * Constructor dependencies go into {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The ORM DAO goes into getBindings because it is a constructor argument. The supertype's
    // fields are filled only after construction.
    getBindings.add(activitySettingOrm);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new {@code FeedSettingsDao} instance with its members injected.
   */
  @Override
  public FeedSettingsDao get() {
    // The constructor runs first and the inherited members are injected afterward, so the
    // constructor cannot use them.
    FeedSettingsDao result = new FeedSettingsDao(activitySettingOrm.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the supertype members of an existing instance of
   * {@code FeedSettingsDao}.
   */
  @Override
  public void injectMembers(FeedSettingsDao object) {
    supertype.injectMembers(object);
  }
}
