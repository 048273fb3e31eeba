/*
 * Gives typed access to the mmf_exercises_header_item layout, whose ConstraintLayout root holds
 * one TextView, txtExercisesHeaderItem. Both inflate overloads delegate to bind after inflating,
 * and bind returns an instance only when that text view is found among the root's children.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class MmfExercisesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtExercisesHeaderItem;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  private MmfExercisesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtExercisesHeaderItem) {
    this.rootView = rootView;
    this.txtExercisesHeaderItem = txtExercisesHeaderItem;
  }

  @NonNull
  public static MmfExercisesHeaderItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, on failure, the error message below can name
      // exactly this view.
      id = R.id.txtExercisesHeaderItem;
      TextView txtExercisesHeaderItem = ViewBindings.findChildViewById(view, id);
      if (txtExercisesHeaderItem == null) {
        break missingId;
      }

      // view must be the layout's root ConstraintLayout; passing a child or a view from another
      // layout makes this cast throw.
      return new MmfExercisesHeaderItemBinding((ConstraintLayout) view, txtExercisesHeaderItem);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static MmfExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is dereferenced by addView
    // below.
    View root = inflater.inflate(R.layout.mmf_exercises_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
