/*
 * Wraps an inflated social-section layout and exposes its four child views as typed final fields,
 * so callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree from R.layout.workout_detail_social and pass its root to bind. bind resolves each child by
 * id in a fixed order. It either returns a binding that holds all four or reports the first id it
 * could not find. The private constructor assigns the fields once, and they never change after
 * that.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsViewNew;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class WorkoutDetailSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentsViewNew commentsView;

  @NonNull
  public final TextView emptySocialText;

  @NonNull
  public final TextView likeCommentHeader;

  @NonNull
  public final TextView likesText;

  private WorkoutDetailSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentsViewNew commentsView, @NonNull TextView emptySocialText,
      @NonNull TextView likeCommentHeader, @NonNull TextView likesText) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.emptySocialText = emptySocialText;
    this.likeCommentHeader = likeCommentHeader;
    this.likesText = likesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attaching is left to the lines below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // first view, in this order, that was absent.
    missingId: {
      id = R.id.comments_view;
      CommentsViewNew commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.empty_social_text;
      TextView emptySocialText = ViewBindings.findChildViewById(rootView, id);
      if (emptySocialText == null) {
        break missingId;
      }

      id = R.id.like_comment_header;
      TextView likeCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentHeader == null) {
        break missingId;
      }

      id = R.id.likes_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new WorkoutDetailSocialBinding((ConstraintLayout) rootView, commentsView,
          emptySocialText, likeCommentHeader, likesText);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
