/*
 * Wraps a layout whose root is a single custom TextView and has no child views, giving typed
 * access to that root through getRoot. Both inflate overloads end in bind, which checks the view
 * and casts it. The one-argument overload passes no parent and never attaches.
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

public final class ListItemFriendChallengeParticipantSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemFriendChallengeParticipantSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendChallengeParticipantSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendChallengeParticipantSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand only when asked, so bind always
    // receives the layout's own root rather than the parent. A parent must be given whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_friend_challenge_participant_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendChallengeParticipantSectionHeaderBinding bind(@NonNull View rootView) {
    // @NonNull does not stop Java callers from passing null, so the value is checked here and the
    // parameter name is handed to the helper.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointerException("rootView");
      return null;
    }

    // The cast throws ClassCastException if the view did not come from this layout.
    return new ListItemFriendChallengeParticipantSectionHeaderBinding((TextView) rootView);
  }
}
