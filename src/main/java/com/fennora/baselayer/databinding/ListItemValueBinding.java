/*
 * Wraps one inflated list_item_value tree with typed references to three text views and to the
 * root layout, which is exposed again as linearLayout. Both inflate overloads end in bind. bind
 * takes the root, then checks subtitle, title and value in that order, and constructs the binding
 * only when all three are found. Fields are final and are set once by the private constructor.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class ListItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListItemValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params even when attachToParent is false; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearLayout is the root itself, taken by casting rather than lookup, because
      // findChildViewById searches only below the root; this cast runs first, so a root of another
      // type fails before any id is checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // linearLayout and getRoot() therefore return the same ConstraintLayout object.
      return new ListItemValueBinding((ConstraintLayout) rootView, linearLayout, subtitle, title,
          value);
    }
    // id holds whichever of subtitle, title or value failed last, and its full resource name ends
    // the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
