/*
 * Wraps the session_list_item_view layout, whose LinearLayout root holds date and header text, an
 * icon, two indicator views and a checkmark. The inflate overloads create the view tree and pass
 * it to bind. bind resolves nine child views by ID in a fixed order and builds the binding only if
 * all of them exist, so a constructed instance has no null fields. The root itself is exposed
 * twice, through getRoot and through sessionContainer.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SessionListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it from the root rather than from a
   * child lookup. Changes made through either field affect the one LinearLayout.
   */
  @NonNull
  public final LinearLayout sessionContainer;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final LinearLayout sessionDateContainer;

  @NonNull
  public final TextView sessionHeader;

  @NonNull
  public final LinearLayout sessionInfoContainer;

  @NonNull
  public final ImageView sessionSportIcon;

  @NonNull
  public final TextView sessionSubText;

  /**
   * This is typed as a plain View, so a caller that needs a subclass API must cast it itself.
   */
  @NonNull
  public final View sessionTodayIndicator;

  @NonNull
  public final View sessionTodayIndicatorDate;

  @NonNull
  public final ImageView tpSessionStatusCheckmark;

  private SessionListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sessionContainer, @NonNull TextView sessionDate,
      @NonNull LinearLayout sessionDateContainer, @NonNull TextView sessionHeader,
      @NonNull LinearLayout sessionInfoContainer, @NonNull ImageView sessionSportIcon,
      @NonNull TextView sessionSubText, @NonNull View sessionTodayIndicator,
      @NonNull View sessionTodayIndicatorDate, @NonNull ImageView tpSessionStatusCheckmark) {
    this.rootView = rootView;
    this.sessionContainer = sessionContainer;
    this.sessionDate = sessionDate;
    this.sessionDateContainer = sessionDateContainer;
    this.sessionHeader = sessionHeader;
    this.sessionInfoContainer = sessionInfoContainer;
    this.sessionSportIcon = sessionSportIcon;
    this.sessionSubText = sessionSubText;
    this.sessionTodayIndicator = sessionTodayIndicator;
    this.sessionTodayIndicatorDate = sessionTodayIndicatorDate;
    this.tpSessionStatusCheckmark = tpSessionStatusCheckmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. addView below is the only place the
    // row joins a parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.session_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-ID message.
      LinearLayout sessionContainer = (LinearLayout) rootView;
      // Each lookup stores its ID in id first, and the first null breaks out with that ID. If both
      // session_header and session_sub_text are absent, only session_header is reported.
      id = R.id.session_date;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_date_container;
      LinearLayout sessionDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateContainer == null) {
        break missingId;
      }

      id = R.id.session_header;
      TextView sessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionHeader == null) {
        break missingId;
      }

      id = R.id.session_info_container;
      LinearLayout sessionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoContainer == null) {
        break missingId;
      }

      id = R.id.session_sport_icon;
      ImageView sessionSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionSportIcon == null) {
        break missingId;
      }

      id = R.id.session_sub_text;
      TextView sessionSubText = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubText == null) {
        break missingId;
      }

      id = R.id.session_today_indicator;
      // findChildViewById is generic, so the requested type follows the variable, and here any
      // View subclass is accepted.
      View sessionTodayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sessionTodayIndicator == null) {
        break missingId;
      }

      id = R.id.session_today_indicator_date;
      View sessionTodayIndicatorDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionTodayIndicatorDate == null) {
        break missingId;
      }

      id = R.id.tp_session_status_checkmark;
      ImageView tpSessionStatusCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionStatusCheckmark == null) {
        break missingId;
      }

      return new SessionListItemViewBinding((LinearLayout) rootView, sessionContainer, sessionDate,
          sessionDateContainer, sessionHeader, sessionInfoContainer, sessionSportIcon,
          sessionSubText, sessionTodayIndicator, sessionTodayIndicatorDate,
          tpSessionStatusCheckmark);
    }
    // This is reached only through a break, and the resource name gives the missing view's full
    // name. The return null after throwNullPointer is only a fallback for the case where that call
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
