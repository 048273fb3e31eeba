/*
 * Wraps a parent view group into which the profile-header-stats layout has been inflated. No child
 * views are looked up, so the binding exposes only the root view. Both static methods check for
 * null and report the parameter name before building an instance.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class ProfileHeaderStatsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ProfileHeaderStatsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is @NonNull, since the annotation does not stop a caller
    // from passing null. The message is just the parameter name.
    if (parent == null) {
      NullPointerStringThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's views directly into parent. bind then wraps
    // parent itself, not a separate layout root.
    inflater.inflate(R.layout.profile_header_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileHeaderStatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    return new ProfileHeaderStatsBinding(rootView);
  }
}
