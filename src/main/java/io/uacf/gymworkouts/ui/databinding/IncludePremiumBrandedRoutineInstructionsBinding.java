/*
 * Wraps the include_premium_branded_routine_instructions layout, whose LinearLayout root holds two
 * TextViews: the premium exercises text and its header. inflate builds the view tree and delegates
 * to bind, which finds each TextView by id under the root. bind returns a holder only when both
 * are present; otherwise the first missing id is named in the failure message.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class IncludePremiumBrandedRoutineInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumExercises;

  @NonNull
  public final TextView premiumExercisesHeader;

  private IncludePremiumBrandedRoutineInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumExercises, @NonNull TextView premiumExercisesHeader) {
    this.rootView = rootView;
    this.premiumExercises = premiumExercises;
    this.premiumExercisesHeader = premiumExercisesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_premium_branded_routine_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      // The exercises text is looked up before the header. If both are missing, the message names
      // premiumExercises, because the first break happens before id changes.
      id = R.id.premiumExercises;
      TextView premiumExercises = ViewBindings.findChildViewById(rootView, id);
      if (premiumExercises == null) {
        break missingId;
      }

      id = R.id.premiumExercisesHeader;
      TextView premiumExercisesHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumExercisesHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another view type fails here with
      // a ClassCastException instead of reaching the missing-id path.
      return new IncludePremiumBrandedRoutineInstructionsBinding((LinearLayout) rootView,
          premiumExercises, premiumExercisesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to throwNullPointer. The null return below runs only if that call
    // comes back normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
