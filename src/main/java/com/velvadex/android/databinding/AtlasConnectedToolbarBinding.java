/*
 * Wraps the Toolbar that is the root of atlas_connected_toolbar. Both inflate overloads end in
 * bind, which rejects null and casts the view to Toolbar.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

/**
 * Binds R.layout.atlas_connected_toolbar, whose root is itself the Toolbar, so no child lookup is
 * needed.
 */
public final class AtlasConnectedToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private AtlasConnectedToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasConnectedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasConnectedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so parent must be non-null whenever
    // attachToParent is true; when false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.atlas_connected_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasConnectedToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a Toolbar.
    return new AtlasConnectedToolbarBinding((Toolbar) rootView);
  }
}
