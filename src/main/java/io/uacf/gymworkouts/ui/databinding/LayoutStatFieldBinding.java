/*
 * Binds a stat field layout: a LinearLayout root holding three text views, stat_comma, stat_hint
 * and stat_text. inflate creates the tree and passes its root to bind. bind looks the three up by
 * id in that order and calls the private constructor only when all are present.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutStatFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statComma;

  @NonNull
  public final TextView statHint;

  @NonNull
  public final TextView statText;

  private LayoutStatFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView statComma,
      @NonNull TextView statHint, @NonNull TextView statText) {
    this.rootView = rootView;
    this.statComma = statComma;
    this.statHint = statHint;
    this.statText = statText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters; addView attaches on
    // request.
    View root = inflater.inflate(R.layout.layout_stat_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go comma, hint, text; for example, with the comma and hint present but stat_text
    // missing, id is stat_text when the block is left.
    missingId: {
      id = R.id.stat_comma;
      TextView statComma = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statComma == null) {
        break missingId;
      }

      id = R.id.stat_hint;
      TextView statHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statHint == null) {
        break missingId;
      }

      id = R.id.stat_text;
      TextView statText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new LayoutStatFieldBinding((LinearLayout) rootView, statComma, statHint, statText);
    }
    // Reports the resource name of the id whose lookup failed.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
