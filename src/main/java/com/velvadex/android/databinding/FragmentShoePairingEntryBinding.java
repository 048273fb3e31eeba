/*
 * Wraps a layout whose root view is itself the progress spinner. bind does no child lookups. It
 * uses the root as both the root and the createProfileProgressBar field, so the two refer to the
 * same object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;

import unnamed.NullPointerStringThrower;

public final class FragmentShoePairingEntryBinding implements ViewBinding {
  @NonNull
  private final ProgressSpinner rootView;

  @NonNull
  public final ProgressSpinner createProfileProgressBar;

  private FragmentShoePairingEntryBinding(@NonNull ProgressSpinner rootView,
      @NonNull ProgressSpinner createProfileProgressBar) {
    this.rootView = rootView;
    this.createProfileProgressBar = createProfileProgressBar;
  }

  @Override
  @NonNull
  public ProgressSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoePairingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoePairingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so root is always the spinner and never the parent.
    View root = inflater.inflate(R.layout.fragment_shoe_pairing_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoePairingEntryBinding bind(@NonNull View rootView) {
    // A null root is checked explicitly, even though the parameter is marked non-null, and is
    // reported with the message rootView.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }

    // The root is cast directly rather than searched for. A layout whose root is not a
    // ProgressSpinner fails here with a ClassCastException.
    ProgressSpinner createProfileProgressBar = (ProgressSpinner) rootView;

    return new FragmentShoePairingEntryBinding((ProgressSpinner) rootView,
        createProfileProgressBar);
  }
}
