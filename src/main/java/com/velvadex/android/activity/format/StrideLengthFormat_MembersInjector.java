package com.velvadex.android.activity.format;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * The user manager StrideLengthFormat_Factory sets after the BaseFormat members; it is the
 * user manager the base class reads the measurement system from.
 */
@DaggerGenerated
public final class StrideLengthFormat_MembersInjector {
  private StrideLengthFormat_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.BaseFormat.userManager")
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((BaseFormat) instance).userManager = userManager;
  }
}
