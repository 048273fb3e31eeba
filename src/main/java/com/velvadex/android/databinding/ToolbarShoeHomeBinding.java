/*
 * Gives typed access to the toolbar_shoe_home layout, whose root is itself a Toolbar. inflate
 * builds the tree and passes the root to bind. bind finds a TextView and an ImageButton by ID
 * among the root's children. It wraps them, together with the root, in a new instance, or reports
 * the first missing ID.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ToolbarShoeHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView devicesDebugToolEnabledTextView;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final Toolbar shoeHomeToolbar;

  @NonNull
  public final ImageButton shoeLogo;

  private ToolbarShoeHomeBinding(@NonNull Toolbar rootView,
      @NonNull TextView devicesDebugToolEnabledTextView, @NonNull Toolbar shoeHomeToolbar,
      @NonNull ImageButton shoeLogo) {
    this.rootView = rootView;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.shoeHomeToolbar = shoeHomeToolbar;
    this.shoeLogo = shoeLogo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if non-null, only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.toolbar_shoe_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShoeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.devices_debug_tool_enabled_text_view;
      TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast directly
      // instead of looked up. This cast throws ClassCastException unless the root is a Toolbar.
      Toolbar shoeHomeToolbar = (Toolbar) rootView;

      id = R.id.shoe_logo;
      ImageButton shoeLogo = ViewBindings.findChildViewById(rootView, id);
      if (shoeLogo == null) {
        break missingId;
      }

      return new ToolbarShoeHomeBinding((Toolbar) rootView, devicesDebugToolEnabledTextView,
          shoeHomeToolbar, shoeLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
