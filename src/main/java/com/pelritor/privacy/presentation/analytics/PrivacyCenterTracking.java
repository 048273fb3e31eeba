/*
 * Holds analytics string constants for the privacy center and privacy choices screens. They are
 * grouped by prefix into SCREEN_, VALUE_, PROP_ and EVENT_ names, plus SCREEN_VIEWED and
 * BUTTON_TAPPED. The private constructor leaves INSTANCE as the only instance.
 */
package com.pelritor.privacy.presentation.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PrivacyCenterTracking {
  /**
   * Zero marks the class as stable to Compose, which holds because every field is a final
   * constant.
   */
  public static final int $stable = 0;
  @NotNull public static final PrivacyCenterTracking INSTANCE = new PrivacyCenterTracking();
  @NotNull public static final String SCREEN_PRIVACY_CENTER = "privacy_center";
  @NotNull public static final String SCREEN_PRIVACY_CENTER_CONSENTS = "privacy_center_consents";
  @NotNull public static final String SCREEN_PRIVACY_CENTER_CONSENTS_EDIT =
          "privacy_center_consents_edit";
  @NotNull public static final String SCREEN_PRIVACY_CENTER_CONSENTS_REMOVE =
          "privacy_center_consents_remove";
  @NotNull public static final String SCREEN_PRIVACY_CHOICES = "privacy_choices";
  @NotNull public static final String VALUE_SCREEN_HELP = "help";
  @NotNull public static final String VALUE_BUTTON_EXPORT_DATA_HELP = "export_data_help";
  @NotNull public static final String VALUE_BUTTON_DELETE_ACCOUNT = "delete_account";
  /**
   * Holds the same text as SCREEN_PRIVACY_CHOICES, but the two are separate constants, so editing
   * one leaves the other unchanged.
   */
  @NotNull public static final String VALUE_BUTTON_PRIVACY_CHOICES = "privacy_choices";
  @NotNull public static final String SCREEN_VIEWED = "screen_viewed";
  @NotNull public static final String PROP_SCREEN_NAME = "screen_name";
  @NotNull public static final String PROP_BUTTON_NAME = "button_name";
  @NotNull public static final String BUTTON_TAPPED = "button_tapped";
  @NotNull public static final String PROP_COUNTRY_SELECTED = "country_selected";
  @NotNull public static final String EVENT_EDIT_LOCATION_TAPPED = "edit_location_tapped";

  private PrivacyCenterTracking() {}
}
