/*
 * Binds the activity search screen. It holds a search row (field, search icon, clear button and
 * cancel text) inside its own ConstraintLayout, a RecyclerView of exercises under a divider, a
 * loading indicator and a not-found message. inflate inflates the layout and hands the root to
 * bind, which looks up the nine children by ID one after another and stops at the first missing
 * one, reporting its resource name. All fields are final, so a binding keeps referring to the
 * views of the layout it was built from.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final View exercisesDivider;

  /**
   * Holds the RecyclerView found under exercises_recycler_adapter; this class sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView exercisesRecyclerAdapter;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView txtExercisesNotFound;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  private FragmentActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView clearButton,
      @NonNull View exercisesDivider, @NonNull RecyclerView exercisesRecyclerAdapter,
      @NonNull ProgressBar loadingIndicator, @NonNull EditText searchField,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView txtExercisesNotFound) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.exercisesDivider = exercisesDivider;
    this.exercisesRecyclerAdapter = exercisesRecyclerAdapter;
    this.loadingIndicator = loadingIndicator;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.txtExercisesNotFound = txtExercisesNotFound;
  }

  @NonNull
  public static FragmentActivitySearchBinding bind(@NonNull View view) {
    // Carries the ID being looked up out of the labeled block to the error path.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(view, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.exercises_divider;
      View exercisesDivider = ViewBindings.findChildViewById(view, id);
      if (exercisesDivider == null) {
        break missingId;
      }

      id = R.id.exercises_recycler_adapter;
      RecyclerView exercisesRecyclerAdapter = ViewBindings.findChildViewById(view, id);
      if (exercisesRecyclerAdapter == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(view, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(view, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(view, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The nested search_layout is looked up like any other child, so it may sit at any depth
      // below the root.
      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(view, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Last lookup; when both this view and cancel_text are missing, the reported ID is
      // cancel_text because it was checked first.
      id = R.id.txt_exercises_not_found;
      TextView txtExercisesNotFound = ViewBindings.findChildViewById(view, id);
      if (txtExercisesNotFound == null) {
        break missingId;
      }

      return new FragmentActivitySearchBinding((ConstraintLayout) view, cancelText, clearButton,
          exercisesDivider, exercisesRecyclerAdapter, loadingIndicator, searchField, searchIcon,
          searchLayout, txtExercisesNotFound);
    }
    // Only reached through a break, with id holding the first ID whose view was null.
    String missingId = view.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself; attaching, when
    // requested, is left to addView below.
    View root = inflater.inflate(R.layout.fragment_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
