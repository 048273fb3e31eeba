package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of OldActivityTypesListFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldActivityTypesListFragment_MembersInjector {
  private OldActivityTypesListFragment_MembersInjector() {
  }

  public static void injectAdapter(OldActivityTypesListFragment instance, com.velvadex.android.activity.activitytype.oldactivitytypeselect.ActivityTypesAdapter adapter) {
    instance.adapter = adapter;
  }
}
