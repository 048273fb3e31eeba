/*
 * Wraps dashboard_date_picker_view: a RelativeLayout root holding two ImageButtons and a title
 * TextView from the app's own widget package. inflate builds the view tree and hands it to bind.
 * bind finds the three children in a fixed order and constructs the binding only if all of them
 * exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class DashboardDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton arrowLeft;

  @NonNull
  public final ImageButton arrowRight;

  @NonNull
  public final TextView dateTitle;

  private DashboardDatePickerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton arrowLeft, @NonNull ImageButton arrowRight,
      @NonNull TextView dateTitle) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.dateTitle = dateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so it gets layout params from
    // that parent and the caller still decides on attaching; a null parent with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.dashboard_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDatePickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run left arrow, right arrow, then title. The first null breaks out with id still
    // holding that view's ID, so only the first missing view is reported.
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null when the root is not a ViewGroup.
      id = R.id.arrow_left;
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

      return new DashboardDatePickerViewBinding((RelativeLayout) rootView, arrowLeft, arrowRight,
          dateTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing right arrow yields a message
    // ending in ":id/arrow_right".
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
