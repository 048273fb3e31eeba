/*
 * Builds a holder for the photo viewer layout under a ConstraintLayout root. That layout holds a
 * ViewPager with a page indicator, close and delete buttons, a social bar, and a workout info bar
 * with its icon, date-time and name texts. inflate creates the tree and hands it to bind, which
 * checks nine ids in a fixed order and creates the holder only when each one is found. The first
 * absent id ends the search, and its resource name becomes the error message. getRoot returns the
 * outer ConstraintLayout, which is a different view from the workoutInfoBar ConstraintLayout
 * field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ActivityStorySocialBar;
import com.velvadex.android.ui.widget.CircularPageIndicator;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CircularPageIndicator indicator;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ActivityStorySocialBar socialBar;

  @NonNull
  public final TextView workoutDateTime;

  @NonNull
  public final ConstraintLayout workoutInfoBar;

  @NonNull
  public final TextView workoutName;

  /**
   * Private, since bind is the only place that creates instances, so every field is non-null.
   */
  private FragmentPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTypeIcon, @NonNull ImageButton closeButton,
      @NonNull ImageButton deleteButton, @NonNull CircularPageIndicator indicator,
      @NonNull ViewPager photoViewPager, @NonNull ActivityStorySocialBar socialBar,
      @NonNull TextView workoutDateTime, @NonNull ConstraintLayout workoutInfoBar,
      @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.activityTypeIcon = activityTypeIcon;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.indicator = indicator;
    this.photoViewPager = photoViewPager;
    this.socialBar = socialBar;
    this.workoutDateTime = workoutDateTime;
    this.workoutInfoBar = workoutInfoBar;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView below fails.
   */
  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order from activityTypeIcon to workoutName. For example, if social_bar
    // and workoutName are both absent, the search stops at social_bar and only that name is
    // reported.
    missingId: {
      id = R.id.activityTypeIcon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.social_bar;
      ActivityStorySocialBar socialBar = ViewBindings.findChildViewById(rootView, id);
      if (socialBar == null) {
        break missingId;
      }

      id = R.id.workoutDateTime;
      TextView workoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (workoutDateTime == null) {
        break missingId;
      }

      id = R.id.workout_info_bar;
      ConstraintLayout workoutInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfoBar == null) {
        break missingId;
      }

      id = R.id.workoutName;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new FragmentPhotoViewerBinding((ConstraintLayout) rootView, activityTypeIcon,
          closeButton, deleteButton, indicator, photoViewPager, socialBar, workoutDateTime,
          workoutInfoBar, workoutName);
    }
    // getResourceName yields a name of the form package:id/entry and throws NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later views are also absent.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
