/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and a SwipeRefreshLayout, both found
 * by id. inflate creates the views and defers to bind. bind looks up routines first, then
 * swipeContainer, and builds the binding only if both exist, so callers can use both fields
 * without null checks.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutRoutinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView routines;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutRoutinesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView routines,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.routines = routines;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes the layout parameters; attaching happens through
    // addView when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutinesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.routines;
      RecyclerView routines = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (routines == null) {
        break missingId;
      }

      // Only reached when routines was found; if swipeContainer is missing, id now names
      // swipeContainer for the report below.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and both children are stored as the types their lookups
      // were cast to.
      return new LayoutRoutinesBinding((FrameLayout) rootView, routines, swipeContainer);
    }
    // Reports the resource name of whichever of the two ids was looked up last.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
