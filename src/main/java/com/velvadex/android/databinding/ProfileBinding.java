/*
 * Gives typed, direct access to the views of the profile layout, so callers use fields instead of
 * looking views up by id themselves. Control runs from inflate to bind to the private constructor.
 * inflate builds the tree from R.layout.profile, bind finds thirty-one child views by id and stops
 * at the first one that is absent, and the constructor only stores what bind found. Every field is
 * final and set once, so a binding stays tied to the tree it was built from and re-inflating needs
 * a new binding. The root view must be a ScrollView, because bind casts it to one.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderView;

import unnamed.NullPointerStringThrower;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. Every public field below is a descendant of
   * this view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields from here to userLocation are public and final, and are non-null once constructed,
   * because bind calls the constructor only after each lookup succeeded. A field name can differ
   * from its resource id where the id uses underscores, as memberSince does for R.id.member_since.
   */
  @NonNull
  public final TextView AllHeader;

  @NonNull
  public final TextView avgHeader;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView profileAllCalories;

  @NonNull
  public final TextView profileAllCaloriesLabel;

  @NonNull
  public final TextView profileAllDistance;

  @NonNull
  public final TextView profileAllDistanceLabel;

  @NonNull
  public final TextView profileAllTime;

  @NonNull
  public final TextView profileAllTimeLabel;

  @NonNull
  public final TextView profileAllWorkouts;

  @NonNull
  public final TextView profileAllWorkoutsLabel;

  @NonNull
  public final TextView profileCalories;

  @NonNull
  public final TextView profileCaloriesLabel;

  @NonNull
  public final TextView profileDistance;

  @NonNull
  public final TextView profileDistanceLabel;

  @NonNull
  public final RelativeLayout profileHeaderLayout;

  @NonNull
  public final UacfProfileHeaderView profileHeaderView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileTime;

  @NonNull
  public final TextView profileTimeLabel;

  @NonNull
  public final TextView profileWorkouts;

  @NonNull
  public final TextView profileWorkoutsLabel;

  /**
   * The separators are typed as plain View, so only View methods such as visibility changes work
   * on them without a cast.
   */
  @NonNull
  public final View separator11;

  @NonNull
  public final View separator12;

  @NonNull
  public final View separator13;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator9;

  @NonNull
  public final TextView userLocation;

  /**
   * Stores the references without checking them, so the non-null promise on each field rests
   * wholly on bind. The parameter order must match the argument order in bind's final return. Two
   * views of the same type passed in swapped order would still compile and silently land in the
   * wrong fields.
   */
  private ProfileBinding(@NonNull ScrollView rootView, @NonNull TextView AllHeader,
      @NonNull TextView avgHeader, @NonNull TextView memberSince,
      @NonNull TextView profileAllCalories, @NonNull TextView profileAllCaloriesLabel,
      @NonNull TextView profileAllDistance, @NonNull TextView profileAllDistanceLabel,
      @NonNull TextView profileAllTime, @NonNull TextView profileAllTimeLabel,
      @NonNull TextView profileAllWorkouts, @NonNull TextView profileAllWorkoutsLabel,
      @NonNull TextView profileCalories, @NonNull TextView profileCaloriesLabel,
      @NonNull TextView profileDistance, @NonNull TextView profileDistanceLabel,
      @NonNull RelativeLayout profileHeaderLayout, @NonNull UacfProfileHeaderView profileHeaderView,
      @NonNull ImageView profileImage, @NonNull TextView profileName, @NonNull TextView profileTime,
      @NonNull TextView profileTimeLabel, @NonNull TextView profileWorkouts,
      @NonNull TextView profileWorkoutsLabel, @NonNull View separator11, @NonNull View separator12,
      @NonNull View separator13, @NonNull View separator6, @NonNull View separator7,
      @NonNull View separator8, @NonNull View separator9, @NonNull TextView userLocation) {
    this.rootView = rootView;
    this.AllHeader = AllHeader;
    this.avgHeader = avgHeader;
    this.memberSince = memberSince;
    this.profileAllCalories = profileAllCalories;
    this.profileAllCaloriesLabel = profileAllCaloriesLabel;
    this.profileAllDistance = profileAllDistance;
    this.profileAllDistanceLabel = profileAllDistanceLabel;
    this.profileAllTime = profileAllTime;
    this.profileAllTimeLabel = profileAllTimeLabel;
    this.profileAllWorkouts = profileAllWorkouts;
    this.profileAllWorkoutsLabel = profileAllWorkoutsLabel;
    this.profileCalories = profileCalories;
    this.profileCaloriesLabel = profileCaloriesLabel;
    this.profileDistance = profileDistance;
    this.profileDistanceLabel = profileDistanceLabel;
    this.profileHeaderLayout = profileHeaderLayout;
    this.profileHeaderView = profileHeaderView;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileTime = profileTime;
    this.profileTimeLabel = profileTimeLabel;
    this.profileWorkouts = profileWorkouts;
    this.profileWorkoutsLabel = profileWorkoutsLabel;
    this.separator11 = separator11;
    this.separator12 = separator12;
    this.separator13 = separator13;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.userLocation = userLocation;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lets LayoutInflater build layout
    // params that suit it, and the returned view is the inflated root, not the parent. Attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs on the inflated root after any attach. If a required view is absent, the error
    // appears here, after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // break out of this labeled block jumps straight to the error path below it. The block can't
    // finish normally, because its last statement returns.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names only the
      // first one checked. For example, with both AllHeader and userLocation absent, the message
      // names AllHeader.
      id = R.id.AllHeader;
      // findChildViewById is generic, so the result is cast to the declared type on assignment.
      // The app's own widget TextView is expected here, not android.widget.TextView. A view of
      // another class under this id throws ClassCastException on this line rather than reaching
      // the null check.
      TextView AllHeader = ViewBindings.findChildViewById(rootView, id);
      if (AllHeader == null) {
        break missingId;
      }

      id = R.id.avgHeader;
      TextView avgHeader = ViewBindings.findChildViewById(rootView, id);
      if (avgHeader == null) {
        break missingId;
      }

      // The id's underscore form differs from the local name. Renaming member_since in the layout
      // requires changing this line as well.
      id = R.id.member_since;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.profileAllCalories;
      TextView profileAllCalories = ViewBindings.findChildViewById(rootView, id);
      if (profileAllCalories == null) {
        break missingId;
      }

      id = R.id.profileAllCaloriesLabel;
      TextView profileAllCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAllCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.profileAllDistance;
      TextView profileAllDistance = ViewBindings.findChildViewById(rootView, id);
      if (profileAllDistance == null) {
        break missingId;
      }

      id = R.id.profileAllDistanceLabel;
      TextView profileAllDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAllDistanceLabel == null) {
        break missingId;
      }

      id = R.id.profileAllTime;
      TextView profileAllTime = ViewBindings.findChildViewById(rootView, id);
      if (profileAllTime == null) {
        break missingId;
      }

      id = R.id.profileAllTimeLabel;
      TextView profileAllTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAllTimeLabel == null) {
        break missingId;
      }

      id = R.id.profileAllWorkouts;
      TextView profileAllWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (profileAllWorkouts == null) {
        break missingId;
      }

      id = R.id.profileAllWorkoutsLabel;
      TextView profileAllWorkoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAllWorkoutsLabel == null) {
        break missingId;
      }

      id = R.id.profileCalories;
      TextView profileCalories = ViewBindings.findChildViewById(rootView, id);
      if (profileCalories == null) {
        break missingId;
      }

      id = R.id.profileCaloriesLabel;
      TextView profileCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.profileDistance;
      TextView profileDistance = ViewBindings.findChildViewById(rootView, id);
      if (profileDistance == null) {
        break missingId;
      }

      id = R.id.profileDistanceLabel;
      TextView profileDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDistanceLabel == null) {
        break missingId;
      }

      // A RelativeLayout is required here. If the layout changes this view to another container
      // class, the typed assignment fails as described for the first lookup.
      id = R.id.profile_header_layout;
      RelativeLayout profileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.profile_header_view;
      UacfProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileTime;
      TextView profileTime = ViewBindings.findChildViewById(rootView, id);
      if (profileTime == null) {
        break missingId;
      }

      id = R.id.profileTimeLabel;
      TextView profileTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileTimeLabel == null) {
        break missingId;
      }

      id = R.id.profileWorkouts;
      TextView profileWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkouts == null) {
        break missingId;
      }

      id = R.id.profileWorkoutsLabel;
      TextView profileWorkoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkoutsLabel == null) {
        break missingId;
      }

      id = R.id.separator11;
      View separator11 = ViewBindings.findChildViewById(rootView, id);
      if (separator11 == null) {
        break missingId;
      }

      id = R.id.separator12;
      View separator12 = ViewBindings.findChildViewById(rootView, id);
      if (separator12 == null) {
        break missingId;
      }

      id = R.id.separator13;
      View separator13 = ViewBindings.findChildViewById(rootView, id);
      if (separator13 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      id = R.id.separator8;
      View separator8 = ViewBindings.findChildViewById(rootView, id);
      if (separator8 == null) {
        break missingId;
      }

      id = R.id.separator9;
      View separator9 = ViewBindings.findChildViewById(rootView, id);
      if (separator9 == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null views. The cast needs rootView
      // to be a ScrollView, so any other root type throws ClassCastException here even though
      // every child was found.
      return new ProfileBinding((ScrollView) rootView, AllHeader, avgHeader, memberSince,
          profileAllCalories, profileAllCaloriesLabel, profileAllDistance, profileAllDistanceLabel,
          profileAllTime, profileAllTimeLabel, profileAllWorkouts, profileAllWorkoutsLabel,
          profileCalories, profileCaloriesLabel, profileDistance, profileDistanceLabel,
          profileHeaderLayout, profileHeaderView, profileImage, profileName, profileTime,
          profileTimeLabel, profileWorkouts, profileWorkoutsLabel, separator11, separator12,
          separator13, separator6, separator7, separator8, separator9, userLocation);
    }
    // Only reached after a break, so `id` is the failing lookup's id. getResourceName turns it
    // into "package:type/entry" form, e.g. "com.velvadex.android:id/avgHeader" if avgHeader
    // were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above. The same
    // prefix text appears in each binding class in this package.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires every path of a non-void method to end in a return or a throw. The line above
    // is an ordinary method call, so this return keeps the method compiling.
    return null;
  }
}
