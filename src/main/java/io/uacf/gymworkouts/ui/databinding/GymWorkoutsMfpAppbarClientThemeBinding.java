/*
 * Binds the views of the gym_workouts_mfp_appbar_client_theme layout to typed final fields, so
 * callers can reach them without their own lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or reports the first id it could not find. Every field is set once in the
 * private constructor, so an instance exists only when all eight children were found and the root
 * is a CoordinatorLayout.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsMfpAppbarClientThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addExerciseButton;

  @NonNull
  public final View appbarDropshadow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout expandingContent;

  @NonNull
  public final Toolbar gymworkoutsToolbar;

  @NonNull
  public final TextView gymworkoutsToolbarTitle;

  /**
   * This is the root view itself rather than a child, so bind fills it by casting instead of
   * searching.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private GymWorkoutsMfpAppbarClientThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addExerciseButton, @NonNull View appbarDropshadow,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout content, @NonNull FrameLayout expandingContent,
      @NonNull Toolbar gymworkoutsToolbar, @NonNull TextView gymworkoutsToolbarTitle,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.addExerciseButton = addExerciseButton;
    this.appbarDropshadow = appbarDropshadow;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.expandingContent = expandingContent;
    this.gymworkoutsToolbar = gymworkoutsToolbar;
    this.gymworkoutsToolbarTitle = gymworkoutsToolbarTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsMfpAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsMfpAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and inflate
    // returns the new root for bind to use. The root is added by hand below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gym_workouts_mfp_appbar_client_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsMfpAppbarClientThemeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Leaving this block with break skips the constructor and falls through to the error report;
    // only a full run of lookups reaches the return.
    missingId: {
      // Lookups run in this order, so the first missing view is the one reported. For example, if
      // addExerciseButton is found but appbar_dropshadow is not, id still equals
      // R.id.appbar_dropshadow when the break fires.
      id = R.id.addExerciseButton;
      AppCompatButton addExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (addExerciseButton == null) {
        break missingId;
      }

      id = R.id.appbar_dropshadow;
      View appbarDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (appbarDropshadow == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expanding_content;
      FrameLayout expandingContent = ViewBindings.findChildViewById(rootView, id);
      if (expandingContent == null) {
        break missingId;
      }

      id = R.id.gymworkouts_toolbar;
      Toolbar gymworkoutsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gymworkoutsToolbar == null) {
        break missingId;
      }

      id = R.id.gymworkouts_toolbar_title;
      TextView gymworkoutsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymworkoutsToolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with a
      // ClassCastException before any binding is built.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new GymWorkoutsMfpAppbarClientThemeBinding((CoordinatorLayout) rootView,
          addExerciseButton, appbarDropshadow, appbarLayout, collapsingToolbar, content,
          expandingContent, gymworkoutsToolbar, gymworkoutsToolbarTitle, rootLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its layout id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
