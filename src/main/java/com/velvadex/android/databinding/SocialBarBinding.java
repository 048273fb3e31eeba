/*
 * Gives typed access to the social_bar layout, a FrameLayout root holding comment, like, share and
 * options controls plus a row with a comment field and a post button. Both inflate methods inflate
 * the layout and delegate to bind, which searches for eight children by id in a fixed order. It
 * stops at the first one that is absent, reports that id's resource name, and builds the binding
 * only when all eight are found. The socialBar field is not a child; it is the root itself.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class SocialBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final LikeSwitch likeButton;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final LinearLayout postCommentRow;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Filled from the root view itself rather than from a child lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final FrameLayout socialBar;

  @NonNull
  public final LinearLayout socialButtons;

  @NonNull
  public final EditText socialCommentField;

  @NonNull
  public final Button socialPostCommentButton;

  private SocialBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton commentButton,
      @NonNull LikeSwitch likeButton, @NonNull ImageView optionsButton,
      @NonNull LinearLayout postCommentRow, @NonNull ImageButton shareButton,
      @NonNull FrameLayout socialBar, @NonNull LinearLayout socialButtons,
      @NonNull EditText socialCommentField, @NonNull Button socialPostCommentButton) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.optionsButton = optionsButton;
    this.postCommentRow = postCommentRow;
    this.shareButton = shareButton;
    this.socialBar = socialBar;
    this.socialButtons = socialButtons;
    this.socialCommentField = socialCommentField;
    this.socialPostCommentButton = socialPostCommentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes and
    // attaches nothing; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order sets which id is reported: with both comment_button and share_button
    // absent, the message names comment_button, because the break happens before share_button is
    // searched.
    missingId: {
      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeSwitch likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.postCommentRow;
      LinearLayout postCommentRow = ViewBindings.findChildViewById(rootView, id);
      if (postCommentRow == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // There is no lookup here because ViewBindings.findChildViewById searches only descendants
      // and would never match the root's own id. A root that is not a FrameLayout throws
      // ClassCastException at this cast, before social_buttons is searched.
      FrameLayout socialBar = (FrameLayout) rootView;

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

      // The root appears twice, once as rootView and once through socialBar, so both fields point
      // at one view.
      return new SocialBarBinding((FrameLayout) rootView, commentButton, likeButton, optionsButton,
          postCommentRow, shareButton, socialBar, socialButtons, socialCommentField,
          socialPostCommentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The helper receives the message; the null return after it is reached only if that call comes
    // back normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
