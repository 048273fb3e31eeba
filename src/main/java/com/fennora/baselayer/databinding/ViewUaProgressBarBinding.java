/*
 * Gives typed access to one inflated view_ua_progress_bar tree: a ConstraintLayout root with the
 * progressBackgroundCard card and the progressDetailTextView text view. The inflate overloads
 * create the root and call bind. bind resolves progress_background_card and then
 * progress_detail_text_view, and creates the binding only when both are present. The private
 * constructor fills the final fields once.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class ViewUaProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView progressBackgroundCard;

  @NonNull
  public final TextView progressDetailTextView;

  private ViewUaProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView progressBackgroundCard, @NonNull TextView progressDetailTextView) {
    this.rootView = rootView;
    this.progressBackgroundCard = progressBackgroundCard;
    this.progressDetailTextView = progressDetailTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUaProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUaProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_ua_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUaProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress_background_card is checked first, so when both children are missing only this id
      // is reported.
      id = R.id.progress_background_card;
      // A view with this id that is not a CardView throws ClassCastException on assignment instead
      // of reaching missingId.
      CardView progressBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBackgroundCard == null) {
        break missingId;
      }

      id = R.id.progress_detail_text_view;
      TextView progressDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found.
      return new ViewUaProgressBarBinding((ConstraintLayout) rootView, progressBackgroundCard,
          progressDetailTextView);
    }
    // getResourceName expands the failed id into its package-qualified name, which is appended to
    // the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
