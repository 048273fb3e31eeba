/*
 * Wraps a ConstraintLayout root holding seven day labels and seven ImageButtons, one pair per
 * weekday, as fourteen public fields. Both inflate overloads pass the inflated tree to bind, which
 * resolves all fourteen children and only then calls the private constructor, so no instance
 * exists with a view missing. The fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WeekdaySelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Labels are the ui.widget TextView rather than the platform class, so bind fails with
   * ClassCastException if the layout uses an unrelated TextView class for these ids.
   */
  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageButton fridayButton;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ImageButton mondayButton;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final ImageButton saturdayButton;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final ImageButton sundayButton;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final ImageButton thursdayButton;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final ImageButton tuesdayButton;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final ImageButton wednesdayButton;

  /**
   * Parameters come alphabetically by day, each label before its button, which matches the order
   * bind passes them. Swapping two arguments of the same type would still compile but would wire
   * the fields to the wrong views.
   */
  private WeekdaySelectorViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView friday,
      @NonNull ImageButton fridayButton, @NonNull TextView monday,
      @NonNull ImageButton mondayButton, @NonNull TextView saturday,
      @NonNull ImageButton saturdayButton, @NonNull TextView sunday,
      @NonNull ImageButton sundayButton, @NonNull TextView thursday,
      @NonNull ImageButton thursdayButton, @NonNull TextView tuesday,
      @NonNull ImageButton tuesdayButton, @NonNull TextView wednesday,
      @NonNull ImageButton wednesdayButton) {
    this.rootView = rootView;
    this.friday = friday;
    this.fridayButton = fridayButton;
    this.monday = monday;
    this.mondayButton = mondayButton;
    this.saturday = saturday;
    this.saturdayButton = saturdayButton;
    this.sunday = sunday;
    this.sundayButton = sundayButton;
    this.thursday = thursday;
    this.thursdayButton = thursdayButton;
    this.tuesday = tuesday;
    this.tuesdayButton = tuesdayButton;
    this.wednesday = wednesday;
    this.wednesdayButton = wednesdayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdaySelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdaySelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only supplies layout params. addView is the only
    // attach step, throwing NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.weekday_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdaySelectorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in alphabetical id order (friday, friday_button, monday, and so on to
    // wednesday_button), not calendar order, and stop at the first null with id still holding that
    // id. For example, if monday_button and sunday are both absent, monday_button is reported
    // because it is checked fourth, and the remaining ten lookups never run.
    missingId: {
      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.friday_button;
      ImageButton fridayButton = ViewBindings.findChildViewById(rootView, id);
      if (fridayButton == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_button;
      ImageButton mondayButton = ViewBindings.findChildViewById(rootView, id);
      if (mondayButton == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_button;
      ImageButton saturdayButton = ViewBindings.findChildViewById(rootView, id);
      if (saturdayButton == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_button;
      ImageButton sundayButton = ViewBindings.findChildViewById(rootView, id);
      if (sundayButton == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_button;
      ImageButton thursdayButton = ViewBindings.findChildViewById(rootView, id);
      if (thursdayButton == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_button;
      ImageButton tuesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayButton == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_button;
      ImageButton wednesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayButton == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list. A ConstraintLayout root
      // is required, or the cast throws ClassCastException.
      return new WeekdaySelectorViewBinding((ConstraintLayout) rootView, friday, fridayButton,
          monday, mondayButton, saturday, saturdayButton, sunday, sundayButton, thursday,
          thursdayButton, tuesday, tuesdayButton, wednesday, wednesdayButton);
    }
    // getResourceName gives the id's full resource name for the message rather than the raw int.
    // For an id the Resources cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
