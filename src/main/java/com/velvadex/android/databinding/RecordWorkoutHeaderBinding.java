/*
 * Wraps the record_workout_header layout, whose root is a RelativeLayout, and holds typed
 * references to six of its child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each required child by id and builds the object only when all six are found. The fields are
 * final and set once in the private constructor, so a binding always reflects the view tree it was
 * made from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RecordWorkoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseActivityLabel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView icHeartRate;

  @NonNull
  public final LinearLayout sensors;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settingIcon;

  private RecordWorkoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseActivityLabel, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView icHeartRate, @NonNull LinearLayout sensors,
      @NonNull View separator, @NonNull ImageView settingIcon) {
    this.rootView = rootView;
    this.chooseActivityLabel = chooseActivityLabel;
    this.headerTitle = headerTitle;
    this.icHeartRate = icHeartRate;
    this.sensors = sensors;
    this.separator = separator;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams that fit
    // parent without attaching the view yet. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.record_workout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWorkoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. When a break leaves this block, id holds the first missing
    // view's id in lookup order, and that id names the view in the error message.
    missingId: {
      id = R.id.choose_activity_label;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id.
      TextView chooseActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseActivityLabel == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ic_heartRate;
      AppCompatImageView icHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (icHeartRate == null) {
        break missingId;
      }

      id = R.id.sensors;
      LinearLayout sensors = ViewBindings.findChildViewById(rootView, id);
      if (sensors == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new RecordWorkoutHeaderBinding((RelativeLayout) rootView, chooseActivityLabel,
          headerTitle, icHeartRate, sensors, separator, settingIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // No binding object is built on this path; the method needs a return statement after the call.
    return null;
  }
}
