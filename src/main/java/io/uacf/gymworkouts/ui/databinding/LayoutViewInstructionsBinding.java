/*
 * Binds the instructions layout, a FrameLayout root holding one ExpandableTextView, into an object
 * with typed references. Callers either inflate it, optionally adding it to a parent, or pass an
 * already inflated root to bind, which is where the lookup and the missing-view check happen.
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

public final class LayoutViewInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView instructionsText;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  private LayoutViewInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableTextView instructionsText) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
  }

  @NonNull
  public static LayoutViewInstructionsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.instructionsText;
      ExpandableTextView instructionsText = ViewBindings.findChildViewById(view, id);
      if (instructionsText == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's FrameLayout root; any other view class
      // fails here with a ClassCastException.
      return new LayoutViewInstructionsBinding((FrameLayout) view, instructionsText);
    }
    // Builds the message from the resource name of id, which ends in id/instructionsText when this
    // lookup failed, and hands it to NullPointerStringThrower; the null return below is reached
    // only if that call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutViewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
