/*
 * Binds a CoordinatorLayout-rooted app bar layout to typed fields. These cover the app bar and its
 * collapsing toolbar, a toolbar with a title text view, a drop shadow view, an add-exercise
 * button, and two FrameLayouts, content and expandingContent. Both inflate overloads end in bind,
 * which looks up the eight children in a fixed order and stops at the first one missing, reporting
 * its resource name. Otherwise bind casts the root and fills every field.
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

public final class GymWorkoutsAppbarClientThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addExerciseButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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
   * The same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private GymWorkoutsAppbarClientThemeBinding(@NonNull CoordinatorLayout rootView,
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
  public static GymWorkoutsAppbarClientThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsAppbarClientThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gym_workouts_appbar_client_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsAppbarClientThemeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both the toolbar and its title absent, the message names gymworkouts_toolbar, because its
    // check comes first.
    missingId: {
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
      // The content id also appears in GymWorkoutsActivityBaseBinding, and here findChildViewById
      // returns the first match it meets among the root's descendants.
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

      // rootView and rootLayout both receive this same cast root. A root that is not a
      // CoordinatorLayout throws ClassCastException only after all eight lookups succeed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new GymWorkoutsAppbarClientThemeBinding((CoordinatorLayout) rootView, addExerciseButton,
          appbarDropshadow, appbarLayout, collapsingToolbar, content, expandingContent,
          gymworkoutsToolbar, gymworkoutsToolbarTitle, rootLayout);
    }
    // id holds the value assigned just before the failed lookup, so the name resolved here is that
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
