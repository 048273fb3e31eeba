package com.velvadex.android.activity.login;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of EmailOptInFragmentController that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailOptInFragmentController_MembersInjector {
  private EmailOptInFragmentController_MembersInjector() {
  }

  public static void injectAnalyticsManager(EmailOptInFragmentController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
