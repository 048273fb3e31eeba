/*
 * Binds the activity_story_social_bar layout, a FrameLayout root holding a row of like, comment
 * and share controls and a row with a comment field and post button. inflate builds the tree and
 * ends in bind. bind looks up the seven children in a fixed order, records each id before its
 * search, and builds the binding only when all are present. The first absent child stops the
 * search and is reported by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.LikeSwitch;

import unnamed.NullPointerStringThrower;

public final class ActivityStorySocialBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  /**
   * EditText and LikeSwitch come from com.velvadex.android.ui.widget, so the views under
   * comment_field and like_button must be those classes or subclasses.
   */
  @NonNull
  public final EditText commentField;

  @NonNull
  public final LikeSwitch likeButton;

  @NonNull
  public final Button postCommentButton;

  @NonNull
  public final LinearLayout postCommentRow;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout socialButtons;

  private ActivityStorySocialBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton commentButton, @NonNull EditText commentField,
      @NonNull LikeSwitch likeButton, @NonNull Button postCommentButton,
      @NonNull LinearLayout postCommentRow, @NonNull ImageButton shareButton,
      @NonNull LinearLayout socialButtons) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentField = commentField;
    this.likeButton = likeButton;
    this.postCommentButton = postCommentButton;
    this.postCommentRow = postCommentRow;
    this.shareButton = shareButton;
    this.socialButtons = socialButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorySocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorySocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root while parent supplies layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_story_social_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorySocialBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // When none has the id it returns null, which breaks out to the report below.
      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_field;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeSwitch likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.post_comment_button;
      // Uses com.velvadex.android.ui.widget.Button, so a plain framework Button under this id
      // fails the cast.
      Button postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      id = R.id.post_comment_row;
      LinearLayout postCommentRow = ViewBindings.findChildViewById(rootView, id);
      if (postCommentRow == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.social_buttons;
      LinearLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes last, so a root of another class fails only after
      // every child was found.
      return new ActivityStorySocialBarBinding((FrameLayout) rootView, commentButton, commentField,
          likeButton, postCommentButton, postCommentRow, shareButton, socialButtons);
    }
    // For example, with every control but social_buttons present, all six earlier checks pass and
    // id still holds R.id.social_buttons when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
