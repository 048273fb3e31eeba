/*
 * Binds the notification_activity_story_small layout, a LinearLayout holding a main text and a
 * time text. The root is exposed twice, as rootView and as activityStorySmall. bind requires both
 * text children and names the first one it cannot find. inflate builds the layout detached,
 * attaches it to the parent when asked, and then binds it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class NotificationActivityStorySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityStorySmall;

  @NonNull
  public final TextView mainTextSmall;

  @NonNull
  public final TextView timeViewSmall;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityStorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private NotificationActivityStorySmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityStorySmall, @NonNull TextView mainTextSmall,
      @NonNull TextView timeViewSmall) {
    this.rootView = rootView;
    this.activityStorySmall = activityStorySmall;
    this.mainTextSmall = mainTextSmall;
    this.timeViewSmall = timeViewSmall;
  }

  @NonNull
  public static NotificationActivityStorySmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first rather than looked up, since findChildViewById searches only below
      // the root. A root that is not a LinearLayout fails here before either text is checked.
      LinearLayout activityStorySmall = (LinearLayout) rootView;

      id = R.id.main_text_small;
      TextView mainTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (mainTextSmall == null) {
        break missingId;
      }

      // This is reached only when main_text_small was found. If time_view_small is then missing,
      // id holds R.id.time_view_small for the message below.
      id = R.id.time_view_small;
      TextView timeViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (timeViewSmall == null) {
        break missingId;
      }

      return new NotificationActivityStorySmallBinding((LinearLayout) rootView, activityStorySmall,
          mainTextSmall, timeViewSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NotificationActivityStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only borrows its layout parameters. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.notification_activity_story_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
