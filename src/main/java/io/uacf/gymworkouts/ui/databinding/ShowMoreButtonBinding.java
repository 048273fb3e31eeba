/*
 * Binds the show_more_button layout: a LinearLayout root with an ImageView and a TextView child.
 * The inflate overloads build the tree and pass its root to bind. bind looks up the image first
 * and then the text. It returns a holder only if both are found, and otherwise reports the first
 * missing id's resource name through NullPointerStringThrower.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ShowMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showMoreImageView;

  @NonNull
  public final TextView showMoreTextView;

  private ShowMoreButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showMoreImageView, @NonNull TextView showMoreTextView) {
    this.rootView = rootView;
    this.showMoreImageView = showMoreImageView;
    this.showMoreTextView = showMoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned while parent still supplies layout
    // params. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.show_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMoreButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, a missing
    // showMoreImageView is reported even if showMoreTextView is missing too.
    missingId: {
      id = R.id.showMoreImageView;
      ImageView showMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreImageView == null) {
        break missingId;
      }

      id = R.id.showMoreTextView;
      TextView showMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ShowMoreButtonBinding((LinearLayout) rootView, showMoreImageView, showMoreTextView);
    }
    // getResourceName gives the id's full resource name for the message. The null return is
    // reached only if this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
