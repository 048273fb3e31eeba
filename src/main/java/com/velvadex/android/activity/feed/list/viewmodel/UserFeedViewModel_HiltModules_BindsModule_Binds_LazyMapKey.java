/*
 * Holds the fully qualified name of UserFeedViewModel, used as the lazy class key for
 * BindsModule's map entry; the string must keep matching that class's name.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  static UserFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel";
}
