/*
 * Binds the comments_view layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up the loading spinner, the comments container and the view-all text by id
 * and stores them with the root. A binding is only created when all three views are found, so its
 * public fields are never null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class CommentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commentLoading;

  @NonNull
  public final LinearLayout commentsList;

  @NonNull
  public final TextView viewAllComments;

  private CommentsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar commentLoading, @NonNull LinearLayout commentsList,
      @NonNull TextView viewAllComments) {
    this.rootView = rootView;
    this.commentLoading = commentLoading;
    this.commentsList = commentsList;
    this.viewAllComments = viewAllComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params for the root even though attachToParent
    // is false here. Attachment happens through addView below, and passing true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.comments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view not
    // found, which the exception message reports.
    missingId: {
      id = R.id.commentLoading;
      ProgressBar commentLoading = ViewBindings.findChildViewById(rootView, id);
      if (commentLoading == null) {
        break missingId;
      }

      id = R.id.commentsList;
      LinearLayout commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.viewAllComments;
      TextView viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CommentsViewBinding((LinearLayout) rootView, commentLoading, commentsList,
          viewAllComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
