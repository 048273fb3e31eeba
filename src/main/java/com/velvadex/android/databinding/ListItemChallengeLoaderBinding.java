/*
 * Binds the list_item_challenge_loader layout, whose root is a lone ProgressBar with no children
 * to look up. inflate creates the view and bind only checks for null and casts it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ListItemChallengeLoaderBinding implements ViewBinding {

  @NonNull
  private final ProgressBar rootView;

  /**
   * The only field is the root, since the layout has nothing else to reference.
   */
  private ListItemChallengeLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChallengeLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChallengeLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_challenge_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChallengeLoaderBinding bind(@NonNull View rootView) {
    // Null goes to NullPointerStringThrower; null is returned only if that call returns.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the root to be a ProgressBar, otherwise a ClassCastException is thrown.
    return new ListItemChallengeLoaderBinding((ProgressBar) rootView);
  }
}
