/*
 * Gives typed access to the views of the comments_view_old layout, with the same three ids and
 * field types as the comments_view binding. inflate creates the tree and passes its root to bind,
 * which fills the fields only if the progress bar, the list container and the view-all text are
 * all present. Otherwise no binding is returned, and an exception names the missing id.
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

public final class CommentsViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commentLoading;

  @NonNull
  public final LinearLayout commentsList;

  @NonNull
  public final TextView viewAllComments;

  private CommentsViewOldBinding(@NonNull LinearLayout rootView,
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
  public static CommentsViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The root is added to it
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.comments_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsViewOldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with id still set to that view's id and skips the
    // constructor, so the lookups run in order and stop at the first missing view.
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

      return new CommentsViewOldBinding((LinearLayout) rootView, commentLoading, commentsList,
          viewAllComments);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
