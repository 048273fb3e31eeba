/*
 * Wraps the exercise-instruction layout, a ScrollView root with one EditText, so callers use a
 * typed field instead of looking the editor up. Both inflate overloads inflate the layout and pass
 * the root to bind, which finds the EditText and builds the binding; bind also works on a view
 * inflated elsewhere.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ExerciseInstructionFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText instructionsEdit;

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseInstructionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to derive layout params from, so the root's
    // layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  private ExerciseInstructionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText instructionsEdit) {
    this.rootView = rootView;
    this.instructionsEdit = instructionsEdit;
  }

  @NonNull
  public static ExerciseInstructionFragmentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.instructions_edit;
      EditText instructionsEdit = ViewBindings.findChildViewById(view, id);
      if (instructionsEdit == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; any other root type fails
      // here.
      return new ExerciseInstructionFragmentBinding((ScrollView) view, instructionsEdit);
    }
    // Reached only by breaking out of the labeled block, so id still holds the ID whose lookup
    // returned null.
    String missingId = view.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ExerciseInstructionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_instruction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
