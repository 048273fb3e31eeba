/*
 * Binds the feedback prompt layout, a ConstraintLayout holding a bottom image, a contact title and
 * body text, and a survey button. inflate inflates the layout and delegates to bind. bind resolves
 * the four children by ID in turn and, on the first missing one, reports its resource name instead
 * of returning a binding.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FeedbackPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomPattern;

  @NonNull
  public final TextView contactUsBody;

  @NonNull
  public final TextView contactUsTitle;

  /**
   * Typed as AppCompatButton, so the layout must declare this view as that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final AppCompatButton surveyBtn;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private FeedbackPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomPattern, @NonNull TextView contactUsBody,
      @NonNull TextView contactUsTitle, @NonNull AppCompatButton surveyBtn) {
    this.rootView = rootView;
    this.bottomPattern = bottomPattern;
    this.contactUsBody = contactUsBody;
    this.contactUsTitle = contactUsTitle;
    this.surveyBtn = surveyBtn;
  }

  @NonNull
  public static FeedbackPromptBinding bind(@NonNull View view) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_pattern;
      ImageView bottomPattern = ViewBindings.findChildViewById(view, id);
      if (bottomPattern == null) {
        break missingId;
      }

      id = R.id.contact_us_body;
      TextView contactUsBody = ViewBindings.findChildViewById(view, id);
      if (contactUsBody == null) {
        break missingId;
      }

      id = R.id.contact_us_title;
      TextView contactUsTitle = ViewBindings.findChildViewById(view, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      // The survey button is checked last, so its absence is reported only once the image and both
      // texts were found.
      id = R.id.survey_btn;
      AppCompatButton surveyBtn = ViewBindings.findChildViewById(view, id);
      if (surveyBtn == null) {
        break missingId;
      }

      return new FeedbackPromptBinding((ConstraintLayout) view, bottomPattern, contactUsBody,
          contactUsTitle, surveyBtn);
    }
    // Runs only when a lookup returned null; for a missing button, the name in the message ends in
    // id/survey_btn.
    String missingId = view.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FeedbackPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.feedback_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
