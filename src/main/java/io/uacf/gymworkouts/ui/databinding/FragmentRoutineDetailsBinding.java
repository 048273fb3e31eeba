/*
 * Gives typed access to the fragment_routine_details layout: bind finds the RoutinesKeyboardView
 * and the recycler view by id, and uses the RelativeLayout root itself as relativeContainer, so
 * that field and getRoot return the same view. Only the two child lookups can fail, and a failure
 * reports the missing view's resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView;

import unnamed.NullPointerStringThrower;

public final class FragmentRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoutinesKeyboardView keyboard;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView routineDetailsRecyclerView;

  private FragmentRoutineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoutinesKeyboardView keyboard, @NonNull RelativeLayout relativeContainer,
      @NonNull RecyclerView routineDetailsRecyclerView) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.relativeContainer = relativeContainer;
    this.routineDetailsRecyclerView = routineDetailsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if
    // keyboard is absent, the recycler view is never looked up.
    missingId: {
      id = R.id.keyboard;
      RoutinesKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root view itself; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.routineDetailsRecyclerView;
      RecyclerView routineDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routineDetailsRecyclerView == null) {
        break missingId;
      }

      return new FragmentRoutineDetailsBinding((RelativeLayout) rootView, keyboard,
          relativeContainer, routineDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
