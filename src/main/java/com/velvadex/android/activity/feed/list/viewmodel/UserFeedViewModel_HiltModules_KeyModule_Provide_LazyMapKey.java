/*
 * Holds the fully qualified name of UserFeedViewModel, used as the lazy class key for KeyModule's
 * key-set entry; it carries the same name as the BindsModule key holder, so both entries point to
 * one class.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  static UserFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel";
}
