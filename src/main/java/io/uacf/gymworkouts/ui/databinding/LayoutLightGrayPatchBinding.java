/*
 * Wraps the layout_light_gray_patch layout, which exposes only its ConstraintLayout root and no
 * child views. inflate builds the tree and calls bind, which performs no id lookups. bind only
 * checks the root for null and casts it.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutLightGrayPatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLightGrayPatchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightGrayPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightGrayPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_light_gray_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightGrayPatchBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView is the only failure this binder checks for. It
    // is reported with the plain name "rootView" rather than a resource name.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new LayoutLightGrayPatchBinding((ConstraintLayout) rootView);
  }
}
