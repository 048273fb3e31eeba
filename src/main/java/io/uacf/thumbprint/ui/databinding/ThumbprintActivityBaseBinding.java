/*
 * Binds the thumbprint_activity_base layout, whose root is a CoordinatorLayout, to an app bar
 * container and a content frame. inflate creates the layout unattached, optionally adds it to a
 * parent, and passes it to bind. bind finds the two children in order and stops at the first
 * missing one.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class ThumbprintActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appbarContainer;

  @NonNull
  public final FrameLayout thumbprintContent;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout thumbprintRootLayout;

  private ThumbprintActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appbarContainer, @NonNull FrameLayout thumbprintContent,
      @NonNull CoordinatorLayout thumbprintRootLayout) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.thumbprintContent = thumbprintContent;
    this.thumbprintRootLayout = thumbprintRootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbprintActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbprintActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thumbprint_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbprintActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_container;
      LinearLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.thumbprint_content;
      FrameLayout thumbprintContent = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintContent == null) {
        break missingId;
      }

      // The root serves as thumbprintRootLayout and is not looked up by ID, because
      // findChildViewById only searches children. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ThumbprintActivityBaseBinding((CoordinatorLayout) rootView, appbarContainer,
          thumbprintContent, (CoordinatorLayout) rootView);
    }
    // id names whichever of the two lookups failed, appbar_container being tried first.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
