/*
 * Binds the notification_activity_story layout, a LinearLayout card. It holds like and comment
 * buttons, left and center icon, label and value groups, a route image, a small main text, a time
 * text, and the row and column containers around them. bind resolves all fifteen children one
 * after another and constructs the binding only after the last lookup succeeds. An absent child
 * ends the search at that point and is reported by resource name. inflate creates the card
 * detached, attaches it on request, and finishes with bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class NotificationActivityStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComment;

  @NonNull
  public final Button buttonLike;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView centerValue;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView mainTextSmall;

  @NonNull
  public final ImageView routeImage;

  /**
   * storyActionRow and the three story column layouts are found by child lookup like any other
   * view. Each must therefore carry its ID somewhere below the root, not on the root itself.
   */
  @NonNull
  public final LinearLayout storyActionRow;

  @NonNull
  public final LinearLayout storyLeft;

  @NonNull
  public final LinearLayout storyMiddle;

  @NonNull
  public final LinearLayout storyRight;

  @NonNull
  public final TextView timeViewSmall;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parameters follow the fields' alphabetical order. bind passes its locals in this same order,
   * so any reordering here must be matched at that call.
   */
  private NotificationActivityStoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComment, @NonNull Button buttonLike, @NonNull ImageView centerIcon,
      @NonNull TextView centerText, @NonNull TextView centerValue, @NonNull ImageView leftIcon,
      @NonNull TextView leftText, @NonNull TextView leftValue, @NonNull TextView mainTextSmall,
      @NonNull ImageView routeImage, @NonNull LinearLayout storyActionRow,
      @NonNull LinearLayout storyLeft, @NonNull LinearLayout storyMiddle,
      @NonNull LinearLayout storyRight, @NonNull TextView timeViewSmall) {
    this.rootView = rootView;
    this.buttonComment = buttonComment;
    this.buttonLike = buttonLike;
    this.centerIcon = centerIcon;
    this.centerText = centerText;
    this.centerValue = centerValue;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.leftValue = leftValue;
    this.mainTextSmall = mainTextSmall;
    this.routeImage = routeImage;
    this.storyActionRow = storyActionRow;
    this.storyLeft = storyLeft;
    this.storyMiddle = storyMiddle;
    this.storyRight = storyRight;
    this.timeViewSmall = timeViewSmall;
  }

  @NonNull
  public static NotificationActivityStoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the fixed order below, and id is overwritten before each one. On a break
    // the failure path reads id, so the message names exactly the first view not found. If
    // button_like is absent, for instance, id equals R.id.button_like and the thirteen later
    // lookups never run.
    missingId: {
      id = R.id.button_comment;
      // findChildViewById searches below the root and is generic, so its result is assigned to
      // Button without an explicit cast. A view with this ID but a different class fails at the
      // assignment with a ClassCastException.
      Button buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.button_like;
      Button buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.center_value;
      TextView centerValue = ViewBindings.findChildViewById(rootView, id);
      if (centerValue == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_value;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.main_text_small;
      TextView mainTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (mainTextSmall == null) {
        break missingId;
      }

      id = R.id.route_image;
      ImageView routeImage = ViewBindings.findChildViewById(rootView, id);
      if (routeImage == null) {
        break missingId;
      }

      id = R.id.story_action_row;
      LinearLayout storyActionRow = ViewBindings.findChildViewById(rootView, id);
      if (storyActionRow == null) {
        break missingId;
      }

      id = R.id.story_left;
      LinearLayout storyLeft = ViewBindings.findChildViewById(rootView, id);
      if (storyLeft == null) {
        break missingId;
      }

      id = R.id.story_middle;
      LinearLayout storyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (storyMiddle == null) {
        break missingId;
      }

      id = R.id.story_right;
      LinearLayout storyRight = ViewBindings.findChildViewById(rootView, id);
      if (storyRight == null) {
        break missingId;
      }

      id = R.id.time_view_small;
      TextView timeViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (timeViewSmall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // therefore passes every child check and then fails here.
      return new NotificationActivityStoryBinding((LinearLayout) rootView, buttonComment, buttonLike,
          centerIcon, centerText, centerValue, leftIcon, leftText, leftValue, mainTextSmall,
          routeImage, storyActionRow, storyLeft, storyMiddle, storyRight, timeViewSmall);
    }
    // getResourceName gives the full resource name for id, which is appended to the fixed prefix
    // to form the message passed to raise.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NotificationActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.notification_activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
