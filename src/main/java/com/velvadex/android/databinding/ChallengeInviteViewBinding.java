/*
 * Binds the challenge_invite_view layout to one typed field per view. The layout is a
 * ConstraintLayout root whose descendants include seven TextViews, a Button, a FrameLayout, three
 * LinearLayouts and a nested ConstraintLayout. inflate builds the tree and passes its root to
 * bind, which resolves the children by id in a fixed order and builds the binding only when all of
 * them are found. The first absent id stops the lookups and becomes a named error message. Because
 * the root is also exposed as challengeInvite, the layout's root must be a ConstraintLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ChallengeInviteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout challengeAccepted;

  @NonNull
  public final TextView challengeEndDate;

  @NonNull
  public final TextView challengeEndDay;

  /**
   * This is the same object getRoot returns; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout challengeInvite;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView challengeStartDate;

  @NonNull
  public final TextView challengeStartDay;

  @NonNull
  public final TextView challengeType;

  @NonNull
  public final ConstraintLayout dateRange;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final Button joinChallengeBtn;

  @NonNull
  public final FrameLayout joinLayout;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView toText;

  private ChallengeInviteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout challengeAccepted, @NonNull TextView challengeEndDate,
      @NonNull TextView challengeEndDay, @NonNull ConstraintLayout challengeInvite,
      @NonNull TextView challengeName, @NonNull TextView challengeStartDate,
      @NonNull TextView challengeStartDay, @NonNull TextView challengeType,
      @NonNull ConstraintLayout dateRange, @NonNull LinearLayout endDate,
      @NonNull Button joinChallengeBtn, @NonNull FrameLayout joinLayout,
      @NonNull LinearLayout startDate, @NonNull TextView toText) {
    this.rootView = rootView;
    this.challengeAccepted = challengeAccepted;
    this.challengeEndDate = challengeEndDate;
    this.challengeEndDay = challengeEndDay;
    this.challengeInvite = challengeInvite;
    this.challengeName = challengeName;
    this.challengeStartDate = challengeStartDate;
    this.challengeStartDay = challengeStartDay;
    this.challengeType = challengeType;
    this.dateRange = dateRange;
    this.endDate = endDate;
    this.joinChallengeBtn = joinChallengeBtn;
    this.joinLayout = joinLayout;
    this.startDate = startDate;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. A
    // non-null parent still supplies layout params, and attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.challenge_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeInviteViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step records the id before searching, so a break leaves id naming the first view not
    // found. There are 13 child lookups, and only a tree containing all of them reaches the
    // return.
    missingId: {
      id = R.id.challengeAccepted;
      LinearLayout challengeAccepted = ViewBindings.findChildViewById(rootView, id);
      if (challengeAccepted == null) {
        break missingId;
      }
      id = R.id.challengeEndDate;
      TextView challengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeEndDate == null) {
        break missingId;
      }
      id = R.id.challengeEndDay;
      TextView challengeEndDay = ViewBindings.findChildViewById(rootView, id);
      if (challengeEndDay == null) {
        break missingId;
      }
      // This view is not looked up: the root is cast and reused. A root of any other type throws
      // ClassCastException here, after the first three lookups succeed.
      ConstraintLayout challengeInvite = (ConstraintLayout) rootView;
      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }
      id = R.id.challengeStartDate;
      TextView challengeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeStartDate == null) {
        break missingId;
      }
      id = R.id.challengeStartDay;
      TextView challengeStartDay = ViewBindings.findChildViewById(rootView, id);
      if (challengeStartDay == null) {
        break missingId;
      }
      id = R.id.challengeType;
      TextView challengeType = ViewBindings.findChildViewById(rootView, id);
      if (challengeType == null) {
        break missingId;
      }
      id = R.id.dateRange;
      ConstraintLayout dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }
      // From here on the resource names are snake_case (end_date, join_layout, start_date,
      // to_text) while the fields are camelCase, so the field name alone does not give the id to
      // search for.
      id = R.id.end_date;
      LinearLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }
      id = R.id.joinChallengeBtn;
      // findChildViewById is typed by the receiving variable. A view with this id that is not this
      // module's Button therefore fails with ClassCastException rather than with a missing-view
      // error.
      Button joinChallengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeBtn == null) {
        break missingId;
      }
      id = R.id.join_layout;
      FrameLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }
      id = R.id.start_date;
      LinearLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }
      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      return new ChallengeInviteViewBinding((ConstraintLayout) rootView, challengeAccepted,
          challengeEndDate, challengeEndDay, challengeInvite, challengeName, challengeStartDate,
          challengeStartDay, challengeType, dateRange, endDate, joinChallengeBtn, joinLayout,
          startDate, toText);
    }
    // Example: if every lookup up to dateRange succeeds but end_date is absent, id is
    // R.id.end_date here, so the message ends with that resource's full name, of the form
    // package:id/end_date.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
