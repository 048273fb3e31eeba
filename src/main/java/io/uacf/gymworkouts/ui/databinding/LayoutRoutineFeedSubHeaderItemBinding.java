/*
 * Binds a sub-header row layout whose root is a LinearLayout holding one required text view.
 * inflate builds the tree and passes the root to bind, which finds the text view by id before the
 * private constructor stores both.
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

public final class LayoutRoutineFeedSubHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleText;

  private LayoutRoutineFeedSubHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the addView below does
    // the attaching only on request.
    View root = inflater.inflate(R.layout.layout_routine_feed_sub_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, a missing sub_title_text is the only way out of this block to the
    // error report below.
    missingId: {
      id = R.id.sub_title_text;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after its child was found.
      return new LayoutRoutineFeedSubHeaderItemBinding((LinearLayout) rootView, subTitleText);
    }
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
