/*
 * Inflates or wraps the empty-state item layout and exposes its LinearLayout root plus header and
 * subheader text views as typed fields. Both inflate methods end in bind, and bind can also be
 * called on a view already inflated from the layout; it looks up each child by ID and gives up at
 * the first one not found.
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

public final class GymWorkoutsBuildFragmentEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final TextView emptyStateSubheader;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout parameters and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  private GymWorkoutsBuildFragmentEmptyStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateHeader, @NonNull TextView emptyStateSubheader) {
    this.rootView = rootView;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateSubheader = emptyStateSubheader;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentEmptyStateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, past the constructor; id still holds
    // the ID last tried, which is the missing one.
    missingId: {
      id = R.id.empty_state_header;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.empty_state_subheader;
      TextView emptyStateSubheader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubheader == null) {
        break missingId;
      }

      return new GymWorkoutsBuildFragmentEmptyStateItemBinding((LinearLayout) rootView,
          emptyStateHeader, emptyStateSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters can be built for it; attaching is done
    // by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.gym_workouts_build_fragment_empty_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
