/*
 * Gives typed access to the five children of the tp_session_skipped_card layout under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * indicator, session_date, session_header, session_status and session_status_text by ID in that
 * order. It then either wraps them in a new instance or reports the first ID not found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class TpSessionSkippedCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionHeader;

  @NonNull
  public final ImageView sessionStatus;

  @NonNull
  public final TextView sessionStatusText;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes a view here only after
   * checking it is non-null.
   */
  private TpSessionSkippedCardBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull TextView sessionDate, @NonNull TextView sessionHeader,
      @NonNull ImageView sessionStatus, @NonNull TextView sessionStatusText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.sessionDate = sessionDate;
    this.sessionHeader = sessionHeader;
    this.sessionStatus = sessionStatus;
    this.sessionStatusText = sessionStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpSessionSkippedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpSessionSkippedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.tp_session_skipped_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpSessionSkippedCardBinding bind(@NonNull View rootView) {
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

      id = R.id.session_status;
      ImageView sessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatus == null) {
        break missingId;
      }

      id = R.id.session_status_text;
      TextView sessionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new TpSessionSkippedCardBinding((RelativeLayout) rootView, indicator, sessionDate,
          sessionHeader, sessionStatus, sessionStatusText);
    }
    // Lookups stop at the first null, so a layout missing both session_status and
    // session_status_text reports only session_status, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
