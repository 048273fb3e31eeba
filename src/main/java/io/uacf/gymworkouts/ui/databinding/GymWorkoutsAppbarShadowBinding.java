/*
 * Wraps a layout with no named children, holding only its root view, which may be any View type.
 * bind checks the root for null and otherwise wraps it directly, with no child lookups and no
 * cast.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsAppbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GymWorkoutsAppbarShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsAppbarShadowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsAppbarShadowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gym_workouts_appbar_shadow, parent, false);
    // Adds the root to parent only when asked, in which case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsAppbarShadowBinding bind(@NonNull View rootView) {
    // This binding's only check is on the root itself, and its failure message is the word
    // rootView rather than a resource name.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    return new GymWorkoutsAppbarShadowBinding(rootView);
  }
}
