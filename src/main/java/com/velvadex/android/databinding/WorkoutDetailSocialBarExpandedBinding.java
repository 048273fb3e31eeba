/*
 * Binds the views of the expanded workout-detail social bar layout to typed, final fields, so
 * callers reach the like switch, comment field and share and post buttons without repeated
 * lookups. Both inflate methods build the view tree from the layout resource and may attach it to
 * a parent. They then hand the root to bind, which finds each required child by ID. bind either
 * builds the binding or throws, naming the first ID it could not find. The root must be a
 * LinearLayout and is exposed both by getRoot() and as socialBarLayout.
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
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutDetailSocialBarExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final LikeSwitch likeButton;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final LinearLayout postCommentRow;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final FrameLayout socialBar;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout socialBarLayout;

  @NonNull
  public final LinearLayout socialButtons;

  @NonNull
  public final EditText socialCommentField;

  @NonNull
  public final Button socialPostCommentButton;

  private WorkoutDetailSocialBarExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton commentButton, @NonNull TextView commentsText,
      @NonNull LikeSwitch likeButton, @NonNull TextView likesText,
      @NonNull LinearLayout postCommentRow, @NonNull Button shareButton,
      @NonNull FrameLayout socialBar, @NonNull LinearLayout socialBarLayout,
      @NonNull LinearLayout socialButtons, @NonNull EditText socialCommentField,
      @NonNull Button socialPostCommentButton) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentsText = commentsText;
    this.likeButton = likeButton;
    this.likesText = likesText;
    this.postCommentRow = postCommentRow;
    this.shareButton = shareButton;
    this.socialBar = socialBar;
    this.socialBarLayout = socialBarLayout;
    this.socialButtons = socialButtons;
    this.socialCommentField = socialCommentField;
    this.socialPostCommentButton = socialPostCommentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailSocialBarExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater ignores the root element's layout attributes; the
    // caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailSocialBarExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so a non-null parent still supplies
    // layout params and the root that comes back is the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.workout_detail_social_bar_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailSocialBarExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID that was not
    // found. For example, if like_button is absent, the block exits with id equal to
    // R.id.like_button, and only that name reaches the exception message.
    missingId: {
      id = R.id.comment_button;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeSwitch likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likes_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.postCommentRow;
      LinearLayout postCommentRow = ViewBindings.findChildViewById(rootView, id);
      if (postCommentRow == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.social_bar;
      FrameLayout socialBar = ViewBindings.findChildViewById(rootView, id);
      if (socialBar == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view exception below.
      LinearLayout socialBarLayout = (LinearLayout) rootView;

      id = R.id.social_buttons;
      LinearLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.socialCommentField;
      EditText socialCommentField = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentField == null) {
        break missingId;
      }

      id = R.id.socialPostCommentButton;
      Button socialPostCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (socialPostCommentButton == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new WorkoutDetailSocialBarExpandedBinding((LinearLayout) rootView, commentButton,
          commentsText, likeButton, likesText, postCommentRow, shareButton, socialBar,
          socialBarLayout, socialButtons, socialCommentField, socialPostCommentButton);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // failure names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
