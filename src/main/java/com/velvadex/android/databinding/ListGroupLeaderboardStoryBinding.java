/*
 * Holds typed references to the views of the list_group_leaderboard_story layout so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and wraps the three included
 * sub-layouts in their own binding objects. The first ID that cannot be found stops the lookup,
 * and its resource name goes into the message passed to NullPointerStringThrower. Once built,
 * every field refers to a view inside the tree returned by getRoot.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ListGroupLeaderboardStoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final CommentsView commentView;

  @NonNull
  public final TextView likes;

  /**
   * Wraps an included layout rather than a plain view, so callers reach the divider's own children
   * through this nested binding.
   */
  @NonNull
  public final ViewDividerBarBinding likesButtonDivider;

  @NonNull
  public final ViewDividerBarBinding likesDivider;

  @NonNull
  public final ChallengeStandingViewBinding standingView;

  private ListGroupLeaderboardStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeName, @NonNull CommentsView commentView, @NonNull TextView likes,
      @NonNull ViewDividerBarBinding likesButtonDivider, @NonNull ViewDividerBarBinding likesDivider,
      @NonNull ChallengeStandingViewBinding standingView) {
    this.rootView = rootView;
    this.challengeName = challengeName;
    this.commentView = commentView;
    this.likes = likes;
    this.likesButtonDivider = likesButtonDivider;
    this.likesDivider = likesDivider;
    this.standingView = standingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupLeaderboardStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupLeaderboardStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the root can be added with addView below, while parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_group_leaderboard_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupLeaderboardStoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break out of the labeled block it still names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.commentView;
      CommentsView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesButtonDivider;
      View likesButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (likesButtonDivider == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding only after its null check passes.
      ViewDividerBarBinding binding_likesButtonDivider = ViewDividerBarBinding.bind(likesButtonDivider);

      id = R.id.likesDivider;
      View likesDivider = ViewBindings.findChildViewById(rootView, id);
      if (likesDivider == null) {
        break missingId;
      }
      ViewDividerBarBinding binding_likesDivider = ViewDividerBarBinding.bind(likesDivider);

      id = R.id.standingView;
      View standingView = ViewBindings.findChildViewById(rootView, id);
      if (standingView == null) {
        break missingId;
      }
      ChallengeStandingViewBinding binding_standingView = ChallengeStandingViewBinding.bind(standingView);

      // The cast assumes the inflated root is a LinearLayout; any other root type gives a
      // ClassCastException.
      return new ListGroupLeaderboardStoryBinding((LinearLayout) rootView, challengeName,
          commentView, likes, binding_likesButtonDivider, binding_likesDivider,
          binding_standingView);
    }
    // Reached only through a break, with id naming the missing view; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if the call above comes back without throwing.
    return null;
  }
}
