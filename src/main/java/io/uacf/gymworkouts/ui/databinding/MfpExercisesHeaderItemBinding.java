/*
 * Holds a header row: the ConstraintLayout root of mfp_exercises_header_item and its
 * txtExercisesHeaderItem text view. inflate creates the views and passes the root to bind, which
 * fetches the text view by ID and builds no object when it is absent.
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

public final class MfpExercisesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from bind's successful lookup, so it is non-null on every instance.
   */
  @NonNull
  public final TextView txtExercisesHeaderItem;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private MfpExercisesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtExercisesHeaderItem) {
    this.rootView = rootView;
    this.txtExercisesHeaderItem = txtExercisesHeaderItem;
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding bind(@NonNull View view) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the error report
    // below.
    missingId: {
      id = R.id.txtExercisesHeaderItem;
      TextView txtExercisesHeaderItem = ViewBindings.findChildViewById(view, id);
      if (txtExercisesHeaderItem == null) {
        break missingId;
      }

      return new MfpExercisesHeaderItemBinding((ConstraintLayout) view, txtExercisesHeaderItem);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout parameters from it without attaching, so root is the
    // header's ConstraintLayout; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.mfp_exercises_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
