/*
 * Wraps the layout_card_button layout, a CardView root holding a TextView add button. bind looks
 * up only add_button by id; btnComplete is not searched for but taken from the root itself. As a
 * result, getRoot() and btnComplete refer to the same CardView. A missing add_button is reported
 * by its resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutCardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final CardView btnComplete;

  private LayoutCardButtonBinding(@NonNull CardView rootView, @NonNull TextView addButton,
      @NonNull CardView btnComplete) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a CardView for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.layout_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      // add_button is the only lookup, so any failure message names this id.
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // btnComplete is the root cast again, not a child found by id, so no missing-view check
      // applies to it.
      CardView btnComplete = (CardView) rootView;

      return new LayoutCardButtonBinding((CardView) rootView, addButton, btnComplete);
    }
    // Reached only when add_button is absent; id then holds R.id.add_button.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
