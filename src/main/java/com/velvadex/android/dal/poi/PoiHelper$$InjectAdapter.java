package com.velvadex.android.dal.poi;

import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link PoiHelper}.
 */
public final class PoiHelper$$InjectAdapter extends Binding<PoiHelper> implements MembersInjector<PoiHelper>, Provider<PoiHelper> {
  private Binding<AppConfig> appConfig;

  public PoiHelper$$InjectAdapter() {
    // The first key is for providing instances and the second for members injection. false means
    // not a singleton, so every get() builds a new PoiHelper.
    super("com.velvadex.android.dal.poi.PoiHelper", "members/com.velvadex.android.dal.poi.PoiHelper", false, PoiHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // appConfig stays null until attach runs, so get() or injectMembers called before linking
    // fails.
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", PoiHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // AppConfig is listed only as a members-injection dependency because PoiHelper receives it
    // through a field, not its constructor.
    injectMembersBindings.add(appConfig);
  }

  @Override public PoiHelper get() {
    // Injection happens after construction, so appConfig is still null inside the constructor.
    PoiHelper result = new PoiHelper();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PoiHelper object) {
    object.appConfig = appConfig.get();
  }

}
