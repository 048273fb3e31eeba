/*
 * Wraps the list_item_challenge_history_section_header layout, whose root is itself the section
 * title TextView, so no child lookup is needed. The inflate overloads inflate the layout and hand
 * the root to bind, which casts it and fills both fields with that same view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ListItemChallengeHistorySectionHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView challengeHistorySectionTitleTextView;

  private ListItemChallengeHistorySectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView challengeHistorySectionTitleTextView) {
    this.rootView = rootView;
    this.challengeHistorySectionTitleTextView = challengeHistorySectionTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attaching happens below
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_challenge_history_section_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding bind(@NonNull View rootView) {
    // A null root is handed to NullPointerStringThrower with the parameter name; null is returned
    // only if that call returns.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The root doubles as the title view; a root that is not this app's TextView class causes a
    // ClassCastException.
    TextView challengeHistorySectionTitleTextView = (TextView) rootView;

    // Both fields hold the same object, so changing one changes what getRoot returns.
    return new ListItemChallengeHistorySectionHeaderBinding((TextView) rootView,
        challengeHistorySectionTitleTextView);
  }
}
