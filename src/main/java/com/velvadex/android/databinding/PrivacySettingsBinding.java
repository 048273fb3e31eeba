/*
 * Wraps privacy_settings, a LinearLayout root holding a scroll view, headers, text links and
 * several list rows, and exposes nine child views as public final fields. Callers either inflate
 * the layout, optionally attaching it to a parent, or pass an existing view to bind. bind fetches
 * the children one at a time in a fixed order, recording each id before its lookup, and stops at
 * the first one that is missing. Only when all nine are found does it call the private
 * constructor, so every field of a returned binding is non-null and typed as its lookup assigned
 * it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

public final class PrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ListItemSwitch while the sharing rows are plain ListItem; a layout view of another type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ListItemSwitch findByEmailSwitch;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final TextView privacyDisclaimerText;

  @NonNull
  public final ListItem profileSharing;

  @NonNull
  public final TextView profileSharingHeader;

  @NonNull
  public final ListItem routeSharing;

  /**
   * Found by id like the other children, so this ScrollView is a descendant of the LinearLayout
   * root, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView workoutPrivacySetting;

  @NonNull
  public final ListItem workoutSharing;

  /**
   * Private, so the only caller is bind, which passes views it has already resolved and checked.
   */
  private PrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemSwitch findByEmailSwitch, @NonNull TextView learnMoreLink,
      @NonNull TextView privacyDisclaimerText, @NonNull ListItem profileSharing,
      @NonNull TextView profileSharingHeader, @NonNull ListItem routeSharing,
      @NonNull ScrollView scrollView, @NonNull TextView workoutPrivacySetting,
      @NonNull ListItem workoutSharing) {
    this.rootView = rootView;
    this.findByEmailSwitch = findByEmailSwitch;
    this.learnMoreLink = learnMoreLink;
    this.privacyDisclaimerText = privacyDisclaimerText;
    this.profileSharing = profileSharing;
    this.profileSharingHeader = profileSharingHeader;
    this.routeSharing = routeSharing;
    this.scrollView = scrollView;
    this.workoutPrivacySetting = workoutPrivacySetting;
    this.workoutSharing = workoutSharing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, when given, only shapes the root's layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups follow this order: if learn_more_link and route_sharing are both missing, bind
      // stops at learn_more_link and route_sharing is never searched.
      id = R.id.find_by_email_switch;
      ListItemSwitch findByEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findByEmailSwitch == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.privacy_disclaimer_text;
      TextView privacyDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisclaimerText == null) {
        break missingId;
      }

      id = R.id.profile_sharing;
      ListItem profileSharing = ViewBindings.findChildViewById(rootView, id);
      if (profileSharing == null) {
        break missingId;
      }

      id = R.id.profile_sharing_header;
      TextView profileSharingHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileSharingHeader == null) {
        break missingId;
      }

      id = R.id.route_sharing;
      ListItem routeSharing = ViewBindings.findChildViewById(rootView, id);
      if (routeSharing == null) {
        break missingId;
      }

      // The id is scrollView as written, and it is resolved exactly like the snake_case ids around
      // it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.workout_privacy_setting;
      TextView workoutPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (workoutPrivacySetting == null) {
        break missingId;
      }

      id = R.id.workout_sharing;
      ListItem workoutSharing = ViewBindings.findChildViewById(rootView, id);
      if (workoutSharing == null) {
        break missingId;
      }

      // All nine children are confirmed before the root is cast to LinearLayout, so a wrong root
      // type surfaces only after a complete lookup.
      return new PrivacySettingsBinding((LinearLayout) rootView, findByEmailSwitch, learnMoreLink,
          privacyDisclaimerText, profileSharing, profileSharingHeader, routeSharing, scrollView,
          workoutPrivacySetting, workoutSharing);
    }
    // id still holds the failed lookup's id, e.g. R.id.workout_sharing when only the last row is
    // absent, and the message ends in id/workout_sharing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
