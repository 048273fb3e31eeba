/*
 * Binds the comment_bar layout, a LinearLayout root holding an EditText and a Button, to typed
 * fields, and exposes the root a second time as postCommentBarRow. inflate builds the tree and
 * hands the root to bind, which looks up the two children by id and returns the binding or reports
 * the first one missing.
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
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;

import unnamed.NullPointerStringThrower;

public final class CommentBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentField;

  @NonNull
  public final LinearLayout postCommentBarRow;

  @NonNull
  public final Button postCommentButton;

  private CommentBarBinding(@NonNull LinearLayout rootView, @NonNull EditText commentField,
      @NonNull LinearLayout postCommentBarRow, @NonNull Button postCommentButton) {
    this.rootView = rootView;
    this.commentField = commentField;
    this.postCommentBarRow = postCommentBarRow;
    this.postCommentButton = postCommentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.commentField;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }
      // Taken from the root by cast rather than by id, so postCommentBarRow and getRoot always
      // return the same view.
      LinearLayout postCommentBarRow = (LinearLayout) rootView;
      id = R.id.postCommentButton;
      Button postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      return new CommentBarBinding((LinearLayout) rootView, commentField, postCommentBarRow,
          postCommentButton);
    }
    // Example: if commentField is found but postCommentButton is absent, id stays at
    // R.id.postCommentButton, so the message names that entry. The return below runs only if
    // throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
