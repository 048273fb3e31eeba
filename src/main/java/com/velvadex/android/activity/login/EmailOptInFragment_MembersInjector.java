package com.velvadex.android.activity.login;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of EmailOptInFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailOptInFragment_MembersInjector {
  private EmailOptInFragment_MembersInjector() {
  }

  public static void injectController(EmailOptInFragment instance, com.velvadex.android.activity.login.EmailOptInFragmentController controller) {
    instance.controller = controller;
  }
}
