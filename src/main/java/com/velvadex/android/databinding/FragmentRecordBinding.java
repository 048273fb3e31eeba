/*
 * Holds typed references to the views of the fragment_record layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each of the thirty-one child ids in a fixed order, stops at the first one it
 * cannot find and reports that id through Errors.fail. When every lookup succeeds, bind passes all
 * views to the private constructor, which only stores them, so an instance exists only with every
 * field set. The included photo badge is exposed as its own PhotoBadgeBinding rather than as a raw
 * view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.stats.record.RecordStatsView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.RefreshedHoldToFinishGauge;
import com.velvadex.android.ui.widget.TextView;

import unnamed.Errors;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the root
   * view to RelativeLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final Button cancelLoadRoute;

  @NonNull
  public final TextView chooseActivityLabel;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View fullStatsHoldToFinishBlur;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView holdToFinish;

  /**
   * Uses the Button from the component.button package, unlike cancelLoadRoute and loadRoute, which
   * use the imported app Button; the two types are not interchangeable here.
   */
  @NonNull
  public final com.fennora.baselayer.component.button.Button holdToFinishButton;

  @NonNull
  public final RefreshedHoldToFinishGauge holdToFinishGauge;

  @NonNull
  public final FrameLayout holdToFinishGaugeLayout;

  @NonNull
  public final RelativeLayout holdToFinishLayout;

  @NonNull
  public final Button loadRoute;

  @NonNull
  public final GoogleMapView mapView;

  @NonNull
  public final ConstraintLayout noGpsContainer;

  @NonNull
  public final TextView noGpsGpsLabel;

  @NonNull
  public final TextView noGpsRequestAccessTextView;

  @NonNull
  public final ImageView noGpsXImageView;

  /**
   * Same component Button type as holdToFinishButton, not the imported app Button.
   */
  @NonNull
  public final com.fennora.baselayer.component.button.Button recordActionButton;

  @NonNull
  public final ConstraintLayout recordActionLayout;

  @NonNull
  public final LinearLayout routeLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RecordStatsView statsView;

  @NonNull
  public final LinearLayout studioPlaybackButtons;

  @NonNull
  public final Button studioPlaybackChangeSpeedButton;

  @NonNull
  public final Button studioPlaybackFinishButton;

  @NonNull
  public final Button studioPlaybackPauseButton;

  @NonNull
  public final ImageView takeoverAnimation;

  @NonNull
  public final ImageView uaLogo;

  /**
   * Holds the nested binding built from the view found under vrCameraBadgeIcon, not that view
   * itself; reach the badge's children through it.
   */
  @NonNull
  public final PhotoBadgeBinding vrCameraBadgeIcon;

  private FragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionButtons,
      @NonNull ImageView cameraIcon, @NonNull Button cancelLoadRoute,
      @NonNull TextView chooseActivityLabel,
      @NonNull View fullStatsHoldToFinishBlur, @NonNull ImageView gpsIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
      @NonNull TextView holdToFinish,
      @NonNull com.fennora.baselayer.component.button.Button holdToFinishButton,
      @NonNull RefreshedHoldToFinishGauge holdToFinishGauge,
      @NonNull FrameLayout holdToFinishGaugeLayout, @NonNull RelativeLayout holdToFinishLayout,
      @NonNull Button loadRoute, @NonNull GoogleMapView mapView,
      @NonNull ConstraintLayout noGpsContainer, @NonNull TextView noGpsGpsLabel,
      @NonNull TextView noGpsRequestAccessTextView, @NonNull ImageView noGpsXImageView,
      @NonNull com.fennora.baselayer.component.button.Button recordActionButton,
      @NonNull ConstraintLayout recordActionLayout, @NonNull LinearLayout routeLayout,
      @NonNull ImageView settingIcon, @NonNull RecordStatsView statsView,
      @NonNull LinearLayout studioPlaybackButtons, @NonNull Button studioPlaybackChangeSpeedButton,
      @NonNull Button studioPlaybackFinishButton, @NonNull Button studioPlaybackPauseButton,
      @NonNull ImageView takeoverAnimation, @NonNull ImageView uaLogo,
      @NonNull PhotoBadgeBinding vrCameraBadgeIcon) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.cameraIcon = cameraIcon;
    this.cancelLoadRoute = cancelLoadRoute;
    this.chooseActivityLabel = chooseActivityLabel;
    this.fullStatsHoldToFinishBlur = fullStatsHoldToFinishBlur;
    this.gpsIcon = gpsIcon;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.holdToFinish = holdToFinish;
    this.holdToFinishButton = holdToFinishButton;
    this.holdToFinishGauge = holdToFinishGauge;
    this.holdToFinishGaugeLayout = holdToFinishGaugeLayout;
    this.holdToFinishLayout = holdToFinishLayout;
    this.loadRoute = loadRoute;
    this.mapView = mapView;
    this.noGpsContainer = noGpsContainer;
    this.noGpsGpsLabel = noGpsGpsLabel;
    this.noGpsRequestAccessTextView = noGpsRequestAccessTextView;
    this.noGpsXImageView = noGpsXImageView;
    this.recordActionButton = recordActionButton;
    this.recordActionLayout = recordActionLayout;
    this.routeLayout = routeLayout;
    this.settingIcon = settingIcon;
    this.statsView = statsView;
    this.studioPlaybackButtons = studioPlaybackButtons;
    this.studioPlaybackChangeSpeedButton = studioPlaybackChangeSpeedButton;
    this.studioPlaybackFinishButton = studioPlaybackFinishButton;
    this.studioPlaybackPauseButton = studioPlaybackPauseButton;
    this.takeoverAnimation = takeoverAnimation;
    this.uaLogo = uaLogo;
    this.vrCameraBadgeIcon = vrCameraBadgeIcon;
  }

  /**
   * Returns the same view that was passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches addView
    // and the root stays detached with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams here and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not affect the lookups, since bind only searches below root.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and whose descendants carry all
   * thirty-one ids. Each result of findChildViewById is cast to the declared local type, so a view
   * of the wrong class under an id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the construction at its end,
    // while id still holds the id that failed; for example, if action_buttons is found but
    // cameraIcon is not, id is left equal to R.id.cameraIcon and the later lookups never run.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported, so restoring
      // one view can expose the next missing one on the following run.
      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cancelLoadRoute;
      Button cancelLoadRoute = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoadRoute == null) {
        break missingId;
      }

      id = R.id.choose_activity_label;
      TextView chooseActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseActivityLabel == null) {
        break missingId;
      }

      id = R.id.full_stats_hold_to_finish_blur;
      View fullStatsHoldToFinishBlur = ViewBindings.findChildViewById(rootView, id);
      if (fullStatsHoldToFinishBlur == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.holdToFinish;
      TextView holdToFinish = ViewBindings.findChildViewById(rootView, id);
      if (holdToFinish == null) {
        break missingId;
      }

      id = R.id.holdToFinishButton;
      com.fennora.baselayer.component.button.Button holdToFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (holdToFinishButton == null) {
        break missingId;
      }

      id = R.id.holdToFinishGauge;
      RefreshedHoldToFinishGauge holdToFinishGauge = ViewBindings.findChildViewById(rootView, id);
      if (holdToFinishGauge == null) {
        break missingId;
      }

      id = R.id.holdToFinishGaugeLayout;
      FrameLayout holdToFinishGaugeLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdToFinishGaugeLayout == null) {
        break missingId;
      }

      id = R.id.holdToFinishLayout;
      RelativeLayout holdToFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdToFinishLayout == null) {
        break missingId;
      }

      id = R.id.loadRoute;
      Button loadRoute = ViewBindings.findChildViewById(rootView, id);
      if (loadRoute == null) {
        break missingId;
      }

      id = R.id.map_view;
      GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.no_gps_container;
      ConstraintLayout noGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noGpsContainer == null) {
        break missingId;
      }

      id = R.id.no_gps_gps_label;
      TextView noGpsGpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noGpsGpsLabel == null) {
        break missingId;
      }

      id = R.id.no_gps_request_access_text_view;
      TextView noGpsRequestAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (noGpsRequestAccessTextView == null) {
        break missingId;
      }

      id = R.id.no_gps_x_image_view;
      ImageView noGpsXImageView = ViewBindings.findChildViewById(rootView, id);
      if (noGpsXImageView == null) {
        break missingId;
      }

      id = R.id.recordActionButton;
      com.fennora.baselayer.component.button.Button recordActionButton = ViewBindings.findChildViewById(rootView, id);
      if (recordActionButton == null) {
        break missingId;
      }

      id = R.id.recordActionLayout;
      ConstraintLayout recordActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordActionLayout == null) {
        break missingId;
      }

      id = R.id.routeLayout;
      LinearLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.stats_view;
      RecordStatsView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.studioPlaybackButtons;
      LinearLayout studioPlaybackButtons = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackButtons == null) {
        break missingId;
      }

      id = R.id.studioPlaybackChangeSpeedButton;
      Button studioPlaybackChangeSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackChangeSpeedButton == null) {
        break missingId;
      }

      id = R.id.studioPlaybackFinishButton;
      Button studioPlaybackFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackFinishButton == null) {
        break missingId;
      }

      id = R.id.studioPlaybackPauseButton;
      Button studioPlaybackPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (studioPlaybackPauseButton == null) {
        break missingId;
      }

      id = R.id.takeover_animation;
      ImageView takeoverAnimation = ViewBindings.findChildViewById(rootView, id);
      if (takeoverAnimation == null) {
        break missingId;
      }

      id = R.id.uaLogo;
      ImageView uaLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaLogo == null) {
        break missingId;
      }

      id = R.id.vrCameraBadgeIcon;
      // Looked up as a plain View and handed to PhotoBadgeBinding.bind below; what that view must
      // contain is checked there, not here.
      View vrCameraBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vrCameraBadgeIcon == null) {
        break missingId;
      }
      PhotoBadgeBinding binding_vrCameraBadgeIcon = PhotoBadgeBinding.bind(vrCameraBadgeIcon);

      // Reached only when all thirty-one lookups succeeded; the RelativeLayout cast is the only
      // check on the root view's own type.
      return new FragmentRecordBinding((RelativeLayout) rootView, actionButtons, cameraIcon,
          cancelLoadRoute, chooseActivityLabel, fullStatsHoldToFinishBlur, gpsIcon, headerLayout,
          headerTitle, holdToFinish, holdToFinishButton, holdToFinishGauge, holdToFinishGaugeLayout,
          holdToFinishLayout, loadRoute, mapView, noGpsContainer, noGpsGpsLabel,
          noGpsRequestAccessTextView, noGpsXImageView, recordActionButton, recordActionLayout,
          routeLayout, settingIcon, statsView, studioPlaybackButtons, studioPlaybackChangeSpeedButton,
          studioPlaybackFinishButton, studioPlaybackPauseButton, takeoverAnimation, uaLogo,
          binding_vrCameraBadgeIcon);
    }
    // Runs only after a break; getResourceName turns the failed id into its package:type/entry
    // name, so a missing map_view gives a name ending in id/map_view, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns, in which case bind yields null.
    return null;
  }
}
