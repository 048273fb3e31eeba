/*
 * Binds the view_expanded_layout_header layout: a RelativeLayout root holding a divider View and
 * the app's own ToggleButton widget. inflate builds the layout and passes it to bind. bind looks
 * up divider and then expandedLayoutHeader by ID, and builds the binding only when both are found.
 * A missing child causes a message with its resource name to be passed to
 * NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ToggleButton;

import unnamed.NullPointerStringThrower;

public final class ViewExpandedLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ToggleButton expandedLayoutHeader;

  private ViewExpandedLayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ToggleButton expandedLayoutHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandedLayoutHeader = expandedLayoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_expanded_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the missing view. If
    // divider is found but expandedLayoutHeader is not, id equals R.id.expandedLayoutHeader.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandedLayoutHeader;
      ToggleButton expandedLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayoutHeader == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a RelativeLayout throws ClassCastException.
      return new ViewExpandedLayoutHeaderBinding((RelativeLayout) rootView, divider,
          expandedLayoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
