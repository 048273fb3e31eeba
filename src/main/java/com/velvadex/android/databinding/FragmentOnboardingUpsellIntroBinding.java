/*
 * Binds the fourteen required views of the onboarding upsell intro layout to typed final fields.
 * Both inflate overloads build the tree from the one layout resource and finish in bind. bind
 * checks the ids in alphabetical order of their resource names and builds the binding only after
 * all of them are found. A missing id stops the lookups and is reported by its resource name, and
 * the finished binding points into the single tree that getRoot returns.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentOnboardingUpsellIntroBinding implements ViewBinding {
  /**
   * Root of the tree; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adFreeIcon;

  @NonNull
  public final TextView adFreeText;

  /**
   * A ConstraintLayout nested inside the root one. It is found by id among the root's descendants
   * and is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The app's own Button widget, so a plain android Button under this id fails the assignment in
   * bind.
   */
  @NonNull
  public final Button done;

  @NonNull
  public final TextView headerText;

  /**
   * Plain View, so any view class under mark_line is accepted.
   */
  @NonNull
  public final View markLine;

  @NonNull
  public final ImageView reminderMark;

  @NonNull
  public final TextView reminderSubtext;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todaySubtext;

  @NonNull
  public final ImageView trialEndMark;

  @NonNull
  public final TextView trialEndSubtext;

  @NonNull
  public final TextView trialEndText;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded.
   */
  private FragmentOnboardingUpsellIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adFreeIcon, @NonNull TextView adFreeText,
      @NonNull ConstraintLayout contentView, @NonNull Button done, @NonNull TextView headerText,
      @NonNull View markLine, @NonNull ImageView reminderMark, @NonNull TextView reminderSubtext,
      @NonNull TextView reminderText, @NonNull TextView title, @NonNull TextView todaySubtext,
      @NonNull ImageView trialEndMark, @NonNull TextView trialEndSubtext,
      @NonNull TextView trialEndText) {
    this.rootView = rootView;
    this.adFreeIcon = adFreeIcon;
    this.adFreeText = adFreeText;
    this.contentView = contentView;
    this.done = done;
    this.headerText = headerText;
    this.markLine = markLine;
    this.reminderMark = reminderMark;
    this.reminderSubtext = reminderSubtext;
    this.reminderText = reminderText;
    this.title = title;
    this.todaySubtext = todaySubtext;
    this.trialEndMark = trialEndMark;
    this.trialEndSubtext = trialEndSubtext;
    this.trialEndText = trialEndText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUpsellIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUpsellIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_upsell_intro, parent, false);
    // Attaching requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUpsellIntroBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; on a break it is the id reported as missing.
    int id;
    // Each null result breaks out of this block, so later views are not looked up once one is
    // missing.
    missingId: {
      id = R.id.ad_free_icon;
      ImageView adFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (adFreeIcon == null) {
        break missingId;
      }

      id = R.id.ad_free_text;
      TextView adFreeText = ViewBindings.findChildViewById(rootView, id);
      if (adFreeText == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.done;
      // If done is absent, the three views already found are dropped with the block's locals and
      // no binding is built.
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mark_line;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.reminder_mark;
      ImageView reminderMark = ViewBindings.findChildViewById(rootView, id);
      if (reminderMark == null) {
        break missingId;
      }

      id = R.id.reminder_subtext;
      TextView reminderSubtext = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubtext == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup searches only rootView's descendants, so a view with this id elsewhere in the
      // window does not satisfy it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_subtext;
      TextView todaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (todaySubtext == null) {
        break missingId;
      }

      id = R.id.trial_end_mark;
      ImageView trialEndMark = ViewBindings.findChildViewById(rootView, id);
      if (trialEndMark == null) {
        break missingId;
      }

      id = R.id.trial_end_subtext;
      TextView trialEndSubtext = ViewBindings.findChildViewById(rootView, id);
      if (trialEndSubtext == null) {
        break missingId;
      }

      id = R.id.trial_end_text;
      TextView trialEndText = ViewBindings.findChildViewById(rootView, id);
      if (trialEndText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even after every child was found.
      return new FragmentOnboardingUpsellIntroBinding((ConstraintLayout) rootView, adFreeIcon,
          adFreeText, contentView, done, headerText, markLine, reminderMark, reminderSubtext,
          reminderText, title, todaySubtext, trialEndMark, trialEndSubtext, trialEndText);
    }
    // Converts the failing id to its full resource name, for example the name of trial_end_text if
    // that was the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; others missing after it are not reported.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
