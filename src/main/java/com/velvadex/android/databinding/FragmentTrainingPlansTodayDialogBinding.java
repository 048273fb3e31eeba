/*
 * Gives typed access to the four text views of the fragment_training_plans_today_dialog layout.
 * Both inflate overloads end in bind, which finds each child by resource id and only then calls
 * the private constructor, so a binding never holds a missing view. The inflated root must be a
 * LinearLayout, and getRoot returns it for the caller to show.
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
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentTrainingPlansTodayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpTodayIgnoreButton;

  @NonNull
  public final TextView tpTodaySessionTextView;

  @NonNull
  public final TextView tpTodayTextView;

  @NonNull
  public final TextView tpTodayViewButton;

  /**
   * Private, so bind is the only path in; it stores views that bind has already found, without
   * checking them again.
   */
  private FragmentTrainingPlansTodayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tpTodayIgnoreButton, @NonNull TextView tpTodaySessionTextView,
      @NonNull TextView tpTodayTextView, @NonNull TextView tpTodayViewButton) {
    this.rootView = rootView;
    this.tpTodayIgnoreButton = tpTodayIgnoreButton;
    this.tpTodaySessionTextView = tpTodaySessionTextView;
    this.tpTodayTextView = tpTodayTextView;
    this.tpTodayViewButton = tpTodayViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlansTodayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlansTodayDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break jumps past the return to the error code below. Because id is
    // set before each lookup, it then names the first view not found: if only the session text
    // view is absent, id still equals R.id.tp_today_session_text_view.
    missingId: {
      id = R.id.tp_today_ignore_button;
      TextView tpTodayIgnoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tpTodayIgnoreButton == null) {
        break missingId;
      }

      id = R.id.tp_today_session_text_view;
      TextView tpTodaySessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpTodaySessionTextView == null) {
        break missingId;
      }

      id = R.id.tp_today_text_view;
      TextView tpTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpTodayTextView == null) {
        break missingId;
      }

      id = R.id.tp_today_view_button;
      TextView tpTodayViewButton = ViewBindings.findChildViewById(rootView, id);
      if (tpTodayViewButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails unless the root is a
      // LinearLayout.
      return new FragmentTrainingPlansTodayDialogBinding((LinearLayout) rootView,
          tpTodayIgnoreButton, tpTodaySessionTextView, tpTodayTextView, tpTodayViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentTrainingPlansTodayDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs, while parent
    // still supplies layout params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_training_plans_today_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
