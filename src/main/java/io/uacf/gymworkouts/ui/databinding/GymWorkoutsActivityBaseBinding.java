/*
 * Binds a CoordinatorLayout-rooted layout to its FrameLayout child with id content. It exposes the
 * root twice: as rootView through getRoot and as the public rootLayout. inflate builds the view
 * tree and hands it to bind, which reports a missing-id message when content is absent.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * The same object as rootView, reachable directly as a field.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private GymWorkoutsActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsActivityBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsActivityBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gym_workouts_activity_base, parent, false);
    // With attachToParent true, the root is added as the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast comes after the lookup, so a missing content view is reported before a wrong
      // root type would throw.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new GymWorkoutsActivityBaseBinding((CoordinatorLayout) rootView, content,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
