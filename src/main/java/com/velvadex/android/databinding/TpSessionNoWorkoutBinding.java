/*
 * Gives typed access to the tp_session_no_workout layout: an indicator view and two of the app's
 * TextView widgets under a RelativeLayout root. inflate builds the tree, then bind finds the three
 * children by ID in a fixed order. bind wraps them in a new instance, or reports the first missing
 * one.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class TpSessionNoWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any view class carrying the indicator ID is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionHeader;

  private TpSessionNoWorkoutBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull TextView sessionDate, @NonNull TextView sessionHeader) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.sessionDate = sessionDate;
    this.sessionHeader = sessionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpSessionNoWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpSessionNoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a non-null parent only lends layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.tp_session_no_workout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpSessionNoWorkoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.session_date;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_header;
      TextView sessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new TpSessionNoWorkoutBinding((RelativeLayout) rootView, indicator, sessionDate,
          sessionHeader);
    }
    // For example, a layout lacking only session_header leaves id at R.id.session_header, whose
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
