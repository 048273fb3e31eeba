/*
 * Wraps the layout_edit_instructions layout, a FrameLayout root holding one ExpandableTextView for
 * instruction text. inflate builds the tree and hands the root to bind. bind finds the
 * instructionsText child by id and builds the holder only if it is present, otherwise it reports
 * that id's resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;

import unnamed.NullPointerStringThrower;

public final class LayoutEditInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView instructionsText;

  private LayoutEditInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableTextView instructionsText) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditInstructionsBinding bind(@NonNull View rootView) {
    // id names the missing view on break.
    int id;
    missingId: {
      // Unlike the other binders, the id is passed directly here. The variable id is assigned only
      // on the failure path, which still satisfies Java's definite-assignment rule, because every
      // break is preceded by an assignment.
      ExpandableTextView instructionsText = ViewBindings.findChildViewById(rootView, R.id.instructionsText);
      if (instructionsText == null) {
        id = R.id.instructionsText;
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEditInstructionsBinding((FrameLayout) rootView, instructionsText);
    }
    // id here is always R.id.instructionsText, the only view this binder requires.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
