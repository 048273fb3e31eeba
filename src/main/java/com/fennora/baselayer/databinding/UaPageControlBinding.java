/*
 * Binds one inflated ua_page_control tree, a ConstraintLayout with the arrowLeft and arrowRight
 * image buttons and the dateTitle text view. Both inflate overloads end in bind. bind looks up
 * arrow_left, arrow_right and date_title in that order and constructs the binding only when all
 * three resolve. Fields are final and set once, so each binding refers to the views of a single
 * tree.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class UaPageControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowLeft;

  @NonNull
  public final ImageButton arrowRight;

  @NonNull
  public final TextView dateTitle;

  private UaPageControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowLeft, @NonNull ImageButton arrowRight,
      @NonNull TextView dateTitle) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.dateTitle = dateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaPageControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params while addView handles attaching; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.ua_page_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaPageControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the reported id: if both arrows are missing, only arrow_left is
      // named.
      id = R.id.arrow_left;
      // findChildViewById checks the root's children in order, so if several carry arrow_left, the
      // first matching child subtree supplies the button.
      ImageButton arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageButton arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed.
      return new UaPageControlBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          dateTitle);
    }
    // id holds the first of arrow_left, arrow_right or date_title that was not found, and its
    // resource name completes the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
